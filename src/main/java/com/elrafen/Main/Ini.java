/*
 * Shows a muted intro video and a logo while deciding which screen the app opens on. onCreate
 * computes layout sizes from the display into static fields, starts the player and checks the
 * phone-state permission. With the permission granted, initApp reads stored credentials and
 * analizarVinculo asks the backend about this device. The reply fills the shared static cuenta and
 * servicio, and the code then routes to the inactive-account, outdated, no-service, main-menu or
 * linking screen, or to the bad-internet screen when the request fails. analizarStatusInactiva
 * repeats the same request to refresh that shared state without changing screens.
 */
package com.elrafen.Main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.elrafen.Cuenta.BadInternet;
import com.elrafen.Cuenta.CodigoVinculacion;
import com.elrafen.Cuenta.Inactiva;
import com.elrafen.Cuenta.SinServicio;
import com.elrafen.DTO.Cuenta;
import com.elrafen.DTO.Servicio;
import com.elrafen.Device.NoPermissions;
import com.elrafen.Functions.Security;
import com.elrafen.R;
import com.elrafen.Reproductores.TrackSelectionHelper;

import cz.msebera.android.httpclient.Header;

import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields are public static, so the values computed here stay readable after this activity
 * finishes; they hold their defaults until onCreate and initApp have run.
 */
public class Ini extends AppCompatActivity {

    public static final String TIME_SERVER = "time-a.nist.gov";

    /**
     * idEquipo is the Android ID, and username, password, language and lockedEnabled are copied
     * from the userSettings preferences by initApp, with "" when a key is absent.
     */
    public static String packageName, ip, idEquipo, currentSignature, username, password, language, lockedEnabled;
    /**
     * hasUP is set by initApp and decides which headers the backend requests send.
     */
    public static boolean hasUP, usingTouchScreen, Casting, BackFromWelcome,
             retryConnection, RegisteredNoLanguage, found;
    /**
     * Pixel sizes computed once in onCreate: each divides a screen dimension, multiplies by
     * display density, adds 0.5 and truncates to an int, which rounds to the nearest pixel.
     */
    public static int ScreenWidth, ScreenHeight, ChannelWidth, PosterImageWidth, PosterImageWidthLand,
            MainPosterImageWidth, GamingPosterImageWidth, GamingPosterImageWidthLand,
            PosterImageHeight, PosterImageHeightLand, MainPosterImageHeight, GamingPosterImageHeight,
            GamingPosterImageHeightLand, padding_in_px, catPaddingPX, Language,
            MenuImageButtonWidth, MenuImageButtonHeight;

    /**
     * Divisors for poster widths (pw, gw, sw, ew) and heights (ph, gh, sh, eh), all set in
     * onCreate; a larger divisor gives a smaller image.
     */
    private double pwDivider, gwDivider, swDivider, ewDivider, phDivider, ghDivider, shDivider, ehDivider;

    /** The backend's base address (system property mediaapp.backend); every backend URL is built from it. */
    public static final String backend = System.getProperty("mediaapp.backend", "https://api.mediaapp.example");
    /** The IP-lookup service's address (system property mediaapp.iplookup). */
    public static final String ipLookup = System.getProperty("mediaapp.iplookup", "https://api.ipify.org");
    /**
     * Loaded by Picasso into the splash image at the end of onCreate.
     */
    public static final String urlLogo = backend + "/logo.png";

    /**
     * Opened in onCreate before askPermission can reach initApp, which reads it; moving the
     * permission check above this line would make initApp read a null field.
     */
    private SharedPreferences sharedPref;
    public static final String userSettings = "userSettings";
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    public static final int PhoneState = 2;

    /**
     * Compared as text with the server's app_version and as a number after stripping non-digits,
     * so "1.23" becomes 123; onCreate also copies it to Outdated.installedVersion.
     */
    public static String installedVersion = "1.23";
    /**
     * Assigned only in the linked branch of analizarVinculo's success handler.
     */
    public static int onlineVersion, instVersion;
    /**
     * Shared account and service objects that isVinculo and analizarStatusInactiva overwrite field
     * by field in place.
     */
    public static Cuenta cuenta = new Cuenta();
    public static Servicio servicio = new Servicio();
    public static boolean newUser = false;
    /**
     * Intro clip prepared in onCreate; playback starts once the player reports it is ready.
     */
    private static String introVideo = backend + "/Clip.mp4";
    public static int InitialOrientation = 1;

    /**
     * Released when the intro ends or fails and again in onPause, onStop and onDestroy.
     */
    public static SimpleExoPlayer exoPlayer;
    PlayerView playerView;
    private ExoTrackSelection.Factory videoTrackSelectionFactory;
    private TrackSelectionHelper trackSelectionHelper;
    private DefaultTrackSelector trackSelector;
    View mainLogo;
    /**
     * Delay in milliseconds before the no-service and main-menu screens open; the other routes
     * wait 1000, 2000 or 3000 ms, or open at once.
     */
    public static long videoDuration  = 7000;

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ini);
        getWindow().setBackgroundDrawable(null);

        // The package name, wrapped in fixed text, is passed to Security.getEncrypted; the
        // unencrypted string is logged under the tag DMKS.
        packageName = Security.getEncrypted("ERES-"+getApplicationContext().getPackageName()+"-UNPUTO");
        Log.d("DMKS","ERES-"+getApplicationContext().getPackageName()+"-UNPUTO");

        sharedPref = getSharedPreferences(userSettings, Context.MODE_PRIVATE);

        //PHONE STATE PERMISSION IS CHECKED HERE
        askPermission(Manifest.permission.READ_PHONE_STATE, PhoneState);
        // The permission check above has already run. If it started initApp, the backend reply is
        // handled later on this thread. If it called finish, the rest of onCreate still runs, so
        // the player and views below are set up in both cases.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        InitialOrientation = 1;
        this.pwDivider = 15;
        this.gwDivider = 11;
        this.swDivider = 6.0;
        this.ewDivider = 11;
        this.phDivider = 5.5;
        this.ghDivider = 4.5;
        this.shDivider = 6.0;
        this.ehDivider = 11;
        trustAllCertificates();
        final float scale = this.getResources().getDisplayMetrics().density;
        // Example with density 2.0: 3 * 2.0 + 0.5 = 6.5, truncated to 6 px.
        padding_in_px = (int) (3 * scale + 0.5f);
        catPaddingPX = (int) (10 * scale + 0.5f);
        ScreenWidth = getResources().getDisplayMetrics().widthPixels;
        ScreenHeight = getResources().getDisplayMetrics().heightPixels;
        // widthPixels / 10 is integer division done before the density multiply: 1920 / 10 = 192,
        // then 192 * 2.0 + 0.5 gives 384.
        ChannelWidth = (int) (getResources().getDisplayMetrics().widthPixels / 10 * scale + 0.5f);

        // The double divisor avoids integer truncation: 1920 / 15.0 = 128.0, then * 1.5 + 0.5 =
        // 192.5, truncated to 192. The int literals 13 and 3 used for the main poster and the menu
        // buttons divide as integers first, so 1920 / 13 = 147.
        PosterImageWidth = (int) ((getResources().getDisplayMetrics().widthPixels / pwDivider) * scale + 0.5);
        MainPosterImageWidth = (int) ((getResources().getDisplayMetrics().widthPixels / 13) * scale + 0.5f);
        GamingPosterImageWidth = (int) ((getResources().getDisplayMetrics().widthPixels / gwDivider) * scale + 0.5);
        PosterImageWidthLand = (int) ((getResources().getDisplayMetrics().widthPixels / ewDivider) * scale + 0.5);
        GamingPosterImageWidthLand = (int) ((getResources().getDisplayMetrics().widthPixels / swDivider) * scale + 0.5);

        PosterImageHeight = (int) ((getResources().getDisplayMetrics().heightPixels / phDivider) * scale + 0.5);
        MainPosterImageHeight = (int) ((getResources().getDisplayMetrics().heightPixels / ghDivider) * scale + 0.5);
        GamingPosterImageHeight = (int) ((getResources().getDisplayMetrics().heightPixels / ghDivider) * scale + 0.5);
        PosterImageHeightLand = (int) ((getResources().getDisplayMetrics().heightPixels / ehDivider) * scale + 0.5);
        GamingPosterImageHeightLand = (int) ((getResources().getDisplayMetrics().heightPixels / shDivider) * scale + 0.5);

        MenuImageButtonWidth = (int) ((getResources().getDisplayMetrics().widthPixels / 3) * scale + 0.5f);
        MenuImageButtonHeight = (int) ((getResources().getDisplayMetrics().heightPixels / 3) * scale + 0.5f);

        // Passes the installed version string to Outdated's static field for when that screen
        // opens.
        Outdated.installedVersion = installedVersion;

        playerView = findViewById(R.id.exo_player_view);
        videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory();

        trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);
        // A flags value of 0 leaves no text-track selection flags disabled.
        trackSelector.setParameters(
                new DefaultTrackSelector.ParametersBuilder().setDisabledTextTrackSelectionFlags(0).build());
        // The helper shares the same selector and factory the player uses, so its choices act on
        // this player.
        trackSelectionHelper = new TrackSelectionHelper(trackSelector, videoTrackSelectionFactory);

        exoPlayer = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        // The intro plays muted.
        exoPlayer.setVolume(0);
        playerView.setPlayer(exoPlayer);

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        // The user agent comes from the shared cuenta as it stands when onCreate runs, before any
        // backend reply has been handled.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, Ini.cuenta.getUserAgent()), bandwidthMeter);

        ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);

        // This is the MediaSource representing the media to be played.
        ProgressiveMediaSource videoSource = mediaSourceFactory.createMediaSource(Uri.parse(introVideo));

        // Prepare the player with the source.
        exoPlayer.prepare(videoSource);
        // Fixed height keeps the video's full height and changes the width to preserve its aspect
        // ratio.
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
        exoPlayer.addListener(new ExoPlayer.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // prepare does not set playWhenReady, so playback begins here, on the first
                // transition to READY.
                switch (playbackState) {
                    case Player.STATE_READY:
                        exoPlayer.setPlayWhenReady(true);
                        break;
                    case Player.STATE_ENDED:
                        //Intro finished: hide the view and release the player.
                        playerView.animate().alpha(0f);
                        // The calls after release sit in a try block, so any exception they throw
                        // is ignored.
                        exoPlayer.release();
                        try {
                            exoPlayer.setVolume(0);
                            exoPlayer.setPlayWhenReady(false);
                        }catch(Exception e){

                        }
                        break;
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // A playback error only mutes, stops, fades and releases the player. Routing
                // depends on the backend reply, not on the video.
                exoPlayer.setVolume(0);
                exoPlayer.setPlayWhenReady(false);
                playerView.animate().alpha(0f);
                exoPlayer.release();
            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }

        });
        mainLogo = findViewById(R.id.MainLogo);
        ImageView imageView = findViewById(R.id.splash);
        // With NO_CACHE and NO_STORE the logo skips the memory cache on read and is not stored
        // there, so each launch requests it again; the bundled placeholder shows while it loads.
        Picasso.with(this)
                .load(urlLogo)
                .placeholder(R.drawable.topmedia_logo)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(imageView);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // One of the several places the shared player is released.
        exoPlayer.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        exoPlayer.release();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults, which a cancelled request produces, counts as denied and leads to
        // the NoPermissions screen.
        switch(requestCode){
            case PhoneState:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initApp();
                } else {
                    finish();
                    startActivity(new Intent(this, NoPermissions.class));
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                break;
        }
    }

    //WITHOUT THE PERMISSION THE USER IS SENT TO THE WELCOME SCREEN
    private void askPermission(String permission, int requestCode) {
        // Without the permission, this opens Welcome directly and shows no system prompt. finish
        // comes before startActivity so Ini leaves the back stack, the pattern every route in this
        // class uses.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            finish();
            startActivity(new Intent(this, Welcome.class));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            initApp();
        }
    }

    /**
     * The lint suppression rests on the caller: initApp is reached only from a granted branch,
     * here or in onRequestPermissionsResult.
     */
    @SuppressLint("MissingPermission")
    private void initApp() {
            TelephonyManager tManager = (TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
            WifiManager wManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);

            //IN THIS SPACE, THE DEVICE GATHERS ALL THE INFORMATION THAT IT NEEDS TO AUTHENTICATE AND REGISTER ITSELF
            String uid = "" + tManager.getDeviceId();
            // Prefixing "" makes a null result become the text "null" rather than a null
            // reference.
            String subid = "" + tManager.getSimSerialNumber();
            idEquipo = "" + Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
            username = sharedPref.getString("username", "");
            password = sharedPref.getString("password", "");
            language = sharedPref.getString("language", "");
            lockedEnabled = sharedPref.getString("enableLocked", "");
            // Only the stored value "1" selects language 1; anything else, including the ""
            // default, selects 2.
            if(language.equals("1")) {
                Language = 1;
            }else{
                Language = 2;
            }
            // The single & evaluates both sides; neither can be null because the preference
            // defaults are "". hasUP is true only when both values are non-empty.
            if(!username.equals("")&!password.equals("")){
                hasUP = true;
            }else{
                hasUP = false;
            }
            //STARTS ANALYZING THE VINCULATION PROCESS FROM THE PHONE
            analizarVinculo();
    }


    /**
     * Asks the backend about this device with a 5-second timeout and routes on the reply. A
     * transport failure or a non-2xx status goes to onFailure; a reply that isVinculo cannot parse
     * counts as not linked.
     */
    private void analizarVinculo() {
        AsyncHttpClient.useConscryptSSLProvider();
        // false keeps the library's normal SSL handling; 80 and 443 are the HTTP and HTTPS ports.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(5000);
        // DEVICEID is always sent; USERNAME and PASSWORD are added only when both are stored.
        if(!hasUP) {
            client.addHeader("DEVICEID", idEquipo);
        }else {
            client.addHeader("USERNAME", username);
            client.addHeader("PASSWORD", password);
            client.addHeader("DEVICEID", idEquipo);
        }
        client.get(backend + "/api.php?section=verificaruser", null, new AsyncHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                //GOING TO BAD INTERNET
                BadInternet.errorText = ""+error;
                // errorText gets the throwable's string form, or "null" if none was passed, and
                // the bad-internet screen opens after 1 second.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        startActivity(new Intent(Ini.this, BadInternet.class));
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                }, 1000);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // isVinculo fills cuenta and servicio before returning true, so the status and
                // version checks below read the values from this reply.
                if(isVinculo(new String(responseBody))) {
                    //IS LINKED
                    if (!cuenta.isStatus()) {
                        //DISABLED
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                                startActivity(new Intent(Ini.this, Inactiva.class));
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                            }
                        }, 3000);
                    } else {
                        //CHECKING FOR VERSION
                        onlineVersion = Integer.parseInt(cuenta.getAppVersion().replaceAll("[^\\d]", ""));
                        // Both versions are reduced to digits, so "1.24" becomes 124 and "v1.23"
                        // becomes 123.
                        instVersion = Integer.parseInt(installedVersion.replaceAll("[^\\d]", ""));

                        // The update screen opens only when the strings differ and the installed
                        // number is lower. Server "1.24": differ, 123 < 124, so Outdated. Server
                        // "1.23": equal, so it continues. Server "1.2": differ, but 123 < 12 is
                        // false, so it continues.
                        if (!(cuenta.getAppVersion().contentEquals(installedVersion) | !(instVersion < onlineVersion))) {
                            //UPDATE AVAILABLE
                            finish();
                            startActivity(new Intent(Ini.this, Outdated.class));
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else {
                            getWindow().setBackgroundDrawable(null);
                            //YOU ARE UP TO DATE
                            if (servicio.getTiempo().equals("Expired")) {
                                // Only the exact text "Expired" in vencimiento leads to the
                                // no-service screen; any other value opens the main menu.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                        startActivity(new Intent(Ini.this, SinServicio.class));
                                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                    }
                                }, videoDuration);
                            } else {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                        startActivity(new Intent(Ini.this, MainMenu.class));
                                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                    }
                                }, videoDuration);
                            }
                        }
                    }
                }else{
                    //NOT LINKED
                    if (!(cuenta.getAppVersion().equals(installedVersion) | !(instVersion < onlineVersion))) {
                        // Reached when isVinculo returned false. The same version test uses
                        // cuenta's app version and the numeric fields from before this reply,
                        // unless isVinculo set app_version before failing. If the test passes, the
                        // linking-code screen opens after 2 seconds.
                        finish();
                        startActivity(new Intent(Ini.this, Outdated.class));
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    } else {
                        //DEVICE IS NOT LINKED; SHOW LINKING PROCESS;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                                startActivity(new Intent(Ini.this, CodigoVinculacion.class));
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }
                        }, 2000);
                    }
                }
            }
        });
    }
    /**
     * Returns true only if the body parses as JSON and the first element of linking_code has every
     * key read below. An empty array or any missing key throws JSONException and gives false.
     * Fields are set in order, so a failure partway leaves the earlier ones updated.
     */
    private boolean isVinculo(String response) {
        try {
            JSONObject reader = new JSONObject(response);
            // This local shadows the static int of the same name; the static field is not touched
            // here.
            JSONArray onlineVersion = reader.getJSONArray("linking_code");

            cuenta.setAppVersion(onlineVersion.getJSONObject(0).getString("app_version"));
            Outdated.versionToDownload = onlineVersion.getJSONObject(0).getString("app_version");
            // Boolean.parseBoolean is true only for "true" in any case; any other text marks the
            // account inactive.
            cuenta.setStatus(Boolean.parseBoolean(onlineVersion.getJSONObject(0).getString("status")));
            cuenta.setUser(onlineVersion.getJSONObject(0).getString("link_username"));
            cuenta.setPass(onlineVersion.getJSONObject(0).getString("link_pass"));
            cuenta.setReferralCode(onlineVersion.getJSONObject(0).getString("myReferralCode"));
            cuenta.setReferredBy(onlineVersion.getJSONObject(0).getString("referredBy"));
            cuenta.setPin(onlineVersion.getJSONObject(0).getString("pin"));
            // Converts minutes to milliseconds: 5 becomes 300000. The arithmetic is int, so values
            // above 35791 minutes wrap around.
            cuenta.setTimer(onlineVersion.getJSONObject(0).getInt("timer")*60*1000);

            // vencimiento is kept as text; analizarVinculo compares it with "Expired".
            servicio.setTiempo(onlineVersion.getJSONObject(0).getString("vencimiento"));
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flags hide the status and navigation bars in sticky immersive mode; onRestart and
        // onStart both apply them, so they are set again each time the activity returns.
        mainLogo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mainLogo.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs when the activity leaves the screen, including after finish on each route.
        exoPlayer.release();
    }
    /**
     * Refreshes the shared cuenta and servicio from the same endpoint without changing screens, then
     * runs then on the main thread. No timeout is set, failures change nothing, and the timer is left
     * unchanged.
     */
    public static void analizarStatusInactiva(final Runnable then) {
        // Sends the same headers as analizarVinculo. JsonHttpResponseHandler parses the body, and
        // a body that does not parse as a JSON object ends in one of the failure overloads.
        AsyncHttpClient.useConscryptSSLProvider();
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        if(!hasUP) {
            client.addHeader("DEVICEID", idEquipo);
        }else {
            client.addHeader("USERNAME", username);
            client.addHeader("PASSWORD", password);
            client.addHeader("DEVICEID", idEquipo);
        }
        client.get(backend + "/api.php?section=verificaruser", new JsonHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String response, Throwable t) {
                // Both failure overloads still run then, so the caller proceeds even when the
                // request fails.
                then.run();
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject response) {
                then.run();
            }
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // Reads the same keys as isVinculo except timer, in the same order, so a
                    // missing key leaves the earlier fields updated and the rest as they were.
                    JSONArray onlineVersion = response.getJSONArray("linking_code");
                    cuenta.setAppVersion(onlineVersion.getJSONObject(0).getString("app_version"));
                    Outdated.versionToDownload = onlineVersion.getJSONObject(0).getString("app_version");
                    cuenta.setStatus(Boolean.parseBoolean(onlineVersion.getJSONObject(0).getString("status")));

                    cuenta.setUser(onlineVersion.getJSONObject(0).getString("link_username"));
                    cuenta.setPass(onlineVersion.getJSONObject(0).getString("link_pass"));
                    cuenta.setReferralCode(onlineVersion.getJSONObject(0).getString("myReferralCode"));
                    cuenta.setReferredBy(onlineVersion.getJSONObject(0).getString("referredBy"));
                    cuenta.setPin(onlineVersion.getJSONObject(0).getString("pin"));

                    servicio.setTiempo(onlineVersion.getJSONObject(0).getString("vencimiento"));
                } catch (JSONException je) {
                    je.printStackTrace();
                }
                // Runs after the try block, so then runs on every success, even if parsing failed.
                then.run();
            }
        });
    }
    // Installs an SSL context that keeps the platform's default certificate and hostname checks.
    public void trustAllCertificates() {
        try {
            // Null key and trust managers select the platform defaults. Any exception is ignored,
            // leaving the previous default factory in place. Only the process-wide default for
            // HttpsURLConnection changes.
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext
                    .getSocketFactory());
        }
        catch (Exception e) {
        }
    }
}
