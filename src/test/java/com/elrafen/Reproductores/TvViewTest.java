package com.elrafen.Reproductores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrafen.DTO.RowChannels;
import com.elrafen.Main.Ini;
import com.elrafen.Main.MainMenu;
import com.elrafen.R;
import com.elrafen.host.AppHost;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TvViewTest {
    private AppHost host;

    /** Opens the "Live TV" tile of the main menu, as the user does, and waits for the News channels. */
    private TvView open() {
        AppHost.server(true);
        host = new AppHost(true, AppHost.DEVICE, null).launch();
        host.waitFor(MainMenu.class, 20000);
        host.run(1500).item("recyclerView0", 2);
        TvView tv = host.waitFor(TvView.class, 5000);
        host.run(2000);
        return tv;
    }

    /** A touch marks the device as a touch screen for good; the next test starts on the remote. */
    @After
    public void remote() {
        Ini.usingTouchScreen = false;
    }

    private String text(int id) {
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }

    /** Row n of the channel list. */
    private static RowChannels row(TvView tv, int n) {
        RecyclerView list = tv.findViewById(R.id.recyclerView);
        return (RowChannels) ((ViewGroup) list.findViewHolderForAdapterPosition(n).itemView.findViewById(R.id.lllivetv)).getChildAt(0);
    }

    /** How many listeners the player tells its events to. */
    private static int listeners(SimpleExoPlayer player) {
        Object set = ReflectionHelpers.getField(ReflectionHelpers.getField(player, "player"), "listeners");
        return ((Set<?>) ReflectionHelpers.getField(set, "listeners")).size();
    }

    /** A finger put down on the middle of the view, moved down by dy pixels and lifted. */
    private void touch(View view, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy}, {MotionEvent.ACTION_UP, dy}}) {
            host.top().dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], x, y + e[1], 0));
        }
        host.run(500);
    }

    private static String favourites() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Ini.backend + "/api.php?section=liveFavorites").openConnection();
        c.setRequestProperty("DEVICEID", AppHost.DEVICE);
        try (InputStream in = c.getInputStream()) {
            return new Scanner(in).useDelimiter("\\A").next();
        }
    }

    @Test
    public void listsTheChannelsAndPlaysOne() {
        TvView tv = open();
        assertEquals(3, tv.<RecyclerView>findViewById(R.id.recyclerView).getAdapter().getItemCount());
        // Each program block of a row is as wide as its own show.
        ViewGroup blocks = (ViewGroup) row(tv, 0).getChildAt(0);
        int hour = blocks.getChildAt(3).getLayoutParams().width / row(tv, 0).getChannel().getNowDuration();
        assertEquals(row(tv, 0).getChannel().getNext2Duration() * hour, blocks.getChildAt(5).getLayoutParams().width);
        assertEquals(row(tv, 0).getChannel().getNext3Duration() * hour, blocks.getChildAt(6).getLayoutParams().width);
        assertEquals(row(tv, 0).getChannel().getNext4Duration() * hour, blocks.getChildAt(7).getLayoutParams().width);
        host.key("DPAD_CENTER").run(2000);
        assertEquals("News One", text(R.id.ChannelName));
        assertFalse(text(R.id.NextPlaying).isEmpty());
        assertTrue(tv.player1.getPlayWhenReady());
        assertTrue(tv.player1.getBufferedPosition() > 0);
        // The next channel on the same player replaces the listener of the one before.
        int listeners = listeners(tv.player1);
        host.key("DPAD_RIGHT").run(2000);
        assertEquals("World Report", text(R.id.ChannelName));
        assertEquals(listeners, listeners(tv.player1));
    }

    @Test
    public void leavesNoPlayerOrTaskBehind() {
        TvView tv = open();
        host.key("DPAD_CENTER").run(2000);
        SimpleExoPlayer first = tv.player1;
        // Home and back: a player built on return replaces a released one.
        host.home(500).run(2000);
        assertTrue(tv.player1 == first || (boolean) ReflectionHelpers.getField(first, "playerReleased"));
        assertTrue(tv.player1.getPlayWhenReady());
        // Once the screen is left, none of its tasks waits on the main thread.
        host.key("BACK").key("BACK").dialog("negative").run(500);
        assertTrue(tv.isDestroyed());
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
            assertFalse(String.valueOf(m.getCallback()).startsWith(TvView.class.getName()));
        }
    }

    @Test
    public void guideDialogShowsTheFocusedChannelsGuide() {
        open();
        host.key("SPACE");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Añadir a Favoritos", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        host.dialog("positive");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void guideDialogButtonTogglesTheFavouriteOnTheServer() throws Exception {
        TvView tv = open();
        host.key("MENU").dialog("negative").run(500);
        assertTrue(favourites().contains("\"101\""));
        host.key("MENU");
        assertEquals("Quitar Favorito", ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        host.dialog("negative").run(500);
        assertFalse(favourites().contains("\"101\""));
        host.key("MENU");
        assertEquals("Añadir a Favoritos", ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        host.dialog("positive");
        // On the row's favourite cell a drag scrolls the list and toggles nothing; a tap toggles.
        View cell = ((ViewGroup) row(tv, 0).getChildAt(0)).getChildAt(0);
        touch(cell, 300);
        assertFalse(favourites().contains("\"101\""));
        touch(cell, 0);
        assertTrue(favourites().contains("\"101\""));
    }

    @Test
    public void paidChannelShowsTheLockAndDoesNotPlay() {
        // The box has no Wi-Fi interface (Ethernet only).
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        TvView tv = open();
        host.key("DPAD_DOWN").key("DPAD_DOWN").key("DPAD_CENTER").run(1000);
        assertEquals(View.VISIBLE, tv.findViewById(R.id.LockedScreen).getVisibility());
        assertNull(tv.player1);
        // Nothing has played, so an address confirmed in the cast dialog casts nothing.
        host.click("castBtn").type("dialog", "127.0.0.1").dialog("positive");
        assertNull(tv.player1);
    }

    @Test
    public void categoryChosenWithTheRemoteOpensAfterThePin() {
        TvView tv = open();
        host.key("DPAD_DOWN").key("DPAD_RIGHT").key("DPAD_CENTER");
        assertEquals(View.VISIBLE, tv.findViewById(R.id.pin_lock_view).getVisibility());
        for (String key : "CENTER RIGHT CENTER RIGHT CENTER DOWN LEFT LEFT CENTER".split(" ")) {
            host.key("DPAD_" + key);
        }
        host.run(2000);
        RecyclerView list = tv.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // Up on the first row wraps to the last row of the new list.
        host.key("DPAD_UP").run(500);
        assertEquals(1, list.getChildAdapterPosition(list.getFocusedChild()));
    }

    @Test
    public void splitScreenMovesTheAudioBetweenThePlayers() {
        TvView tv = open();
        host.key("DPAD_CENTER").run(3000).key("DPAD_CENTER").key("DPAD_DOWN").key("DPAD_CENTER").dialog("negative").run(2000);
        assertEquals(View.VISIBLE, tv.playerContainer2.getVisibility());
        assertEquals(0f, tv.player1.getVolume(), 0f);
        assertEquals(1f, tv.player2.getVolume(), 0f);
        host.key("DPAD_LEFT");
        assertEquals(1f, tv.player1.getVolume(), 0f);
        assertEquals(0f, tv.player2.getVolume(), 0f);
    }
}
