/*
 * Lists every title once, sorted, lets the user filter that list by typing, and opens a details
 * screen for the chosen title. The caller fills the static Titles, TitlesInfo, movieSearch and
 * categoryCVE before starting the activity. When an item is picked, the records in TitlesInfo that
 * contain its text are split on " -_-_-_- " into fields, which are copied into the statics of
 * ViewMovieDetails or ViewEpisodes, depending on movieSearch, before that screen starts. A handler
 * timer, restarted on each resume and each user interaction, clears the stored search text when no
 * query is active.
 */
package com.elrafen.Main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.elrafen.Functions.Security;
import com.elrafen.R;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SearchScreen extends AppCompatActivity {
    public static String categoryCVE;
    /**
     * Chooses both the record layout used for parsing and, through okMovie, which screen opens.
     */
    public static boolean movieSearch;
    /**
     * Full records whose text includes a display title; onCreate copies them into an array once,
     * so later changes to this list are not seen by the click handler.
     */
    public static List<String> TitlesInfo;
    /**
     * onCreate deduplicates and sorts this shared list in place, and the adapter displays it
     * directly.
     */
    public static List<String> Titles;
    /**
     * Delay in milliseconds before disconnectCallback runs.
     */
    public static final long DISCONNECT_TIMEOUT = 1200L;
    SearchView searchView;
    ListView searchList;
    ArrayAdapter<String> searchAdapter;
    private TextView readyTitle;
    /**
     * True while the query text is non-empty; decides whether Back closes the keyboard or the
     * screen.
     */
    private boolean searching = false;
    private String searchText = "";
    /**
     * Tracked by openKeyboard and closeKeyboard only, not read back from the input method manager.
     */
    private boolean isKeyboardVisible;


    private void closeKeyboard() {
        isKeyboardVisible = false;
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
    }

    private void openKeyboard() {
        isKeyboardVisible = true;
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Set by the last matching record; it keeps its previous value when no record matches.
     */
    private boolean okMovie;

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.search);
        if (!Security.getDecrypted(Ini.packageName).equals("ERES-com.mediaapp.player-UNPUTO")) {
            final Intent LaunchApp = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            LaunchApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(LaunchApp);
        }
        readyTitle = findViewById(R.id.ready);
        final String[] titleEntries = TitlesInfo.toArray(new String[TitlesInfo.size()]);
        searchView = findViewById(R.id.searchView);
        openKeyboard();
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        searchList = findViewById(R.id.searchList);
        searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Reads the item at the position in the adapter's current list, which after
                // filtering may differ from its position in Titles.
                String itemValue = (String) searchList.getItemAtPosition(position);
                // Every record containing the item text matches, so the last matching record
                // decides the static values copied out.
                for (String itemInfo : titleEntries) {
                    if (itemInfo.contains(itemValue)) {
                        if (movieSearch) {
                            // Movie entries need at least 10 fields separated by " -_-_-_- " and
                            // series entries at least 7. Fewer fields throw
                            // ArrayIndexOutOfBoundsException. If field 1 is "null", the description
                            // is left empty.
                            String[] FullItem = itemInfo.split(" -_-_-_- ");
                            if (FullItem[1].equals("null"))
                                ViewMovieDetails.description = "";
                            else
                                ViewMovieDetails.description = FullItem[1];
                            ViewMovieDetails.category = FullItem[2];
                            ViewMovieDetails.duration = FullItem[3];
                            ViewMovieDetails.releaseDate = FullItem[4];
                            ViewMovieDetails.urlBKG = FullItem[5];
                            ViewMovieDetails.urlTrailer = FullItem[6];
                            ViewMovieDetails.urlMovie = FullItem[7];
                            ViewMovieDetails.userAgent = FullItem[8];
                            ViewMovieDetails.cve = FullItem[9];
                            ViewMovieDetails.categoryCVE = categoryCVE;
                            // Drops everything from the first " (", e.g. "Heat (1995)" becomes
                            // "Heat".
                            ViewMovieDetails.title = StringUtils.substringBefore(itemValue, " (");
                            okMovie = true;
                        } else {
                            String[] FullItem = itemInfo.split(" -_-_-_- ");
                            if (FullItem[1].equals("null"))
                                ViewEpisodes.description = "";
                            else
                                ViewEpisodes.description = FullItem[1];
                            // Base URL ending in "cve="; ViewEpisodes receives the series key
                            // separately in cve.
                            ViewEpisodes.vidAddress = Ini.backend + "/api.php?section=capitulo&cve=";
                            ViewEpisodes.cve = FullItem[6];
                            ViewEpisodes.releaseDate = FullItem[3];
                            ViewEpisodes.imagenAdress = FullItem[4];
                            ViewEpisodes.urlTrailer = FullItem[5];
                            ViewEpisodes.categoryCVE = categoryCVE;
                            ViewEpisodes.SerieName = StringUtils.substringBefore(itemValue, " (");
                            okMovie = false;

                        }
                    }
                }

                Intent intent;
                if (okMovie)
                    intent = new Intent(SearchScreen.this, ViewMovieDetails.class);
                else
                    intent = new Intent(SearchScreen.this, ViewEpisodes.class);

                startActivity(intent);

            }
        });

        searchView.setIconifiedByDefault(false);

        // A HashSet drops duplicate titles but loses their order, which the sort below restores.
        HashSet<String> hashSet = new HashSet<String>();
        hashSet.addAll(Titles);
        Titles.clear();
        Titles.addAll(hashSet);

        // The count is taken after duplicates are removed, e.g. titles A, B, A give "Ready To Play
        // (2)".
        readyTitle.setText("Ready To Play (" + String.valueOf(Titles.size()) + ")");

        Collections.sort(Titles);
        searchAdapter = new ArrayAdapter<String>(this, R.layout.search_item_layout, Titles);
        searchList.setAdapter(searchAdapter);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (s.length() > 0) {
                    searching = true;
                    searchText = s;
                } else {
                    searchText = "";
                    searching = false;
                }
                // The adapter filter runs asynchronously and updates the list once it finishes.
                searchAdapter.getFilter().filter(s);

                // Returning false lets the SearchView keep its default handling.
                return false;
            }
        });

        searchView.requestFocus();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Delete, Back and Escape share one path: they close the keyboard while a query is typed
        // and it is marked visible, and finish the activity otherwise.
        if (keyCode == KeyEvent.KEYCODE_DEL | keyCode == KeyEvent.KEYCODE_BACK | keyCode == KeyEvent.KEYCODE_ESCAPE) {
            if (searching == true & isKeyboardVisible == true) {
                closeKeyboard();
            } else {
                finish();
            }

        }
        return false;
    }


    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The idle timer starts on every resume and is cancelled in onStop.
        resetDisconnectTimer();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
        stopDisconnectTimer();

    }

    @Override
    public void onUserInteraction() {
        // Any touch or key restarts the timer, so the callback runs only after DISCONNECT_TIMEOUT
        // of inactivity.
        resetDisconnectTimer();

    }

    public void resetDisconnectTimer() {
        // Removing before posting keeps at most one pending callback.
        disconnectHandler.removeCallbacks(disconnectCallback);
        disconnectHandler.postDelayed(disconnectCallback, DISCONNECT_TIMEOUT);
    }

    public void stopDisconnectTimer() {
        disconnectHandler.removeCallbacks(disconnectCallback);
    }

    /**
     * The Callback only sees plain messages; runnables posted with postDelayed run directly and
     * skip it.
     */
    private Handler disconnectHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return true;
        }
    });

    private Runnable disconnectCallback = new Runnable() {
        @Override
        public void run() {
            // Clears the stored search text only when no query is being typed.
            if (searching == false) {
                searchText = "";

            }

        }
    };
}
