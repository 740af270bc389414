/*
 * Builds a full-screen landscape home menu. On creation it fills a settings panel from account
 * data held in static Ini fields, fetches the list of sections from the backend into one
 * horizontal TvRecyclerView, and looks up the public IP address. Choosing a tile either opens a
 * movie, series or live screen, after writing the tile's category and busqueda into that screen's
 * static fields, or swaps the row for the settings panel. Locked tiles first pass through a PIN
 * pad, with their target parked in fields until the correct PIN arrives. Back-type keys close the
 * PIN pad first, then the settings panel, and only then ask to exit; most settings actions end by
 * relaunching the app through its launch intent.
 */
package com.elrafen.Main;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.elrafen.CustomClasses.PinLock.IndicatorDots;
import com.elrafen.CustomClasses.PinLock.PinLockListener;
import com.elrafen.CustomClasses.PinLock.PinLockView;
import com.elrafen.CustomRecyclerview.TvRecyclerView;
import com.elrafen.DTO.ImagenMovie;
import com.elrafen.DTO.Main;
import com.elrafen.Functions.Security;
import com.elrafen.R;
import com.elrafen.Reproductores.TvView;
import com.elrafen.adapter.MainMenuAdapters;
import com.elrafen.interfaces.OnVideoClickListener;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing OnVideoClickListener lets the adapter, which receives this activity in its
 * constructor, route tile clicks back to onImageClick.
 */
public class MainMenu extends AppCompatActivity implements ComponentCallbacks2, OnVideoClickListener {

    /**
     * Holds only recyclerView0, and most code reaches the row directly with get(0) rather than
     * through an index.
     */
    private List<TvRecyclerView> recyclerViewList;
    private List<MainMenuAdapters> adapterList;
    private Context context;
    private TextView AppVersion, MenuText, UserAccount, ipAddress, Expires, myReferralCode, myReferrer;
    private RelativeLayout select;
    private IndicatorDots IndicatorDots;
    private PinLockView PinLock;
    /**
     * Target of a locked tile, stored by showPinPad and read by the PIN listener once the correct
     * PIN is entered; reset to empty strings after a successful unlock.
     */
    private String sectionToGo, categoryToUse, busquedaToUse;
    /**
     * True while the PIN overlay is showing; onKeyDown checks it before anything else, so Back
     * closes the pad before it leaves settings or offers to exit.
     */
    private boolean pinView;
    private RelativeLayout pinLockView;
    private TextView wrongPassword;
    /**
     * True while the section row is shown and false while the settings panel is open; decides
     * whether Back asks to exit or returns to the row.
     */
    private boolean CategoriesVisible = true;
    /**
     * Created once in onCreate and reused; onKeyDown sets its title, message and both buttons
     * again every time before showing it.
     */
    private AlertDialog exitDialog;
    private Button addReferralCode, toggleLocked;
    public static int Language;
    /**
     * Days left on the account, parsed from the fourth dash-separated field of the service time;
     * stays 31 when that field is missing or not a number, so the expiry reminder stays hidden.
     */
    private int days = 31;
    private TextView Signature;
    /**
     * Index in the server's sections array of the last entry with default equal to 1; used after
     * loading to scroll to and select that tile.
     */
    private int defaultSelected = 0;

    /**
     * Static flags that other screens can read; autoPlayChecked starts as true.
     */
    public static boolean moverXY, autoPlayChecked = true;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Everything here runs synchronously, but the section list and the IP arrive later through
        // asynchronous callbacks, so the row stays empty until obtenerDatosCategoria's success
        // handler fills it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topmedia_menu);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(null);

        // When the decrypted Ini.packageName differs from the fixed expected string, the app's
        // launch activity is started with CLEAR_TOP; nothing returns or finishes here, so the rest
        // of onCreate still runs.
        if (!Security.getDecrypted(Ini.packageName).equals("ERES-com.mediaapp.player-UNPUTO")) {
            Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mStartActivity);
        }

        ImageView img = findViewById(R.id.background);
        // Both Picasso memory policies are disabled, so the image is neither looked up in nor
        // saved to the memory cache, and each creation requests it from the backend again.
        Picasso.with(this).load(Ini.backend + "/main_background.php").memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(img);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        {
            MenuText = findViewById(R.id.MenuText);
            UserAccount = findViewById(R.id.UserAccount);
            Expires = findViewById(R.id.Expires);
            ipAddress = findViewById(R.id.ipAddress);
            AppVersion = findViewById(R.id.Version);
            myReferralCode = findViewById(R.id.myReferralCode);
            myReferrer = findViewById(R.id.myReferrer);
            Signature = findViewById(R.id.Signature);
            Signature.setText(Security.checkSign(this));

            toggleLocked = findViewById(R.id.toggleLocked);


            // The label reflects Ini.lockedEnabled at creation time; pressing the button flips the
            // saved preference and relaunches, and the label is read again on the next creation.
            toggleLocked.setText(Ini.lockedEnabled.equals("1") ? "Disable Adult Content" : "Enable Adult Content");


            // Does the same as the settings branch of onKeyDown: it fades the row back in, hides
            // the settings panel and restores the HOME title, so both paths must be changed
            // together.
            findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    recyclerViewList.get(0).requestFocus();
                    recyclerViewList.get(0).animate().alpha(1.0f);
                    findViewById(R.id.SettingsView).animate().alpha(0.0f);
                    findViewById(R.id.SettingsView).setVisibility(View.GONE);

                    MenuText.setText("HOME");
                    CategoriesVisible = true;
                }
            });

            toggleLocked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleLockedSections();
                }
            });

            findViewById(R.id.unlinkBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only Yes calls unlink; No just dismisses the dialog and changes nothing.
                    new android.support.v7.app.AlertDialog.Builder(MainMenu.this)
                            .setTitle("Unlink")
                            .setIcon(R.drawable.topmedia_logo)
                            .setMessage("Do you want to unlink your account?")

                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {
                                    unlink();
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).show();
                }
            });

            findViewById(R.id.RestartBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RestartApp();
                }
            });

            findViewById(R.id.clearData).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On Yes, the order is cache directory first, then all app data, then the
                    // relaunch.
                    new android.support.v7.app.AlertDialog.Builder(MainMenu.this)
                            .setTitle("Data")
                            .setIcon(R.drawable.topmedia_logo)
                            .setMessage("Delete Cache & Data?")

                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {
                                    deleteCache(MainMenu.this);
                                    clearAppData();
                                    RestartApp();
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).show();
                }
            });
            // The text before the first space, split on '-', must give year at index 0, month at 1
            // and day at 2; an optional day count at index 3 is the only field that is guarded.
            String[] res = StringUtils.substringBefore(Ini.servicio.getTiempo(), " ").split("-");
            String res_month = res[1];
            String res_day = res[2];
            String res_year = res[0];
            // Any parse failure, such as no fourth field or non-numeric text, is swallowed and
            // leaves days at its default of 31.
            try {
                days = (Integer.parseInt(res[3]));
            } catch (Exception e) {
            }

            UserAccount.setText("Your player is linked to the account '" + Ini.cuenta.getUser() + "'");
            // Reorders the year-first fields into month/day/year for display.
            Expires.setText("The account expires on " + res_month + "/" + res_day + "/" + res_year);

            AppVersion.setText("v" + Ini.installedVersion);

            myReferralCode.setText(Ini.cuenta.getReferralCode());
            myReferrer.setText(Ini.cuenta.getReferredBy());

            addReferralCode = findViewById(R.id.addReferralCode);
            // The add-referral button is shown and wired only when the referrer text is exactly
            // "No Referrer"; for any other value it keeps whatever visibility the layout gives it.
            if (Ini.cuenta.getReferredBy().equals("No Referrer")) {
                addReferralCode.setVisibility(View.VISIBLE);
                addReferralCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The input box is created with the application context and white text;
                        // the dialog supplies its buttons and title around it.
                        final EditText input = new EditText(getApplicationContext());
                        input.setInputType(InputType.TYPE_CLASS_TEXT);
                        input.setTextColor(Color.parseColor("#FFFFFF"));
                        new android.support.v7.app.AlertDialog.Builder(MainMenu.this)
                                .setTitle("Referral Program")
                                .setIcon(R.drawable.topmedia_logo)
                                .setMessage("Add your referral code")
                                .setView(input)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // Passes the raw entered text, including an empty string,
                                        // straight to addReferralCode; the server decides whether
                                        // it is valid.
                                        addReferralCode(input.getText().toString());
                                    }
                                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        }).show();
                    }
                });
            }
        }
        adapterList = new ArrayList<>();

        // Adapters and recycler views are paired by index. Row i uses
        // adapterList.get(i), so both lists must stay the same length and order.
        adapterList.add(new MainMenuAdapters(this, Ini.MainPosterImageWidth, Ini.MainPosterImageHeight, Ini.padding_in_px, this));


        recyclerViewList = new ArrayList<>();

        // Only one row is registered, so recyclerViewList and adapterList each hold exactly one
        // entry.
        recyclerViewList.add(findViewById(R.id.recyclerView0));


        // The loop bound of 1 matches the single row; each call starts an asynchronous request
        // that fills adapterList.get(i), so the listeners attached below are in place before any
        // data arrives.
        for (int i = 0; i < 1; i++) {
            recyclerViewList.get(i).setFocusable(true);
            obtenerDatosCategoria(i);

        }


        // For each row: a horizontal LinearLayoutManager, the adapter at the same index, and a
        // listener for clicks and focus changes.
        for (int i = 0; i < recyclerViewList.size(); i++) {
            recyclerViewList.get(i).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerViewList.get(i).setAdapter(adapterList.get(i));
            recyclerViewList.get(i).setOnItemStateListener(new TvRecyclerView.OnItemStateListener() {
                @Override
                public void onItemViewClick(View view, int position) {
                    // Looks up R.id.image inside the clicked item and casts it to ImagenMovie; any
                    // exception, whether a missing view, a wrong type or a failure inside
                    // onImageClick, is swallowed and the click does nothing.
                    try {
                        View imageView = view.findViewById(R.id.image);
                        onImageClick((ImagenMovie) imageView);
                    } catch (Exception e) {

                    }

                }

                @Override
                public void onItemViewFocusChanged(boolean gainFocus, View itemView, int position) {
                    // Only gaining focus changes the highlight; losing focus does nothing, because
                    // select() clears the previous item when the next one gains focus.
                    if (gainFocus) {
                        try {
                            RelativeLayout rl = itemView.findViewById(R.id.llmain);
                            select(rl);
                        } catch (Exception E) {
                        }

                    }

                }


            });
        }


        // Uses the platform AlertDialog rather than the support builder used elsewhere; its
        // content is filled in only when onKeyDown shows it.
        exitDialog = new AlertDialog.Builder(
                MainMenu.this).create();
        // The IP lookup starts now, and its result replaces the ipAddress text whenever the
        // response comes back.
        getIPAddress();

        pinLockView = findViewById(R.id.pin_lock_view);
        wrongPassword = findViewById(R.id.wrongPassword);
        PinLock = findViewById(R.id.pin_lock);
        // The listener and the indicator dots are attached once here; showPinPad only changes
        // visibility and focus, so the pad relies on this setup having run.
        PinLock.setPinLockListener(mPinLockListener);
        IndicatorDots = findViewById(R.id.indicator_dots);
        PinLock.attachIndicatorDots(IndicatorDots);


        // Shows the reminder for 3 or fewer days, which includes 0 and negative counts; with the
        // default of 31 it never appears.
        if (days<=3){
            expiresSoonDialog();
        }

    }


    /**
     * Builds the message from days: 2 gives "in 2 days,", while 1 is replaced by "at 12am,". The
     * only button just closes the dialog.
     */
    private void expiresSoonDialog() {
        String daySuffix = "in " + days + " days,";
        if (days == 1) {
            daySuffix = "at 12am,";
        }
        String message = "Your account will expire " + daySuffix + " please contact your provider.";
        new android.support.v7.app.AlertDialog.Builder(MainMenu.this)
                .setTitle("Reminder")
                .setIcon(R.drawable.topmedia_logo)
                .setMessage(message)
                .setPositiveButton("Alright", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .show();

    }

    /**
     * On KitKat and later it asks ActivityManager to clear the app's user data; on older versions
     * it runs the shell command "pm clear" with the package name. Any exception is printed and
     * otherwise ignored.
     */
    private void clearAppData() {
        try {
            // clearing app data
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData(); // note: it has a return value!
            } else {
                String packageName = getApplicationContext().getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear " + packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void RestartApp() {
        // Finishes this screen first, then starts the app's launch activity with CLEAR_TOP, so the
        // menu is created again from scratch.
        finish();
        Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());

        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mStartActivity);

    }

    /**
     * Deletes the cache directory recursively through deleteDir; any exception is swallowed and
     * the result of deleteDir is ignored.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Depth-first delete: each child is removed before its parent, and the first failure returns
     * false at once, leaving the remaining entries in place. A null or missing path returns false.
     * Example: a directory holding a.txt and sub/b.txt loses a.txt, b.txt and sub, in list()
     * order, before the directory itself.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }


    /**
     * Sends the device ID and the code as request headers to the addReferral section. A body of
     * exactly "OK" shows a toast and relaunches; E1, E2 and E3 each map to a fixed message, and
     * any other body is shown as it is. Network failures are ignored silently.
     */
    private void addReferralCode(String referralCode) {
        // Create Http Client
        AsyncHttpClient.useConscryptSSLProvider();
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);

        // Set device ID and referral code in header
        client.addHeader("DEVICEID", Ini.idEquipo);
        client.addHeader("REFERRALCODE", referralCode);

        client.get(Ini.backend + "/api.php?section=addReferral", null, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The body is decoded with the platform's default charset before being compared
                // with the known replies.
                String response = new String(responseBody);
                Log.d("CABRRRONNN", response);

                // Relaunching after success makes the menu rebuild, which hides the add-referral
                // button once the referrer text is no longer "No Referrer".
                if (response.equals("OK")) {
                    Toast.makeText(getApplicationContext(), "Referrer Added", Toast.LENGTH_LONG).show();
                    RestartApp();

                } else {
                    if (response.equals("E1")) Toast.makeText(getApplicationContext(), "No Device ID", Toast.LENGTH_LONG).show();
                    else if (response.equals("E2"))
                        Toast.makeText(getApplicationContext(), "No Device ID", Toast.LENGTH_LONG).show();
                    else if (response.equals("E3"))
                        Toast.makeText(getApplicationContext(), "No Device ID", Toast.LENGTH_LONG).show();
                    else Toast.makeText(getApplicationContext(), response, Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            }
        });
    }

    /**
     * Keeps exactly one highlighted item: the previous one is reset to transparent, and the new
     * one gets white at alpha 0x25, about 15 percent opacity.
     */
    private void select(RelativeLayout RL) {
        if (select != null) {
            select.setBackgroundColor(Color.TRANSPARENT);
        }
        //将点击的条目赋值给私有成员变量
        select = RL;
        //给当前的条目设置背景颜色
        select.setBackgroundColor(Color.parseColor("#25FFFFFF"));
    }

    /**
     * Despite the parameter names, the four colours are spread evenly along one diagonal from
     * top-right to bottom-left, in argument order, over a rectangle.
     */
    @SuppressLint("WrongConstant")
    public static GradientDrawable getGradientDrawable(int colorTop, int colorLeft, int colorBottom, int colorRight) {

        GradientDrawable gd = new GradientDrawable();
        gd.setOrientation(GradientDrawable.Orientation.TR_BL);
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setColors(new int[]{colorTop, colorLeft, colorBottom, colorRight});
        return gd;
    }

    /**
     * Same as getGradientDrawable but with five colour stops, again spread evenly from top-right
     * to bottom-left in argument order.
     */
    @SuppressLint("WrongConstant")
    public static GradientDrawable getGradientDrawableLR(int colorTop, int colorMidTop, int colorMidBottom, int colorBottomLeft, int colorBottomRight) {

        GradientDrawable gd = new GradientDrawable();
        gd.setOrientation(GradientDrawable.Orientation.TR_BL);
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setColors(new int[]{colorTop, colorMidTop, colorMidBottom, colorBottomLeft, colorBottomRight});
        return gd;
    }

    /**
     * Prefers the dark muted swatch, then the dark vibrant one. If neither exists, it returns
     * blue, using a swatch with population 1 built only to supply that colour.
     */
    public static int getBottomDarkColor(Palette palette) {
        Palette.Swatch darkVibrant = palette.getDarkVibrantSwatch();
        Palette.Swatch darkMuted = palette.getDarkMutedSwatch();

        return (darkMuted != null
                ? darkMuted : darkVibrant != null
                ? darkVibrant : new Palette.Swatch(Color.BLUE, 1)).getRgb();
    }

    @Override
    public void onImageClick(ImagenMovie tile) {
        // Any lock value other than "1" opens the tile directly; "1" sends it through the PIN pad.
        // Unlocked tiles whose type is none of the four known types do nothing.
        if (!tile.getMain().getLock().equals("1")) {
            Intent i;

            // Each screen receives its inputs through static fields set before startActivity, so
            // these fields must be written before the Intent is launched.
            if (tile.getMain().getType().equals("movie")) {
                ViewMovie.category = tile.getMain().getCategory();
                ViewMovie.busqueda = tile.getMain().getBusqueda();
                ViewMovie.categoryCVE = tile.getMain().getCve();
                i = new Intent(this, ViewMovie.class);
                startActivity(i);

            } else if (tile.getMain().getType().equals("serie")) {
                ViewSeries.category = tile.getMain().getCategory();
                ViewSeries.busqueda = tile.getMain().getBusqueda();
                ViewSeries.categoryCVE = tile.getMain().getCve();
                i = new Intent(this, ViewSeries.class);
                startActivity(i);

            } else if (tile.getMain().getType().equals("live")) {
                TvView.category = tile.getMain().getCategory();
                TvView.busqueda = tile.getMain().getBusqueda();
                i = new Intent(this, TvView.class);
                startActivity(i);
            } else if (tile.getMain().getType().equals("settings")) {
                // Settings opens in place: the row fades out, the panel fades in, and focus moves
                // to its back button so D-pad input lands inside the panel.
                recyclerViewList.get(0).animate().alpha(0.0f);
                findViewById(R.id.SettingsView).setVisibility(View.VISIBLE);
                findViewById(R.id.SettingsView).animate().alpha(1.0f);

                findViewById(R.id.backBtn).requestFocus();

                MenuText.setText("SETTINGS");
                CategoriesVisible = false;
            }
        } else {
            // Both categoryCVE fields are set here because the PIN listener sets only category and
            // busqueda; the screen that opens after the PIN is entered relies on this value.
            ViewMovie.categoryCVE = ViewSeries.categoryCVE = tile.getMain().getCve();
            showPinPad(tile.getMain().getType(), tile.getMain().getCategory(), tile.getMain().getBusqueda());
        }
    }

    /**
     * Parks the locked tile's target, takes focus away from the row and hands it to the PIN view.
     * String.valueOf returns "null" when nothing has focus, so the comparison only skips
     * clearFocus in that case.
     */
    private void showPinPad(String section, String category, String busqueda) {
        sectionToGo = section;
        categoryToUse = category;
        busquedaToUse = busqueda;

        PinLock.setFocusable(true);
        PinLock.setClickable(true);
        if (!String.valueOf(getCurrentFocus()).equals("null")) {
            getCurrentFocus().clearFocus();
        }
        pinLockView.setVisibility(View.VISIBLE);
        PinLock.requestFocus();
        pinView = true;
        pinLockView.animate().alpha(1f);

    }


    /**
     * Pad callbacks; only onComplete acts. It compares the entered PIN with the account PIN held
     * in Ini.cuenta.
     */
    private PinLockListener mPinLockListener = new PinLockListener() {
        @Override
        public void onComplete(String pin) {
            if (pin.equals(Ini.cuenta.getPin())) {
                // Only movie, serie and live start a screen; for any other section the pad still
                // closes and the parked target is cleared.
                if (sectionToGo.equals("movie")) {
                    ViewMovie.category = categoryToUse;
                    ViewMovie.busqueda = busquedaToUse;
                    startActivity(new Intent(MainMenu.this, ViewMovie.class));

                } else if (sectionToGo.equals("serie")) {
                    ViewSeries.category = categoryToUse;
                    ViewSeries.busqueda = busquedaToUse;
                    startActivity(new Intent(MainMenu.this, ViewSeries.class));
                } else if (sectionToGo.equals("live")) {
                    TvView.category = categoryToUse;
                    TvView.busqueda = busquedaToUse;
                    startActivity(new Intent(MainMenu.this, TvView.class));
                }
                // Hides and resets the pad and clears the parked target, so a later wrong PIN
                // cannot reach the previous tile.
                pinLockView.setVisibility(View.GONE);
                PinLock.resetPinLockView();
                pinView = false;
                sectionToGo = "";
                categoryToUse = "";
                busquedaToUse = "";

            } else {
                // On a wrong PIN, the digits are cleared and the message appears at full opacity.
                // After 2000 ms it fades out, and after another 1000 ms it is set to INVISIBLE, so
                // it fully disappears about 3 seconds after the mistake.
                PinLock.resetPinLockView();
                wrongPassword.setAlpha(1f);
                wrongPassword.setVisibility(View.VISIBLE);
                // Timer tasks run on the timer's own thread, so each view change is posted through
                // runOnUiThread. Each timer cancels itself inside its single task, which ends its
                // thread.
                Timer fadeTimer = new Timer(false);
                fadeTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        fadeTimer.cancel();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                wrongPassword.animate().alpha(0f);
                                Timer hideTimer = new Timer(false);
                                hideTimer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        hideTimer.cancel();
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                wrongPassword.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    }
                                }, 1000);
                            }
                        });
                    }
                }, 2000);
            }
        }

        @SuppressLint("LongLogTag")
        @Override
        public void onPinChange(int pinLength, String intermediatePin) {

        }

        @Override
        public void onEmpty() {
        }
    };


    /**
     * Fetches the sections with the device ID header and a 50-second timeout, builds one Main per
     * entry and adds the permitted ones to the adapter at posicion. It then shows, scrolls,
     * selects and focuses row 0, which is the only row.
     */
    private void obtenerDatosCategoria(final int posicion) {
        // Create Http Client
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);

        // Set device ID in header
        client.addHeader("DEVICEID", Ini.idEquipo);
        client.setTimeout(50000);
        client.get(this, Ini.backend + "/api.php?section=get_sections", null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                try {
                    JSONArray jsonArray = response.getJSONArray("sections");

                    for (int i = 0; i < jsonArray.length(); i++) {

                        Main m = new Main();
                        m.setTitle(jsonArray.getJSONObject(i).getString("name"));
                        m.setCve(jsonArray.getJSONObject(i).getString("cve"));
                        m.setType(jsonArray.getJSONObject(i).getString("type"));
                        m.setUrlLogo(jsonArray.getJSONObject(i).getString("logo_url"));
                        m.setSubTitle(jsonArray.getJSONObject(i).getString("texto"));
                        // The server's pin field is stored as the tile's lock value, which
                        // onImageClick checks for "1".
                        m.setLock(jsonArray.getJSONObject(i).getString("pin"));
                        m.setCategory(jsonArray.getJSONObject(i).getString("categoria_api"));
                        m.setBusqueda(jsonArray.getJSONObject(i).getString("busqueda_api"));
                        // getInt and getString throw when a key is missing. The catch below then
                        // stops the loop, keeping the items already added but never making the row
                        // visible or focused.
                        m.setDefaultSelected(jsonArray.getJSONObject(i).getInt("default"));

                        if (jsonArray.getJSONObject(i).getInt("default") == 1) {
                            defaultSelected = i;
                        }

                        // A section is kept when its pin is exactly "0" or locked content is
                        // enabled. For example, pin "1" with lockedEnabled "" is dropped, while
                        // the same entry with lockedEnabled "1" is added.
                        if (jsonArray.getJSONObject(i).getString("pin").equals("0") | Ini.lockedEnabled.equals("1"))
                            adapterList.get(posicion).addMainItem(m);

                    }
                    // For an empty array it returns before changing visibility or focus, so the
                    // row keeps whatever state the layout gave it.
                    if (jsonArray.length() == 0) return;

                    recyclerViewList.get(0).setVisibility(View.VISIBLE);
                    recyclerViewList.get(0).setFocusable(true);

                    try {
                        // Scrolls so the default tile sits about four places from the start:
                        // defaultSelected 7 scrolls to 3. For values under 4 the position is
                        // negative, and if that throws, the catch scrolls to 0.
                        recyclerViewList.get(0).scrollToPosition(defaultSelected - 4);
                    } catch (Exception e) {
                        recyclerViewList.get(0).scrollToPosition(0);
                    }

                    recyclerViewList.get(0).getFirstVisiblePosition();
                    recyclerViewList.get(0).setItemSelected(defaultSelected);
                    recyclerViewList.get(0).requestFocus();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
            }
        });
    }

    /**
     * Acts only when Ini.InitialOrientation differs from the argument. It requests the opposite
     * orientation, then sets each poster size to screen pixels divided by a fixed divisor, times
     * density, plus 0.5, truncated. Example: a width of 1920, density 1 and landscape divisor 5.5
     * give 349.09 + 0.5, which becomes 349.
     */
    private void setSizes(int orientation) {

        if (Ini.InitialOrientation != orientation) {
            // A portrait argument requests landscape; any other value requests portrait.
            setRequestedOrientation(orientation == Configuration.ORIENTATION_PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // Screen fractions used for the poster sizes
            double width = orientation == Configuration.ORIENTATION_LANDSCAPE ? 5.5d : 15d;
            double height = orientation == Configuration.ORIENTATION_LANDSCAPE ? 7d : 5.5d;

            double gamingWidth = orientation == Configuration.ORIENTATION_LANDSCAPE ? 3.2d : 11d;
            double gamingHeight = orientation == Configuration.ORIENTATION_LANDSCAPE ? 4.2d : 4.5d;

            double widthLand = orientation == Configuration.ORIENTATION_LANDSCAPE ? 3.2d : 11d;
            double heightLand = orientation == Configuration.ORIENTATION_LANDSCAPE ? 10d : 11d;

            double widthLand2 = orientation == Configuration.ORIENTATION_LANDSCAPE ? 3.2d : 6d;
            double heightLand2 = orientation == Configuration.ORIENTATION_LANDSCAPE ? 10d : 6d;

            double density = getResources().getDisplayMetrics().density;
            double value;

            value = getResources().getDisplayMetrics().widthPixels / width * density + 0.5d;
            Ini.PosterImageWidth = (int) value;
            value = getResources().getDisplayMetrics().widthPixels / gamingWidth * density + 0.5d;
            Ini.GamingPosterImageWidth = (int) value;
            value = getResources().getDisplayMetrics().widthPixels / widthLand * density + 0.5d;
            Ini.PosterImageWidthLand = (int) value;
            value = getResources().getDisplayMetrics().widthPixels / widthLand2 * density + 0.5d;
            Ini.GamingPosterImageWidthLand = (int) value;
            value = getResources().getDisplayMetrics().heightPixels / height * density + 0.5d;
            Ini.PosterImageHeight = (int) value;
            value = getResources().getDisplayMetrics().heightPixels / gamingHeight * density + 0.5d;
            Ini.GamingPosterImageHeight = (int) value;
            value = getResources().getDisplayMetrics().heightPixels / heightLand * density + 0.5d;
            Ini.PosterImageHeightLand = (int) value;
            value = getResources().getDisplayMetrics().heightPixels / heightLand2 * density + 0.5d;
            Ini.GamingPosterImageHeightLand = (int) value;
        }
    }

    private void unlink() {
        // Create Http Client
        AsyncHttpClient.useConscryptSSLProvider();
        // Uses a 5-second timeout, much shorter than the 50 seconds used by the section and IP
        // requests.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(5000);

        // Set device ID in header
        client.addHeader("DEVICEID", Ini.idEquipo);

        client.get(Ini.backend + "/api.php?section=unlink", null, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String response = new String(responseBody);
                Log.d("sJKNSOJK", response);
                // Only a body of exactly "true" counts as success; any other body and any network
                // failure show the same "Failed to Unlink" toast and keep the saved settings.
                if (response.equals("true")) {
                    SharedPreferences.Editor editor = getSharedPreferences("userSettings", MODE_PRIVATE).edit();
                    editor.putString("username", "");
                    editor.putString("password", "");
                    editor.putString("language", "");
                    editor.putString("enableLocked", "");
                    // commit writes synchronously, so the emptied username, password, language and
                    // enableLocked values are stored before RestartApp launches the new instance.
                    editor.commit();

                    RestartApp();
                } else {
                    Toast.makeText(getApplicationContext(), "Failed to Unlink", Toast.LENGTH_LONG).show();

                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(getApplicationContext(), "Failed to Unlink", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Stores the opposite of the current Ini.lockedEnabled, "" when it is "1" and "1" otherwise,
     * then relaunches; Ini.lockedEnabled itself is not changed here.
     */
    private void toggleLockedSections() {
        SharedPreferences.Editor editor;
        if (Ini.lockedEnabled.equals("1")) {
            editor = getSharedPreferences("userSettings", MODE_PRIVATE).edit();
        } else {
            editor = getSharedPreferences("userSettings", MODE_PRIVATE).edit();
        }
        editor.putString("enableLocked", Ini.lockedEnabled.equals("1") ? "" : "1");
        editor.commit();

        RestartApp();

    }

    private void getIPAddress() {
        // Create Http Client
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);

        client.setTimeout(50000);
        client.get(this, Ini.ipLookup + "/?format=json", null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                try {
                    String ip = response.getString("ip");
                    ipAddress.setText(ip);
                } catch (JSONException e) {
                    ipAddress.setText("0.0.0.0");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Ini.InitialOrientation = 1;
        setSizes(Ini.InitialOrientation);

        // Back, Escape and Delete are handled alike, in priority order: close the PIN pad, then
        // leave settings, then offer to exit.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE || keyCode == KeyEvent.KEYCODE_DEL) {
            if (pinView) {
                // Only hides the pad and resets its digits; the parked target stays set until the
                // next showPinPad call overwrites it.
                pinLockView.setVisibility(View.GONE);
                recyclerViewList.get(0).requestFocus();
                PinLock.resetPinLockView();
                pinView = false;

            } else {
                if (CategoriesVisible) {
                    exitDialog.setTitle("Exit App");
                    exitDialog.setMessage("Are you sure?");

                    exitDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // finishAffinity closes this activity and those below it in the same
                            // task.
                            finishAffinity();
                        }
                    });

                    exitDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

                    exitDialog.show();

                    // Give both buttons the same layout weight
                    Button ButtonYes = exitDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    Button ButtonNo = exitDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    // The same LayoutParams object, with weight 10, is given to both buttons, so
                    // they split the button bar's width equally.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ButtonYes.getLayoutParams();
                    layoutParams.weight = 10;
                    ButtonYes.setLayoutParams(layoutParams);
                    ButtonNo.setLayoutParams(layoutParams);

                } else {
                    recyclerViewList.get(0).requestFocus();
                    recyclerViewList.get(0).animate().alpha(1.0f);
                    findViewById(R.id.SettingsView).animate().alpha(0.0f);
                    findViewById(R.id.SettingsView).setVisibility(View.GONE);

                    MenuText.setText("HOME");
                    CategoriesVisible = true;
                }
            }
        }
        return false;
    }

    /**
     * Each lifecycle step applies the same immersive flags again, keeping the status and
     * navigation bars hidden when the menu returns to the foreground after another screen or
     * dialog.
     */
    @Override
    protected void onPause() {
        super.onPause();
        findViewById(R.id.MainLayout)
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |        // hide status bar
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        findViewById(R.id.MainLayout)
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |        // hide status bar
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

    }

    @Override
    protected void onResume() {
        super.onResume();
        findViewById(R.id.MainLayout)
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |        // hide status bar
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

    }

    @Override
    protected void onStart() {
        super.onStart();
        findViewById(R.id.MainLayout)
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |        // hide status bar
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

    }

    @Override
    public void onStop() {
        super.onStop();
        findViewById(R.id.MainLayout)
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |        // hide status bar
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

    }
}
