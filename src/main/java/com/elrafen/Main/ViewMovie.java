/*
 * Serves as the base screen for movie sections, and ViewSeries reuses it through the protected
 * constructor. onCreate binds 40 hidden rows and calls getCategories. For each category that call
 * receives, it fires its own obtenerMovies request, and each reply fills the adapter of its row,
 * adds to the running total and reveals the row. Focus changes go to mostrarInfo, clicks go to
 * onImageClick, which passes the title to ViewMovieDetails through static fields, and the search
 * button hands every loaded title to SearchScreen. The static fields are read when the activity
 * object is constructed, so callers must set them before startActivity.
 */
package com.elrafen.Main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.florent37.picassopalette.PicassoPalette;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.elrafen.CustomRecyclerview.TvRecyclerView;
import com.elrafen.DTO.ImagenMovie;
import com.elrafen.DTO.Main;
import com.elrafen.R;
import com.elrafen.adapter.MovieAdapters;
import com.elrafen.interfaces.OnVideoClickListener;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Catalogue of a movie section: one row of posters per category (tbtN over recyclerViewN, up to
 * the layout's 40 rows), the focused title's info over its backdrop, search and details. MainMenu
 * sets category (the section's category API), busqueda (its titles API) and categoryCVE (the
 * section) before starting it. ViewSeries is this screen for a serie section.
 */
public class ViewMovie extends AppCompatActivity implements OnVideoClickListener {
    /**
     * Read only by the public constructor, when the system creates the activity. Changing them
     * later does not affect a screen that already exists.
     */
    public static String category, busqueda, categoryCVE;
    private static final int ROWS = 40;
    /**
     * Fixed per instance: the category API, the titles API and the section, as passed by the
     * public constructor or a subclass.
     */
    private final String categoria, busquedaApi;
    protected final String seccionCVE;
    /**
     * Chooses the "Movies" or "Series" heading and the search mode passed to SearchScreen.
     */
    private final boolean movies;
    private final List<TextView> Categories = new ArrayList<>();
    private final List<TvRecyclerView> recyclerViewList = new ArrayList<>();
    private final List<MovieAdapters> movieAdapterList = new ArrayList<>();
    private TextView itemTotal, movieTitle, movieDesc, movieDuration, movieCategory, movieLanguage, movieReleaseDate;
    private ImageView movieBkgImage, GradientOverlay;
    /**
     * The sum of titles over every category reply so far. Replies can arrive in any order, so it
     * grows until the last one lands.
     */
    private int total;

    /**
     * The public no-argument constructor is the one the system calls, so it takes the section's
     * values from the static fields.
     */
    public ViewMovie() {
        this(category, busqueda, categoryCVE, true);
    }

    protected ViewMovie(String categoria, String busquedaApi, String seccionCVE, boolean movies) {
        this.categoria = categoria;
        this.busquedaApi = busquedaApi;
        this.seccionCVE = seccionCVE;
        this.movies = movies;
    }

    /**
     * Loads url into image and gives overlay the gradient of the image's palette, as
     * ViewMovieDetails does with its backdrop.
     */
    static void loadBackdrop(Context context, String url, ImageView image, final View overlay) {
        // The placeholder shows until the image loads. Once the palette is extracted, the callback
        // paints the overlay with a gradient of two transparent stops and two copies of MainMenu's
        // bottom dark color for that palette.
        Picasso.with(context).load(url).fit().centerCrop().placeholder(R.drawable.bkg_gradient5)
                .into(image, PicassoPalette.with(url, image).use(4).intoCallBack(new PicassoPalette.CallBack() {
                    @Override
                    public void onPaletteLoaded(Palette palette) {
                        overlay.setBackground(MainMenu.getGradientDrawable(Color.TRANSPARENT, Color.TRANSPARENT, MainMenu.getBottomDarkColor(palette), MainMenu.getBottomDarkColor(palette)));
                    }
                }));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modern_movie_view);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(null);

        itemTotal = findViewById(R.id.itemTotal);
        movieTitle = findViewById(R.id.movieTitle);
        movieDesc = findViewById(R.id.movieDesc);
        movieDuration = findViewById(R.id.movieDuration);
        movieCategory = findViewById(R.id.movieCategory);
        movieLanguage = findViewById(R.id.movieLanguage);
        movieReleaseDate = findViewById(R.id.movieReleaseDate);
        movieBkgImage = findViewById(R.id.movieBkgImage);
        GradientOverlay = findViewById(R.id.GradientOverlay);
        ((TextView) findViewById(R.id.sectionTitle)).setText(movies ? "Movies" : "Series");
        // The backend logo bypasses Picasso's memory cache in both directions, so it is fetched
        // again on each visit.
        Picasso.with(this).load(Ini.backend + "/logo.png").memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into((ImageView) findViewById(R.id.logo_movies));

        findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.searchBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buscar();
            }
        });

        // Rows stay hidden until their category has titles.
        for (int i = 0; i < ROWS; i++) {
            Categories.add(findViewById(getResources().getIdentifier("tbt" + i, "id", getPackageName())));
            recyclerViewList.add((TvRecyclerView) findViewById(getResources().getIdentifier("recyclerView" + i, "id", getPackageName())));
            movieAdapterList.add(new MovieAdapters(this, Ini.PosterImageWidth, Ini.PosterImageHeight, Ini.padding_in_px));
            Categories.get(i).setVisibility(View.GONE);
            recyclerViewList.get(i).setVisibility(View.GONE);
            recyclerViewList.get(i).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerViewList.get(i).setAdapter(movieAdapterList.get(i));
            recyclerViewList.get(i).setOnItemStateListener(new TvRecyclerView.OnItemStateListener() {
                @Override
                public void onItemViewClick(View view, int position) {
                    // A click goes through onImageClick, the same entry point that the
                    // OnVideoClickListener interface exposes.
                    onImageClick((ImagenMovie) view.findViewById(R.id.image));
                }

                @Override
                public void onItemViewFocusChanged(boolean gainFocus, View itemView, int position) {
                    if (gainFocus) {
                        // Each focus change loads the backdrop again, so moving along a row
                        // triggers an image load per tile.
                        mostrarInfo(((ImagenMovie) itemView.findViewById(R.id.image)).getMain());
                    }
                }
            });
        }
        getCategories();
    }

    private void mostrarInfo(Main m) {
        movieTitle.setText(m.getTitle());
        movieDesc.setText(m.getSubTitle());
        movieDuration.setText(m.getDuration());
        movieCategory.setText(m.getCategory());
        movieLanguage.setText(m.getLanguage());
        movieReleaseDate.setText(m.getReleaseDate());
        // The title's image doubles as the backdrop, and its palette recolors the overlay.
        loadBackdrop(this, m.getUrlLogo(), movieBkgImage, GradientOverlay);
    }

    /**
     * The section's categories: {"Categories": [ids], "CategorieName": [names]}. Row i gets
     * category i, beyond the layout's rows categories are left out.
     */
    private void getCategories() {
        AsyncHttpClient.useConscryptSSLProvider();
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.addHeader("DEVICEID", Ini.idEquipo);
        // Asks for the section's categories by its category API name.
        client.get(this, Ini.backend + "/api.php?section=" + categoria, null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    JSONArray categories = response.getJSONArray("Categories");
                    JSONArray categoryName = response.getJSONArray("CategorieName");
                    // Categories past the 40th are dropped. Names are matched by index, so a
                    // CategorieName list shorter than Categories throws and skips every remaining
                    // row.
                    for (int i = 0; i < categories.length() && i < ROWS; i++) {
                        // The row label is set before that row's request starts, so obtenerMovies
                        // can copy it into each title as its category.
                        Categories.get(i).setText(categoryName.getString(i));
                        // One request per category, all started without waiting. A row's position
                        // is set by its category order, not by the order in which replies arrive.
                        obtenerMovies(i, categories.getInt(i));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fills row with the titles of category cve: {"titles": [{cve, title, description,
     * release_date, image, trailer, and for a movie duration, language, video, user_agent}]}.
     */
    private void obtenerMovies(final int row, int cve) {
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.addHeader("DEVICEID", Ini.idEquipo);
        // With busquedaApi "movies" and cve 7, this asks for /api.php?section=movies&cve=7 on the
        // backend.
        client.get(this, Ini.backend + "/api.php?section=" + busquedaApi + "&cve=" + cve, null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    JSONArray titles = response.getJSONArray("titles");
                    for (int i = 0; i < titles.length(); i++) {
                        JSONObject t = titles.getJSONObject(i);
                        Main m = new Main();
                        // Missing keys read with getString throw and stop this row's parse.
                        m.setCve(t.getString("cve"));
                        m.setTitle(t.getString("title"));
                        m.setSubTitle(t.getString("description"));
                        m.setReleaseDate(t.getString("release_date"));
                        m.setUrlLogo(t.getString("image"));
                        m.setUrlTrailer(t.getString("trailer"));
                        // optString gives "" for a missing key, so serie titles without these
                        // fields still parse.
                        m.setDuration(t.optString("duration"));
                        m.setLanguage(t.optString("language"));
                        m.setUrlMovie(t.optString("video"));
                        m.setUserAgent(t.optString("user_agent"));
                        m.setCategory(Categories.get(row).getText().toString());
                        movieAdapterList.get(row).addMainItem(m);
                    }
                    // An empty category adds 0 to the total and leaves its row hidden.
                    total += titles.length();
                    itemTotal.setText("(" + total + ")");
                    if (titles.length() > 0) {
                        Categories.get(row).setVisibility(View.VISIBLE);
                        recyclerViewList.get(row).setVisibility(View.VISIBLE);
                        // Only row 0 gets the first selection. If the first category has no
                        // titles, nothing is selected until the user moves focus.
                        if (row == 0)
                            recyclerViewList.get(0).setItemSelected(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * SearchScreen over every title loaded: "Title (year)" and its entry, the fields that
     * SearchScreen splits on " -_-_-_- ".
     */
    private void buscar() {
        // Fresh lists replace the previous search data each time, so SearchScreen sees only the
        // titles loaded at this moment.
        SearchScreen.Titles = new ArrayList<>();
        SearchScreen.TitlesInfo = new ArrayList<>();
        for (MovieAdapters adapter : movieAdapterList) {
            for (Main m : adapter.getMainModelList()) {
                // A title "Alpha" with release "2019" is listed as "Alpha (2019)". Adapters still
                // waiting for their reply add nothing.
                String title = m.getTitle() + " (" + m.getReleaseDate() + ")";
                SearchScreen.Titles.add(title);
                // Each entry repeats the listed title, then the searchInfo fields, with " -_-_-_-
                // " between every part.
                SearchScreen.TitlesInfo.add(title + " -_-_-_- " + TextUtils.join(" -_-_-_- ", searchInfo(m)));
            }
        }
        SearchScreen.categoryCVE = seccionCVE;
        SearchScreen.movieSearch = movies;
        startActivity(new Intent(this, SearchScreen.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * A movie's fields after its title, in the order SearchScreen reads them.
     */
    protected String[] searchInfo(Main m) {
        // The order here is a contract with SearchScreen's split; a subclass that overrides this
        // must keep the order SearchScreen expects for its mode.
        return new String[]{m.getSubTitle(), m.getCategory(), m.getDuration(), m.getReleaseDate(), m.getUrlLogo(),
                m.getUrlTrailer(), m.getUrlMovie(), m.getUserAgent(), m.getCve()};
    }

    @Override
    public void onImageClick(ImagenMovie tile) {
        Main m = tile.getMain();
        // ViewMovieDetails reads these static fields when it starts, so they are all set before
        // startActivity.
        ViewMovieDetails.title = m.getTitle();
        ViewMovieDetails.description = m.getSubTitle();
        ViewMovieDetails.category = m.getCategory();
        ViewMovieDetails.duration = m.getDuration();
        ViewMovieDetails.releaseDate = m.getReleaseDate();
        ViewMovieDetails.language = m.getLanguage();
        ViewMovieDetails.urlBKG = m.getUrlLogo();
        ViewMovieDetails.urlTrailer = m.getUrlTrailer();
        ViewMovieDetails.urlMovie = m.getUrlMovie();
        ViewMovieDetails.userAgent = m.getUserAgent();
        ViewMovieDetails.cve = m.getCve();
        // Passes on the section this screen was created with, not the current static categoryCVE.
        ViewMovieDetails.categoryCVE = seccionCVE;
        startActivity(new Intent(this, ViewMovieDetails.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape close only this catalogue, returning to the screen that opened it.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
