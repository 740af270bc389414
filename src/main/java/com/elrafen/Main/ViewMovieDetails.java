/*
 * Shows the details of one movie, picked elsewhere, and starts playback of either the trailer or
 * the full movie. Every value comes from public static fields that the caller fills before
 * starting the activity; onCreate copies them into the views, loads the background image and tints
 * a gradient from its palette. Both play buttons check the same conditions in order: expired
 * service, inactive account, then an outdated app. Each of these opens its own screen and finishes
 * this one; when none applies, playback values go into MultimediaReproductor's statics before it
 * starts. Playing the movie also sends a request that adds it to the recent list on the backend.
 */
package com.elrafen.Main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.Palette;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.florent37.picassopalette.PicassoPalette;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.elrafen.Cuenta.Inactiva;
import com.elrafen.Cuenta.SinServicio;
import com.elrafen.Functions.Security;
import com.elrafen.R;
import com.elrafen.Reproductores.MultimediaReproductor;
import com.elrafen.Reproductores.TrackSelectionHelper;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class ViewMovieDetails extends AppCompatActivity {
    /**
     * All of these statics must be set before onCreate; urlBKG and urlTrailer are dereferenced
     * there, so null values throw.
     */
    public static String category;
    public static String title;
    public static String description;
    public static String duration;
    public static String releaseDate;
    /**
     * Shown in the language label and passed to TrackSelectionHelper.mediaLanguage when the movie
     * plays.
     */
    public static String language;
    public static String urlBKG;
    public static String urlTrailer;
    public static String urlMovie;
    public static String categoryCVE;
    public static String cve;
    /**
     * Passed to the player only with the full movie, not with the trailer.
     */
    public static String userAgent;
    private ImageView movieDetailsBKG;
    private View GradientOverlay;
    private Button trailerBtn;
    private Button movieBtn;

    /**
     * Reports the play to the backend first, then fills the player's statics; movieUrl gets the
     * background image URL and vidAddress the movie stream.
     */
    private void ReproducirMovie() {
        // The request is asynchronous, so the player starts without waiting for it.
        UpdateRecent();
        MultimediaReproductor.isMovie = true;
        MultimediaReproductor.title = title;
        MultimediaReproductor.movieUrl = urlBKG;
        MultimediaReproductor.year = releaseDate;
        MultimediaReproductor.isTrailer = false;
        TrackSelectionHelper.mediaLanguage = language;
        MultimediaReproductor.userAgent = userAgent;
        MultimediaReproductor.vidAddress = urlMovie;
        startActivity(new Intent(ViewMovieDetails.this, MultimediaReproductor.class));
    }

    /**
     * Unlike the movie path, this skips UpdateRecent and leaves the player's language and
     * userAgent untouched.
     */
    private void ReproducirTrailer(String title) {
        MultimediaReproductor.isMovie = true;
        MultimediaReproductor.title = title;
        // The year line doubles as a label, e.g. "Trailer - 2010".
        MultimediaReproductor.year = "Trailer - " + releaseDate;
        MultimediaReproductor.isTrailer = true;
        MultimediaReproductor.movieUrl = urlBKG;
        MultimediaReproductor.vidAddress = urlTrailer;
        startActivity(new Intent(ViewMovieDetails.this, MultimediaReproductor.class));
    }

    /**
     * Fire-and-forget GET: both response callbacks are empty, so success and failure are ignored
     * alike.
     */
    private void UpdateRecent() {

        AsyncHttpClient.useConscryptSSLProvider();
        // Arguments are the fixNoHttpResponseException flag, the HTTP port and the HTTPS port.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        // With categoryCVE "1" and cve "42" the query ends in section=addRecent&rType=1&cve=42.
        String url = Ini.backend + "/api.php?section=addRecent&rType=" + categoryCVE + "&cve=" + cve;
        Log.d("DSDWS", url);
        // The backend receives the device identifier from Ini.idEquipo as a header on each
        // request.
        client.addHeader("DEVICEID", Ini.idEquipo);
        // Timeout in milliseconds, passed to the client as given.
        client.setTimeout(999999);
        client.get(ViewMovieDetails.this, url, null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {


            }

        });
    }


    @Override
    @SuppressLint("WrongViewCast")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.movie_details_view);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Same check as on the other screens; on mismatch the launch activity is started and setup
        // here still continues.
        if (!Security.getDecrypted(Ini.packageName).equals("ERES-com.mediaapp.player-UNPUTO")) {
            final Intent LaunchApp = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            LaunchApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(LaunchApp);
        }
        // Two separate back controls in the layout both just close the screen.
        findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(null);

        Typeface extraLight = Typeface.createFromAsset(getAssets(), "fonts/Adequate-ExtraLight.ttf");

        GradientOverlay = findViewById(R.id.GradientOverlay);
        movieDetailsBKG = findViewById(R.id.movieDetailsBKG);

        // An empty background URL leaves the view and gradient untouched.
        if (!urlBKG.isEmpty()) {
            // NO_CACHE and NO_STORE make Picasso skip its memory cache for reading and writing, so
            // the image is fetched again each time.
            RequestCreator load = Picasso.with(this).load(urlBKG).centerInside().fit().placeholder(R.drawable.bkg_gradient5).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
            PicassoPalette loadWithPalette = PicassoPalette.with(urlBKG, movieDetailsBKG);
            load.into(movieDetailsBKG, loadWithPalette.use(4).intoCallBack(new PicassoPalette.CallBack() {
                @Override
                public void onPaletteLoaded(Palette palette) {
                    // Builds a gradient that is transparent at the top and fades to a dark color
                    // taken from the poster's palette at the bottom, so text on top stays
                    // readable.
                    GradientOverlay.setBackground(MainMenu.getGradientDrawable(Color.parseColor("#00000000"), Color.parseColor("#00000000"), MainMenu.getBottomDarkColor(palette), MainMenu.getBottomDarkColor(palette)));
                }
            }));
        }

        trailerBtn = findViewById(R.id.trailerBtn);
        trailerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order matters: an expired service wins over an inactive account, which wins
                // over an outdated version.
                if (Ini.servicio.getTiempo().equals("Expired")) {
                    finish();
                    Intent AM = new Intent(ViewMovieDetails.this, SinServicio.class);
                    startActivity(AM);
                } else if (!Ini.cuenta.isStatus()) {
                    finish();
                    Intent AM = new Intent(ViewMovieDetails.this, Inactiva.class);
                    startActivity(AM);
                } else if ((!Ini.cuenta.getAppVersion().contains(Ini.installedVersion)) & (Ini.instVersion < Ini.onlineVersion)) {
                    finish();
                    Intent AM = new Intent(ViewMovieDetails.this, Outdated.class);
                    startActivity(AM);
                } else {
                    ReproducirTrailer(title);
                }
            }
        });

        movieBtn = findViewById(R.id.movieBtn);
        movieBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Ini.servicio.getTiempo().equals("Expired")) {
                    finish();
                    Intent AM = new Intent(ViewMovieDetails.this, SinServicio.class);
                    startActivity(AM);
                } else if (!Ini.cuenta.isStatus()) {
                    finish();
                    Intent AM = new Intent(ViewMovieDetails.this, Inactiva.class);
                    startActivity(AM);
                } else if ((!Ini.cuenta.getAppVersion().contains(Ini.installedVersion)) & (Ini.instVersion < Ini.onlineVersion)) {
                    finish();
                    Intent AM = new Intent(ViewMovieDetails.this, Outdated.class);
                    startActivity(AM);
                } else {
                    ReproducirMovie();
                }
            }
        });

        ImageView logo = findViewById(R.id.logo_movies);
        // Looks up the same view again; the reference set earlier is replaced with an identical
        // one.
        movieDetailsBKG = findViewById(R.id.movieDetailsBKG);

        TextView movieTitle = findViewById(R.id.movieTitle);
        TextView movieReleaseDate = findViewById(R.id.movieReleaseDate);
        TextView movieCategory = findViewById(R.id.movieCategory);
        TextView movieDuration = findViewById(R.id.movieDuration);
        TextView movieLanguage = findViewById(R.id.movieLanguage);
        TextView movieDesc = findViewById(R.id.movieDesc);

        movieTitle.setTypeface(extraLight);
        movieLanguage.setText(language);
        movieTitle.setText(title);
        movieReleaseDate.setText(releaseDate);
        // The leading " | " joins date, duration and category into one line of text.
        movieDuration.setText(" | " + duration);
        movieCategory.setText(" | " + category);
        movieDesc.setText(description);

        // An empty trailer URL hides the trailer button but keeps its space (INVISIBLE) and moves
        // focus to the movie button.
        if (urlTrailer.equals("")) {
            trailerBtn.setFocusable(false);
            trailerBtn.setVisibility(View.INVISIBLE);
            movieBtn.requestFocus();
        } else {
            trailerBtn.setVisibility(View.VISIBLE);
            trailerBtn.requestFocus();
        }

        // The logo is fetched from the backend each time, bypassing Picasso's memory cache.
        Picasso.with(this).load(Ini.backend + "/logo.png").memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(logo);

        // String.valueOf(null) yields "null", so focus is cleared only when some view actually
        // holds it.
        if (!String.valueOf(getCurrentFocus()).equals("null"))
            getCurrentFocus().clearFocus();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back, Delete and Escape close the screen; every other key goes to the default handler.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return false;
            case KeyEvent.KEYCODE_DEL:
                finish();
                return false;
            case KeyEvent.KEYCODE_ESCAPE:
                finish();
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Immersive full-screen flags are set again on each lifecycle step, since the system can
        // clear them while the activity is in the background.
        findViewById(R.id.MainLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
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
    }


    @Override
    protected void onStart() {
        super.onStart();
        findViewById(R.id.MainLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

}
