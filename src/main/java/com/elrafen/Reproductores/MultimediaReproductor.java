/*
 * Plays a movie, series episode or trailer full screen with ExoPlayer, and can also cast the
 * stream to a Roku device by its IP address. The address, titles and kind of media come from
 * static fields that must be filled before the activity starts. onCreate builds the track selector
 * and player, starts playMovie or playTrailer and wires the D-pad controls. When SharedPreferences
 * hold a saved position for the title, onCreate keeps playback paused behind a resume prompt. The
 * position is saved as a string under the title, or the title plus SxxExx, when the user pauses,
 * on Back, in onPause and in onDestroy, and onPause releases the player while onResume rebuilds it
 * at the same position. A 6 s timer, restarted on every user interaction, hides the control
 * overlay while playback runs.
 */
package com.elrafen.Reproductores;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.squareup.picasso.Picasso;
import com.elrafen.Functions.Security;
import com.elrafen.Main.Ini;
import com.elrafen.R;

import io.michaelrocks.paranoid.Deobfuscator$elrafen$Release;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;

public class MultimediaReproductor extends FragmentActivity
{
    /**
     * User agent for playMovie's HTTP data source; playTrailer builds its user agent from
     * Ini.cuenta instead.
     */
    public static String userAgent;
    /**
     * Artwork address that Picasso loads into MediaImage for movies; serieUrl plays the same role
     * for series.
     */
    public static String movieUrl = "";
    public static String serieUrl = "";

    /**
     * Stream address played by playMovie or playTrailer and sent to the Roku device; in playMovie
     * its extension decides between progressive and HLS loading.
     */
    public static String vidAddress;
    public static String title;
    public static String year;
    /**
     * Chooses the "Movies" or "Series" preferences file and whether the resume key is the bare
     * title or the title plus SxxExx.
     */
    public static boolean isMovie;
    /**
     * When true, playTrailer runs instead of playMovie, the progress and button bars are hidden,
     * and no resume prompt is shown.
     */
    public static boolean isTrailer;
    public static boolean existSubtitulos;

    /**
     * Copied into SxxExx by onCreate for series; SxxExx then forms part of the resume key, the
     * subtitle line and the cast arguments.
     */
    public static String Episode;
    public static String SxxExx = "";

    /**
     * Shared play state, written by the buttons, media keys, resume prompt and the BUFFERING and
     * READY events; the Back key and disconnectCallback read it to decide what to do. Starts true
     * so the first play/pause action resumes.
     */
    public static boolean paused = true;
    
    PlayerView playerView;
    private AlertDialog alertDialog;
    private ImageView MediaImage;
    private FrameLayout buffering;
    private LinearLayout ButtonsOverlay;
    private ImageButton rewind;
    private ImageButton playPause;
    private ImageButton forward;
    private ImageButton audioLanguage;
    private ImageButton caption;
    private ImageButton aspect;
    private TextView aspectText;
    private TextView MovieDuration;
    private TextView CurrentTime;

    /**
     * Once-a-second ticker that updates the progress bar and current time; playMovie creates it on
     * READY and onPause, onDestroy and the second Back remove it.
     */
    private Runnable runnable;
    private Handler DurationHandler;

    private ProgressBar DurationBar;

    private TextView MediaTitle;
    private TextView MediaSubtitle;

    private ImageButton tvCast;
    /**
     * IP typed in the cast dialog, passed to PlayerTask as its first argument.
     */
    private String ip;
    /**
     * True from the moment the resume prompt is shown until either of its buttons is pressed;
     * while set, READY keeps the overlay visible and starts no ticker, disconnectCallback does not
     * hide the controls, and onResume rebuilds the player paused.
     */
    private boolean resumeDialog;
    /**
     * Position at which onPause released the player, or -1 while it is not released.
     */
    private long releasedAt = -1;



    private ExoTrackSelection.Factory videoTrackSelectionFactory;
    /**
     * Shows the language dialog for the audio button and shares trackSelector and the selection
     * factory with the player.
     */
    private TrackSelectionHelper trackSelectionHelper;

    private DefaultTrackSelector trackSelector;
    /**
     * Static and replaced by onResume after onPause releases it, so any reference to the player
     * must be read from this field at call time.
     */
    public static SimpleExoPlayer exoPlayer;

    /**
     * Current step of the aspect button cycle: 0 leads to FIXED, 1 to FILL, 2 back to FIT and 0.
     */
    private int aspectStep = 0;


    /**
     * Asks for the Roku IP, pre-filled from Ini.ip when set; OK sends the stream through
     * PlayerTask, Cancel resumes local playback that the cast button paused.
     */
    private void castDialog(String castText, String okText, String cancelText)
    {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(MultimediaReproductor.this);
        dialog.setTitle(castText);

        final EditText ipInput = new EditText(MultimediaReproductor.this);


        if (Ini.ip != "")
        {
            ipInput.setText(Ini.ip);
        } else
        {
            ipInput.setHint("Roku IP Address");
        }

        final InputFilter[] FilterArray = new InputFilter[1];
        // Input is limited to 15 characters of digits and dots, the length of "255.255.255.255".
        FilterArray[0] = new InputFilter.LengthFilter(15);
        ipInput.setFilters(FilterArray);
        // The number input type together with the key listener allows only digits and dots, so any
        // entry can have at most four groups of digits within the 15-character limit.
        ipInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        ipInput.setKeyListener(DigitsKeyListener.getInstance("0123456789."));

        dialog.setView(ipInput);

        dialog.setPositiveButton(okText, new DialogInterface.OnClickListener()
        {

            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Kept in the field as well as passed to the task, so the typed address outlives
                // the dialog.
                ip = ipInput.getText().toString();

                // A new task is built per click because an AsyncTask can execute only once; its
                // position field is read here, at construction.
                AsyncTask<String, Integer, String> asyncTask;
                asyncTask = new PlayerTask();

                // doInBackground reads only args[0] to args[2]: args[2], the year in parentheses,
                // follows the title sent to the device. Changing this order changes that title.
                if (isMovie)
                    asyncTask.execute(ip, title, "(" + year + ")", vidAddress, movieUrl);
                else
                    asyncTask.execute(ip, title, "(" + year + ")", vidAddress, movieUrl, SxxExx);


            }
        });

        dialog.setNegativeButton(cancelText, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int whichButton)
            {
                dialog.cancel();
                // Any exception thrown while resuming the player is ignored, so Cancel still
                // closes the dialog.
                try
                {
                    exoPlayer.setPlayWhenReady(true);
                }
                catch (Exception e)
                {
                }
            }
        });

        dialog.show();
    }

    /**
     * Sends one POST to the device's port 8060 to launch the stream there; the result string is
     * always "OK" and onPostExecute does nothing with it.
     */
    private class PlayerTask extends AsyncTask<String, Integer, String>
    {

        private RequestBody requestBody;
        // Read here, on the main thread: ExoPlayer 2.14 throws when doInBackground reads it.
        private final long position = exoPlayer.getCurrentPosition();

        @Override
        protected String doInBackground(String... args)
        {
            // For a movie the title becomes, for example, "Heat (1995)": args[1] and args[2]
            // joined by a space.
            String ip = args[0];

            // The stream address is taken from the static field at run time, not from the task
            // arguments.
            String src = vidAddress;
            String title = args[1] + " " + args[2];

            // The launch request carries an empty body with no media type.
            requestBody = RequestBody.create(null, new byte[0]);

            OkHttpClient client = new OkHttpClient();

            // Uri.encode percent-escapes characters such as "&", "?" and spaces, so the address
            // and title stay single query values instead of breaking the query string.
            String encodedSrc = Uri.encode(src);
            String encodedTitle = Uri.encode(title);

            // PlayStart is the local position multiplied by 1000: a position of 90000 ms is sent
            // as 90000000, and the format is always sent as mkv whatever the stream type.
            Request mediaRequest = null;

            // Launch the video on the Roku device through its remote control port
            mediaRequest = new Request.Builder()
                    .url("http://" + ip + ":8060/launch/15985" + "?t=" + "v" + "&u=" + encodedSrc + "&videoName=" + encodedTitle + "&PlayStart=" + position * 1000 + "&videoFormat=" + "mkv" + "&s=")
                    .addHeader("Expect", "100-continue")
                    .post(requestBody)
                    .build();

            try
            {
                // The response is not read; a network failure is only printed and the task still
                // returns "OK".
                client.newCall(mediaRequest).execute();
            } catch (IOException e1)
            {
                e1.printStackTrace();
            }

            String response = null;
            try
            {
                // The switch on a constant always takes the "Text" case, so every run prints an
                // IOException with message "Unexpected code null" and returns "OK" from the catch.
                switch ("Text")
                {
                    case "Text":
                        response = "Unexpected code " + response;
                        throw new IOException(response);
                }
            } catch (IOException e)
            {
                e.printStackTrace();
                return "OK";
            }
            return "OK";

        }



        @Override
        protected void onPostExecute(String result)
        {

        }
    }


    /**
     * Builds the media source for vidAddress, prepares the player, attaches the listener that
     * drives the overlay, ticker and resume state, then starts playback. onCreate and onResume
     * both call it, each time on a freshly built player.
     */
    private void playMovie()
    {
        // The last argument allows redirects that switch between http and https, with the
        // library's default connect and read timeouts.
        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, null, DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS, DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true);

        MediaSource mediaSource;

        // Any address containing ".mp4" or ".mkv" anywhere, even in a query string, is loaded
        // progressively; all others, such as a ".m3u8" playlist, go to HLS. Chunkless preparation
        // lets HLS prepare from the playlist data where the library can, without first loading
        // media segments.
        if (vidAddress.contains(".mp4") | vidAddress.contains(".mkv"))
            mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(vidAddress));
        else
            mediaSource = new HlsMediaSource.Factory(dataSourceFactory).setAllowChunklessPreparation(true)
                    .createMediaSource(Uri.parse(vidAddress));


        // Prepared before the listener is added and before playWhenReady is set, so playback only
        // starts at the end of this method.
        exoPlayer.prepare(mediaSource);


        exoPlayer.addListener(new Player.EventListener()
        {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason)
            {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections)
            {

            }

            @Override
            public void onLoadingChanged(boolean isLoading)
            {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters)
            {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error)
            {

                // Playback stops before the error dialog opens, so the video does not play on
                // behind it.
                exoPlayer.setPlayWhenReady(false);

                String errorMessage = "";
                // Source, renderer and unexpected errors all show "Source Error"; any other type
                // shows the dialog with an empty message.
                switch (error.type) {

                    case ExoPlaybackException.TYPE_SOURCE:
                        errorMessage = "Source Error";
                        break;
                    case ExoPlaybackException.TYPE_RENDERER:
                        errorMessage = "Source Error";
                        break;
                    case ExoPlaybackException.TYPE_UNEXPECTED:
                        errorMessage = "Source Error";
                        break;
                    default:
                        errorMessage = "";
                        break;
                }

                playbackError(errorMessage);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, final int
                    playbackState)
            {
                // IDLE and BUFFERING show the buffering overlay; BUFFERING also marks the state as
                // paused and shows the controls, so a stall looks the same as a pause.
                switch (playbackState)
                {
                    case Player.STATE_IDLE:
                        buffering.animate().alpha(1).setDuration(250);
                        break;
                    case Player.STATE_BUFFERING:
                        paused = true;
                        buffering.animate().alpha(1).setDuration(250);
                        ButtonsOverlay.animate().alpha(1).setDuration(250);
                        break;
                    case Player.STATE_READY:
                        // With no resume prompt open, READY fades the artwork, marks playback
                        // running, restarts the ticker, sets the bar's range and the total time,
                        // and hides the overlays. With the prompt open, it only shows the
                        // overlays.
                        if (resumeDialog == false)
                        {

                            MediaImage.animate().alpha(0.00f).setDuration(3000);


                            paused = false;

                            // The ticker reposts itself every second until onPause, onDestroy or
                            // Back removes the runnable. The previous ready state's ticker stops
                            // here, so only one runs.
                            if (DurationHandler != null)
                                DurationHandler.removeCallbacks(runnable);
                            // A new handler on each READY; the removal above runs on the old
                            // handler before it is replaced.
                            DurationHandler = new Handler();

                            runnable = new Runnable()
                            {

                                @Override
                                public void run()
                                {

                                    // Splits the position into whole hours, minutes within the
                                    // hour and seconds within the minute: 5025000 ms gives 5025 s,
                                    // 83 min and 1 h, so 83-60 = 23 and 5025-4980 = 45, printed as
                                    // "01:23:45".
                                    String hms = String.format("%02d:%02d:%02d",
                                            TimeUnit.MILLISECONDS.toHours(exoPlayer.getCurrentPosition()),
                                            TimeUnit.MILLISECONDS.toMinutes(exoPlayer.getCurrentPosition()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(exoPlayer.getCurrentPosition())),
                                            TimeUnit.MILLISECONDS.toSeconds(exoPlayer.getCurrentPosition()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(exoPlayer.getCurrentPosition())));

                                    // displaying the current progress
                                    DurationBar.setProgress((int) exoPlayer.getCurrentPosition());
                                    // The bar's units are milliseconds, matching the max set from
                                    // getDuration below.
                                    CurrentTime.setText(hms);


                                    // Posting itself again keeps the ticker going at one-second
                                    // steps until the runnable is removed.
                                    DurationHandler.postDelayed(this, 1000);
                                }
                            };

                            DurationHandler.postDelayed(runnable, 1000);
                            // Max and total time are set again on every READY, including after
                            // seeks and after the resume prompt.
                            DurationBar.setMax((int) exoPlayer.getDuration());
                            String hms = String.format("%02d:%02d:%02d",
                                    TimeUnit.MILLISECONDS.toHours(exoPlayer.getDuration()),
                                    TimeUnit.MILLISECONDS.toMinutes(exoPlayer.getDuration()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(exoPlayer.getDuration())),
                                    TimeUnit.MILLISECONDS.toSeconds(exoPlayer.getDuration()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(exoPlayer.getDuration())));

                            MovieDuration.setText(hms);

                            buffering.animate().alpha(0).setDuration(250);
                            ButtonsOverlay.animate().alpha(0).setDuration(1000);
                        }
                        else
                        {
                            paused = true;
                            buffering.animate().alpha(1).setDuration(250);
                            ButtonsOverlay.animate().alpha(1).setDuration(250);
                        }

                        break;
                    case Player.STATE_ENDED:
                        //Player finished any media queued
                        buffering.animate().alpha(0).setDuration(250);

                        // Finishing on end also resets TrackSelectionHelper.setDefault to false,
                        // as the Back path does.
                        finish();
                        TrackSelectionHelper.setDefault = false;
                        break;
                }

            }

            @Override
            public void onPositionDiscontinuity(int reason)
            {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode)
            {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled)
            {

            }

            @Override
            public void onSeekProcessed()
            {

            }
        });

        // Playback starts as soon as the source is ready; onCreate then holds it paused if a
        // resume prompt is needed, and onResume overrides it with !resumeDialog.
        exoPlayer.setPlayWhenReady(true);




    }

    /**
     * Shows a dialog with the given message whose only button, Exit, finishes the activity.
     */
    private void playbackError(String message)
    {

        android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(MultimediaReproductor.this);
        alertDialog.setTitle("Playback Error");
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("Exit", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                finish();
            }
        });

        alertDialog.show();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Landscape is forced before the layout is set, so the layout is inflated for that
        // orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.media_reproductor);

        // If the decrypted Ini.packageName differs from the fixed string, the app's launch intent
        // is started with CLEAR_TOP; setup of this activity still continues afterwards.
        if (!Security.getDecrypted(Ini.packageName).equals("ERES-com.mediaapp.player-UNPUTO"))
        {
            Intent i = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
        findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v) {

                finish();

            }
        });
        
        // Removes the window background, leaving only the layout to draw behind the video.
        getWindow().setBackgroundDrawable(null);

        // The cast button pauses playback first, then opens the dialog with English labels when
        // Ini.Language is 1 and Spanish ones otherwise; the cancel label is always "Cancelar".
        tvCast = findViewById(R.id.tvCast);
        tvCast.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {

                

                try
                {
                    exoPlayer.setPlayWhenReady(false);
                    paused = true;
                }
                catch (Exception e){}

                String dialogTitle;
                String okText;

                if (Ini.Language == 1)
                {
                    dialogTitle = "Cast to Roku";
                    okText = "Cast";
                }
                else
                {
                    dialogTitle = "Transmitir a Roku";
                    okText = "Transmitir";
                }

                castDialog(dialogTitle, okText, "Cancelar");

            }
        });

        // One thin font face is applied to the title, subtitle, total time and current time.
        Typeface tf = Typeface.createFromAsset(getAssets(),
                "fonts/Graphik-Thin.otf");
        
        playerView = findViewById(R.id.exo_player_view);
        MediaSubtitle = findViewById(R.id.MediaSubtitle);
        // Created empty here and given a title and buttons only when a saved position is found
        // further down.
        alertDialog = new AlertDialog.Builder(MultimediaReproductor.this).create();


        MediaImage = findViewById(R.id.MediaImage);
        
        // Series use serieUrl artwork and show "SxxExx - date"; movies use movieUrl artwork and
        // show year unchanged. Picasso failures are ignored, leaving the image view empty.
        if (!MultimediaReproductor.isMovie)
        {

            try
            {
                Picasso.with(MultimediaReproductor.this).load(MultimediaReproductor.serieUrl).into(MediaImage);
            }
            catch (Exception e){}

            // SxxExx is set here, before any resume key or cast argument is built from it.
            MultimediaReproductor.SxxExx = MultimediaReproductor.Episode;

            try {
                // A date "2019-04-12" becomes "04/12/2019". A value with fewer than three dash
                // parts throws, which is caught, so year and the subtitle stay as they were; a
                // year already rewritten contains no dashes and is left alone.
                String[] date = MultimediaReproductor.year.split("-");

                MultimediaReproductor.year = date[1] + "/" + date[2] + "/" + date[0];
                MediaSubtitle.setText(SxxExx + " - " + MultimediaReproductor.year);
            }
            catch (Exception e) {}


        }
        else
        {
            try
            {
                Picasso.with(MultimediaReproductor.this).load(MultimediaReproductor.movieUrl).into(MediaImage);
            }
            catch (Exception e){}
            
            MediaSubtitle.setText(MultimediaReproductor.year);
        }


        rewind = findViewById(R.id.rewind);
        playPause = findViewById(R.id.playPause);
        forward = findViewById(R.id.forward);
        audioLanguage = findViewById(R.id.audioLanguage);
        caption = findViewById(R.id.subtitles);
        aspect = findViewById(R.id.aspect);
        aspectText = findViewById(R.id.aspectText);

        MediaTitle = findViewById(R.id.MediaTitle);
        MediaTitle.setText(title);
        MediaTitle.setTypeface(tf);

        MediaSubtitle.setTypeface(tf);

        buffering = findViewById(R.id.Buffering);
        ButtonsOverlay = findViewById(R.id.ButtonsOverlay);

        //initialize the TextView objects for the duration and current time
        MovieDuration = findViewById(R.id.MovieDuration);
        MovieDuration.setTypeface(tf);
        CurrentTime = findViewById(R.id.CurrentTime);
        CurrentTime.setTypeface(tf);

        DurationBar = findViewById(R.id.DurationBar);



        // Rewind seeks 30000 ms back from the current position and resumes play even when paused.
        rewind.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                long position = exoPlayer.getCurrentPosition();

                exoPlayer.seekTo(position - 30000);
                exoPlayer.setPlayWhenReady(true);
            }
        });

        // Toggles on the static paused flag and swaps the icon; only the pause branch saves the
        // position. The key is the title for movies and the title plus " - " plus SxxExx for
        // series, in the file chosen by isMovie, which is the same key onCreate reads back.
        playPause.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                SharedPreferences saveDuration;


                if (paused == true)
                {

                    playPause.setImageResource(R.drawable.player_pause);

                    exoPlayer.setPlayWhenReady(true);
                    paused = false;

                }
                else
                {

                    playPause.setImageResource(R.drawable.player_play);
                    exoPlayer.setPlayWhenReady(false);
                    paused = true;


                    if (isMovie)
                        saveDuration = getSharedPreferences("Movies", MODE_PRIVATE);
                    else
                        saveDuration = getSharedPreferences("Series", MODE_PRIVATE);

                    SharedPreferences.Editor editor = saveDuration.edit();

                    editor.putString(isMovie ? title : title + " - " + SxxExx, String.valueOf(exoPlayer.getCurrentPosition()));

                    // commit writes synchronously, so the position is stored before the handler
                    // returns.
                    editor.commit(); // commit changes

                }

            }
        });

        // Forward seeks 30000 ms ahead and resumes play, mirroring rewind.
        forward.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                long position = exoPlayer.getCurrentPosition();

                exoPlayer.seekTo(position + 30000);
                exoPlayer.setPlayWhenReady(true);
            }
        });




        
        // Pauses first, then opens the language dialog for renderer index 1 only when track info
        // is mapped; if it is not, playback stays paused until the user resumes it.
        audioLanguage.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v) {

                paused = true;
                exoPlayer.setPlayWhenReady(false);

                if (trackSelector.getCurrentMappedTrackInfo() != null)
                {

                    if (Ini.Language == 1)
                        trackSelectionHelper.showSelectionDialog(MultimediaReproductor.this, "Change Language", trackSelector.getCurrentMappedTrackInfo(), 1);
                    else
                        trackSelectionHelper.showSelectionDialog(MultimediaReproductor.this, "Cambiar el Lenguage", trackSelector.getCurrentMappedTrackInfo(), 1);

                }

            }

        });

        // Each press moves to the next resize mode and shows its name, wrapping from FIT back to
        // FIXED.
        aspect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (aspectStep == 0)
                {
                    aspectStep = aspectStep + 1;
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                    aspectText.setText("FIXED");
                }
                else if (aspectStep == 1)
                {
                    aspectStep = aspectStep + 1;
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);

                    aspectText.setText("FILL");
                }
                else if (aspectStep == 2)
                {
                    aspectStep = 0;
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

                    aspectText.setText("FIT");
                }

            }

        });


        // The adaptive factory is shared by the selector and TrackSelectionHelper. Passing 0
        // disables no text-track selection flags.
        videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        trackSelector.setParameters(new DefaultTrackSelector.ParametersBuilder().setDisabledTextTrackSelectionFlags(0).build());
        trackSelectionHelper = new TrackSelectionHelper(trackSelector, videoTrackSelectionFactory);

        // The player takes this selector, which onResume reuses when it builds the player again.
        exoPlayer = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        playerView.setPlayer(exoPlayer);

        // Exactly one of the two setup paths runs, each preparing exoPlayer and adding its own
        // listener.
        if (isTrailer)
            playTrailer();
        else
            playMovie();

        // String.valueOf gives "null" for a null view, so focus is only cleared when something
        // holds it; playPause then takes it as the starting point for the D-pad.
        if (String.valueOf(getCurrentFocus()).equals("null") == false)
            getCurrentFocus().clearFocus();

        playPause.requestFocus();


        // The six focus listeners below all follow one pattern: the focused control goes to full
        // opacity and the other five to 0.4, so only the selected control stands out.
        rewind.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {

            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {

                if (hasFocus)
                {

                    rewind.setAlpha(1f);
                    playPause.setAlpha(0.4f);
                    forward.setAlpha(0.4f);
                    audioLanguage.setAlpha(0.4f);
                    caption.setAlpha(0.4f);
                    aspect.setAlpha(0.4f);

                }

            }

        });

        playPause.setOnFocusChangeListener(new View.OnFocusChangeListener(){

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    rewind.setAlpha(0.4f);
                    playPause.setAlpha(1f);
                    forward.setAlpha(0.4f);
                    audioLanguage.setAlpha(0.4f);
                    caption.setAlpha(0.4f);
                    aspect.setAlpha(0.4f);

                }

            }

        });

        forward.setOnFocusChangeListener(new View.OnFocusChangeListener(){

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    rewind.setAlpha(0.4f);
                    playPause.setAlpha(0.4f);
                    forward.setAlpha(1f);
                    audioLanguage.setAlpha(0.4f);
                    caption.setAlpha(0.4f);
                    aspect.setAlpha(0.4f);

                }

            }

        });


        audioLanguage.setOnFocusChangeListener(new View.OnFocusChangeListener(){

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    rewind.setAlpha(0.4f);
                    playPause.setAlpha(0.4f);
                    forward.setAlpha(0.4f);
                    audioLanguage.setAlpha(1f);
                    caption.setAlpha(0.4f);
                    aspect.setAlpha(0.4f);

                }

            }

        });

        caption.setOnFocusChangeListener(new View.OnFocusChangeListener(){

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    rewind.setAlpha(0.4f);
                    playPause.setAlpha(0.4f);
                    forward.setAlpha(0.4f);
                    audioLanguage.setAlpha(0.4f);
                    caption.setAlpha(1f);
                    aspect.setAlpha(0.4f);

                }

            }

        });

        aspect.setOnFocusChangeListener(new View.OnFocusChangeListener(){

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    rewind.setAlpha(0.4f);
                    playPause.setAlpha(0.4f);
                    forward.setAlpha(0.4f);
                    audioLanguage.setAlpha(0.4f);
                    caption.setAlpha(0.4f);
                    aspect.setAlpha(1f);

                }

            }

        });


        // Trailers only hide the bars here. Otherwise a saved position for the title triggers the
        // resume prompt, and an empty or missing entry ends onCreate without one.
        if (isTrailer)
        {
            findViewById(R.id.bottomLayout).setVisibility(View.INVISIBLE);
            findViewById(R.id.durationTextLayout).setVisibility(View.GONE);
            findViewById(R.id.durationBarLayout).setVisibility(View.GONE);
            findViewById(R.id.buttonsBarLayout).setVisibility(View.GONE);
        }
        else
        {

            final long saved;
            final SharedPreferences getPrefs;

            if (isMovie)
            {
                getPrefs = getSharedPreferences("Movies", MODE_PRIVATE);

                // Values are written only as String.valueOf of a long, so any non-empty entry
                // written by this class parses.
                if (getPrefs.getString(title, "").isEmpty())
                    return;

                saved = Long.parseLong(getPrefs.getString(title, ""));
            }
            else
            {
                getPrefs = getSharedPreferences("Series", MODE_PRIVATE);

                if (getPrefs.getString(MultimediaReproductor.title + " - " + MultimediaReproductor.SxxExx, "").isEmpty())
                    return;

                saved = Long.parseLong(getPrefs.getString(MultimediaReproductor.title + " - " + MultimediaReproductor.SxxExx, ""));
            }

            // Playback is held and resumeDialog set before the dialog opens, so the READY event
            // keeps the controls on screen instead of starting the ticker.
            paused = true;
            exoPlayer.setPlayWhenReady(false);
            resumeDialog = true;


            // Worked example for saved = 3725000: 3725000/3600000 = 1 hour, 3725 s/60 = 62 % 60 =
            // 2 minutes, 3725 % 60 = 5 seconds, giving "01:02:05". The % 24 drops whole days.
            int hours = (int) saved / (1000 * 60 * 60) % 24;
            long minutes = ((saved / 1000) / 60) % 60;
            long seconds = (saved / 1000) % 60;

            final String duration = String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds);

            if (isMovie)
            {
                // For movies Yes seeks to the saved position and No to 0; both then re-hide the
                // system bars, play, fade the artwork, restart the overlay timer and clear
                // resumeDialog.
                alertDialog.setTitle("Continue \"" + title + "\" (" + year + ") at " + duration + "?");

                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {

                        findViewById(R.id.MainLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                        exoPlayer.seekTo(saved);

                        if (exoPlayer != null)
                        {
                            exoPlayer.setPlayWhenReady(true);
                            paused = false;
                        }

                        MediaImage.animate().alpha(0.00f).setDuration(3000);

                        resetDisconnectTimer();

                        resumeDialog = false;

                    }
                });

                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() 
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which) 
                    {

                        findViewById(R.id.MainLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

                        exoPlayer.seekTo(0);

                        if (exoPlayer != null)
                        {
                            paused = false;
                            exoPlayer.setPlayWhenReady(true);
                        }

                        MediaImage.animate().alpha(0.00f).setDuration(3000);

                        resetDisconnectTimer();

                        resumeDialog = false;

                    }
                });
            }
            else
            {
                // The series prompt shows only the part of the title before the separator string;
                // substringBefore returns the whole title when the separator is absent. Unlike the
                // movie buttons, these seek last and do not re-hide the system bars.
                alertDialog.setTitle("Continue \"" + StringUtils.substringBefore(title, Deobfuscator$elrafen$Release.getString(-220962203908742L)) + "\" Chapter at " + duration + "?");

                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {

                        if (exoPlayer != null)
                            exoPlayer.setPlayWhenReady(true);

                        paused = false;

                        MediaImage.animate().alpha(0.00f).setDuration(3000);

                        resetDisconnectTimer();

                        resumeDialog = false;

                        exoPlayer.seekTo(saved);

                    }
                });

                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {

                        if (exoPlayer != null)
                            exoPlayer.setPlayWhenReady(true);

                        paused = false;

                        // Only this branch hides the buffering overlay explicitly before the seek
                        // to 0.
                        buffering.animate().alpha(0).setDuration(250);

                        MediaImage.animate().alpha(0.00f).setDuration(3000);

                        resetDisconnectTimer();

                        resumeDialog = false;

                        exoPlayer.seekTo(0);

                    }
                });
            }
            
            // The prompt is answered with a button: Back would leave resumeDialog set.
            alertDialog.setCancelable(false);
            // The buttons exist only after show, so their layout is changed after this call.
            alertDialog.show();
            
            Button yesButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button noButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            // One params object with weight 10 is given to both buttons, so they share the row
            // width equally.
            LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) yesButton.getLayoutParams();
            buttonParams.weight = 10;
            yesButton.setLayoutParams(buttonParams);
            noButton.setLayoutParams(buttonParams);


        }

    }





    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // The ticker is stopped before the final save so it no longer touches the player.
        if (DurationHandler != null)
            DurationHandler.removeCallbacks(runnable);


        final SharedPreferences saveDuration;

        if (isMovie)
            saveDuration = getSharedPreferences("Movies", MODE_PRIVATE);
        else
            saveDuration = getSharedPreferences("Series", MODE_PRIVATE);

        SharedPreferences.Editor editor = saveDuration.edit();

        // The last position is stored under the same key the next onCreate looks up, then the
        // player is released.
        editor.putString(isMovie ? title : title + " - " + SxxExx, String.valueOf(exoPlayer.getCurrentPosition()));

        editor.commit(); // commit changes


        //Release the player to avoid memory leaks.
        exoPlayer.release();
    }


    /**
     * Back, Escape and Del on a playing video only pause it, show the overlay and save the
     * position; a second press, once paused, stops the ticker and finishes. Trailers finish on the
     * first press. Media keys mirror the on-screen buttons. Every handled key returns false; all
     * other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {


        // Handle key down
        if(keyCode == KeyEvent.KEYCODE_BACK | keyCode == KeyEvent.KEYCODE_ESCAPE | keyCode == KeyEvent.KEYCODE_DEL)
        {

            // Trailers skip the pause step and reach finish at once.
            if (isTrailer == false)
            {
                if (paused == false)
                {
                    playPause.setImageResource(R.drawable.player_play);

                    ButtonsOverlay.animate().alpha(1).setDuration(1000);

                    exoPlayer.setPlayWhenReady(false);
                    paused = true;

                    if (isMovie)
                    {
                        SharedPreferences saveDuration = getSharedPreferences("Movies", MODE_PRIVATE);
                        SharedPreferences.Editor editor = saveDuration.edit();
                        editor.putString(title, String.valueOf(exoPlayer.getCurrentPosition()));
                        editor.commit(); // commit changes
                    }
                    else
                    {
                        SharedPreferences saveDuration = getSharedPreferences("Series", MODE_PRIVATE);
                        SharedPreferences.Editor editor = saveDuration.edit();
                        editor.putString(title + " - " + SxxExx , String.valueOf(exoPlayer.getCurrentPosition()));
                        editor.commit(); // commit changes
                    }


                    // Returning here keeps the activity open after the first press.
                    return false;
                }

                if (DurationHandler != null)
                    DurationHandler.removeCallbacks(runnable);

            }

            finish();
            // setDefault is reset after finish is requested, matching the STATE_ENDED path.
            TrackSelectionHelper.setDefault = false;

            return false;
        }


        // Play/pause behaves like the on-screen button and also shows the overlay when pausing.
        if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        {
            if (paused == true)
            {
                playPause.setImageResource(R.drawable.player_pause);
                exoPlayer.setPlayWhenReady(true);

                paused = false;

            }
            else
            {

                playPause.setImageResource(R.drawable.player_play);

                ButtonsOverlay.animate().alpha(1).setDuration(1000);

                exoPlayer.setPlayWhenReady(false);
                paused = true;


                SharedPreferences saveDuration;

                if (isMovie)
                    saveDuration = getSharedPreferences("Movies", MODE_PRIVATE);
                else
                    saveDuration = getSharedPreferences("Series", MODE_PRIVATE);

                SharedPreferences.Editor editor = saveDuration.edit();

                editor.putString(isMovie ? title : title + " - " + SxxExx, String.valueOf(exoPlayer.getCurrentPosition()));

                editor.commit(); // commit changes

            }

            return false;
        }

        // Play only acts when paused, and pause only when playing, so repeated presses of either
        // key change nothing.
        if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY)
        {
            if (paused == true)
            {
                playPause.setImageResource(R.drawable.player_pause);
                exoPlayer.setPlayWhenReady(true);

                paused = false;

            }

            return false;
        }

        if (keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE)
        {
            if (paused == false)
            {
                playPause.setImageResource(R.drawable.player_play);

                ButtonsOverlay.animate().alpha(1).setDuration(1000);

                exoPlayer.setPlayWhenReady(false);
                paused = true;


                SharedPreferences saveDuration;

                if (isMovie)
                    saveDuration = getSharedPreferences("Movies", MODE_PRIVATE);
                else
                    saveDuration = getSharedPreferences("Series", MODE_PRIVATE);

                SharedPreferences.Editor editor = saveDuration.edit();

                editor.putString(isMovie ? title : title + " - " + SxxExx, String.valueOf(exoPlayer.getCurrentPosition()));

                editor.commit(); // commit changes

            }

            return false;
        }

        // Fast forward and rewind use the same 30000 ms step as the on-screen buttons and always
        // resume play.
        if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
        {

            long position = exoPlayer.getCurrentPosition();
            
            exoPlayer.seekTo(position + 30000);
            exoPlayer.setPlayWhenReady(true);
            
            
            return false;
            
        }

        if (keyCode == KeyEvent.KEYCODE_MEDIA_REWIND)
        {

            long position = exoPlayer.getCurrentPosition();

            exoPlayer.seekTo(position - 30000);
            exoPlayer.setPlayWhenReady(true);


            return false;

        }
        
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Saves the resume position, then stops and releases the player; onResume builds it again.
     */
    @Override
    protected void onPause()
    {
        super.onPause();

        // Re-hides the status and navigation bars; onStart, onRestart, onResume and onStop repeat
        // the same flags.
        findViewById(R.id.MainLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // The ticker is stopped because the player it reads is released below.
        if (DurationHandler != null)
            DurationHandler.removeCallbacks(runnable);

        final SharedPreferences saveDuration;

        if (isMovie)
        {
            saveDuration = getSharedPreferences("Movies", MODE_PRIVATE);
        }
        else
        {
            saveDuration = getSharedPreferences("Series", MODE_PRIVATE);

        }

        SharedPreferences.Editor editor = saveDuration.edit();

        // The key is built the same way as elsewhere: the bare title for movies, title plus " - "
        // plus SxxExx for series.
        editor.putString(!isMovie ? title + " - " + SxxExx : title, String.valueOf(exoPlayer.getCurrentPosition()));

        editor.commit(); // commit changes




        if (exoPlayer != null)
        {
            // The position is read before stop and release; onResume uses it to rebuild the
            // player, and its being 0 or more marks the player as released.
            releasedAt = exoPlayer.getCurrentPosition();
            exoPlayer.stop();
            exoPlayer.release();
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        findViewById(R.id.MainLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onResume() {
        super.onResume();

        findViewById(R.id.MainLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // Shows the overlay and starts the 6 s countdown to hide it.
        resetDisconnectTimer();

        // The player released in onPause is built again and goes on from where it was, still
        // held paused while the resume prompt waits for an answer.
        if (releasedAt >= 0)
        {
            // On the first onResume after onCreate releasedAt is -1, so the player onCreate built
            // is kept; only a return from onPause rebuilds it.
            exoPlayer = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
            playerView.setPlayer(exoPlayer);
            if (isTrailer)
                playTrailer();
            else
                playMovie();
            // The seek follows playMovie or playTrailer, so the new source resumes at the position
            // recorded in onPause.
            exoPlayer.seekTo(releasedAt);
            exoPlayer.setPlayWhenReady(!resumeDialog);
            // Reset so that a later onResume without an onPause in between does not rebuild again.
            releasedAt = -1;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        findViewById(R.id.MainLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override public void onStop()
    {
        super.onStop();

        findViewById(R.id.MainLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // The pending overlay hide is cancelled so it cannot run while the activity is stopped.
        stopDisconnectTimer();
        if (exoPlayer != null)
        {
            exoPlayer.stop();
            exoPlayer.release();
            exoPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * Delay in milliseconds from the last user interaction until disconnectCallback runs.
     */
    public static final long DISCONNECT_TIMEOUT = 6 * 1000; // 6 s

    /**
     * Messages without a callback are consumed and ignored; only the runnable posted by
     * resetDisconnectTimer does any work.
     */
    private Handler disconnectHandler = new Handler(new Handler.Callback()
    {
        @Override public boolean handleMessage(Message msg)
        {
            return true;
        }
    });

    // Hides the controls overlay after a period without user interaction
    private Runnable disconnectCallback = new Runnable()
    {
        @Override public void run()
        {
           // The overlay is hidden only during running, non-trailer playback with no resume
           // prompt; focus returns to playPause so the next D-pad press lands there.
           if (MultimediaReproductor.isTrailer == false && MultimediaReproductor.paused == false && resumeDialog == false)
           {
               ButtonsOverlay.animate().alpha(0.00f).setDuration(1000);

               playPause.requestFocus();
           }
        }
    };

    @Override public void onUserInteraction()
    {
        // Every key press or touch restarts the countdown and shows the overlay again.
        resetDisconnectTimer();
    }

    public void resetDisconnectTimer()
    {

        // Removing before posting keeps at most one hide pending: presses at 0 s and 4 s hide the
        // overlay at 10 s, not at 6 s.
        disconnectHandler.removeCallbacks(disconnectCallback);
        disconnectHandler.postDelayed(disconnectCallback, DISCONNECT_TIMEOUT);

        ButtonsOverlay.animate().alpha(1).setDuration(1000);

    }

    public void stopDisconnectTimer()
    {
        disconnectHandler.removeCallbacks(disconnectCallback);
    }

    /**
     * Plays vidAddress progressively, whatever its extension, with a user agent from
     * Util.getUserAgent and Ini.cuenta. The bars are hidden, the resize mode is fixed height, and
     * the listener only handles fades, end and errors; it never changes paused.
     */
    private void playTrailer()
    {

        findViewById(R.id.bottomLayout).setVisibility(View.INVISIBLE);
        findViewById(R.id.durationTextLayout).setVisibility(View.GONE);
        findViewById(R.id.durationBarLayout).setVisibility(View.GONE);
        findViewById(R.id.buttonsBarLayout).setVisibility(View.GONE);

        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // The bandwidth meter's transfer listener is given to the data source factory, so each
        // transfer of the trailer is reported to the meter.
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, Ini.cuenta.getUserAgent()), bandwidthMeter.getTransferListener());

        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(Uri.parse(vidAddress));

        // Preparation comes before play and before the listener is added, as in playMovie.
        exoPlayer.prepare(mediaSource);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);

        playerView.setPlayer(exoPlayer);
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.addListener(new Player.EventListener()
        {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason)
            {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections)
            {

            }

            @Override
            public void onLoadingChanged(boolean isLoading)
            {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState)
            {

                switch (playbackState)
                {
                    case Player.STATE_IDLE:
                        break;
                    case Player.STATE_BUFFERING:
                        break;
                    case Player.STATE_READY:
                        // READY fades the video in and the artwork and buffering overlay out; no
                        // ticker runs for trailers.
                        playerView.animate().setDuration(3000).alpha(1.0f);
                        MediaImage.animate().alpha(0.00f).setDuration(3000);

                        buffering.animate().alpha(0).setDuration(250);

                        break;
                    case Player.STATE_ENDED:
                        //Player finished any media queued
                        try
                        {
                            // On end the player is released before finishing; exceptions from
                            // release are ignored.
                            exoPlayer.release();
                        }
                        catch (Exception e){}
                        finish();

                        break;
                }

            }

            @Override
            public void onPlayerError(ExoPlaybackException error)
            {

                try
                {
                    // The player is released before the error dialog, whose Exit button then
                    // finishes the activity.
                    exoPlayer.release();
                }
                catch (Exception e){}
                playbackError("Source Error");
            }

            @Override
            public void onPositionDiscontinuity(int reason)
            {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters)
            {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode)
            {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled)
            {

            }

            @Override
            public void onSeekProcessed()
            {

            }
        });

    }
    
}
