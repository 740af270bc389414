/*
 * Runs the live TV screen: a row of category slots, a channel list loaded from api.php on
 * Ini.backend, and two ExoPlayer instances that can play full screen or side by side.
 * getCategories fills the slot labels and catOrder and then calls obtenerChannels; that call, or
 * actualizarChanels on a category change or a quarter-hour refresh, builds LiveTv rows in
 * liveTVAdapters, and init then sets done. A click or select key sends a row to verCanal, which
 * saves it as the last channel, starts player1 or player2 and runs a one-second countdown of the
 * current show. mVisible switches between guide mode (list shown, keys move through rows and
 * categories) and viewing mode (left/right change channel or audio side, up/down change volume or
 * close the split). Fields such as focusedCat, selectedCat, focusedPosition, currentPlayer,
 * started and done carry state between these callbacks, and playerHandler pauses playback behind a
 * "Still watching" dialog after each channel change.
 */
package com.elrafen.Reproductores;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.clans.fab.FloatingActionButton;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.elrafen.Cuenta.Inactiva;
import com.elrafen.Cuenta.SinServicio;
import com.elrafen.CustomClasses.PinLock.IndicatorDots;
import com.elrafen.CustomClasses.PinLock.PinLockListener;
import com.elrafen.CustomClasses.PinLock.PinLockView;
import com.elrafen.CustomRecyclerview.TvRecyclerView;
import com.elrafen.DTO.LiveTv;
import com.elrafen.DTO.RowChannels;
import com.elrafen.Functions.Security;
import com.elrafen.Main.Ini;
import com.elrafen.Main.MainMenu;
import com.elrafen.Main.Outdated;
import com.elrafen.R;
import com.elrafen.adapter.LiveTVAdapters;
import com.elrafen.interfaces.OnLiveTVClickListener;

import io.michaelrocks.paranoid.Deobfuscator$elrafen$Release;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TvView extends AppCompatActivity implements OnLiveTVClickListener {
    /**
     * Milliseconds before the volume bar, or the channel info shown by a touch, fades out again.
     * resetDisconnectTimer and the two player touch listeners both post their fade runnables with
     * this delay.
     */
    public static final long DISCONNECT_TIMEOUT = 3000;
    /**
     * With a delay of 0, hide and show still post their system-bar runnables, so those run on the
     * next pass of the main loop rather than inside the current call.
     */
    private static final int UI_ANIMATION_DELAY = 0;
    /**
     * Read by onTvChannelClick: while it is true, the next row click flips that channel's favorite
     * state and clears the flag instead of playing the channel.
     */
    public static boolean addToFav = false;
    /**
     * busqueda is the api.php section used for channel lists and favorites, and the value
     * "favorites" makes the screen start on slot 0; category is the section getCategories asks
     * for. onCreate calls busqueda.equals, so busqueda must be set before this activity starts.
     * CurrentChannel is the name of the channel last passed to verCanal and is sent along when
     * casting.
     */
    public static String category, CurrentChannel, busqueda;
    /**
     * verCanal fills CurrentUrl and CurrentFormat from the channel's media content. A
     * CurrentFormat of "m3u8" makes player1 and player2 build an HLS source; any other value gives
     * a progressive source. Cancel and ExitText label the two buttons of the exit dialog in
     * onKeyUp.
     */
    private String CurrentUrl, CurrentFormat, Cancel = "Cancel", ExitText = "Back to Main Menu";
    /**
     * Posts mHidePart2Runnable and mShowPart2Runnable. hide and show each remove the other's
     * runnable first, so the last call wins.
     */
    private final Handler mHideHandler = new Handler();
    /**
     * Runs the channel list refresh that onCreate starts; onDestroy drops it.
     */
    private final Handler refreshHandler = new Handler();
    /**
     * channelURL is the stream URL last passed to player1 or player2. onRestart plays it again and
     * castDialog derives the cast URL from it. Remaining holds the countdown text, as "HH:mm:ss"
     * or "mm:ss", that the verCanal timer writes.
     */
    private String channelURL, bNow = "Now: ", bNext = "Next: ", Remaining;
    /**
     * timeInSecs is the number of seconds left in the current show, counted down by the verCanal
     * timer. durationInSecs and CurrentProgress are the duration bar's maximum and position.
     * focusedPosition is the row with D-pad focus and focusedCat is the highlighted category slot.
     * Minutes is the quarter-hour mark used by the refresh loop in onCreate.
     */
    private int timeInSecs = 0, durationInSecs = 0, CurrentProgress = 0, focusedPosition = 0, focusedCat = 1, Minutes, ActMin;
    /**
     * The time left in the current show, split into hours, minutes and seconds; the countdown tick
     * recomputes all three from timeInSecs.
     */
    private long diffSeconds, diffMinutes, diffHours;
    /**
     * changedCat is set by changeCat so that an empty or failed list load shows a dialog.
     * catFocusChanged is true while the highlight has moved off selectedCat. started and started2
     * tell whether player1 and player2 have been built and attached. shortPress stays true from
     * the first key-down of a select key until key-up, unless a long press clears it. done becomes
     * true when init has built the list.
     */
    private boolean changedCat = false, catFocusChanged, started = false, started2 = false, shortPress = false, done;
    /**
     * currentPlayer is 1 or 2: the player that gets the audio and that left/right switch channels
     * on. rowHeight, a fourteenth of the screen height, sizes the selection overlay. lastPosition
     * is the index of the last row, used when up/down wrap around the list.
     */
    private int currentPlayer = 1, rowHeight, lastPosition;
    /**
     * Set once the down key has closed the split screen. While it is set, player1's buffering and
     * idle states, and player2's buffering and ended states, leave the spinner as it is.
     */
    private boolean closedSplit = false;
    /**
     * Each player's volume as a float from 0 to 1, passed to setVolume. The down and up keys step
     * it by 0.1f.
     */
    private float Player1Volumen = 1, Player2Volumen = 1;
    /**
     * The same volume as a whole number from 0 to 10, as shown in volumeText. It moves by 1 for
     * each 0.1f step of the float.
     */
    private int player1Volume = 10, player2Volume = 10;
    /**
     * The category slot whose channels are listed. Slot 0 is favorites (category id 0), and slot n
     * ≥ 1 maps to the server id catOrder.get(n - 1).
     */
    private int selectedCat = 1;
    /**
     * The last URL each player was given. The YES button of showAlert's dialog plays them again
     * after the timeout has released the players.
     */
    private String player1Url, player2Url;
    private int aspectStep = 1;
    /**
     * pinView is true while the PIN overlay is open. It blocks D-pad handling in onKeyDown, and
     * the back key closes the pad. mVisible is true in guide mode. player1Viewing becomes true
     * once player1 reaches READY, and from then on a click in portrait start mode asks for split
     * screen or full screen.
     */
    private boolean firstTime = true, pinView, mVisible, player1Viewing;
    /**
     * Applies the immersive full-screen flags that hide the status and navigation bars. show,
     * onPause and the other lifecycle methods set the same flags again, so the bars stay hidden
     * after the window regains focus.
     */
    private final Runnable mHidePart2Runnable = new Runnable() {
        @SuppressLint("InlinedApi")
        @Override
        public void run() {
            // Removal of status and navigation bar
            findViewById(R.id.MainLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    };
    /**
     * Shows the support action bar, if there is one, after show has posted this runnable.
     */
    private final Runnable mShowPart2Runnable = new Runnable() {
        @Override
        public void run() {
            // Delayed display of UI elements
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }
    };
    /**
     * Its callback handles any message by doing nothing and returning true. Here it only posts and
     * removes the delayed runnables disconnectCallback and delayHideInfo.
     */
    private Handler disconnectHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return true;
        }
    });
    // Fades the volume bar out again
    private Runnable disconnectCallback = new Runnable() {
        @Override
        public void run() {
            findViewById(R.id.VolumeBarLayout).animate().alpha(0).setDuration(1000);
        }
    };
    /**
     * Fades the channel info over one second. The player touch listeners post it with
     * DISCONNECT_TIMEOUT each time they show the info.
     */
    private Runnable delayHideInfo = new Runnable() {
        @Override
        public void run() {
            infoChannel.animate().alpha(0).setDuration(1000);
        }
    };
    private SharedPreferences sharedPref;
    private String selectedUserAgent;
    private ProgressBar durationBar, volumeBar;
    private TvRecyclerView recyclerView;
    private LiveTVAdapters liveTVAdapters;
    /**
     * Screen Y of row 0, stored when row 0 gains focus in portrait start mode. Pressing down on
     * the last row moves the overlay back to this height.
     */
    private int firstYPos;
    /**
     * A frame placed over the focused row when Ini.InitialOrientation is 1. onItemViewFocusChanged
     * sets its size and moves it.
     */
    private FrameLayout selectionOverlay;
    private LinearLayout infoChannel;
    private Button backButton, btnGuide;
    RelativeLayout playerContainer1, playerContainer2;
    private RelativeLayout pinLockView;
    PlayerView playerView1, playerView2;
    SimpleExoPlayer player1, player2;
    /**
     * The listener each player holds for its current channel, replaced at each channel change.
     */
    private ExoPlayer.EventListener player1Listener, player2Listener;
    /**
     * The countdown timer started by verCanal. verCanal cancels and replaces it on each channel
     * change; onCreate builds and cancels one so that cancel calls before the first channel have
     * an object to work on.
     */
    private Timer timer;
    private TextView wrongPassword, checkChannel, ChannelName, NowHour, NowPlaying, NextHour, NextPlaying,
            Player1Channel, Player2Channel, RemainingTime, volumeText;
    /**
     * Builder for the guide dialog made by MoreInfo; a new one is made on each call.
     */
    private AlertDialog.Builder channelNextInfo;
    private ImageView appLogo, channelIconSelected, Player1Logo, Player2Logo, Player1Audio, Player2Audio, ErrorImage, cancelCast;
    private SpinKitView buffering;
    private FloatingActionButton aspectBtn, castBtn;
    /**
     * Categories holds the 31 slot TextViews: index 0 is favorites and indexes 1 to 30 receive
     * labels from getCategories. catOrder holds the server category ids in the same order as slots
     * 1 and up.
     */
    private List<TextView> Categories;
    private List<Integer> catOrder;
    private View TVCatScroll;
    private Calendar calendar;
    /**
     * selectionOverlay's own layout params. onItemViewFocusChanged changes their height and width
     * and sets them back on the overlay.
     */
    private ViewGroup.LayoutParams params;
    /**
     * focusedChannelSelected is the row under D-pad focus, used by the menu key to open the guide.
     * touchedChannelSelected is the row last clicked when the screen did not start in portrait
     * mode; it keeps a highlight, and a second click on it toggles the mode.
     */
    private RowChannels focusedChannelSelected, touchedChannelSelected;
    private AlertDialog playAlertDialog, exitDialog;
    EditText numberPadText;
    /**
     * Position of the row last played from a click. In guide mode the select key plays the adapter
     * item at this index, and changeCat resets it to 0.
     */
    int postIndex;

    /**
     * Moves only the category highlight, one slot right when isNext is true or left otherwise; the
     * channel list changes later, through a click or the PIN pad. Moving right stops at the last
     * slot or at the first slot whose label is still empty, because unused slots keep empty text.
     * Moving left stops at slot 0. For example, with focusedCat 3 and slot 4 labelled, a right
     * press sets 4, dims slot 3 and scrolls the bar to the right edge of slot 2.
     */
    private void FocusNextCat(boolean isNext) {
        boolean movedRight = false;
        if (isNext) {
            if (focusedCat + 1 < Categories.size() && !Categories.get(focusedCat + 1).getText().equals("")) {
                this.focusedCat = this.focusedCat + 1;
                // The flag is only ever set here. Moving back onto selectedCat does not clear it;
                // onItemViewFocusChanged, the back key and changeCat clear it.
                if (this.focusedCat != selectedCat)
                    catFocusChanged = true;
                // Restyles three slots: the old focus is dimmed with no background, the new focus
                // turns white, and selectedCat keeps its selected look.
                focusCat(selectedCat, focusedCat, focusedCat - 1, "#FFFFFF", "#FFFFFF", "#75FFFFFF", R.drawable.livetv_cat_selected, 0);
                movedRight = true;
            } else
                return;
        } else {
            if (this.focusedCat - 1 >= 0) {
                this.focusedCat = this.focusedCat - 1;
                if (this.focusedCat != selectedCat)
                    catFocusChanged = true;
                focusCat(selectedCat, focusedCat, focusedCat + 1, "#FFFFFF", "#FFFFFF", "#75FFFFFF", R.drawable.livetv_cat_selected, 0);
            } else
                return;
        }
        // Moving left scrolls to the left edge of the slot before the new one, and moving right to
        // the right edge of the slot two back. When that index falls below 0, for example when
        // moving from slot 0 to 1, get throws and the empty catch leaves the scroll where it was.
        try {
            if (!movedRight)
                TVCatScroll.setScrollX(Categories.get(focusedCat - 1).getLeft());
            else
                TVCatScroll.setScrollX(Categories.get(focusedCat - 2).getRight());
        } catch (Exception e) {
        }
    }

    /**
     * Builds and shows a scrollable guide dialog for one channel: block 0 is the current show and
     * blocks 1 to 9 are the Next to Next9 entries of its LiveTv. The close button only dismisses.
     * The second button calls addToFavorites with fav, which onKeyUp sets to 1 to add or 0 to
     * remove, depending on the channel's isFav.
     */
    private void MoreInfo(final RowChannels channel, String title, String NowText, String nextText, String LaterText, String CloseText, String favString, final int fav) {
        LinearLayout ll = new LinearLayout(this);
        final ScrollView scrollView = new ScrollView(this);
        LinearLayout.LayoutParams listParms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        scrollView.setLayoutParams(listParms);
        ll.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams listParms2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        ll.setLayoutParams(listParms2);
        // Each pass makes six TextViews but adds only three: the heading, title and description of
        // the current show when i is 0, and of Next i for the other passes.
        for (int i = 0; i < 10; i++) {
            TextView nowGuide = new TextView(this);
            TextView nowPlaying = new TextView(this);
            TextView nowPlayingDesc = new TextView(this);
            TextView nextPlaying = new TextView(this);
            TextView NextPlayingInfo = new TextView(this);
            TextView LaterPlayingDesc = new TextView(this);
            // Titles use 14 sp italic and headings 16 sp bold italic, so each block's heading
            // stands out over its lines.
            nowPlaying.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            NextPlayingInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            nowGuide.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            nowGuide.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            nextPlaying.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            nextPlaying.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            nowGuide.setTextColor(Color.parseColor(Deobfuscator$elrafen$Release.getString(-243729825544838L)));
            nextPlaying.setTextColor(Color.parseColor(Deobfuscator$elrafen$Release.getString(-243764185283206L)));
            nowPlaying.setTextColor(Color.parseColor(Deobfuscator$elrafen$Release.getString(-243798545021574L)));
            nowPlayingDesc.setTextColor(Color.parseColor(Deobfuscator$elrafen$Release.getString(-243558026852998L)));
            NextPlayingInfo.setTextColor(Color.parseColor(Deobfuscator$elrafen$Release.getString(-243592386591366L)));
            LaterPlayingDesc.setTextColor(Color.parseColor(Deobfuscator$elrafen$Release.getString(-243626746329734L)));
            nowPlaying.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            NextPlayingInfo.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            nowPlayingDesc.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            LaterPlayingDesc.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
            switch (i) {
                case 0:
                    nowGuide.setText(NowText + Deobfuscator$elrafen$Release.getString(-243175774763654L) + StringUtils.substringAfter(channel.getChannel().getChannelDesc(), Deobfuscator$elrafen$Release.getString(-243167184829062L)).replace(Deobfuscator$elrafen$Release.getString(-243218724436614L), Deobfuscator$elrafen$Release.getString(-243210134502022L)));
                    nowPlaying.setText(channel.getChannel().getNow() + Deobfuscator$elrafen$Release.getString(-243205839534726L) + channel.getChannel().getNowIniTime() + Deobfuscator$elrafen$Release.getString(-243261674109574L) + channel.getChannel().getNowFinTime() + Deobfuscator$elrafen$Release.getString(-243244494240390L));
                    nowPlayingDesc.setText(channel.getChannel().getNowDescrip());
                    nowGuide.setGravity(Gravity.LEFT);
                    nowPlaying.setGravity(Gravity.LEFT);
                    nowPlayingDesc.setGravity(Gravity.LEFT);
                    // Padding is a multiple of Ini.padding_in_px: headings are inset 3 units and
                    // titles and descriptions 5 units, so the text lines sit indented under their
                    // heading.
                    nowGuide.setPadding(Ini.padding_in_px * 3, Ini.padding_in_px * 5, Ini.padding_in_px * 3, Ini.padding_in_px * 4);
                    nowPlaying.setPadding(Ini.padding_in_px * 5, Ini.padding_in_px, Ini.padding_in_px * 5, Ini.padding_in_px);
                    nowPlayingDesc.setPadding(Ini.padding_in_px * 5, 0, Ini.padding_in_px * 5, Ini.padding_in_px * 3);
                    ll.addView(nowGuide);
                    ll.addView(nowPlaying);
                    ll.addView(nowPlayingDesc);
                    break;
                case 1:
                    // Block 1 uses the nextText heading with the Next start and end times. Blocks
                    // 2 to 9 use LaterText instead.
                    nextPlaying.setText(nextText + " (" + channel.getChannel().getNextIniTime() + " - " +
                            channel.getChannel().getNextFinTime() + ")");
                    NextPlayingInfo.setText(channel.getChannel().getNext());
                    LaterPlayingDesc.setText(channel.getChannel().getNextDescrip());
                    nextPlaying.setGravity(Gravity.LEFT);
                    NextPlayingInfo.setGravity(Gravity.LEFT);
                    LaterPlayingDesc.setGravity(Gravity.LEFT);
                    nextPlaying.setPadding(Ini.padding_in_px * 3, Ini.padding_in_px * 3, Ini.padding_in_px * 3, Ini.padding_in_px);
                    NextPlayingInfo.setPadding(Ini.padding_in_px * 5, Ini.padding_in_px, Ini.padding_in_px * 5, Ini.padding_in_px);
                    LaterPlayingDesc.setPadding(Ini.padding_in_px * 5, 0, Ini.padding_in_px * 5, Ini.padding_in_px * 3);
                    ll.addView(nextPlaying);
                    ll.addView(NextPlayingInfo);
                    ll.addView(LaterPlayingDesc);
                    break;
                case 2:
                    // Cases 2 to 9 repeat the layout of case 1 and read the Next2 to Next9 getters
                    // of the same LiveTv.
                    nextPlaying.setText(LaterText + " (" + channel.getChannel().getNext2IniTime() + " - " +
                            channel.getChannel().getNext2FinTime() + ")");
                    NextPlayingInfo.setText(channel.getChannel().getNext2());
                    LaterPlayingDesc.setText(channel.getChannel().getNext2Descrip());
                    nextPlaying.setGravity(Gravity.LEFT);
                    NextPlayingInfo.setGravity(Gravity.LEFT);
                    LaterPlayingDesc.setGravity(Gravity.LEFT);
                    nextPlaying.setPadding(Ini.padding_in_px * 3, Ini.padding_in_px * 3, Ini.padding_in_px * 3, Ini.padding_in_px);
                    NextPlayingInfo.setPadding(Ini.padding_in_px * 5, Ini.padding_in_px, Ini.padding_in_px * 5, Ini.padding_in_px);
                    LaterPlayingDesc.setPadding(Ini.padding_in_px * 5, 0, Ini.padding_in_px * 5, Ini.padding_in_px * 3);
                    ll.addView(nextPlaying);
                    ll.addView(NextPlayingInfo);
                    ll.addView(LaterPlayingDesc);
                    break;
                case 3:
                    nextPlaying.setText(LaterText + " (" + channel.getChannel().getNext3IniTime() + " - " +
                            channel.getChannel().getNext3FinTime() + ")");
                    NextPlayingInfo.setText(channel.getChannel().getNext3());
                    LaterPlayingDesc.setText(channel.getChannel().getNext3Descrip());
                    nextPlaying.setGravity(Gravity.LEFT);
                    NextPlayingInfo.setGravity(Gravity.LEFT);
                    LaterPlayingDesc.setGravity(Gravity.LEFT);
                    nextPlaying.setPadding(Ini.padding_in_px * 3, Ini.padding_in_px * 3, Ini.padding_in_px * 3, Ini.padding_in_px);
                    NextPlayingInfo.setPadding(Ini.padding_in_px * 5, Ini.padding_in_px, Ini.padding_in_px * 5, Ini.padding_in_px);
                    LaterPlayingDesc.setPadding(Ini.padding_in_px * 5, 0, Ini.padding_in_px * 5, Ini.padding_in_px * 3);
                    ll.addView(nextPlaying);
                    ll.addView(NextPlayingInfo);
                    ll.addView(LaterPlayingDesc);
                    break;
                case 4:
                    nextPlaying.setText(LaterText + " (" + channel.getChannel().getNext4IniTime() + " - " +
                            channel.getChannel().getNext4FinTime() + ")");
                    NextPlayingInfo.setText(channel.getChannel().getNext4());
                    LaterPlayingDesc.setText(channel.getChannel().getNext4Descrip());
                    nextPlaying.setGravity(Gravity.LEFT);
                    NextPlayingInfo.setGravity(Gravity.LEFT);
                    LaterPlayingDesc.setGravity(Gravity.LEFT);
                    nextPlaying.setPadding(Ini.padding_in_px * 3, Ini.padding_in_px * 3, Ini.padding_in_px * 3, Ini.padding_in_px);
                    NextPlayingInfo.setPadding(Ini.padding_in_px * 5, Ini.padding_in_px, Ini.padding_in_px * 5, Ini.padding_in_px);
                    LaterPlayingDesc.setPadding(Ini.padding_in_px * 5, 0, Ini.padding_in_px * 5, Ini.padding_in_px * 3);
                    ll.addView(nextPlaying);
                    ll.addView(NextPlayingInfo);
                    ll.addView(LaterPlayingDesc);
                    break;
                case 5:
                    nextPlaying.setText(LaterText + " (" + channel.getChannel().getNext5IniTime() + " - " +
                            channel.getChannel().getNext5FinTime() + ")");
                    NextPlayingInfo.setText(channel.getChannel().getNext5());
                    LaterPlayingDesc.setText(channel.getChannel().getNext5Descrip());
                    nextPlaying.setGravity(Gravity.LEFT);
                    NextPlayingInfo.setGravity(Gravity.LEFT);
                    LaterPlayingDesc.setGravity(Gravity.LEFT);
                    nextPlaying.setPadding(Ini.padding_in_px * 3, Ini.padding_in_px * 3, Ini.padding_in_px * 3, Ini.padding_in_px);
                    NextPlayingInfo.setPadding(Ini.padding_in_px * 5, Ini.padding_in_px, Ini.padding_in_px * 5, Ini.padding_in_px);
                    LaterPlayingDesc.setPadding(Ini.padding_in_px * 5, 0, Ini.padding_in_px * 5, Ini.padding_in_px * 3);
                    ll.addView(nextPlaying);
                    ll.addView(NextPlayingInfo);
                    ll.addView(LaterPlayingDesc);
                    break;
                case 6:
                    nextPlaying.setText(LaterText + " (" + channel.getChannel().getNext6IniTime() + " - " +
                            channel.getChannel().getNext6FinTime() + ")");
                    NextPlayingInfo.setText(channel.getChannel().getNext6());
                    LaterPlayingDesc.setText(channel.getChannel().getNext6Descrip());
                    nextPlaying.setGravity(Gravity.LEFT);
                    NextPlayingInfo.setGravity(Gravity.LEFT);
                    LaterPlayingDesc.setGravity(Gravity.LEFT);
                    nextPlaying.setPadding(Ini.padding_in_px * 3, Ini.padding_in_px * 3, Ini.padding_in_px * 3, Ini.padding_in_px);
                    NextPlayingInfo.setPadding(Ini.padding_in_px * 5, Ini.padding_in_px, Ini.padding_in_px * 5, Ini.padding_in_px);
                    LaterPlayingDesc.setPadding(Ini.padding_in_px * 5, 0, Ini.padding_in_px * 5, Ini.padding_in_px * 3);
                    ll.addView(nextPlaying);
                    ll.addView(NextPlayingInfo);
                    ll.addView(LaterPlayingDesc);
                    break;
                case 7:
                    nextPlaying.setText(LaterText + " (" + channel.getChannel().getNext7IniTime() + " - " +
                            channel.getChannel().getNext7FinTime() + ")");
                    NextPlayingInfo.setText(channel.getChannel().getNext7());
                    LaterPlayingDesc.setText(channel.getChannel().getNext7Descrip());
                    nextPlaying.setGravity(Gravity.LEFT);
                    NextPlayingInfo.setGravity(Gravity.LEFT);
                    LaterPlayingDesc.setGravity(Gravity.LEFT);
                    nextPlaying.setPadding(Ini.padding_in_px * 3, Ini.padding_in_px * 3, Ini.padding_in_px * 3, Ini.padding_in_px);
                    NextPlayingInfo.setPadding(Ini.padding_in_px * 5, Ini.padding_in_px, Ini.padding_in_px * 5, Ini.padding_in_px);
                    LaterPlayingDesc.setPadding(Ini.padding_in_px * 5, 0, Ini.padding_in_px * 5, Ini.padding_in_px * 3);
                    ll.addView(nextPlaying);
                    ll.addView(NextPlayingInfo);
                    ll.addView(LaterPlayingDesc);
                    break;
                case 8:
                    nextPlaying.setText(LaterText + " (" + channel.getChannel().getNext8IniTime() + " - " +
                            channel.getChannel().getNext8FinTime() + ")");
                    NextPlayingInfo.setText(channel.getChannel().getNext8());
                    LaterPlayingDesc.setText(channel.getChannel().getNext8Descrip());
                    nextPlaying.setGravity(Gravity.LEFT);
                    NextPlayingInfo.setGravity(Gravity.LEFT);
                    LaterPlayingDesc.setGravity(Gravity.LEFT);
                    nextPlaying.setPadding(Ini.padding_in_px * 3, Ini.padding_in_px * 3, Ini.padding_in_px * 3, Ini.padding_in_px);
                    NextPlayingInfo.setPadding(Ini.padding_in_px * 5, Ini.padding_in_px, Ini.padding_in_px * 5, Ini.padding_in_px);
                    LaterPlayingDesc.setPadding(Ini.padding_in_px * 5, 0, Ini.padding_in_px * 5, Ini.padding_in_px * 3);
                    ll.addView(nextPlaying);
                    ll.addView(NextPlayingInfo);
                    ll.addView(LaterPlayingDesc);
                    break;
                case 9:
                    nextPlaying.setText(LaterText + " (" + channel.getChannel().getNext9IniTime() + " - " +
                            channel.getChannel().getNext9FinTime() + ")");
                    NextPlayingInfo.setText(channel.getChannel().getNext9());
                    LaterPlayingDesc.setText(channel.getChannel().getNext9Descrip());
                    nextPlaying.setGravity(Gravity.LEFT);
                    NextPlayingInfo.setGravity(Gravity.LEFT);
                    LaterPlayingDesc.setGravity(Gravity.LEFT);
                    nextPlaying.setPadding(Ini.padding_in_px * 3, Ini.padding_in_px * 3, Ini.padding_in_px * 3, Ini.padding_in_px);
                    NextPlayingInfo.setPadding(Ini.padding_in_px * 5, Ini.padding_in_px, Ini.padding_in_px * 5, Ini.padding_in_px);
                    LaterPlayingDesc.setPadding(Ini.padding_in_px * 5, 0, Ini.padding_in_px * 5, Ini.padding_in_px * 3);
                    ll.addView(nextPlaying);
                    ll.addView(NextPlayingInfo);
                    ll.addView(LaterPlayingDesc);
                    break;
            }
        }
        scrollView.addView(ll);
        channelNextInfo = new AlertDialog.Builder(this);
        channelNextInfo.setView(scrollView);
        // The listener is empty because AlertDialog closes itself after any button press; nothing
        // else has to happen on close.
        channelNextInfo.setPositiveButton(CloseText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        channelNextInfo.setNegativeButton(favString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addToFavorites(channel, fav);
            }
        });
        // Shows the dialog. The builder is kept in channelNextInfo, and the next MoreInfo call
        // replaces it.
        channelNextInfo.show();
    }

    /**
     * Shows an OK-only dialog naming the category label that came back empty or failed to load;
     * the caller takes the label from Categories at selectedCat.
     */
    private void NoChannels(String Categoria) {
        new android.support.v7.app.AlertDialog.Builder(this).setTitle("No channels available in '" + Categoria + "' right now")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                }).show();
    }

    /**
     * When the screen was opened on favorites, its only button finishes the activity, since no
     * list would be left to show. In any other section, OK only closes the dialog and the current
     * list stays.
     */
    private void NoFavorites() {
        android.support.v7.app.AlertDialog.Builder adb;
        if (busqueda.equals("favorites")) {
            adb = new android.support.v7.app.AlertDialog.Builder(this)
                    .setTitle("No Favorites")
                    .setMessage("Press & Hold on channels to add to Favorites")
                    .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            finish();
                        }
                    });
        } else {
            adb = new android.support.v7.app.AlertDialog.Builder(this)
                    .setTitle("No Favorites")
                    .setMessage("Press & Hold on channels to add to Favorites")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    });
        }
        adb.show();
    }

    /**
     * Sends a favorites GET with three headers: the device id, the channel's cve and busqueda as
     * TYPE. The server's answer must be exactly the text "true". Only then does it set the
     * channel's fav flag to fav == 1 and redraw the star in the row; any other body, or a failed
     * request, shows an error toast.
     */
    private void addToFavorites(final RowChannels row, final int fav) {
        AsyncHttpClient.useConscryptSSLProvider();
        // The ports given are 80 for http and 443 for https.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.addHeader("DEVICEID", Ini.idEquipo);
        client.addHeader("FAVCVE", row.getChannel().getCve());
        client.addHeader("TYPE", busqueda);
        client.get(TvView.this, Ini.backend + "/api.php?section=favorites", null, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
                // The whole body is decoded with the platform charset and compared with "true", so
                // a reply with extra whitespace or a newline counts as a failure.
                String strMessage = new String(responseBody);
                if (strMessage.equals("true")) {
                    Toast toast = null;
                    if (Ini.Language == 1) {
                        if (fav == 1)
                            toast = Toast.makeText(getApplicationContext(), "Añadido a Favoritos!", Toast.LENGTH_LONG);
                        else
                            toast = Toast.makeText(getApplicationContext(), "Removido de Favoritos!", Toast.LENGTH_LONG);
                    } else {
                        if (fav == 1)
                            toast = Toast.makeText(getApplicationContext(), "Añadido a Favoritos!", Toast.LENGTH_LONG);
                        else
                            toast = Toast.makeText(getApplicationContext(), "Removido de Favoritos!", Toast.LENGTH_LONG);
                    }
                    toast.show();
                    // onTvChannelClick has already changed the flag before this call. Setting it
                    // again here keeps it equal to what the server accepted.
                    row.getChannel().setFav(fav == 1);
                    // This walks the row layout to find the star: the RowChannels' first child is
                    // the row of blocks, that row's first child is the favorite cell, and the
                    // cell's first child is the ImageView. A change to that layout breaks these
                    // casts.
                    LinearLayout blocks = (LinearLayout) row.getChildAt(0);
                    LinearLayout favCell = (LinearLayout) blocks.getChildAt(0);
                    ImageView favIcon = (ImageView) favCell.getChildAt(0);
                    RequestCreator picasso;
                    // NO_CACHE and NO_STORE make Picasso neither read nor fill its memory cache,
                    // so the drawable is loaded again each time.
                    if (fav == 1)
                        picasso = Picasso.with(getApplicationContext()).load(R.drawable.favorite_selected).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
                    else
                        picasso = Picasso.with(getApplicationContext()).load(R.drawable.favorite_unselected).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
                    picasso.into(favIcon);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "Error al Actualizar", Toast.LENGTH_LONG);
                    toast.show();
                }
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
                Toast toast = Toast.makeText(getApplicationContext(), "Error al Actualizar", Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    /**
     * Asks for the IP address of a Roku device. The field takes at most 15 characters, digits and
     * dots only, which fits four three-digit groups with three dots, and is prefilled with Ini.ip
     * when one was entered before. OK with text pauses player1, hides its view, shows cancelCast
     * and starts PlayerTask. OK with an empty field, or the cancel button, resumes player1.
     */
    private void castDialog(String Title, String okLbl, String closeLbl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Title);
        final EditText ipInput = new EditText(this);
        // Set up the input
        if (Ini.ip != "")
            ipInput.setText(Ini.ip);

        else
            ipInput.setHint("Roku IP Address");
        ipInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        ipInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        ipInput.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        builder.setView(ipInput);
        // Set up the buttons
        builder.setPositiveButton(okLbl, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The entry is stored in Ini.ip even when it is empty, so the next dialog shows
                // whatever was typed last.
                Ini.ip = ipInput.getText().toString();
                // Before any channel has played there is nothing to cast or resume.
                if (player1 == null)
                    return;
                if (ipInput.getText().toString().length() > 0) {
                    player1.setPlayWhenReady(false);
                    cancelCast.setVisibility(View.VISIBLE);
                    playerView1.setVisibility(View.GONE);
                    // The task receives the IP, the channel name, the stream URL with ".m3u8"
                    // replaced by ".ts", and the text after the URL's last dot. doInBackground
                    // reads them as params[0], params[1] and params[2].
                    new PlayerTask().execute(Ini.ip, CurrentChannel, channelURL.replace(".m3u8", ".ts"), StringUtils.substringAfterLast(channelURL, "."));
                    // Ini.Casting stays true after this. onCreate checks it and sets cancelCast's
                    // alpha to 0 when the activity is created again.
                    Ini.Casting = true;
                } else
                    player1.setPlayWhenReady(true);
            }
        });
        builder.setNegativeButton(closeLbl, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // If no channel has played yet, player1 is null and the empty catch absorbs the
                // resulting exception.
                dialog.cancel();
                try {
                    player1.setPlayWhenReady(true);
                } catch (Exception e) {
                }
            }
        });
        builder.show();
    }

    /**
     * Each press cycles the resize mode. From the initial aspectStep 1 it goes FIXED_HEIGHT,
     * FILL, FIT, FIXED_WIDTH, then repeats; the field stores the next step.
     */
    private void changeAspect(String s) {
        String tipo = null;
        if (this.aspectStep == 0) {
            this.aspectStep++;
            playerView1.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
            tipo = "FIXED WIDTH";
        } else if (this.aspectStep == 1) {
            this.aspectStep++;
            playerView1.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            tipo = "FIXED HEIGHT";
        } else if (this.aspectStep == 2) {
            this.aspectStep++;
            playerView1.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            tipo = "FILL";
        } else if (this.aspectStep == 3) {
            this.aspectStep = 0;
            playerView1.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            tipo = "FIT";
        }
        // The toast shows the caller's prefix followed by the name of the mode just applied, for
        // example "Aspecto Cambiado a FILL".
        Toast.makeText(this, s + " " + tipo, Toast.LENGTH_SHORT).show();
    }

    /**
     * Acts only once a channel list has been built (done). skipPin false opens the PIN overlay and
     * changes nothing. skipPin true dims the old category, makes pos the selected one, reloads its
     * channels and selects row 0.
     */
    private void changeCat(final int pos, boolean skipPin) {
        // Before init sets done, category clicks and PIN results do nothing, so a category change
        // cannot start while a list is still loading.
        if (done) {
            if (!skipPin) {
                // Making the pad focusable, clearing other focus and requesting focus on it sends
                // D-pad keys to the pad. pinView then blocks onKeyDown's D-pad handling, and
                // onComplete of mPinLockListener calls changeCat(focusedCat, true) once the right
                // PIN is entered.
                PinLock.setFocusable(true);
                PinLock.setClickable(true);
                playerView1.clearFocus();
                // getCurrentFocus can return null; String.valueOf turns null into "null", so
                // clearFocus runs only when some view has focus.
                if (!String.valueOf(getCurrentFocus()).equals("null"))
                    getCurrentFocus().clearFocus();
                PinLock.requestFocus();
                pinLockView.setVisibility(View.VISIBLE);
                pinView = true;
                pinLockView.animate().alpha(1);
            } else {
                // This first call dims the old selectedCat and gives it no background. changedCat
                // makes a failed or empty load show a dialog, and postIndex goes back to the first
                // row.
                focusCat(selectedCat, pos, pos, "#75FFFFFF", "#FFFFFF", "#75FFFFFF", 0, 0);
                changedCat = true;
                catFocusChanged = false;
                postIndex = 0;
                selectedCat = pos;
                // D-pad devices get here with pos equal to focusedCat, so both branches pick the
                // same id; touch screens use the clicked pos. Slot 0 loads id 0, and slot n loads
                // catOrder.get(n - 1): with catOrder [7, 3, 12], slot 2 loads category 3.
                if (!Ini.usingTouchScreen) {
                    focusCat(selectedCat, pos, pos, "#FFFFFF", "#FFFFFF", "#75FFFFFF", R.drawable.livetv_cat_selected, 0);
                    if (pos != 0)
                        actualizarChanels(catOrder.get(focusedCat - 1));
                    else
                        actualizarChanels(0);
                } else {
                    focusCat(selectedCat, pos, pos, "#FFFFFF", "#FFFFFF", "#75FFFFFF", R.drawable.livetv_cat_selected, 0);
                    if (pos != 0)
                        actualizarChanels(catOrder.get(pos - 1));
                    else
                        actualizarChanels(0);
                }
                // Selects row 0 at once; the rows of the new category arrive later from the
                // asynchronous load and replace the list.
                recyclerView.scrollToPosition(0);
                recyclerView.setItemSelected(0);
            }
        }
    }

    private void checkPlayTime() {

    }

    /**
     * Switches the mode through toggle at once; delayMillis does not change the timing.
     */
    private void delayedHide(int delayMillis) {
        toggle();
    }

    /**
     * On favorites it skips the category request and loads list 0 directly. Otherwise it requests
     * the category section; the reply holds parallel arrays, with the ids in Categories and the
     * labels in CategorieName. Id i is appended to catOrder and label i goes to slot i + 1, and
     * then the first category's channels load.
     */
    private void getCategories() {
        if (busqueda.equals("favorites")) {
            obtenerChannels(0);
        } else {
            //Obtener las categorias
            AsyncHttpClient.useConscryptSSLProvider();
            AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);

            String SERVER_URL = Ini.backend + "/api.php?section=" + category;
            client.addHeader("DEVICEID", Ini.idEquipo);
            client.get(TvView.this, SERVER_URL, null, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONObject response) {
                    try {
                        JSONArray categories = response.getJSONArray("Categories");
                        JSONArray categoryName = response.getJSONArray("CategorieName");
                        //RECORREMOS LA LISTA DE CATEGORIAS
                        for (int i = 0; i < categories.length(); i++) {
                            catOrder.add(categories.getInt(i));
                            Categories.get(i + 1).setText(categoryName.getString(i));
                        }
                        obtenerChannels(categories.getInt(0));
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
                }
            });
        }
    }

    /**
     * Leaves guide mode: it hides the action bar, the selection overlay and the four layouts
     * around the player and makes playersInfo opaque. The system bars are then hidden through
     * mHidePart2Runnable.
     */
    private void hide() {
        // Hide UI first
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        mVisible = false;
        selectionOverlay.setVisibility(View.GONE);
        findViewById(R.id.playersInfo).setAlpha(1);
        findViewById(R.id.abovePlayerLayout).setVisibility(View.GONE);
        findViewById(R.id.leftPlayerLayout).setVisibility(View.GONE);
        findViewById(R.id.rightPlayerLayout).setVisibility(View.GONE);
        findViewById(R.id.belowPlayerLayout).setVisibility(View.GONE);

        // Schedule a runnable to remove the status and navigation bar after a delay
        mHideHandler.removeCallbacks(mShowPart2Runnable);
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY);
    }

    /**
     * Gives the audio to player1 at full volume (1, not Player1Volumen) and mutes player2. It also
     * swaps the mute icons, marks player 1's info as selected, and moves the down arrow and text
     * hint to the player 2 side. Afterwards currentPlayer 1 makes channel and volume keys act on
     * player1.
     */
    private void leftPlayerAudio() {
        findViewById(R.id.Player2Down).setVisibility(View.VISIBLE);
        findViewById(R.id.Player2Text).setVisibility(View.VISIBLE);
        findViewById(R.id.Player1Down).setVisibility(View.GONE);
        findViewById(R.id.Player1Text).setVisibility(View.GONE);
        findViewById(R.id.Player1Info).setBackgroundResource(R.drawable.selected_player);
        findViewById(R.id.Player2Info).setBackgroundResource(0);
        Player1Audio.setBackgroundResource(R.drawable.unmuted);
        Player2Audio.setBackgroundResource(R.drawable.muted);
        currentPlayer = 1;
        if (player1 != null)
            player1.setVolume(1);
        if (player2 != null)
            player2.setVolume(0);
    }

    /**
     * Shows the channel info, plays the row after focusedPosition on the given screen, and then
     * moves the list focus to it. The increment comes after verCanal, so if getLiveTvItem or
     * verCanal throws at the end of the list, focusedPosition stays the same; onKeyDown catches
     * the exception.
     */
    private void nextChannel(int screen) {
        infoChannel.animate().alpha(1).setDuration(1);
        infoChannel.setVisibility(View.VISIBLE);
        verCanal(liveTVAdapters.getLiveTvItem(focusedPosition + 1), screen);
        focusedPosition++;
        recyclerView.scrollToPosition(focusedPosition);
        recyclerView.setItemSelected(focusedPosition);

    }

    /**
     * Plays UrlStream on the first player. The instance is created only while started is false;
     * showAlert and onPause clear that flag, so the next call releases the old one and builds a
     * new one.
     */
    private void player1(final String UrlStream) {
        player1Url = UrlStream;
        // Each call cancels the pending prompt and posts a new one, so the "Still watching" dialog
        // appears Ini.cuenta.getTimer() milliseconds after the last channel change. With a timer
        // of 3600000, for example, it appears after an hour on one channel.
        try {
            playerHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
        }
        playerHandler = new Handler(Looper.getMainLooper());
        playerHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                showAlert(1);
            }
        }, Ini.cuenta.getTimer());
        channelURL = UrlStream;

        findViewById(R.id.ErrorImage).setVisibility(View.GONE);
        Log.d("vjVBWHBk", channelURL);
        try {
            // The old stream is stopped before a new source is prepared. player1 goes back to its
            // stored volume and player2 is muted, so only the player being changed is heard.
            if (player1 != null) {
                player1.setVolume(Player1Volumen);
                player2.setVolume(0);
                player1.stop();
                player1.setPlayWhenReady(false);
            }
        } catch (Exception e) {
        }
        // A player is built only when none is attached. After showAlert or onPause has cleared
        // started, the old instance is released here and replaced. The trackSelector with
        // AdaptiveTrackSelection lets ExoPlayer switch between stream qualities.
        if (!started) {
            started = true;
            if (player1 != null)
                player1.release();
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector =
                    new DefaultTrackSelector(videoTrackSelectionFactory);

            // Create the player
            player1 = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();

            playerView1.setPlayer(player1);
        }

        Uri uri = Uri.parse(UrlStream);
        // The data source sends the channel's own user agent and uses ExoPlayer's default connect
        // and read timeouts. The final true allows redirects that cross between http and https.
        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory("" + selectedUserAgent, null, DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS, DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true);
        HlsMediaSource hlsSource;
        ProgressiveMediaSource videoSource;
        LoopingMediaSource loopingSource;
        // Both kinds of source are wrapped in LoopingMediaSource, so a finite file or playlist
        // starts again from the beginning when it ends instead of stopping.
        if (!CurrentFormat.equals("m3u8")) {
            videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            loopingSource = new LoopingMediaSource(videoSource);
        } else {
            // Chunkless preparation lets the HLS source get ready from the playlist alone when the
            // playlist declares its formats, without loading media segments first.
            hlsSource = new HlsMediaSource.Factory(dataSourceFactory).setAllowChunklessPreparation(true).createMediaSource(uri);
            loopingSource = new LoopingMediaSource(hlsSource);
        }
        player1.prepare(loopingSource);
        player1.removeListener(player1Listener);
        player1.addListener(player1Listener = new ExoPlayer.EventListener() {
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
                // BUFFERING shows the spinner unless the split screen was closed. READY and ENDED
                // hide it and, 1.5 s later, fade the channel info over 5 s. Error images are
                // hidden again once the stream is buffering or ready.
                switch (playbackState) {
                    case ExoPlayer.STATE_BUFFERING:
                        findViewById(R.id.ErrorImage).setVisibility(View.GONE);
                        if (closedSplit)
                            break;
                        else
                            buffering.animate().alpha(1).setDuration(250);
                        break;
                    case ExoPlayer.STATE_ENDED:
                        // The TimerTask runs on the timer's own thread, so the fade is handed to
                        // runOnUiThread because views may only be changed on the UI thread. Each
                        // event creates a new non-daemon Timer.
                        new Timer(false).schedule(new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        infoChannel.animate().alpha(0).setDuration(5000);
                                    }
                                });
                            }
                        }, 1500);
                        buffering.animate().alpha(0).setDuration(250);
                        break;
                    case ExoPlayer.STATE_IDLE:
                        if (closedSplit)
                            break;
                        else
                            buffering.animate().alpha(0).setDuration(250);
                        break;
                    case ExoPlayer.STATE_READY:
                        findViewById(R.id.ErrorImage).setVisibility(View.GONE);
                        // From now on, clicks on rows in portrait start mode offer the
                        // split-screen or full-screen dialog instead of replacing player1
                        // directly.
                        player1Viewing = true;
                        new Timer(false).schedule(new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        infoChannel.animate().alpha(0).setDuration(5000);
                                    }
                                });
                            }
                        }, 1500);
                        buffering.animate().alpha(0).setDuration(250);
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
                // On an error the same looping source is prepared again and playback resumes,
                // while ErrorImage stays visible until the BUFFERING or READY handling hides it.
                player1.setPlayWhenReady(true);
                player1.prepare(loopingSource);
                findViewById(R.id.ErrorImage).setVisibility(View.VISIBLE);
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
        // Playback starts once the source is prepared. Focus then moves from the list to the
        // player view.
        player1.setPlayWhenReady(true);
        if (!String.valueOf(getCurrentFocus()).equals("null"))
            getCurrentFocus().clearFocus();
        playerView1.requestFocus();
    }

    /**
     * Second player for the split screen. It works like player1: it builds the instance the first
     * time started2 is false, mutes player1, and prepares a looping HLS or progressive source with
     * the channel's user agent. Unlike player1, it does not restart the "Still watching" timeout,
     * and its IDLE state shows the spinner instead of hiding it.
     */
    private void player2(final String UrlStream) {
        player2Url = UrlStream;
        channelURL = UrlStream;

        findViewById(R.id.ErrorImage2).setVisibility(View.GONE);
        try {
            if (player2 != null) {
                player2.setVolume(Player2Volumen);
                // The player that gets a new channel takes the sound: player2 gets its stored
                // volume and player1 is muted.
                player1.setVolume(0);
                player2.stop();
                player2.setPlayWhenReady(false);
            }
        } catch (Exception e) {
        }
        if (!started2) {
            started2 = true;
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector =
                    new DefaultTrackSelector(videoTrackSelectionFactory);

            // Create the player
            player2 = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();

            playerView2.setPlayer(player2);
        }

        Uri uri = Uri.parse(UrlStream);
        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(selectedUserAgent, null, DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS, DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true);

        LoopingMediaSource loopingSource;
        ProgressiveMediaSource videoSource;
        HlsMediaSource hlsSource;
        if (CurrentFormat.equals("m3u8")) {
            hlsSource = new HlsMediaSource.Factory(dataSourceFactory).setAllowChunklessPreparation(true).createMediaSource(uri);
            loopingSource = new LoopingMediaSource(hlsSource);
        } else {
            videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            loopingSource = new LoopingMediaSource(videoSource);
        }
        // Replacing player2Listener keeps one listener on player2, like player1Listener on
        // player1.
        player2.prepare(loopingSource);
        player2.removeListener(player2Listener);
        player2.addListener(player2Listener = new ExoPlayer.EventListener() {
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
                switch (playbackState) {
                    case ExoPlayer.STATE_BUFFERING:
                        findViewById(R.id.ErrorImage2).setVisibility(View.GONE);
                        if (closedSplit)
                            break;
                        else
                            buffering.animate().alpha(1).setDuration(250);
                        break;
                    case ExoPlayer.STATE_ENDED:
                        new Timer(false).schedule(new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        infoChannel.animate().alpha(0).setDuration(2000);
                                    }
                                });
                            }
                        }, 1500);
                        if (closedSplit)
                            break;
                        buffering.animate().alpha(0).setDuration(250);
                        break;
                    case ExoPlayer.STATE_IDLE:
                        buffering.animate().alpha(1).setDuration(250);
                        break;
                    case ExoPlayer.STATE_READY:
                        findViewById(R.id.ErrorImage2).setVisibility(View.GONE);
                        new Timer(false).schedule(new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        infoChannel.animate().alpha(0).setDuration(5000);
                                    }
                                });
                            }
                        }, 1500);
                        buffering.animate().alpha(0).setDuration(250);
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
                // The error handling matches player1: it prepares the same source again, resumes
                // playback and shows ErrorImage2 until BUFFERING or READY hides it.
                player2.prepare(loopingSource);
                player2.setPlayWhenReady(true);
                findViewById(R.id.ErrorImage2).setVisibility(View.VISIBLE);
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
        player2.setPlayWhenReady(true);
        if (!String.valueOf(getCurrentFocus()).equals("null"))
            getCurrentFocus().clearFocus();
        playerView2.requestFocus();
    }

    /**
     * The reverse of nextChannel: it plays the row before focusedPosition. At row 0 the index
     * becomes -1, and if that throws, focusedPosition keeps its value and onKeyDown catches the
     * exception.
     */
    private void previousChannel(int screen) {
        infoChannel.animate().alpha(1).setDuration(1);
        infoChannel.setVisibility(View.VISIBLE);
        verCanal(liveTVAdapters.getLiveTvItem(focusedPosition - 1), screen);
        focusedPosition--;
        recyclerView.scrollToPosition(focusedPosition);
        recyclerView.setItemSelected(focusedPosition);
    }

    /**
     * The mirror of leftPlayerAudio: player2 at full volume, player1 muted, currentPlayer 2, and
     * the hints moved to the player 1 side.
     */
    private void rightPlayerAudio() {
        findViewById(R.id.Player1Down).setVisibility(View.VISIBLE);
        findViewById(R.id.Player1Text).setVisibility(View.VISIBLE);
        findViewById(R.id.Player2Down).setVisibility(View.GONE);
        findViewById(R.id.Player2Text).setVisibility(View.GONE);
        findViewById(R.id.Player2Info).setBackgroundResource(R.drawable.selected_player);
        findViewById(R.id.Player1Info).setBackgroundResource(0);
        Player2Audio.setBackgroundResource(R.drawable.unmuted);
        Player1Audio.setBackgroundResource(R.drawable.muted);
        currentPlayer = 2;
        if (player1 != null)
            player1.setVolume(0);
        if (player2 != null)
            player2.setVolume(1);
    }

    /**
     * Enters guide mode: it sets the full-screen flags again, hides playersInfo and the channel
     * info, and shows the four layouts around the player. mShowPart2Runnable is posted so the
     * action bar appears after any pending hide has been removed.
     */
    @SuppressLint("InlinedApi")
    private void show() {
        findViewById(R.id.MainLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        mVisible = true;
        findViewById(R.id.playersInfo).setAlpha(0);
        findViewById(R.id.abovePlayerLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.leftPlayerLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.rightPlayerLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.belowPlayerLayout).setVisibility(View.VISIBLE);
        infoChannel.animate().alpha(0).setDuration(1);
        // Schedule a runnable to display UI elements after a delay
        mHideHandler.removeCallbacks(mHidePart2Runnable);
        mHideHandler.postDelayed(mShowPart2Runnable, UI_ANIMATION_DELAY);
    }

    /**
     * Posts the "Still watching" timeout. player1 replaces it on each call. It stays null until
     * the first channel plays, so the try blocks that remove its callbacks in the lifecycle
     * methods catch the exception that null would raise.
     */
    private Handler playerHandler;

    /**
     * Runs when the watch timeout ends: it releases both players and clears started and started2,
     * so the next player1 or player2 call builds new instances. YES plays the stored URL again: 1
     * restarts player1, 2 restarts player2, and any other value restarts both. The dialog has no
     * other button, so dismissing it leaves both players stopped. Giving the button a weight of 10
     * stretches it across the dialog's button row.
     */
    private void showAlert(final int player) {
        if (player1 != null) {
            player1.release();
            player1.setPlayWhenReady(false);
            started = false;
        }
        if (player2 != null) {
            player2.release();
            player2.setPlayWhenReady(false);
            started2 = false;
        }
        playAlertDialog = new AlertDialog.Builder(this).create();
        playAlertDialog.setTitle("Alert");
        playAlertDialog.setMessage("Still watching this channel?");
        playAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (player) {
                            case 1:
                                player1(player1Url);
                                break;
                            case 2:
                                player2(player2Url);
                                break;
                            default:
                                player1(player1Url);
                                player2(player2Url);
                                break;
                        }
                    }
                });
        playAlertDialog.show();
        Button positiveButton = playAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
        layoutParams.weight = 10;
        positiveButton.setLayoutParams(layoutParams);
    }

    /**
     * Switches between guide mode and viewing mode by flipping mVisible and calling hide or show.
     * When the screen did not start in portrait mode (InitialOrientation not 1), the guide is
     * shown in portrait and viewing goes back to landscape with the options menu.
     */
    private void toggle() {
        if (mVisible) {
            mVisible = false;
            if (Ini.InitialOrientation != 1) {
                findViewById(R.id.optionsMenu).setVisibility(View.VISIBLE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            hide();
        } else {
            mVisible = true;
            if (Ini.InitialOrientation != 1) {
                findViewById(R.id.optionsMenu).setVisibility(View.GONE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // The channel info is hidden when the guide opens, so it does not cover the list.
            infoChannel.setVisibility(View.GONE);
            infoChannel.animate().alpha(0).setDuration(1);
            show();
        }
    }

    /**
     * Starts one channel on screen 1 (player1) or on any other screen value (player2). It stops
     * the old countdown, records the channel and its stream details, stores it as the last channel
     * in userSettings, switches to viewing mode, and then fills the info bar and the duration
     * countdown from the LiveTv's guide times.
     */
    private void verCanal(LiveTv livetv, int screen) {
        try {
            // Stops the previous channel's countdown so two timers never count down timeInSecs
            // together.
            timer.cancel();
            timer.purge();
        } catch (Exception e) {
        }
        JSONObject mediaContent = livetv.getMediaContent();
        String streamUrl = null;
        // CurrentChannel is set before the player starts, so a cast started during playback sends
        // this channel's name.
        CurrentChannel = livetv.getChannelDesc();
        try {
            selectedUserAgent = livetv.getUserAgent();
            CurrentUrl = livetv.getMediaContent().getString("url");
            CurrentFormat = livetv.getMediaContent().getString("format");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Picasso.with(this).load(livetv.getIconChannel()).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(channelIconSelected);
        // The last channel's name and URL are saved with commit, which writes synchronously, under
        // userSettings, the same file that onCreate opens.
        if (focusedCat != Categories.size()) {
            SharedPreferences sharedPref = getSharedPreferences("userSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("lastChannelName", CurrentChannel);
            editor.putString("lastChannelUrl", CurrentUrl);
            editor.commit();
        }
        try {
            streamUrl = mediaContent.getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Leaving guide mode before playback starts hides the list behind the player.
        if (mVisible) {
            toggle();
        }
        if (screen == 1) {
            Picasso.with(this).load(livetv.getIconChannel()).into(Player1Logo);
            Player1Channel.setText(CurrentChannel);
            player1(streamUrl);
        } else {
            Picasso.with(this).load(livetv.getIconChannel()).into(Player2Logo);
            Player2Channel.setText(CurrentChannel);
            player2(streamUrl);
        }
        String cName = livetv.getChannelDesc();
        String now = livetv.getNow();
        String nowStartTime = livetv.getNowIniTime();
        String nowEndTime = livetv.getNowFinTime();
        String nextTitle = livetv.getNext();
        String nextStartTime = livetv.getNextIniTime();
        String nextEndTime = livetv.getNextFinTime();
        boolean noInfo = false;

        // For a name containing "24/7", the title comes from the name after its first five
        // characters, and the last character is dropped when the name contains "*": "24/7 Movies*"
        // gives "Movies". The times are set to a whole day and the label reads "All Day".
        if ((cName.contains("24/7"))) {

            if (cName.contains("*")) {
                now = cName.substring(5, cName.length() - 1);
                nextTitle = cName.substring(5, cName.length() - 1);
            } else {
                now = cName.substring(5, cName.length());
                nextTitle = cName.substring(5, cName.length());
            }
            nowStartTime = "12:00 AM";
            nowEndTime = "12:00 PM";
            nextStartTime = "12:00 PM";
            nextEndTime = "12:00 AM";
            RemainingTime.setText("All Day");
        } else {
            // The two "not available" texts mean the countdown is skipped and RemainingTime is
            // cleared.
            if (now.equals("Info Not Available") | now.equals("Info No Disponible")) {
                noInfo = true;
            }
        }

        if (!noInfo) {
            try {
                // Splits a time such as "9:30 PM" into hour "9", minutes "30" and suffix "PM". The
                // end suffix is taken from the last two characters of the end time and defaults to
                // "AM" for strings of two characters or fewer.
                String shoursS = StringUtils.substringBefore(nowStartTime, ":");
                String sminutesS = StringUtils.substringBefore(StringUtils.substringAfter(nowStartTime, ":"), " ");
                String startAmPm;
                startAmPm = StringUtils.substringAfter(nowStartTime, " ");

                String ehoursS = StringUtils.substringBefore(nowEndTime, ":");
                String eminutesS = StringUtils.substringBefore(StringUtils.substringAfter(nowEndTime, ":"), " ");

                String endAmPm;
                if (nowEndTime.length() > 2) {
                    endAmPm = nowEndTime.substring(nowEndTime.length() - 2);
                } else {
                    endAmPm = "AM";
                }
                // The AM/PM suffixes turn the guide hours into 24-hour ones: "12:05 AM" is 0.
                int shours = Integer.parseInt(shoursS) % 12 + (startAmPm.equals("PM") ? 12 : 0);
                int sminutes = Integer.parseInt(sminutesS);
                // Example: "9:30 PM" gives 21 and "12:10 AM" gives 0, so both times can be
                // compared on one 24-hour clock.
                int ehours = Integer.parseInt(ehoursS) % 12 + (endAmPm.equals("PM") ? 12 : 0);
                int eminutes = Integer.parseInt(eminutesS);

                Calendar cal;
                cal = Calendar.getInstance();
                int hours = cal.get(Calendar.HOUR_OF_DAY);
                int minutes = cal.get(Calendar.MINUTE);
                int seconds = cal.get(Calendar.SECOND);

                String startValue = shours + Deobfuscator$elrafen$Release.getString(-213626399767174L) + sminutes + Deobfuscator$elrafen$Release.getString(-213617809832582L) + "0";
                String endValue = ehours + Deobfuscator$elrafen$Release.getString(-213677939374726L) + eminutes + ":0";
                // Current time as H:m:s without zero padding. SimpleDateFormat's numeric fields
                // accept one-digit values such as "9:5:7" when parsed.
                String nowValue = hours + ":" + minutes + ":" + seconds;
                // All three values are parsed as times of the same day, so only their differences
                // matter.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                Date startdate = null, enddate = null, nowdate = null;
                try {
                    startdate = sdf.parse(startValue);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                try {
                    enddate = sdf.parse(endValue);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                try {
                    nowdate = sdf.parse(nowValue);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // End and now are counted from the start within one day, so a show past midnight
                // still counts down, and one that has ended gives a negative difference.
                long day = 24 * 60 * 60 * 1000;
                // Example: start 23:30, end 00:30, now 23:50. The duration is (0:30 − 23:30 + 24
                // h) mod 24 h = 60 min, the progress is 20 min, and the difference is 40 min, so
                // 2400 seconds remain.
                long durationTime = (enddate.getTime() - startdate.getTime() + day) % day;
                long progressTime = (nowdate.getTime() - startdate.getTime() + day) % day;
                long difference = durationTime - progressTime;

                // A negative difference gives negative parts and a timeInSecs of 0 or less, so the
                // first tick cancels the timer and clears the bar.
                diffSeconds = difference / 1000 % 60;
                diffMinutes = difference / (60 * 1000) % 60;
                diffHours = difference / (60 * 60 * 1000) % 24;

                durationInSecs = 0;
                // The long is cast to int before the division. That holds because a span under one
                // day is at most 86,400,000 ms, which fits in an int.
                durationInSecs = (int) durationTime / 1000;
                CurrentProgress = (int) progressTime / 1000;

                RemainingTime.setText("");

                timeInSecs = 0;
                // Puts the parts back together: for 40 minutes, 0·3600 + 40·60 + 0 gives 2400.
                timeInSecs = (int) (diffHours * 3600) + (int) (diffMinutes * 60) + (int) diffSeconds;
                durationBar.setProgress(CurrentProgress);
                durationBar.setMax(durationInSecs);

                //Start Timer that will count down every second
                timer = new Timer();
                // The first tick comes after 1 ms and then one every 1000 ms. Each tick advances
                // the bar by one second and formats the time left.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Ticks once per second on the UI thread. It stops once
                                // timeInSecs is no longer above 0, then clears the bar and the
                                // remaining-time text.
                                if (timeInSecs > 0) {
                                    CurrentProgress++;
                                    durationBar.setProgress(CurrentProgress);
                                    timeInSecs--;
                                    diffSeconds = timeInSecs % 60;
                                    diffMinutes = (timeInSecs / 60) % 60;
                                    diffHours = (timeInSecs / 60) / 60;
                                    diffHours = diffHours % 24;

                                    // Hours appear only when at least one hour is left: 3725 s
                                    // shows "-01:02:05" and 125 s shows "-02:05".
                                    if (diffHours != 0) {
                                        Remaining = String.format("%02d:%02d:%02d", diffHours, diffMinutes, diffSeconds);
                                        RemainingTime.setText("-" + Remaining);
                                    } else {
                                        Remaining = String.format("%02d:%02d", diffMinutes, diffSeconds);
                                        RemainingTime.setText("-" + Remaining);
                                    }
                                } else {
                                    timer.cancel();
                                    timer.purge();
                                    durationBar.setProgress(0);
                                    RemainingTime.setText("");
                                    timeInSecs = 0;
                                }
                            }
                        });
                    }
                }, 1, 1 * 1000);
            } catch (Exception e) {
            }
        } else {
            RemainingTime.setText("");
        }
        // The header always shows the channel name and the now and next slots, using the 24/7
        // values where they replaced the guide data.
        ChannelName.setText(cName);
        NowHour.setText(nowStartTime + " - " + nowEndTime);
        NowPlaying.setText(now);
        NextHour.setText(nextStartTime + " - " + nextEndTime);
        NextPlaying.setText(nextTitle);
    }

    /**
     * Reloads the rows for categoryId (0 = favorites), replacing the current list. Error
     * dialogs appear only while changedCat is set, that is after a user category change, so the
     * quarter-hour refresh fails silently.
     */
    public void actualizarChanels(final int categoryId) {
        //Obtener los canales
        String SERVER_URL = Ini.backend + "/api.php?section=" + busqueda + "&cve=" + categoryId;

        // Connect and response timeouts are 5 s each, and redirects are followed, so a refresh
        // fails quickly instead of hanging.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.setTimeout(5000);
        client.setResponseTimeout(5000);
        client.setEnableRedirects(true);
        client.addHeader("DEVICEID", Ini.idEquipo);

        Log.d("BIJWKNJS", SERVER_URL);
        // A non-empty "live" array replaces the whole list through obtenerChanelsNew. An empty
        // array shows NoChannels for the selected slot's label, and only after a user category
        // change.
        client.get(SERVER_URL, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONObject response) {
                try {
                    JSONArray jsonChannel = response.getJSONArray("live");
                    Log.d("BIJWKNJS", response.toString());
                    if (jsonChannel.length() > 0)
                        obtenerChanelsNew(jsonChannel);
                    else {
                        if (changedCat) {
                            changedCat = false;
                            NoChannels(Categories.get(selectedCat).getText().toString());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (changedCat) {
                        changedCat = false;
                        if (categoryId == 0) {
                            NoFavorites();
                        } else {
                            try {
                                NoChannels(Categories.get(selectedCat).getText().toString());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
                Log.d("BIJWKNJS", responseString);
                if (changedCat) {
                    changedCat = false;
                    if (categoryId == 0) {
                        NoFavorites();
                    } else {
                        try {
                            NoChannels(Categories.get(selectedCat).getText().toString());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * True only when the Wi-Fi network info exists and reports a connection. onCreate shows the
     * cast button only in that case.
     */
    public boolean checkWifiState() {
        final ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return mWifi != null && mWifi.isConnected();
    }

    /**
     * Restyles three category slots. unfocused gets the plain look (unfocusedBackground,
     * unfocusedColor, 16 sp), focused gets focusedColor, and selected gets selectedBackground,
     * selectedColor and 18 sp. selected is styled last, so when it equals unfocused its look wins.
     */
    public void focusCat(int selected, int focused, int unfocused, String selectedColor, String focusedColor, String unfocusedColor, int selectedBackground, int unfocusedBackground) {
        // Example: moving right from slot 2 to slot 3 with slot 1 selected dims slot 2 without a
        // background, turns slot 3 white, and restyles slot 1 with the selected background.
        Categories.get(unfocused).setBackgroundResource(unfocusedBackground);
        Categories.get(unfocused).setTextColor(Color.parseColor(unfocusedColor));
        Categories.get(unfocused).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        Categories.get(focused).setTextColor(Color.parseColor(focusedColor));
        Categories.get(selected).setBackgroundResource(selectedBackground);
        Categories.get(selected).setTextColor(Color.parseColor(selectedColor));
        Categories.get(selected).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }

    /**
     * Finishes a list load: it refreshes the adapter, selects focusedPosition again, gives the
     * list focus, and shows the overlay only in guide mode. Setting done unlocks category keys,
     * changeCat and the refresh loop.
     */
    public void init() {
        liveTVAdapters.notifyDataSetChanged();
        liveTVAdapters.notifyDataSetChanged();
        recyclerView.getFirstVisiblePosition();
        recyclerView.setItemSelected(focusedPosition);
        recyclerView.requestFocus();
        selectionOverlay.setVisibility(mVisible ? View.VISIBLE : View.GONE);
        done = true;
    }

    /**
     * Replaces the list with the rows in jsonChannel. Clearing done first makes category keys and
     * changeCat wait until init runs at the end. A missing or badly typed key throws out of the
     * loop, leaving a partial list with done still false; actualizarChanels catches that
     * exception.
     */
    public void obtenerChanelsNew(JSONArray jsonChannel) throws JSONException {
        liveTVAdapters.removeAllLiveTVItem();
        done = false;
        changedCat = false;
        // lastPosition is the last row index for the up/down wrap-around; an empty array gives -1.
        lastPosition = jsonChannel.length() - 1;
        for (int i = 0; i < jsonChannel.length(); i++) {
            String id = jsonChannel.getJSONObject(i).getString("cve");
            String name = jsonChannel.getJSONObject(i).getString("channelDesc");
            String logo = jsonChannel.getJSONObject(i).getString("iconChannel");
            String userAgent = jsonChannel.getJSONObject(i).getString("user_agent");
            boolean isFav = jsonChannel.getJSONObject(i).getBoolean("isFav");
            String Now = jsonChannel.getJSONObject(i).getString("Now");
            String NowDescrip = jsonChannel.getJSONObject(i).getString("NowDescrip");
            String NowSub = jsonChannel.getJSONObject(i).getString("NowSub");
            String NowIniTime = jsonChannel.getJSONObject(i).getString("NowIniTime");
            String NowFinTime = jsonChannel.getJSONObject(i).getString("NowFinTime");
            int NowDuration = jsonChannel.getJSONObject(i).getInt("NowDuration");
            String Next = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-217981496605318L));
            String NextDescrip = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-218028741245574L));
            String NextPeliculas = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-218114640591494L));
            String NextIniTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-212926320097926L));
            String NextFinTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-212943499967110L));
            int NextDuration = jsonChannel.getJSONObject(i).getInt(Deobfuscator$elrafen$Release.getString(-213029399313030L));
            String Next2 = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-212767406307974L));
            String Next2Descrip = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-212810355980934L));
            String Next2Peliculas = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-212891960359558L));
            String Next2IniTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-213196903037574L));
            String Next2FinTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-213209787939462L));
            int Next2Duration = jsonChannel.getJSONObject(i).getInt(Deobfuscator$elrafen$Release.getString(-213291392318086L));
            String Next3 = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-213093823822470L));
            String Next3Descrip = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-213068054018694L));
            String Next3Peliculas = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-213149658397318L));
            String Next3IniTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-212355089447558L));
            String Next3FinTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-212436693826182L));
            int Next3Duration = jsonChannel.getJSONObject(i).getInt(Deobfuscator$elrafen$Release.getString(-212449578728070L));
            String Next4 = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-212252010232454L));
            String Next4Descrip = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-212294959905414L));
            String Next4Peliculas = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-212651442190982L));
            String Next4IniTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-212681506962054L));
            String Next4FinTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-212694391863942L));
            int Next4Duration = jsonChannel.getJSONObject(i).getInt(Deobfuscator$elrafen$Release.getString(-212501118335622L));
            String Next5 = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-212578427746950L));
            String Next5Descrip = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-212552657943174L));
            String Next5Peliculas = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-211809628600966L));
            String Next5IniTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-211839693372038L));
            String Next5FinTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-211921297750662L));
            int Next5Duration = jsonChannel.getJSONObject(i).getInt(Deobfuscator$elrafen$Release.getString(-211659304745606L));
            String Next6 = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-211736614156934L));
            String Next6Descrip = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-211779563829894L));
            String Next6Peliculas = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-212136046115462L));
            String Next6IniTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-212166110886534L));
            String Next6FinTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-212178995788422L));
            int Next6Duration = jsonChannel.getJSONObject(i).getInt(Deobfuscator$elrafen$Release.getString(-211985722260102L));
            String Next7 = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-212063031671430L));
            String Next7Descrip = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-212037261867654L));
            String Next7Peliculas = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-211294232525446L));
            String Next7IniTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-211324297296518L));
            String Next7FinTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-211131023768198L));
            int Next7Duration = jsonChannel.getJSONObject(i).getInt(Deobfuscator$elrafen$Release.getString(-211143908670086L));
            String Next8 = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-211221218081414L));
            String Next8Descrip = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-211539045661318L));
            String Next8Peliculas = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-211620650039942L));
            String Next8IniTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-211650714811014L));
            String Next8FinTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-211388721805958L));
            int Next8Duration = jsonChannel.getJSONObject(i).getInt(Deobfuscator$elrafen$Release.getString(-211470326184582L));
            String Next9 = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-215121048386182L));
            String Next9Descrip = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-215095278582406L));
            String Next9Peliculas = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-215176882961030L));
            String Next9IniTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-215206947732102L));
            String Next9FinTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-215013674203782L));
            int Next9Duration = jsonChannel.getJSONObject(i).getInt(Deobfuscator$elrafen$Release.getString(-215026559105670L));
            JSONObject mediacontent = jsonChannel.getJSONObject(i).getJSONObject(Deobfuscator$elrafen$Release.getString(-215378746423942L));
            // This field arrives as a string and is parsed into an int. A non-numeric value throws
            // NumberFormatException, which the general catch in actualizarChanels takes.
            int paid = Integer.parseInt(jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-215460350802566L)));
            // The loop index i is stored as the row's position. onTvChannelClick reads it back
            // into postIndex, so positions match adapter indexes.
            LiveTv livetv = new LiveTv(id, name, logo, userAgent, isFav, Now, NowDescrip, NowSub, NowIniTime, NowFinTime, NowDuration, i, Next, NextDescrip, NextPeliculas, NextIniTime, NextFinTime, NextDuration, Next2, Next2Descrip, Next2Peliculas, Next2IniTime, Next2FinTime, Next2Duration,
                    Next3, Next3Descrip, Next3Peliculas, Next3IniTime, Next3FinTime, Next3Duration, Next4, Next4Descrip, Next4Peliculas, Next4IniTime, Next4FinTime, Next4Duration, Next5, Next5Descrip, Next5Peliculas, Next5IniTime, Next5FinTime, Next5Duration,
                    Next6, Next6Descrip, Next6Peliculas, Next6IniTime, Next6FinTime, Next6Duration, Next7, Next7Descrip, Next7Peliculas, Next7IniTime, Next7FinTime, Next7Duration, Next8, Next8Descrip, Next8Peliculas, Next8IniTime, Next8FinTime, Next8Duration, Next9, Next9Descrip, Next9Peliculas, Next9IniTime, Next9FinTime, Next9Duration, mediacontent, paid);
            liveTVAdapters.addLiveTVItem(livetv);
        }
        init();
    }

    /**
     * First load of a list: id 0 asks for the liveFavorites section, and any other id asks for
     * busqueda with that cve. Rows are appended to the adapter as they are read, and init runs
     * after the last one. A failed request changes nothing.
     */
    public void obtenerChannels(final int categoryId) {
        //Obtener los canales
        AsyncHttpClient.useConscryptSSLProvider();
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        String SERVER_URL = Ini.backend + "/api.php?section=";
        client.addHeader("DEVICEID", Ini.idEquipo);
        if (categoryId == 0) {
            SERVER_URL += "liveFavorites";
        } else {
            SERVER_URL += busqueda + "&cve=" + categoryId;
        }
        Log.d("BIJWKNJS", SERVER_URL);
        client.get(SERVER_URL, null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, JSONObject response) {
                try {
                    JSONArray jsonChannel = response.getJSONArray("live");
                    // lastPosition is the last row index, used by the up/down wrap-around in
                    // onKeyDown. An empty array gives -1.
                    lastPosition = jsonChannel.length() - 1;

                    for (int i = 0; i < jsonChannel.length(); i++) {
                        String id = jsonChannel.getJSONObject(i).getString("cve");
                        String name = jsonChannel.getJSONObject(i).getString("channelDesc");
                        String logo = jsonChannel.getJSONObject(i).getString("iconChannel");
                        String userAgent = jsonChannel.getJSONObject(i).getString("user_agent");
                        boolean isFav = jsonChannel.getJSONObject(i).getBoolean("isFav");
                        String Now = jsonChannel.getJSONObject(i).getString("Now");
                        String NowDescrip = jsonChannel.getJSONObject(i).getString("NowDescrip");
                        String NowSub = jsonChannel.getJSONObject(i).getString("NowSub");
                        String NowIniTime = jsonChannel.getJSONObject(i).getString("NowIniTime");
                        String NowFinTime = jsonChannel.getJSONObject(i).getString("NowFinTime");
                        int NowDuration = jsonChannel.getJSONObject(i).getInt(Deobfuscator$elrafen$Release.getString(-244962481158790L));
                        String Next = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-245048380504710L));
                        String NextDescrip = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-245026905668230L));
                        String NextPeliculas = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-244288171293318L));
                        String NextIniTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-244322531031686L));
                        String NextFinTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-244339710900870L));
                        int NextDuration = jsonChannel.getJSONObject(i).getInt(Deobfuscator$elrafen$Release.getString(-244150732339846L));
                        String Next2 = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-244163617241734L));
                        String Next2Descrip = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-244206566914694L));
                        String Next2Peliculas = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-244563049200262L));
                        String Next2IniTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-244593113971334L));
                        String Next2FinTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-244399840443014L));
                        int Next2Duration = jsonChannel.getJSONObject(i).getInt(Deobfuscator$elrafen$Release.getString(-244412725344902L));
                        String Next3 = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-244490034756230L));
                        String Next3Descrip = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-239310304197254L));
                        String Next3Peliculas = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-239323189099142L));
                        String Next3IniTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-239353253870214L));
                        String Next3FinTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-239159980341894L));
                        int Next3Duration = jsonChannel.getJSONObject(i).getInt(Deobfuscator$elrafen$Release.getString(-239241584720518L));
                        String Next4 = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-239250174655110L));
                        String Next4Descrip = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-239568002235014L));
                        String Next4Peliculas = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-239649606613638L));
                        String Next4IniTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-239679671384710L));
                        String Next4FinTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-239486397856390L));
                        int Next4Duration = jsonChannel.getJSONObject(i).getInt(Deobfuscator$elrafen$Release.getString(-239499282758278L));
                        String Next5 = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-238751958448774L));
                        String Next5Descrip = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-238794908121734L));
                        String Next5Peliculas = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-238807793023622L));
                        String Next5IniTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-238837857794694L));
                        String Next5FinTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-238644584266374L));
                        int Next5Duration = jsonChannel.getJSONObject(i).getInt(Deobfuscator$elrafen$Release.getString(-238726188644998L));
                        String Next6 = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-239009656486534L));
                        String Next6Descrip = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-239052606159494L));
                        String Next6Peliculas = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-239134210538118L));
                        String Next6IniTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-238889397402246L));
                        String Next6FinTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-238971001780870L));
                        int Next6Duration = jsonChannel.getJSONObject(i).getInt(Deobfuscator$elrafen$Release.getString(-238983886682758L));
                        String Next7 = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-238236562373254L));
                        String Next7Descrip = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-238279512046214L));
                        String Next7Peliculas = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-238292396948102L));
                        String Next7IniTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-238047583812230L));
                        String Next7FinTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-238129188190854L));
                        int Next7Duration = jsonChannel.getJSONObject(i).getInt(Deobfuscator$elrafen$Release.getString(-238485670476422L));
                        String Next8 = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-238494260411014L));
                        String Next8Descrip = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-238537210083974L));
                        String Next8Peliculas = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-238343936555654L));
                        String Next8IniTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-238374001326726L));
                        String Next8FinTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-238455605705350L));
                        int Next8Duration = jsonChannel.getJSONObject(i).getInt(Deobfuscator$elrafen$Release.getString(-237643856886406L));
                        String Next9 = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-237721166297734L));
                        String Next9Descrip = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-237764115970694L));
                        String Next9Peliculas = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-237502122965638L));
                        String Next9IniTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-237532187736710L));
                        String Next9FinTime = jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-237613792115334L));
                        int Next9Duration = jsonChannel.getJSONObject(i).getInt(Deobfuscator$elrafen$Release.getString(-237970274400902L));
                        JSONObject mediacontent = jsonChannel.getJSONObject(i).getJSONObject(Deobfuscator$elrafen$Release.getString(-237978864335494L));
                        int paid = Integer.parseInt(jsonChannel.getJSONObject(i).getString(Deobfuscator$elrafen$Release.getString(-237785590807174L)));
                        LiveTv livetv = new LiveTv(id, name, logo, userAgent, isFav, Now, NowDescrip, NowSub, NowIniTime, NowFinTime, NowDuration, i, Next, NextDescrip, NextPeliculas, NextIniTime, NextFinTime, NextDuration, Next2, Next2Descrip, Next2Peliculas, Next2IniTime, Next2FinTime, Next2Duration,
                                Next3, Next3Descrip, Next3Peliculas, Next3IniTime, Next3FinTime, Next3Duration, Next4, Next4Descrip, Next4Peliculas, Next4IniTime, Next4FinTime, Next4Duration, Next5, Next5Descrip, Next5Peliculas, Next5IniTime, Next5FinTime, Next5Duration,
                                Next6, Next6Descrip, Next6Peliculas, Next6IniTime, Next6FinTime, Next6Duration, Next7, Next7Descrip, Next7Peliculas, Next7IniTime, Next7FinTime, Next7Duration, Next8, Next8Descrip, Next8Peliculas, Next8IniTime, Next8FinTime, Next8Duration, Next9, Next9Descrip, Next9Peliculas, Next9IniTime, Next9FinTime, Next9Duration, mediacontent, paid);
                        // After a category change the old rows are cleared before the first new
                        // row is added; resetting changedCat keeps the later rows.
                        if (changedCat) {
                            changedCat = false;
                            liveTVAdapters.removeAllLiveTVItem();
                        }
                        liveTVAdapters.addLiveTVItem(livetv);
                    }
                    init();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A reply that cannot be read shows the "no favorites" dialog only for list 0;
                    // other categories fail without a message.
                    if (categoryId == 0)
                        NoFavorites();
                }
            }

            @Override
            public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }

    /**
     * Wires the layout, players, listeners, adapter and the 31 category slots. It then starts
     * getCategories, schedules the list refresh, and sends a synthetic D-pad down key.
     * onPostCreate follows and opens guide mode.
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tv_view);
        String packageName = Ini.packageName;
        // The decrypted Ini.packageName is compared with a fixed value. On a mismatch, the app's
        // launch intent is started with FLAG_ACTIVITY_CLEAR_TOP, and onCreate goes on setting up
        // the screen.
        String decryptedPackage = Security.getDecrypted(packageName);
        if (!decryptedPackage.equals("ERES-com.mediaapp.player-UNPUTO")) {
            Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        }
        backButton = findViewById(R.id.backButton);
        // The player screen starts in landscape; toggle later rotates to portrait for the guide
        // when InitialOrientation is not 1.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The row height is the same on both kinds of device. Touch screens also get the two
        // visible back buttons, since they have no back key on a remote.
        if (!Ini.usingTouchScreen)
            rowHeight = getResources().getDisplayMetrics().heightPixels / 14;
        else {
            rowHeight = getResources().getDisplayMetrics().heightPixels / 14;
            findViewById(R.id.backButtonGuide).setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.backButtonGuide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Removing the window background means nothing is drawn behind the full-screen layout.
        getWindow().setBackgroundDrawable(null);

        Date d1 = new Date();
        calendar = GregorianCalendar.getInstance();
        calendar.setTime(d1);
        checkChannel = findViewById(R.id.textView1);
        // Seeds the refresh loop with the current minute; the loop rounds it up to the next
        // quarter-hour mark.
        Minutes = calendar.get(Calendar.MINUTE);
        numberPadText = findViewById(R.id.numberpadtext);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });

        // Any touch event on the left audio icon, including down and up, gives the audio to
        // player1. Returning false lets the view handle the touch as well.
        findViewById(R.id.Player1Audio).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                leftPlayerAudio();
                return false;
            }
        });

        findViewById(R.id.Player2Audio).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                rightPlayerAudio();
                return false;
            }
        });
        sharedPref = getSharedPreferences("userSettings", MODE_PRIVATE);
        channelIconSelected = findViewById(R.id.ChannelIcon);

        playerContainer1 = findViewById(R.id.PlayerContainer1);
        playerContainer2 = findViewById(R.id.PlayerContainer2);
        playerView1 = findViewById(R.id.exo_player_view);
        playerView2 = findViewById(R.id.exo_player_view2);
        Player1Channel = findViewById(R.id.Player1Channel);
        Player2Channel = findViewById(R.id.Player2Channel);
        Player1Logo = findViewById(R.id.Player1Logo);
        Player2Logo = findViewById(R.id.Player2Logo);
        Player1Audio = findViewById(R.id.Player1Audio);
        Player2Audio = findViewById(R.id.Player2Audio);
        infoChannel = findViewById(R.id.infoChannel);
        // In viewing mode a touch shows the channel info and reschedules delayHideInfo, so it
        // fades DISCONNECT_TIMEOUT after the last touch. In guide mode a touch goes back to
        // viewing mode.
        playerView1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mVisible){
                	infoChannel.setVisibility(View.VISIBLE);
                    infoChannel.animate().alpha(1).setDuration(1);
                    disconnectHandler.removeCallbacks(delayHideInfo);
                    disconnectHandler.postDelayed(delayHideInfo,DISCONNECT_TIMEOUT);
            	}
                else
                	toggle();
                return false;
            }
        });
        playerView2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
            	if (!mVisible){
                	infoChannel.setVisibility(View.VISIBLE);
                    infoChannel.animate().alpha(1).setDuration(1);
                    disconnectHandler.removeCallbacks(delayHideInfo);
                    disconnectHandler.postDelayed(delayHideInfo,DISCONNECT_TIMEOUT);
            	}
            	else
                	toggle();
                return false;
            }
        });
        cancelCast = findViewById(R.id.cancelCast);
        //Setup Category List
        catOrder = new ArrayList<>();
        findViewById(R.id.optionsMenu).setVisibility(View.GONE);
        aspectBtn = findViewById(R.id.aspectBtn);
        aspectBtn.setColorNormal(Color.parseColor("#50FFFFFF"));
        aspectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Ini.Language == 1) {
                    changeAspect("Aspecto Cambiado a");
                } else {
                    changeAspect("Aspecto Cambiado a");
                }
            }
        });
        castBtn = findViewById(R.id.castBtn);
        castBtn.setColorNormal(Color.parseColor("#50FFFFFF"));
        castBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title and button labels follow Ini.Language.
                if (Ini.Language == 1) {
                    castDialog("Cast to Roku", "Cast", "Cancelar");
                } else {
                    castDialog("Transmitir a Roku", "Transmitir", "Cancelar");
                }
            }
        });
        // The cast button is shown only on Wi-Fi, because the Roku device is reached by its local
        // IP address.
        if (checkWifiState())
            castBtn.setVisibility(View.VISIBLE);
        // After a cast, cancelCast starts fully transparent when this screen is created again.
        if (Ini.Casting) {
            cancelCast.setAlpha(0);
        }
        ErrorImage = findViewById(R.id.ErrorImage);
        
        buffering = findViewById(R.id.Buffering);
        RemainingTime = findViewById(R.id.RemainingTime);
        //PIN STUFF
        pinLockView = findViewById(R.id.pin_lock_view);
        wrongPassword = findViewById(R.id.wrongPassword);
        PinLock = findViewById(R.id.pin_lock);
        // Entering a full PIN calls mPinLockListener.onComplete; the dots fill in as digits are
        // entered.
        PinLock.setPinLockListener(mPinLockListener);
        IndicatorDots = findViewById(R.id.indicator_dots);
        PinLock.attachIndicatorDots(IndicatorDots);
        float density = getResources().getDisplayMetrics().density;
        selectionOverlay = findViewById(R.id.selectionOverlay);
        params = selectionOverlay.getLayoutParams();
        // The adapter gets the screen size and density to lay out rows, and this activity as its
        // OnLiveTVClickListener, which receives onTvChannelClick.
        liveTVAdapters = new LiveTVAdapters(TvView.this, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, density, this);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(TvView.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(liveTVAdapters);

        // Clicks and focus changes on list rows arrive here from TvRecyclerView.
        recyclerView.setOnItemStateListener(new TvRecyclerView.OnItemStateListener() {
            @Override
            public void onItemViewClick(View view, int position) {
                // The row view contains the lllivetv layout, whose first child is the RowChannels
                // passed on to onTvChannelClick. If the cast or the lookup fails, the click is
                // ignored.
                try {
                    LinearLayout rowLayout = view.findViewById(R.id.lllivetv);
                    RowChannels selectedChannel = (RowChannels) rowLayout.getChildAt(0);
                    onTvChannelClick(selectedChannel);
                } catch (Exception e) {

                }
            }

            // Focusing a row shows its current show below the list. The first row move after
            // browsing categories snaps the category highlight back to selectedCat (not while the
            // PIN pad is open).
            @Override
            public void onItemViewFocusChanged(boolean gainFocus, View itemView, int position) {
                if (gainFocus) {
                    Log.d("POSSSSS", position + " -- " + lastPosition);
                    try {
                        if (catFocusChanged && focusedPosition != position && !pinView) {
                            focusCat(selectedCat, selectedCat, focusedCat, "#FFFFFF", "#FFFFFF", "#75FFFFFF", R.drawable.livetv_cat_selected, 0);
                            focusedCat = selectedCat;
                            catFocusChanged = false;
                            TVCatScroll.setScrollX(Categories.get(selectedCat).getLeft());
                        }

                        // Shows the focused row's current show (times, title and description) in
                        // the program panel below the list.
                        TextView programHour = findViewById(R.id.ProgramHour);
                        TextView programNow = findViewById(R.id.ProgramNow);
                        TextView programDescription = findViewById(R.id.ProgramDescription);
                        focusedPosition = position;
                        LinearLayout rowLayout = itemView.findViewById(R.id.lllivetv);
                        focusedChannelSelected = (RowChannels) rowLayout.getChildAt(0);
                        programHour.setText(focusedChannelSelected.getChannel().getNowIniTime() + " - " + focusedChannelSelected.getChannel().getNowFinTime());
                        programNow.setText(focusedChannelSelected.getChannel().getNow());
                        programDescription.setText(focusedChannelSelected.getChannel().getNowDescrip());
                        // In portrait start mode the overlay follows the focused row: its top-left
                        // corner is taken from getLocationOnScreen, its height from rowHeight and
                        // its width from the row's first column.
                        if (Ini.InitialOrientation == 1) {
                            int[] locationArray = new int[2];
                            itemView.getLocationOnScreen(locationArray);
                            int rowX = locationArray[0], rowY = locationArray[1];
                            if (position==0)
                            	firstYPos = rowY;
                            params.height = rowHeight;
                            params.width = focusedChannelSelected.getFirstWidth();
                            selectionOverlay.setLayoutParams(params);
                            selectionOverlay.animate().translationY(rowY);
                            selectionOverlay.setTranslationX(rowX);
                            selectionOverlay.setBackgroundResource(R.drawable.now_selector_red);
                            if (mVisible) {
                                selectionOverlay.setVisibility(View.VISIBLE);
                            } else {
                                selectionOverlay.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        // If anything fails here, a synthetic D-pad down is sent to move focus to
                        // the next row. Instrumentation's sync key methods may not run on the main
                        // thread, so a new thread sends the key.
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Instrumentation m_Instrumentation = new Instrumentation();
                                    m_Instrumentation.sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_DOWN);
                                } catch (Exception e) {
                                }
                            }
                        });
                        thread.start();
                    }
                }
            }
        });
        durationBar = findViewById(R.id.ProgressBar);
        volumeText = findViewById(R.id.VolumeText);
        volumeBar = findViewById(R.id.VolumeBar);
        Categories = new ArrayList<>();
        catOrder = new ArrayList<>();
        TVCatScroll = findViewById(R.id.TVCatScroll);
        TVCatScroll.setFocusable(false);
        TVCatScroll.setClickable(false);
        // Gives verCanal and onDestroy a timer object to cancel even before the first countdown
        // starts.
        timer = new Timer();
        timer.cancel();
        timer.purge();
        ChannelName = findViewById(R.id.ChannelName);
        NowHour = findViewById(R.id.NowHour);
        NowPlaying = findViewById(R.id.NowPlaying);
        NextHour = findViewById(R.id.NextHour);
        NextPlaying = findViewById(R.id.NextPlaying);
        // Slot 0 is favorites, and slots 1 to 30 receive server categories in catOrder order.
        Categories.add(findViewById(R.id.Categorie_0));//Favorites
        Categories.add(findViewById(R.id.Categorie_1));//Starts with 1
        Categories.add(findViewById(R.id.Categorie_2));
        Categories.add(findViewById(R.id.Categorie_3));
        Categories.add(findViewById(R.id.Categorie_4));
        Categories.add(findViewById(R.id.Categorie_5));
        Categories.add(findViewById(R.id.Categorie_6));
        Categories.add(findViewById(R.id.Categorie_7));
        Categories.add(findViewById(R.id.Categorie_8));
        Categories.add(findViewById(R.id.Categorie_9));
        Categories.add(findViewById(R.id.Categorie_10));
        Categories.add(findViewById(R.id.Categorie_11));
        Categories.add(findViewById(R.id.Categorie_12));
        Categories.add(findViewById(R.id.Categorie_13));
        Categories.add(findViewById(R.id.Categorie_14));
        Categories.add(findViewById(R.id.Categorie_15));
        Categories.add(findViewById(R.id.Categorie_16));
        Categories.add(findViewById(R.id.Categorie_17));
        Categories.add(findViewById(R.id.Categorie_18));
        Categories.add(findViewById(R.id.Categorie_19));
        Categories.add(findViewById(R.id.Categorie_20));
        Categories.add(findViewById(R.id.Categorie_21));
        Categories.add(findViewById(R.id.Categorie_22));
        Categories.add(findViewById(R.id.Categorie_23));
        Categories.add(findViewById(R.id.Categorie_24));
        Categories.add(findViewById(R.id.Categorie_25));
        Categories.add(findViewById(R.id.Categorie_26));
        Categories.add(findViewById(R.id.Categorie_27));
        Categories.add(findViewById(R.id.Categorie_28));
        Categories.add(findViewById(R.id.Categorie_29));
        Categories.add(findViewById(R.id.Categorie_30));
        // Runs after all slots exist, because the response writes labels into slots 1 and up.
        getCategories();

        for (int i = 0; i < Categories.size(); i++) {
            final int pos = i;
            Categories.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks pass skipPin true and switch straight away without the PIN.
                    changeCat(pos, true);
                }
            });
        }
        appLogo = findViewById(R.id.logo_menu);
        // The app logo is loaded from the backend's /logo.png without the memory cache.
        RequestCreator picasso = Picasso.with(this).load(Ini.backend + "/logo.png");
        picasso.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
        picasso.into(appLogo);
        mVisible = false;
        // The opening highlight is slot 0 for favorites and slot 1 otherwise, in the white,
        // selected, 18 sp style.
        if (busqueda.equals("favorites")) {
            focusedCat = 0;
            Categories.get(0).setTextColor(Color.parseColor("#FFFFFF"));
            Categories.get(0).setBackgroundResource(R.drawable.livetv_cat_selected);
            Categories.get(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        } else {
            focusedCat = 1;
            Categories.get(1).setTextColor(Color.parseColor("#FFFFFF"));
            Categories.get(1).setBackgroundResource(R.drawable.livetv_cat_selected);
            Categories.get(1).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
        Categories.get(focusedCat).measure(0, 0); //must call measure!
        Categories.get(focusedCat).getMeasuredWidth();
        
        // Refreshes the channel list every quarter hour
        // Retries every minute until the list is built, then refreshes every 15 minutes. ActMin is
        // still 0 when this is posted, so the first run comes on the next loop pass.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (done) {
                    // Rounds Minutes up to the next quarter-hour mark: 22 becomes 30 and 47
                    // becomes 0.
                    if (Minutes >= 0 & Minutes < 15) {
                        ActMin = 15 - Minutes;
                        Minutes = 15;
                    } else if (Minutes >= 15 & Minutes < 30) {
                        ActMin = 30 - Minutes;
                        Minutes = 30;
                    } else if (Minutes >= 30 & Minutes < 45) {
                        ActMin = 45 - Minutes;
                        Minutes = 45;
                    } else if (Minutes >= 45 & Minutes <= 59) {
                        ActMin = 60 - Minutes;
                        Minutes = 0;
                    }
                    // Favorites (slot 0) are not refreshed. An index outside catOrder is absorbed
                    // by the empty catch.
                    if (selectedCat != 0) {
                        try {
                            actualizarChanels(catOrder.get(selectedCat - 1));
                        } catch (Exception e) {
                        }
                    }
                    refreshHandler.postDelayed(this, 15 * 60000);
                } else
                    refreshHandler.postDelayed(this, 60000);
            }
        }, ActMin * 60000);
        try {
            Instrumentation m_Instrumentation = new Instrumentation();
            m_Instrumentation.sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_DOWN);
        } catch (Exception e) {
        }
    }

    /**
     * Releases both players and drops the pending "still watching" prompt, the list refresh and
     * the countdown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        refreshHandler.removeCallbacksAndMessages(null);
        timer.cancel();

        // The player is released, and started is cleared so no later call reuses a released
        // instance.
        if (player1 != null) {
            player1.release();
            player1.setPlayWhenReady(false);
            started = false;
        }
        if (player2 != null) {
            player2.release();
            player2.setPlayWhenReady(false);
            started = false;
        }

        try {
            playerHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
        }
    }

    /**
     * Select keys only record the press here, and the action happens in onKeyUp. Down and up
     * return false without calling super, so unless a view handles the key, the framework's focus
     * search moves the list. Left and right end in super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // startTracking lets the framework report a held key to onKeyLongPress. Key
                    // repeats return false, so only the first down sets shortPress.
                    event.startTracking();
                    if (event.getRepeatCount() == 0) {
                        shortPress = true;
                    } else {
                        return false;
                    }
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // While the PIN pad is open, down is left to the pad's focus handling.
                if (!pinView) {
                    if (!mVisible) {
                        // With both players on screen, down closes the split: the player that has
                        // the audio stays, and the other is stopped and hidden.
                        if ((playerContainer1.getVisibility() == View.VISIBLE) & (playerContainer2.getVisibility() == View.VISIBLE)) {
                            closedSplit = true;
                            findViewById(R.id.playersInfo).setVisibility(View.GONE);
                            buffering.setAlpha(0);
                            buffering.animate().alpha(0).setDuration(100);
                            if (currentPlayer == 1) {
                                if (player2 != null) {
                                    player1.setVolume(Player1Volumen);
                                    player2.stop();
                                    player2.setPlayWhenReady(false);
                                }
                                playerContainer2.setVisibility(View.GONE);
                                playerView2.setVisibility(View.GONE);
                            } else {
                                if (player1 != null) {
                                    player2.setVolume(Player2Volumen);
                                    player1.stop();
                                    player1.setPlayWhenReady(false);
                                }
                                playerContainer1.setVisibility(View.GONE);
                                playerView1.setVisibility(View.GONE);
                            }
                        } else if ((playerContainer1.getVisibility() == View.GONE) | (playerContainer2.getVisibility() == View.GONE)) {
                            // With one player on screen, down lowers the volume of currentPlayer
                            // by 0.1f, shows the volume bar and reschedules its fade. Example: 1.0
                            // goes to 0.9, the bar from 100 to 90 and the text from 10 to 9. A
                            // step that would go below 0 sets 0.
                            findViewById(R.id.VolumeBarLayout).animate().alpha(1).setDuration(1000);
                            resetDisconnectTimer();
                            try {
                                if (currentPlayer == 1) {
                                    if (Player1Volumen - 0.1f >= 0) {
                                        player1.setVolume(Player1Volumen - 0.1f);
                                        Player1Volumen = Player1Volumen - 0.1f;
                                        volumeBar.setProgress(volumeBar.getProgress() - 10);
                                        player1Volume = player1Volume - 1;
                                        volumeText.setText(String.valueOf(player1Volume));
                                    } else {
                                        player1.setVolume(0);
                                        Player1Volumen = 0;
                                        player1Volume = 0;
                                        volumeBar.setProgress(0);
                                        volumeText.setText(String.valueOf(player1Volume));
                                    }
                                } else {
                                    if (Player2Volumen - 0.1f >= 0) {
                                        player2.setVolume(Player2Volumen - 0.1f);
                                        Player2Volumen = Player2Volumen - 0.1f;
                                        volumeBar.setProgress(volumeBar.getProgress() - 10);
                                        player2Volume = player2Volume - 1;
                                        volumeText.setText(String.valueOf(player2Volume));
                                    } else {
                                        player2.setVolume(0);
                                        Player2Volumen = 0;
                                        player2Volume = 0;
                                        volumeBar.setProgress(0);
                                        volumeText.setText(String.valueOf(player2Volume));
                                    }
                                }

                            } catch (Exception e) {
                            }
                        }

                    } else {
                        // In the guide, down on the last row (lastPosition) goes to row 0 and moves
                        // the overlay to firstYPos.
                        if (focusedPosition == lastPosition) {
                        	Log.d("POSSSSS", "AQUIIIII");
                        	recyclerView.scrollToPosition(0);
                        	selectionOverlay.animate().translationY(firstYPos);
                        }
                    }
                }
                // Returning false leaves the event unhandled, so focus moves down the list.
                return false;
            case KeyEvent.KEYCODE_DPAD_UP:
                // Up is not blocked by pinView, unlike down, right and left.
                if (!mVisible) {
                    if ((playerContainer1.getVisibility() == View.GONE) | (playerContainer2.getVisibility() == View.GONE)) {
                        findViewById(R.id.VolumeBarLayout).animate().alpha(1).setDuration(1000);
                        resetDisconnectTimer();
                        try {
                            if (currentPlayer == 1) {
                                // Raises currentPlayer's volume by 0.1f; a step that would go
                                // above 1 sets 1, with the bar at 100 and the text at 10.
                                if (Player1Volumen + 0.1f <= 1) {
                                    player1.setVolume(Player1Volumen + 0.1f);
                                    Player1Volumen = Player1Volumen + 0.1f;
                                    volumeBar.setProgress(volumeBar.getProgress() + 10);
                                    player1Volume = player1Volume + 1;
                                    volumeText.setText(String.valueOf(player1Volume));
                                } else {
                                    player1.setVolume(1);
                                    Player1Volumen = 1;
                                    player1Volume = 10;
                                    volumeBar.setProgress(100);
                                    volumeText.setText(String.valueOf(player1Volume));
                                }
                            } else {
                                if (Player2Volumen + 0.1f <= 1) {
                                    player2.setVolume(Player2Volumen + 0.1f);
                                    Player2Volumen = Player2Volumen + 0.1f;
                                    volumeBar.setProgress(volumeBar.getProgress() + 10);
                                    player2Volume = player2Volume + 1;
                                    volumeText.setText(String.valueOf(player2Volume));
                                } else {
                                    player2.setVolume(1);
                                    Player2Volumen = 1;
                                    player2Volume = 10;
                                    volumeBar.setProgress(100);
                                    volumeText.setText(String.valueOf(player2Volume));
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                } else {
                    // In the guide, up on row 0 jumps to lastPosition and moves the overlay to the
                    // bottom row at Ini.ScreenHeight minus rowHeight.
                    if (focusedPosition == 0) {
                        Log.d("POSSSSS", "AQUIIIII");
                        recyclerView.scrollToPosition(lastPosition);
                        recyclerView.setItemSelected(lastPosition);
                        selectionOverlay.animate().translationY(Ini.ScreenHeight - rowHeight);
                    }
                }
                return false;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (!pinView) {
                    // In viewing mode with one player, right switches currentPlayer to the next
                    // channel; in split screen it moves the audio to the right player.
                    if (!mVisible) {
                        if ((playerContainer1.getVisibility() == View.GONE) | (playerContainer2.getVisibility() == View.GONE)) {
                            try {
                                nextChannel(currentPlayer);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            rightPlayerAudio();
                        }

                    } else {
                        // In the guide, right moves the category highlight once the list is done
                        // and hides the PIN overlay view.
                        if (done) {
                            FocusNextCat(true);
                            pinLockView.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (!pinView) {
                    // The mirror of right: previous channel with one player, left audio in split
                    // screen, or the category highlight moving left in the guide.
                    if (!mVisible) {
                        if ((playerContainer1.getVisibility() == View.GONE) | (playerContainer2.getVisibility() == View.GONE)) {
                            try {
                                previousChannel(currentPlayer);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            leftPlayerAudio();
                        }
                    } else {
                        if (done) {
                            FocusNextCat(false);
                        }
                    }
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A held select key clears shortPress, so the coming key-up does not play a channel or switch
     * modes.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                shortPress = false;
                break;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Menu or space in the guide opens MoreInfo for the focused row; the favorite button adds
        // or removes depending on isFav. focusedChannelSelected is null until a row has had focus.
        if ((keyCode == KeyEvent.KEYCODE_MENU) | (keyCode == KeyEvent.KEYCODE_SPACE)) {
            //Get Guide (Now Playing and Next Up Info) for channel that is in focus
            if (mVisible) {
                if (Ini.Language == 1) {//English
                    if (!focusedChannelSelected.getChannel().isFav()) {
                        MoreInfo(focusedChannelSelected, "Guide", "Now Playing in", "Up Next", "Later", "Dismiss", "Añadir a Favoritos", 1);
                    } else {
                        MoreInfo(focusedChannelSelected, "Guide", "Now Playing in", "Up Next", "Later", "Dismiss", "Quitar Favorito", 0);
                    }
                } else {
                    if (!focusedChannelSelected.getChannel().isFav()) {
                        MoreInfo(focusedChannelSelected, "Guide", "Ahora en", "Proximo", "Despues", "Cerrar", "Añadir a Favoritos", 1);
                    } else {
                        MoreInfo(focusedChannelSelected, "Guide", "Ahora en", "Proximo", "Despues", "Cerrar", "Quitar Favorito", 0);
                    }
                }
            }
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                // A short select press in the guide checks the service, the account status and the
                // app version, then plays the row at postIndex on player1. In viewing mode it
                // opens the guide.
                if (shortPress) {
                    if (mVisible) {
                        Intent i;
                        if (Ini.servicio.getTiempo().equals("Expired")) { //El servicio ha expirado
                            i = new Intent(TvView.this, SinServicio.class);
                            startActivity(i);
                        } else {
                            if (!Ini.cuenta.isStatus()) { //La cuenta ha sido Inactivada
                                i = new Intent(TvView.this, Inactiva.class);
                                startActivity(i);
                            } else {
                                boolean OK;
                                // OK is true when the account's app version string does not
                                // contain the installed version and the installed version is older
                                // than the online one. That sends the user to Outdated instead of
                                // playing. The single & evaluates both parts.
                                OK = (!Ini.cuenta.getAppVersion().contains(Ini.installedVersion) & Ini.instVersion < Ini.onlineVersion);
                                if (!OK) {
                                    playerContainer1.setVisibility(View.VISIBLE);
                                    playerView1.setVisibility(View.VISIBLE);
                                    buffering.setAlpha(1);
                                    infoChannel.setVisibility(View.VISIBLE);
                                    infoChannel.animate().alpha(1).setDuration(1);
                                    // Stops the running countdown right away; verCanal then starts
                                    // a new one for the channel.
                                    timer.cancel();
                                    timer.purge();
                                    verCanal(liveTVAdapters.getLiveTvItem(postIndex), 1);
                                } else {
                                    i = new Intent(TvView.this, Outdated.class);
                                    startActivity(i);
                                }
                            }
                        }
                    } else {
                        toggle();
                    }
                    shortPress = false;
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
            case KeyEvent.KEYCODE_DEL:
                // In the guide, back first returns a moved category highlight to selectedCat, and
                // a second back goes to viewing mode. In viewing mode it opens the exit dialog.
                if (!pinView) {
                    if (mVisible) {
                        if (catFocusChanged) {
                            focusCat(selectedCat, selectedCat, focusedCat, "#FFFFFF", "#FFFFFF", "#75FFFFFF", R.drawable.livetv_cat_selected, 0);
                            focusedCat = selectedCat;
                            catFocusChanged = false;
                            TVCatScroll.setScrollX(Categories.get(selectedCat).getLeft());
                        } else
                            toggle();
                        return false;
                    }
                    exitDialog = new AlertDialog.Builder(this).create();
                    exitDialog.setButton(AlertDialog.BUTTON_POSITIVE, Cancel,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                    // The exit button sets the orientation back (landscape when the app started in
                    // portrait mode 1, portrait otherwise) and finishes the activity.
                    exitDialog.setButton(AlertDialog.BUTTON_NEGATIVE, ExitText,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    if (Ini.InitialOrientation == 1)
                                        TvView.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                    else
                                        TvView.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                    finish();
                                }
                            });

                    exitDialog.show();
                    Button positiveButton = exitDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    Button negativeButton = exitDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    // Both buttons get the same LayoutParams object with weight 10, so they share
                    // the button row equally.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
                    layoutParams.weight = 10;
                    positiveButton.setLayoutParams(layoutParams);
                    negativeButton.setLayoutParams(layoutParams);
                    // MainMenu.moverXY is set to true whenever the exit dialog opens, whichever
                    // button is then pressed.
                    MainMenu.moverXY = true;
                    return false;
                } else {
                    // While the PIN pad is open, back closes it without changing the category and
                    // gives focus back to player1's view.
                    PinLock.setFocusable(false);
                    PinLock.setClickable(false);
                    pinLockView.setVisibility(View.GONE);
                    PinLock.clearFocus();
                    playerView1.requestFocus();
                    pinView = false;
                    pinLockView.setAlpha(0);
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pauses both players and clears started, so the next player1 call releases and rebuilds its
     * player. Removing playerHandler's callbacks stops the watch prompt while the screen is not
     * visible.
     */
    @Override
    protected void onPause() {
        super.onPause();
        findViewById(R.id.MainLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        if (player1 != null) {
            player1.setPlayWhenReady(false);
            started = false;
        }
        if (player2 != null) {
            player2.setPlayWhenReady(false);
            started = false;
        }

        try {
            playerHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
        }
    }

    /**
     * mVisible is still false here, so the toggle call opens guide mode when the screen first
     * appears.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Toggle the UI once the activity has been created
        delayedHide(100);
    }

    /**
     * Coming back to the screen opens the guide, checks the service and the account again, and
     * then plays channelURL on player1. Exceptions from replaying are ignored.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        findViewById(R.id.MainLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        show();
        Intent i;
        if (Ini.servicio.getTiempo().equals("Expired")) { //El servicio ha expirado
            i = new Intent(TvView.this, SinServicio.class);
            startActivity(i);
        } else {
            if (!Ini.cuenta.isStatus()) { //La cuenta ha sido Inactivada
                i = new Intent(TvView.this, Inactiva.class);
                startActivity(i);
            } else {
                try {
                    player1(channelURL);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * The system bars can come back while the screen is paused, so the flags are applied again
     * here; onStart and onStop do the same.
     */
    @Override
    protected void onResume() {
        super.onResume();
        findViewById(R.id.MainLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    }

    @Override
    protected void onStart() {
        super.onStart();
        findViewById(R.id.MainLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void onStop() {
        super.onStop();
        findViewById(R.id.MainLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Drops the pending watch prompt so it cannot open while the screen is stopped.
        try {
            playerHandler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
        }
    }
    
    private RelativeLayout LockedScreen;

    /**
     * Handles a row click. With addToFav set it toggles the favorite. A highlight parked on
     * another category opens the PIN pad. Otherwise the click first opens the guide, then checks
     * the service, the account, the version and paid access, and finally plays the channel full
     * screen, in split screen, or through the choice dialog.
     */
    @Override
    public void onTvChannelClick(RowChannels Tvchannelo) {
    	// When not in portrait start mode, the highlight moves to the new row, so the last clicked
    	// row loses its background.
    	if (Ini.InitialOrientation != 1) {
            if ((touchedChannelSelected != null) && (touchedChannelSelected != Tvchannelo))
                touchedChannelSelected.setBackground(null);
        }
        if (addToFav) {
            addToFav = false;
            if (!Tvchannelo.getChannel().isFav()) {
                Tvchannelo.getChannel().setFav(true);
                addToFavorites(Tvchannelo, 1);
            } else {
                Tvchannelo.getChannel().setFav(false);
                addToFavorites(Tvchannelo, 0);
            }
        } else {
            // A click while the category highlight sits on another slot opens the PIN pad instead
            // of playing; the account's PIN then switches to that category.
            if (catFocusChanged) {
                if (selectedCat != focusedCat) {
                    changeCat(focusedCat, false);
                    return;
                }
            }
            // Clicks act when they come from a short select press, from a screen not in portrait
            // start mode, or from a touch screen. Other clicks, such as a long press on a D-pad
            // device, toggle the favorite instead.
            if (shortPress || Ini.InitialOrientation != 1 || Ini.usingTouchScreen) {
            	shortPress = false;
                if (!mVisible) {
                    show();
                } else {
                    Intent i;
                    if (Ini.servicio.getTiempo().equals("Expired")) { //El servicio ha expirado
                        i = new Intent(TvView.this, SinServicio.class);
                        startActivity(i);
                    } else {
                        if (!Ini.cuenta.isStatus()) { //La cuenta ha sido Inactivada
                            i = new Intent(TvView.this, Inactiva.class);
                            startActivity(i);
                        } else {
                            boolean OK;
                            OK = (!Ini.cuenta.getAppVersion().contains(Ini.installedVersion) & Ini.instVersion < Ini.onlineVersion);
                            if (!OK) {
                                boolean TouchDevice = Ini.usingTouchScreen;
                                // A channel marked paid (1) with an account whose paid value is 0
                                // shows LockedScreen: it fades in over 1 s, starts fading out
                                // after 2 s, and nothing plays. postIndex is not updated either.
                                if ((Tvchannelo.getChannel().getPaid() == 1) && (Ini.cuenta.getPaid() == 0)) {
                                	LockedScreen = (RelativeLayout) findViewById(R.id.LockedScreen);
                                	LockedScreen.setVisibility(View.VISIBLE);
                                    LockedScreen.animate().alpha(1).setDuration(1000);
                                    TextView SubLockedText = (TextView) findViewById(R.id.SubLockedText);
                                    if (Ini.Language != 1) {
                                    	SubLockedText.setText("Este contenido esta bloqueado, necesita una suscripción para acceder");
                                    }
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                        	LockedScreen.animate().alpha(0).setDuration(2000);
                                        }
                                    },2000);
                                    return;
                                } else if (Ini.InitialOrientation != 1) {
                                    //Mostrar en fullscreen
                                    if (touchedChannelSelected == Tvchannelo)
                                        toggle();
                                    else {
                                        // set the horizontal player height
                                        ViewGroup.LayoutParams mParams = findViewById(R.id.MainLayout).getLayoutParams();
                                        mParams.height = getResources().getDisplayMetrics().heightPixels;
                                        mParams.width = getResources().getDisplayMetrics().widthPixels;
                                        playerView1.setLayoutParams(mParams);
                                        buffering.setAlpha(1);
                                        touchedChannelSelected = Tvchannelo;
                                        Tvchannelo.setBackgroundResource(R.drawable.now_selector);
                                        verCanal(Tvchannelo.getChannel(), 1);
                                        playerContainer1.setVisibility(View.VISIBLE);
                                        playerView1.setVisibility(View.VISIBLE);
                                        playerContainer2.setVisibility(View.GONE);
                                        playerView2.setVisibility(View.GONE);
                                        player1.setVolume(Player1Volumen);
                                        findViewById(R.id.playersInfo).setVisibility(View.GONE);
                                        findViewById(R.id.Player1Info).setBackgroundResource(0);
                                        findViewById(R.id.Player2Info).setBackgroundResource(0);
                                        infoChannel.setVisibility(View.VISIBLE);
                                        infoChannel.animate().alpha(1).setDuration(1);
                                        closedSplit = false;
                                        if (player2 != null) {
                                            player2.stop();
                                            player2.setPlayWhenReady(false);
                                        }
                                    }
                                } else if (player1Viewing) {
                                    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Split-Screen", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            buffering.setAlpha(1);
                                            // If the split is already open, the player with the
                                            // audio gets the new channel; if player 1's side was
                                            // hidden, it is shown again and becomes currentPlayer.
                                            // If the split is closed, it opens with player 2 as
                                            // the new target and takes the audio.
                                            if (playerContainer2.getVisibility() == View.VISIBLE) {
                                                if (currentPlayer == 1) {
                                                    player1.setVolume(1);
                                                    player2.setVolume(0);
                                                    Player1Audio.setBackgroundResource(R.drawable.unmuted);
                                                    Player2Audio.setBackgroundResource(R.drawable.muted);
                                                    findViewById(R.id.Player2Down).setVisibility(View.VISIBLE);
                                                    findViewById(R.id.Player2Text).setVisibility(View.VISIBLE);
                                                    findViewById(R.id.Player1Down).setVisibility(View.GONE);
                                                    findViewById(R.id.Player1Text).setVisibility(View.GONE);
                                                    findViewById(R.id.Player1Info).setBackgroundResource(R.drawable.selected_player);
                                                    findViewById(R.id.Player2Info).setBackgroundResource(0);
                                                } else {
                                                    if (playerContainer1.getVisibility() == View.VISIBLE) {
                                                        player1.setVolume(0);
                                                        Player1Audio.setBackgroundResource(R.drawable.muted);
                                                        Player2Audio.setBackgroundResource(R.drawable.unmuted);
                                                        findViewById(R.id.Player1Down).setVisibility(View.VISIBLE);
                                                        findViewById(R.id.Player1Text).setVisibility(View.VISIBLE);
                                                        findViewById(R.id.Player2Down).setVisibility(View.GONE);
                                                        findViewById(R.id.Player2Text).setVisibility(View.GONE);
                                                        findViewById(R.id.Player2Info).setBackgroundResource(R.drawable.selected_player);
                                                        findViewById(R.id.Player1Info).setBackgroundResource(0);
                                                    } else {
                                                        currentPlayer = 1;
                                                        playerContainer1.setVisibility(View.VISIBLE);
                                                        playerView1.setVisibility(View.VISIBLE);
                                                        player1.setVolume(1);
                                                        player2.setVolume(0);
                                                        Player1Audio.setBackgroundResource(R.drawable.unmuted);
                                                        Player2Audio.setBackgroundResource(R.drawable.muted);
                                                        findViewById(R.id.Player1Down).setVisibility(View.GONE);
                                                        findViewById(R.id.Player1Text).setVisibility(View.GONE);
                                                        findViewById(R.id.Player2Down).setVisibility(View.VISIBLE);
                                                        findViewById(R.id.Player2Text).setVisibility(View.VISIBLE);
                                                        findViewById(R.id.Player1Info).setBackgroundResource(R.drawable.selected_player);
                                                        findViewById(R.id.Player2Info).setBackgroundResource(0);
                                                    }
                                                }
                                            } else {
                                                currentPlayer = 2;
                                                playerContainer2.setVisibility(View.VISIBLE);
                                                playerView2.setVisibility(View.VISIBLE);
                                                player1.setVolume(0);
                                                Player1Audio.setBackgroundResource(R.drawable.muted);
                                                Player2Audio.setBackgroundResource(R.drawable.unmuted);
                                                findViewById(R.id.Player1Down).setVisibility(View.VISIBLE);
                                                findViewById(R.id.Player1Text).setVisibility(View.VISIBLE);
                                                findViewById(R.id.Player2Down).setVisibility(View.GONE);
                                                findViewById(R.id.Player2Text).setVisibility(View.GONE);
                                                findViewById(R.id.Player2Info).setBackgroundResource(R.drawable.selected_player);
                                                findViewById(R.id.Player1Info).setBackgroundResource(0);
                                            }
                                            infoChannel.setVisibility(View.VISIBLE);
                                            infoChannel.animate().alpha(1).setDuration(1);
                                            // Plays the chosen channel on whichever player the
                                            // branch above picked.
                                            verCanal(Tvchannelo.getChannel(), currentPlayer);
                                            findViewById(R.id.playersInfo).setVisibility(View.VISIBLE);
                                        }
                                    });
                                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Cancel", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            buffering.setAlpha(0);
                                        }
                                    });
                                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "FullScreen", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            buffering.setAlpha(1);
                                            // Full screen plays on player1 alone at its stored
                                            // volume and stops player2.
                                            verCanal(Tvchannelo.getChannel(), 1);
                                            playerContainer1.setVisibility(View.VISIBLE);
                                            playerView1.setVisibility(View.VISIBLE);
                                            playerContainer2.setVisibility(View.GONE);
                                            playerView2.setVisibility(View.GONE);
                                            player1.setVolume(Player1Volumen);
                                            findViewById(R.id.playersInfo).setVisibility(View.GONE);
                                            findViewById(R.id.Player1Info).setBackgroundResource(0);
                                            findViewById(R.id.Player2Info).setBackgroundResource(0);
                                            infoChannel.setVisibility(View.VISIBLE);
                                            infoChannel.animate().alpha(1).setDuration(1);
                                            closedSplit = false;
                                            if (player2 != null) {
                                                player2.stop();
                                                player2.setPlayWhenReady(false);
                                            }
                                        }
                                    });

                                    alertDialog.show();
                                    Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                    Button neutralButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                                    Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
                                    layoutParams.weight = 10;
                                    positiveButton.setLayoutParams(layoutParams);
                                    neutralButton.setLayoutParams(layoutParams);
                                    negativeButton.setLayoutParams(layoutParams);
                                } else {
                                    // The first channel in portrait start mode plays on player1
                                    // full screen, with the second player hidden.
                                    buffering.setAlpha(1);
                                    infoChannel.setVisibility(View.VISIBLE);
                                    infoChannel.animate().alpha(1).setDuration(1);
                                    verCanal(Tvchannelo.getChannel(), 1);
                                    playerContainer2.setVisibility(View.GONE);
                                    playerView2.setVisibility(View.GONE);
                                }
                                // Remembers the clicked row's position, so the select key in the
                                // guide plays it again.
                                postIndex = Tvchannelo.getPosition();
                            } else {
                                i = new Intent(TvView.this, Outdated.class);
                                startActivity(i);
                            }
                        }
                    }
                }
            } else {
                // Flips the favorite state locally, then sends it to the server with 1 to add or 0
                // to remove.
                if (Tvchannelo.getChannel().isFav()) {
                    Tvchannelo.getChannel().setFav(false);
                    addToFavorites(Tvchannelo, 0);
                } else {
                    Tvchannelo.getChannel().setFav(true);
                    addToFavorites(Tvchannelo, 1);
                }
            }
        }
    }

    //PIN STUFF
    private PinLockView PinLock;
    private IndicatorDots IndicatorDots;
    private PinLockListener mPinLockListener = new PinLockListener() {
        @Override
        public void onComplete(String pin) {
            // The entered PIN is compared with the account's PIN. A wrong one shows the error
            // text, fades it over 6 s and empties the pad.
            if (pin.equals(Ini.cuenta.getPin())) {
                Intent i;
                PinLock.setFocusable(false);
                PinLock.setClickable(false);
                pinLockView.animate().alpha(0);
                PinLock.clearFocus();
                playerView1.requestFocus();
                pinLockView.setVisibility(View.GONE);
                // Cleared only now: the row that takes the focus from the pad must not snap the
                // highlight back before the category changes.
                pinView = false;
                PinLock.resetPinLockView();
                if (Ini.servicio.getTiempo().equals("Expired")) { //El servicio ha expirado
                    i = new Intent(TvView.this, SinServicio.class);
                    startActivity(i);
                } else {
                    if (!Ini.cuenta.isStatus()) { //La cuenta ha sido Inactivada
                        i = new Intent(TvView.this, Inactiva.class);
                        startActivity(i);
                    } else {
                        final Handler handler = new Handler();
                        // Posting with a 0 delay runs changeCat on a later pass of the main loop,
                        // after this pad callback and its focus changes have finished.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                changeCat(focusedCat, true);
                            }
                        }, 0);
                    }
                }
            } else {
                wrongPassword.setAlpha(1);
                PinLock.resetPinLockView();
                wrongPassword.animate().setDuration(6000).alpha(0);
            }
        }

        @Override
        public void onEmpty() {
        }

        @SuppressLint("LongLogTag")
		@Override
        public void onPinChange(int pinLength, String intermediatePin) {
        }
    };
    /**
     * Shows the volume bar and reschedules its fade, so the bar fades DISCONNECT_TIMEOUT after the
     * last volume key.
     */
    public void resetDisconnectTimer(){
        disconnectHandler.removeCallbacks(disconnectCallback);
        disconnectHandler.postDelayed(disconnectCallback, DISCONNECT_TIMEOUT);
        findViewById(R.id.VolumeBarLayout).animate().alpha(1).setDuration(1000);
    }
    /**
     * Cancels the pending fade, so the volume bar stays visible.
     */
    public void stopDisconnectTimer(){
        disconnectHandler.removeCallbacks(disconnectCallback);
    }

    // Sends the current channel to a Roku device on the local network
    private class PlayerTask extends AsyncTask<String, Integer, String> {
        private RequestBody requestBody;

        /**
         * Runs on a background thread, so the HTTP call does not block the UI. It builds a Roku
         * External Control Protocol launch request on port 8060 and posts it with an empty body.
         */
        @Override
        protected String doInBackground(String... params) {

            final String ipToSend = params[0];
            // The channel name and the stream URL are URL-encoded with Uri.encode, so they can go
            // into the query string.
            final String videoUrlRoku = Uri.encode(params[2]);
            final String channelNameRoku = Uri.encode(params[1]);
            requestBody = RequestBody.create(null, new byte[]{});


            String rokuApplicationID = "YOUR_ROKU_APP_ID";
            OkHttpClient client = new OkHttpClient();

            long PlayStart;
            try {
                // PlayStart is player1's current position in milliseconds multiplied by 1000, or 0
                // if reading it throws.
                PlayStart = (player1.getCurrentPosition()) * 1000;
            } catch (Exception e) {
                PlayStart = 0;
            }

            // Query parameters: t=v, u as the encoded stream URL, videoName, PlayStart and
            // videoFormat=m3u8.
            String launchUrl = "http://" + ipToSend + ":8060/launch/" + rokuApplicationID + "?" + "t=v&u=" + videoUrlRoku + "&videoName=" + channelNameRoku + "&PlayStart=" + PlayStart + "&videoFormat=m3u8" + "&s=";
            Request request = null;
            try {
                request = new Request.Builder()
                        .url(launchUrl)
                        .addHeader("Expect", "100-continue")
                        .post(requestBody)
                        .build();
                // The call runs synchronously on this worker thread. An IOException is printed and
                // the task continues.
                client.newCall(request).execute();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Response response = null;
            try {
                throw new IOException("Unexpected code " + response);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The task returns "OK" whatever the request did.
            return "OK";
        }

        @Override
        protected void onPostExecute(String result) {

        }
    }
    
}
