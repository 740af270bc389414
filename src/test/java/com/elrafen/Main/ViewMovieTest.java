/*
 * Tests the movie screens. movies() opens tile 0 of the main menu, ViewMovie, and lets its lists
 * load from a freshly started server. From the catalogue, item 1 opens ViewMovieDetails. Playing
 * the movie and backing out leaves a position in the "Movies" preferences under the title. Search
 * opens details directly. With the "expired-device" id, the app reaches SinServicio at launch.
 * That test fills the static fields of ViewMovieDetails and ViewEpisodes by hand, starts each
 * screen from SinServicio, and checks that playing brings SinServicio back without creating a
 * player.
 */
package com.elrafen.Main;

import static com.elrafen.Main.ViewSeriesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.SearchView;

import com.elrafen.Cuenta.SinServicio;
import com.elrafen.R;
import com.elrafen.Reproductores.MultimediaReproductor;
import com.elrafen.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewMovieTest {
    private static AppHost movies() {
        AppHost.server(true);
        AppHost host = new AppHost(true, AppHost.DEVICE, null).launch();
        // The wait allows Ini.videoDuration plus 5 s before the main menu must be on top.
        assertNotNull(host.waitFor(MainMenu.class, Ini.videoDuration + 5000));
        host.item("recyclerView0", 0);
        assertNotNull(host.waitFor(ViewMovie.class, 1000));
        // The two-second run lets the catalogue rows arrive before a test reads them.
        return host.run(2000);
    }

    @Test
    public void catalogueOpensDetailsThatPlayTheMovie() {
        AppHost host = movies();
        ViewMovie movies = (ViewMovie) host.top();
        assertEquals("Drama", text(movies, R.id.tbt1));
        assertEquals("(6)", text(movies, R.id.itemTotal));
        assertEquals("Red Horizon", text(movies, R.id.movieTitle));
        ViewMovieDetails details = host.item("recyclerView1", 1).waitFor(ViewMovieDetails.class, 1000);
        assertEquals("Letters to Lima", text(details, R.id.movieTitle));
        assertEquals(" | Drama", text(details, R.id.movieCategory));
        assertEquals("spa", text(details, R.id.movieLanguage));
        // Two seconds of playback give a nonzero position before BACK leaves the player.
        host.click("movieBtn").run(2000).key("BACK");
        // The default "0" makes a missing key fail the > 0 check below.
        String saved = RuntimeEnvironment.getApplication().getSharedPreferences("Movies", 0).getString("Letters to Lima", "0");
        assertTrue(Long.parseLong(saved) > 0);
    }

    @Test
    public void searchOpensAMoviesDetails() {
        AppHost host = movies().click("searchBtn");
        ((SearchView) host.waitFor(SearchScreen.class, 1000).findViewById(R.id.searchView)).setQuery("tux", false);
        // Half a second lets the results for "tux" fill searchList before its first row is
        // clicked.
        ViewMovieDetails details = host.run(500).item("searchList", 0).waitFor(ViewMovieDetails.class, 1000);
        assertEquals("Borrowed Tuxedo", text(details, R.id.movieTitle));
        assertEquals(" | Comedy", text(details, R.id.movieCategory));
    }

    /** Ini fills the service from the server; with it expired, neither a movie nor an episode plays. */
    @Test
    public void anExpiredServiceKeepsMoviesAndEpisodesFromPlaying() {
        AppHost.server(true);
        AppHost host = new AppHost(true, "expired-device", null).launch();
        assertNotNull(host.waitFor(SinServicio.class, Ini.videoDuration + 5000));
        // The player is cleared first, so the final null check shows that neither attempt created
        // one.
        MultimediaReproductor.exoPlayer = null;
        ViewMovieDetails.urlBKG = ViewMovieDetails.urlTrailer = "";
        ViewMovieDetails.urlMovie = Ini.backend + "/media/clip.mp4";
        // The details screen reads the static fields set above, because its intent carries no
        // extras.
        host.top().startActivity(new Intent(host.top(), ViewMovieDetails.class));
        host.waitFor(ViewMovieDetails.class, 1000);
        // click() runs the looper for 300 ms, enough for the screen to redirect before top() is
        // checked.
        assertTrue(host.click("movieBtn").top() instanceof SinServicio);
        ViewEpisodes.vidAddress = Ini.backend + "/api.php?section=capitulo&cve=";
        ViewEpisodes.cve = "203";
        ViewEpisodes.imagenAdress = Ini.backend + "/media/poster_red.png";
        host.top().startActivity(new Intent(host.top(), ViewEpisodes.class));
        host.waitFor(ViewEpisodes.class, 1000);
        // The two-second run loads the episode list, whose first row is then tapped.
        assertTrue(host.run(2000).item("recyclerView1", 0).top() instanceof SinServicio);
        assertNull(MultimediaReproductor.exoPlayer);
    }
}
