/*
 * Tests the series screens. series() opens tile 1 of the main menu, ViewSeries, and lets it load.
 * Item 0 opens ViewEpisodes, whose second episode plays and, after BACK, leaves its position in
 * the "Series" preferences and its date in MultimediaReproductor.year. Searching "harbor" opens
 * another series' episodes. text() is shared with ViewMovieTest through a static import.
 */
package com.elrafen.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.SearchView;
import android.widget.TextView;

import com.elrafen.R;
import com.elrafen.Reproductores.MultimediaReproductor;
import com.elrafen.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewSeriesTest {
    /**
     * A missing id gives null, and getText() then throws NullPointerException, which fails the
     * test.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static AppHost series() {
        AppHost.server(true);
        AppHost host = new AppHost(true, AppHost.DEVICE, null).launch();
        assertNotNull(host.waitFor(MainMenu.class, Ini.videoDuration + 5000));
        // Tile 1 of recyclerView0 is the series row; tile 0 opens movies.
        host.item("recyclerView0", 1);
        assertNotNull(host.waitFor(ViewSeries.class, 1000));
        return host.run(2000);
    }

    @Test
    public void serieOpensItsEpisodesAndPlaysOne() {
        AppHost host = series().item("recyclerView0", 0);
        ViewEpisodes episodes = host.waitFor(ViewEpisodes.class, 1000);
        host.run(2000);
        assertEquals("Orbit Station", text(episodes, R.id.serieTitle));
        assertEquals("Season 2", text(episodes, R.id.sText2));
        assertEquals("Docking", text(episodes, R.id.episodeTitle));
        // Item 1 of recyclerView2 is the second episode, which matches the S02E02 in the key read
        // below.
        host.item("recyclerView2", 1).run(2000).key("BACK");
        // The player ran the episode with its fields: it rewrote the date and kept the position.
        assertEquals("04/09/2019", MultimediaReproductor.year);
        String saved = RuntimeEnvironment.getApplication().getSharedPreferences("Series", 0)
                .getString("Orbit Station - S02E02", "0");
        // "0" as default makes an absent key fail the check.
        assertTrue(Long.parseLong(saved) > 0);
    }

    @Test
    public void searchOpensASeriesEpisodes() {
        AppHost host = series().click("searchBtn");
        ((SearchView) host.waitFor(SearchScreen.class, 1000).findViewById(R.id.searchView)).setQuery("harbor", false);
        host.run(500).item("searchList", 0);
        ViewEpisodes episodes = host.waitFor(ViewEpisodes.class, 1000);
        host.run(2000);
        assertEquals("Harbor Police", text(episodes, R.id.serieTitle));
        assertEquals("Night Shift", text(episodes, R.id.episodeTitle));
    }
}
