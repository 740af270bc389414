/*
 * Shows one serie's seasons. onCreate binds 25 hidden rows and starts a single request for
 * vidAddress + cve. Its response fills one adapter per season, reveals those rows and focuses the
 * first episode. Focusing an episode copies its fields into the header views. Clicking one calls
 * reproducir with 1-based season and episode numbers, and reproducir hands the episode to
 * MultimediaReproductor through its static fields. The static fields here must be set before the
 * activity starts, because onCreate and the request read them straight away.
 */
package com.elrafen.Main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.elrafen.Cuenta.Inactiva;
import com.elrafen.Cuenta.SinServicio;
import com.elrafen.CustomRecyclerview.TvRecyclerView;
import com.elrafen.DTO.ImagenMovie;
import com.elrafen.DTO.Main;
import com.elrafen.R;
import com.elrafen.Reproductores.MultimediaReproductor;
import com.elrafen.Reproductores.TrackSelectionHelper;
import com.elrafen.adapter.MovieAdapters;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A serie's seasons and episodes, one row per season (sTextN over recyclerViewN, N from 1, up to
 * the layout's 25). ViewSeries and SearchScreen set the static fields before starting it; the
 * seasons come from vidAddress + cve.
 */
public class ViewEpisodes extends AppCompatActivity {
    /**
     * Filled in by the calling screen before startActivity. Only SerieName, imagenAdress,
     * vidAddress and cve are read in this class.
     */
    public static String description, vidAddress, cve, releaseDate, imagenAdress, urlTrailer, categoryCVE, SerieName;
    /**
     * Each N from 1 to 25 needs sTextN and recyclerViewN ids in episodes_view. Otherwise the
     * lookup yields no view and the setup loop fails on it.
     */
    private static final int ROWS = 25;
    /**
     * Season titles, their rows and their adapters: three parallel lists where index s is season s
     * + 1.
     */
    private final List<TextView> seasonTitles = new ArrayList<>();
    private final List<TvRecyclerView> recyclerViewList = new ArrayList<>();
    private final List<MovieAdapters> episodeAdapterList = new ArrayList<>();
    private TextView episodeTitle, episodeDesc, episodeDuration, episodeLanguage, episodeReleaseDate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.episodes_view);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(null);

        episodeTitle = findViewById(R.id.episodeTitle);
        episodeDesc = findViewById(R.id.episodeDesc);
        episodeDuration = findViewById(R.id.episodeDuration);
        episodeLanguage = findViewById(R.id.episodeLanguage);
        episodeReleaseDate = findViewById(R.id.episodeReleaseDate);
        ((TextView) findViewById(R.id.serieTitle)).setText(SerieName);
        // The backdrop is the serie image, not an episode image, and it stays fixed while episodes
        // take focus.
        ViewMovie.loadBackdrop(this, imagenAdress, (ImageView) findViewById(R.id.episodesBkgImage), findViewById(R.id.GradientOverlay));

        findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Rows stay hidden until their season arrives.
        for (int i = 1; i <= ROWS; i++) {
            // A final 1-based copy of the loop index for the listener below, so row index 2
            // reports season 3.
            final int season = i;
            // Ids are resolved by name at run time, since a loop cannot refer to R.id.sText1 to
            // sText25 directly.
            seasonTitles.add(findViewById(getResources().getIdentifier("sText" + i, "id", getPackageName())));
            recyclerViewList.add((TvRecyclerView) findViewById(getResources().getIdentifier("recyclerView" + i, "id", getPackageName())));
            // Episodes use the landscape poster size, unlike ViewMovie's portrait rows.
            episodeAdapterList.add(new MovieAdapters(this, Ini.PosterImageWidthLand, Ini.PosterImageHeightLand, Ini.padding_in_px));
            seasonTitles.get(i - 1).setVisibility(View.GONE);
            recyclerViewList.get(i - 1).setVisibility(View.GONE);
            recyclerViewList.get(i - 1).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerViewList.get(i - 1).setAdapter(episodeAdapterList.get(i - 1));
            recyclerViewList.get(i - 1).setOnItemStateListener(new TvRecyclerView.OnItemStateListener() {
                @Override
                public void onItemViewClick(View view, int position) {
                    // Adapter positions start at 0, so the third tile of the second row plays as
                    // season 2, episode 3.
                    reproducir(((ImagenMovie) view.findViewById(R.id.image)).getMain(), season, position + 1);
                }

                @Override
                public void onItemViewFocusChanged(boolean gainFocus, View itemView, int position) {
                    // Focus loss is ignored, so the header keeps showing the last focused episode.
                    if (gainFocus) {
                        Main m = ((ImagenMovie) itemView.findViewById(R.id.image)).getMain();
                        episodeTitle.setText(m.getTitle());
                        episodeDesc.setText(m.getSubTitle());
                        episodeDuration.setText(m.getDuration());
                        episodeLanguage.setText(m.getLanguage());
                        episodeReleaseDate.setText(m.getReleaseDate());
                    }
                }
            });
        }
        obtenerCapitulos();
    }

    /**
     * {"seasons": [[episode, ...], ...]}: season N is the Nth list, episode M its Mth entry, each
     * {title, description, duration, language, release_date (yyyy-mm-dd), image, video, user_agent}.
     */
    private void obtenerCapitulos() {
        // Switches the HTTP library to the Conscrypt TLS provider before the client is built.
        AsyncHttpClient.useConscryptSSLProvider();
        // Uses the standard ports 80 and 443 for http and https.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        // Every request sends the device id in a DEVICEID header.
        client.addHeader("DEVICEID", Ini.idEquipo);
        // The request is asynchronous. Rows stay hidden, and the header stays empty, until the
        // response arrives; a failed request leaves them that way.
        client.get(this, vidAddress + cve, null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    JSONArray seasons = response.getJSONArray("seasons");
                    // Seasons past the 25th are dropped because there is no row to hold them.
                    for (int s = 0; s < seasons.length() && s < ROWS; s++) {
                        JSONArray episodes = seasons.getJSONArray(s);
                        for (int i = 0; i < episodes.length(); i++) {
                            JSONObject e = episodes.getJSONObject(i);
                            Main m = new Main();
                            // getString throws on a missing key. That ends the whole parse:
                            // seasons already shown stay, later ones are skipped, and the
                            // first-episode selection below is not reached.
                            m.setTitle(e.getString("title"));
                            m.setSubTitle(e.getString("description"));
                            m.setDuration(e.getString("duration"));
                            m.setLanguage(e.getString("language"));
                            m.setReleaseDate(e.getString("release_date"));
                            m.setUrlLogo(e.getString("image"));
                            m.setUrlMovie(e.getString("video"));
                            m.setUserAgent(e.getString("user_agent"));
                            episodeAdapterList.get(s).addMainItem(m);
                        }
                        // The label numbers the season from its list position, so list index 0
                        // reads "Season 1".
                        seasonTitles.get(s).setText("Season " + (s + 1));
                        seasonTitles.get(s).setVisibility(View.VISIBLE);
                        recyclerViewList.get(s).setVisibility(View.VISIBLE);
                    }
                    // Runs after every season is filled, so the header shows the first episode of
                    // season 1.
                    recyclerViewList.get(0).setItemSelected(0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Plays the episode behind the same checks as ViewMovieDetails' buttons: expired service,
     * inactive account, outdated app.
     */
    private void reproducir(Main m, int season, int episode) {
        // The checks run in a fixed order: expired service, then inactive account, then outdated
        // app. The first that matches closes this screen and opens its notice instead of playing.
        if (Ini.servicio.getTiempo().equals("Expired")) {
            finish();
            startActivity(new Intent(ViewEpisodes.this, SinServicio.class));
        } else if (!Ini.cuenta.isStatus()) {
            finish();
            startActivity(new Intent(ViewEpisodes.this, Inactiva.class));
        } else if ((!Ini.cuenta.getAppVersion().contains(Ini.installedVersion)) & (Ini.instVersion < Ini.onlineVersion)) {
            finish();
            startActivity(new Intent(ViewEpisodes.this, Outdated.class));
        } else {
            // Both flags are cleared so the player treats this as a serie episode, not a movie or
            // a trailer.
            MultimediaReproductor.isMovie = false;
            MultimediaReproductor.isTrailer = false;
            MultimediaReproductor.title = SerieName;
            // Pads to two digits: season 1, episode 3 gives "S01E03", while episode 105 of season
            // 12 gives "S12E105".
            MultimediaReproductor.Episode = String.format("S%02dE%02d", season, episode);
            MultimediaReproductor.year = m.getReleaseDate();
            // The player gets the serie image; the episode's own image is not passed on.
            MultimediaReproductor.serieUrl = imagenAdress;
            MultimediaReproductor.vidAddress = m.getUrlMovie();
            MultimediaReproductor.userAgent = m.getUserAgent();
            TrackSelectionHelper.mediaLanguage = m.getLanguage();
            startActivity(new Intent(ViewEpisodes.this, MultimediaReproductor.class));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape close only this screen, returning to whichever screen opened it.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
