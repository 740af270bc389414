/*
 * Tests the player activity. playMovie() fills ViewMovieDetails' static fields, saves a position
 * for "Clip" in the "Movies" preferences, and presses the movie button to reach
 * MultimediaReproductor with its resume prompt. answer() closes that prompt while the clock stays
 * still. The tests cover resume and restart, saving on pause, Home and back, the audio track
 * dialog, and casting to a socket the test opens. The player is held in a static field, so it is
 * released after each test.
 */
package com.elrafen.Reproductores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.elrafen.Main.Ini;
import com.elrafen.Main.MainMenu;
import com.elrafen.Main.ViewMovieDetails;
import com.elrafen.host.AppHost;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class MultimediaReproductorTest {
    private AppHost host;
    private SharedPreferences movies;
    /**
     * The default 2 s clip suits most tests; a test that must keep playing sets this to movie.mp4
     * before calling playMovie().
     */
    private String media = "clip.mp4";  // 2 s; movie.mp4 plays for 30 s

    /** The player's thread outlives the test; released, it posts no late error into the next test's start. */
    @After
    public void releasePlayer() {
        // A previous test, or an earlier screen of this test, may have left the static player set.
        if (MultimediaReproductor.exoPlayer != null) {
            MultimediaReproductor.exoPlayer.release();
        }
    }

    /** Starts the app, opens a movie's details with this position saved for it, and presses the movie button. */
    private void playMovie(String saved) {
        host = new AppHost(true, AppHost.DEVICE, null).launch();
        assertNotNull(host.waitFor(MainMenu.class, 20000));
        ViewMovieDetails.title = "Clip";
        ViewMovieDetails.description = ViewMovieDetails.category = ViewMovieDetails.duration = "";
        ViewMovieDetails.releaseDate = "2019";
        ViewMovieDetails.language = "eng";
        ViewMovieDetails.urlBKG = Ini.backend + "/media/background.png";
        ViewMovieDetails.urlTrailer = Ini.backend + "/media/clip.mp4";
        ViewMovieDetails.urlMovie = Ini.backend + "/media/" + media;
        ViewMovieDetails.userAgent = "test";
        ViewMovieDetails.cve = ViewMovieDetails.categoryCVE = "1";
        movies = host.top().getSharedPreferences("Movies", 0);
        // commit() writes synchronously, so the details screen finds the saved position when it
        // opens.
        movies.edit().putString("Clip", saved).commit();
        host.top().startActivity(new Intent(host.top(), ViewMovieDetails.class));
        host.waitFor(ViewMovieDetails.class, 5000);
        host.click("movieBtn");
        assertNotNull(host.waitFor(MultimediaReproductor.class, 5000));
    }

    /** Answers the resume prompt without letting the clock run: under Robolectric the clip then plays to its end at once. */
    private void answer(String button) {
        // The dialog is captured before the click, so the loop keeps watching this prompt even if
        // another dialog is shown later.
        Dialog prompt = ShadowDialog.getLatestDialog();
        host.view(button).performClick();
        while (prompt.isShowing()) {
            // runOneTask() drains queued work without advancing the clock, unlike AppHost.run().
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    @Test
    public void resumePromptSeeksToTheSavedPositionOrStartsOver() {
        playMovie("1500");
        // The prompt shows whole seconds: 1500 ms appears as 00:00:01.
        assertTrue(host.log().contains("dialog: Continue \"Clip\" (2019) at 00:00:01? | No | Yes"));
        assertFalse(MultimediaReproductor.exoPlayer.getPlayWhenReady());
        // BACK must not dismiss the prompt, so the next check expects it still showing.
        host.key("BACK");
        assertTrue("the prompt waits for a button", ShadowDialog.getLatestDialog().isShowing());
        // button1 is the positive "Yes", which seeks to the saved 1500 ms.
        answer("button1");
        assertEquals(1500, MultimediaReproductor.exoPlayer.getCurrentPosition());
        assertTrue(MultimediaReproductor.exoPlayer.getPlayWhenReady());

        // The 3 s run outlasts the 2 s clip before movieBtn is pressed again, bringing up a second
        // prompt.
        host.run(3000).click("movieBtn");
        // button2, "No", starts at 0.
        answer("button2");
        assertEquals(0, MultimediaReproductor.exoPlayer.getCurrentPosition());
        assertTrue(MultimediaReproductor.exoPlayer.getPlayWhenReady());
    }

    @Test
    public void pauseSavesThePositionUnderTheKeyThePromptReads() {
        playMovie("1500");
        // The seeded value is removed, so the "1500" read below must have been written by the
        // pause.
        movies.edit().clear().commit();
        answer("button1");
        host.view("playPause").performClick();
        assertFalse(MultimediaReproductor.exoPlayer.getPlayWhenReady());
        // The position is still 1500 because answer() never advanced the clock.
        assertEquals("1500", movies.getString("Clip", null));
    }

    @Test
    public void homeAndBackGoesOnPlayingWithOneTicker() {
        media = "movie.mp4";
        playMovie("1500");
        answer("button2");
        host.click("playPause").click("playPause");  // each ready state starts the ticker anew
        TextView time = (TextView) host.view("CurrentTime");
        // The text is blanked so that any tick while away would show up as a change.
        time.setText("");
        long at = MultimediaReproductor.exoPlayer.getCurrentPosition();
        // home() pauses and stops the player screen, lets 1.5 s pass, then restarts and resumes
        // it.
        host.home(1500);
        assertEquals("no ticker runs while away", "", time.getText().toString());
        assertNotEquals(Player.STATE_IDLE, MultimediaReproductor.exoPlayer.getPlaybackState());
        assertTrue(MultimediaReproductor.exoPlayer.getPlayWhenReady());
        assertTrue(MultimediaReproductor.exoPlayer.getCurrentPosition() >= at);
    }

    @Test
    public void audioDialogAppliesTheChosenTrack() {
        playMovie("1500");
        answer("button1");
        host.click("audioLanguage");
        ViewGroup rows = (ViewGroup) host.view("root");
        // The dialog has three rows; row 0 starts checked and row 2 is Spanish.
        assertEquals(3, rows.getChildCount());
        assertTrue(((CheckedTextView) rows.getChildAt(0)).isChecked());
        CheckedTextView spanish = (CheckedTextView) rows.getChildAt(2);
        assertEquals("Spanish", spanish.getText().toString());
        spanish.performClick();
        DefaultTrackSelector selector = (DefaultTrackSelector) MultimediaReproductor.exoPlayer.getTrackSelector();
        MappedTrackInfo tracks = selector.getCurrentMappedTrackInfo();
        // The override is looked up for renderer index 1 and its track groups.
        DefaultTrackSelector.SelectionOverride chosen = selector.getParameters().getSelectionOverride(1, tracks.getTrackGroups(1));
        assertEquals("es", tracks.getTrackGroups(1).get(chosen.groupIndex).getFormat(chosen.tracks[0]).language);  // ExoPlayer's code for spa
    }

    @Test
    public void castSendsTheLaunchRequestToTheTypedAddress() throws Exception {
        // A Roku stand-in of the test's own on port 8060 of a spare loopback address of 15 characters (127.0.0.1:8060 may be taken).
        String address = "127.100.100." + (100 + new Random().nextInt(150));
        try (ServerSocket roku = new ServerSocket(8060, 1, InetAddress.getByName(address))) {
            // accept() fails after 10 s instead of hanging when no request comes.
            roku.setSoTimeout(10000);
            playMovie("1500");
            answer("button1");
            // type() fills the first text field of the cast dialog, and "positive" confirms it.
            host.click("tvCast").type("dialog", address).dialog("positive");
            try (Socket call = roku.accept()) {
                String request = new BufferedReader(new InputStreamReader(call.getInputStream())).readLine();
                // A 200 reply with an empty body lets the app's request complete.
                call.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n".getBytes());
                // The request line is the failure message; the movie URL must appear
                // percent-encoded as Uri.encode gives it.
                assertTrue(request, request.startsWith("POST /launch/15985?t=v&u=" + Uri.encode(ViewMovieDetails.urlMovie) + "&videoName="));
            }
        }
    }
}
