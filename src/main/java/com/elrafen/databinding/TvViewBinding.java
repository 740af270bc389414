/*
 * Binds the views of the R.layout.tv_view layout to typed, final fields so callers can reach each
 * widget without their own findViewById calls. The path starts in one of the inflate overloads,
 * which inflate the layout and pass its root to bind; callers that already hold an inflated tree
 * can call bind directly. bind looks up every child by resource id, stops at the first id that is
 * absent, and only when all are found hands them to the private constructor. Once built, the
 * object only holds references, and getRoot returns the top of the tree for use as a screen's
 * content view.
 */
package com.elrafen.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.elrafen.CustomClasses.PinLock.IndicatorDots;
import com.elrafen.CustomClasses.PinLock.PinLockView;
import com.elrafen.CustomRecyclerview.TvRecyclerView;
import com.elrafen.R;

public final class TvViewBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. Typed as RelativeLayout because bind casts the view
   * it is given to that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First field looked up in bind, so a tree with none of the expected ids reports this name in
   * its exception. It is bound to the SpinKitView with id R.id.Buffering.
   */
  @NonNull
  public final SpinKitView Buffering;

  /**
   * Thirty-one text views, Categorie0 through Categorie30, each bound to the id with an underscore
   * before the number; Categorie0 comes from R.id.Categorie_0. They are declared and looked up in
   * character order of their names, so Categorie10 through Categorie19 sit between Categorie1 and
   * Categorie2.
   */
  @NonNull
  public final TextView Categorie0;

  @NonNull
  public final TextView Categorie1;

  @NonNull
  public final TextView Categorie10;

  @NonNull
  public final TextView Categorie11;

  @NonNull
  public final TextView Categorie12;

  @NonNull
  public final TextView Categorie13;

  @NonNull
  public final TextView Categorie14;

  @NonNull
  public final TextView Categorie15;

  @NonNull
  public final TextView Categorie16;

  @NonNull
  public final TextView Categorie17;

  @NonNull
  public final TextView Categorie18;

  @NonNull
  public final TextView Categorie19;

  @NonNull
  public final TextView Categorie2;

  /**
   * Declared after Categorie2 and before Categorie3, because names are ordered character by
   * character and "20" follows "2".
   */
  @NonNull
  public final TextView Categorie20;

  @NonNull
  public final TextView Categorie21;

  @NonNull
  public final TextView Categorie22;

  @NonNull
  public final TextView Categorie23;

  @NonNull
  public final TextView Categorie24;

  @NonNull
  public final TextView Categorie25;

  @NonNull
  public final TextView Categorie26;

  @NonNull
  public final TextView Categorie27;

  @NonNull
  public final TextView Categorie28;

  @NonNull
  public final TextView Categorie29;

  @NonNull
  public final TextView Categorie3;

  /**
   * Highest index in the group; its id is R.id.Categorie_30. It is declared between Categorie3 and
   * Categorie4 because of the character ordering.
   */
  @NonNull
  public final TextView Categorie30;

  @NonNull
  public final TextView Categorie4;

  @NonNull
  public final TextView Categorie5;

  @NonNull
  public final TextView Categorie6;

  @NonNull
  public final TextView Categorie7;

  @NonNull
  public final TextView Categorie8;

  @NonNull
  public final TextView Categorie9;

  @NonNull
  public final ImageView ChannelIcon;

  @NonNull
  public final TextView ChannelName;

  @NonNull
  public final ImageView ErrorImage;

  @NonNull
  public final ImageView ErrorImage2;

  @NonNull
  public final RelativeLayout LockedScreen;

  @NonNull
  public final RelativeLayout MainLayout;

  @NonNull
  public final TextView NextHour;

  @NonNull
  public final TextView NextPlaying;

  @NonNull
  public final TextView NowHour;

  @NonNull
  public final TextView NowPlaying;

  /**
   * Player1Audio through Player1Text are six widgets whose ids match their field names exactly.
   * They mirror the Player2 fields below one for one in both names and widget types.
   */
  @NonNull
  public final ImageView Player1Audio;

  @NonNull
  public final TextView Player1Channel;

  @NonNull
  public final ImageView Player1Down;

  @NonNull
  public final RelativeLayout Player1Info;

  @NonNull
  public final ImageView Player1Logo;

  @NonNull
  public final TextView Player1Text;

  /**
   * Counterparts of the Player1 fields with the same widget types in the same order. The two
   * groups are bound separately, so code touching both players has to update each group.
   */
  @NonNull
  public final ImageView Player2Audio;

  @NonNull
  public final TextView Player2Channel;

  @NonNull
  public final ImageView Player2Down;

  @NonNull
  public final RelativeLayout Player2Info;

  @NonNull
  public final ImageView Player2Logo;

  @NonNull
  public final TextView Player2Text;

  /**
   * Separate containers for the two player areas. Each is looked up by an id equal to its field
   * name.
   */
  @NonNull
  public final RelativeLayout PlayerContainer1;

  @NonNull
  public final RelativeLayout PlayerContainer2;

  @NonNull
  public final TextView ProgramDescription;

  @NonNull
  public final TextView ProgramHour;

  @NonNull
  public final TextView ProgramNow;

  /**
   * The field's name is the same as its widget type. Java tells a type from a variable by context,
   * so the declaration compiles. Inside this class, a bare ProgressBar in an expression means this
   * field, not the class.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final TextView RemainingTime;

  @NonNull
  public final TextView SubLockedText;

  @NonNull
  public final HorizontalScrollView TVCatScroll;

  /**
   * Same name as its widget type, like ProgressBar above. guideClock further down is a second,
   * separately bound TextClock.
   */
  @NonNull
  public final TextClock TextClock;

  /**
   * A second ProgressBar beside the one named ProgressBar, kept apart by name only. Its id is
   * R.id.VolumeBar.
   */
  @NonNull
  public final ProgressBar VolumeBar;

  @NonNull
  public final RelativeLayout VolumeBarLayout;

  @NonNull
  public final TextView VolumeText;

  @NonNull
  public final LinearLayout abovePlayerLayout;

  @NonNull
  public final FloatingActionButton aspectBtn;

  /**
   * Two distinct Button instances bound from two ids, R.id.backButton and R.id.backButtonGuide. A
   * listener set on one does not reach the other.
   */
  @NonNull
  public final Button backButton;

  @NonNull
  public final Button backButtonGuide;

  @NonNull
  public final LinearLayout belowPlayerLayout;

  @NonNull
  public final ImageView cancelCast;

  @NonNull
  public final FloatingActionButton castBtn;

  /**
   * The field name differs from the resource id: this one is bound from R.id.exo_player_view.
   * Renaming the id in the layout means changing the lookup in bind, not this field.
   */
  @NonNull
  public final PlayerView exoPlayerView;

  /**
   * Second ExoPlayer PlayerView, bound from R.id.exo_player_view2. It is a separate view from
   * exoPlayerView and needs its own player attached.
   */
  @NonNull
  public final PlayerView exoPlayerView2;

  @NonNull
  public final TextClock guideClock;

  /**
   * Bound from R.id.indicator_dots, so the field name and the id do not match.
   */
  @NonNull
  public final IndicatorDots indicatorDots;

  @NonNull
  public final LinearLayout infoChannel;

  @NonNull
  public final RelativeLayout leftPlayerLayout;

  @NonNull
  public final ImageView locked;

  /**
   * Bound from R.id.logo_menu, so the field name and the id do not match.
   */
  @NonNull
  public final ImageView logoMenu;

  @NonNull
  public final EditText numberpadtext;

  @NonNull
  public final FloatingActionMenu optionsMenu;

  /**
   * The PinLockView widget itself, bound from R.id.pin_lock. Do not confuse it with pinLockView
   * below, which is a RelativeLayout bound from R.id.pin_lock_view despite its name.
   */
  @NonNull
  public final PinLockView pinLock;

  /**
   * Despite the name this is a RelativeLayout, not a PinLockView. It is bound from
   * R.id.pin_lock_view.
   */
  @NonNull
  public final RelativeLayout pinLockView;

  @NonNull
  public final LinearLayout playersInfo;

  /**
   * Typed as the custom TvRecyclerView, so the widget in the layout must be of that class or a
   * subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final TvRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rightPlayerLayout;

  @NonNull
  public final FrameLayout selectionOverlay;

  @NonNull
  public final TextView textView1;

  /**
   * Bound from R.id.tv_guide_logo, so the field name and the id do not match.
   */
  @NonNull
  public final ImageView tvGuideLogo;

  @NonNull
  public final TextView wrongPassword;

  /**
   * Only stores what it receives and checks nothing; bind has already rejected any null lookup.
   * Arguments are positional and many share a type, so a swapped pair of TextViews here or at the
   * call in bind would still compile but bind the wrong widgets.
   */
  private TvViewBinding(@NonNull RelativeLayout rootView, @NonNull SpinKitView Buffering,
      @NonNull TextView Categorie0, @NonNull TextView Categorie1, @NonNull TextView Categorie10,
      @NonNull TextView Categorie11, @NonNull TextView Categorie12, @NonNull TextView Categorie13,
      @NonNull TextView Categorie14, @NonNull TextView Categorie15, @NonNull TextView Categorie16,
      @NonNull TextView Categorie17, @NonNull TextView Categorie18, @NonNull TextView Categorie19,
      @NonNull TextView Categorie2, @NonNull TextView Categorie20, @NonNull TextView Categorie21,
      @NonNull TextView Categorie22, @NonNull TextView Categorie23, @NonNull TextView Categorie24,
      @NonNull TextView Categorie25, @NonNull TextView Categorie26, @NonNull TextView Categorie27,
      @NonNull TextView Categorie28, @NonNull TextView Categorie29, @NonNull TextView Categorie3,
      @NonNull TextView Categorie30, @NonNull TextView Categorie4, @NonNull TextView Categorie5,
      @NonNull TextView Categorie6, @NonNull TextView Categorie7, @NonNull TextView Categorie8,
      @NonNull TextView Categorie9, @NonNull ImageView ChannelIcon,
      @NonNull TextView ChannelName, @NonNull ImageView ErrorImage,
      @NonNull ImageView ErrorImage2, @NonNull RelativeLayout LockedScreen,
      @NonNull RelativeLayout MainLayout, @NonNull TextView NextHour,
      @NonNull TextView NextPlaying, @NonNull TextView NowHour, @NonNull TextView NowPlaying,
      @NonNull ImageView Player1Audio, @NonNull TextView Player1Channel,
      @NonNull ImageView Player1Down, @NonNull RelativeLayout Player1Info,
      @NonNull ImageView Player1Logo, @NonNull TextView Player1Text,
      @NonNull ImageView Player2Audio, @NonNull TextView Player2Channel,
      @NonNull ImageView Player2Down, @NonNull RelativeLayout Player2Info,
      @NonNull ImageView Player2Logo, @NonNull TextView Player2Text,
      @NonNull RelativeLayout PlayerContainer1, @NonNull RelativeLayout PlayerContainer2,
      @NonNull TextView ProgramDescription, @NonNull TextView ProgramHour,
      @NonNull TextView ProgramNow, @NonNull ProgressBar ProgressBar,
      @NonNull TextView RemainingTime, @NonNull TextView SubLockedText,
      @NonNull HorizontalScrollView TVCatScroll, @NonNull TextClock TextClock,
      @NonNull ProgressBar VolumeBar, @NonNull RelativeLayout VolumeBarLayout,
      @NonNull TextView VolumeText, @NonNull LinearLayout abovePlayerLayout,
      @NonNull FloatingActionButton aspectBtn, @NonNull Button backButton,
      @NonNull Button backButtonGuide, @NonNull LinearLayout belowPlayerLayout,
      @NonNull ImageView cancelCast, @NonNull FloatingActionButton castBtn,
      @NonNull PlayerView exoPlayerView, @NonNull PlayerView exoPlayerView2,
      @NonNull TextClock guideClock, @NonNull IndicatorDots indicatorDots,
      @NonNull LinearLayout infoChannel, @NonNull RelativeLayout leftPlayerLayout,
      @NonNull ImageView locked, @NonNull ImageView logoMenu, @NonNull EditText numberpadtext,
      @NonNull FloatingActionMenu optionsMenu, @NonNull PinLockView pinLock,
      @NonNull RelativeLayout pinLockView, @NonNull LinearLayout playersInfo,
      @NonNull TvRecyclerView recyclerView, @NonNull RelativeLayout rightPlayerLayout,
      @NonNull FrameLayout selectionOverlay, @NonNull TextView textView1,
      @NonNull ImageView tvGuideLogo, @NonNull TextView wrongPassword) {
    // The root is stored without a check; bind passes the view it was given after casting it to
    // RelativeLayout.
    this.rootView = rootView;
    this.Buffering = Buffering;
    this.Categorie0 = Categorie0;
    this.Categorie1 = Categorie1;
    this.Categorie10 = Categorie10;
    this.Categorie11 = Categorie11;
    this.Categorie12 = Categorie12;
    this.Categorie13 = Categorie13;
    this.Categorie14 = Categorie14;
    this.Categorie15 = Categorie15;
    this.Categorie16 = Categorie16;
    this.Categorie17 = Categorie17;
    this.Categorie18 = Categorie18;
    this.Categorie19 = Categorie19;
    this.Categorie2 = Categorie2;
    this.Categorie20 = Categorie20;
    this.Categorie21 = Categorie21;
    this.Categorie22 = Categorie22;
    this.Categorie23 = Categorie23;
    this.Categorie24 = Categorie24;
    this.Categorie25 = Categorie25;
    this.Categorie26 = Categorie26;
    this.Categorie27 = Categorie27;
    this.Categorie28 = Categorie28;
    this.Categorie29 = Categorie29;
    this.Categorie3 = Categorie3;
    this.Categorie30 = Categorie30;
    this.Categorie4 = Categorie4;
    this.Categorie5 = Categorie5;
    this.Categorie6 = Categorie6;
    this.Categorie7 = Categorie7;
    this.Categorie8 = Categorie8;
    this.Categorie9 = Categorie9;
    this.ChannelIcon = ChannelIcon;
    this.ChannelName = ChannelName;
    this.ErrorImage = ErrorImage;
    this.ErrorImage2 = ErrorImage2;
    this.LockedScreen = LockedScreen;
    this.MainLayout = MainLayout;
    this.NextHour = NextHour;
    this.NextPlaying = NextPlaying;
    this.NowHour = NowHour;
    this.NowPlaying = NowPlaying;
    this.Player1Audio = Player1Audio;
    this.Player1Channel = Player1Channel;
    this.Player1Down = Player1Down;
    this.Player1Info = Player1Info;
    this.Player1Logo = Player1Logo;
    this.Player1Text = Player1Text;
    this.Player2Audio = Player2Audio;
    this.Player2Channel = Player2Channel;
    this.Player2Down = Player2Down;
    this.Player2Info = Player2Info;
    this.Player2Logo = Player2Logo;
    this.Player2Text = Player2Text;
    this.PlayerContainer1 = PlayerContainer1;
    this.PlayerContainer2 = PlayerContainer2;
    this.ProgramDescription = ProgramDescription;
    this.ProgramHour = ProgramHour;
    this.ProgramNow = ProgramNow;
    this.ProgressBar = ProgressBar;
    this.RemainingTime = RemainingTime;
    this.SubLockedText = SubLockedText;
    this.TVCatScroll = TVCatScroll;
    this.TextClock = TextClock;
    this.VolumeBar = VolumeBar;
    this.VolumeBarLayout = VolumeBarLayout;
    this.VolumeText = VolumeText;
    this.abovePlayerLayout = abovePlayerLayout;
    this.aspectBtn = aspectBtn;
    this.backButton = backButton;
    this.backButtonGuide = backButtonGuide;
    this.belowPlayerLayout = belowPlayerLayout;
    this.cancelCast = cancelCast;
    this.castBtn = castBtn;
    this.exoPlayerView = exoPlayerView;
    this.exoPlayerView2 = exoPlayerView2;
    this.guideClock = guideClock;
    this.indicatorDots = indicatorDots;
    this.infoChannel = infoChannel;
    this.leftPlayerLayout = leftPlayerLayout;
    this.locked = locked;
    this.logoMenu = logoMenu;
    this.numberpadtext = numberpadtext;
    this.optionsMenu = optionsMenu;
    this.pinLock = pinLock;
    this.pinLockView = pinLockView;
    this.playersInfo = playersInfo;
    this.recyclerView = recyclerView;
    this.rightPlayerLayout = rightPlayerLayout;
    this.selectionOverlay = selectionOverlay;
    this.textView1 = textView1;
    this.tvGuideLogo = tvGuideLogo;
    this.wrongPassword = wrongPassword;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment. It delegates to the
   * three-argument overload with null and false.
   */
  @NonNull
  public static TvViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // so the caller attaches the root later, such as through setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.tv_view and binds the result. When attachToParent is true, parent must be
   * non-null, because the method calls parent.addView itself.
   */
  @NonNull
  public static TvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when the caller asked to attach. With false, LayoutInflater
    // returns the inflated root rather than the parent, and bind needs that root. The parent still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.tv_view, parent, false);
    // Attaching is done here by hand after inflating, so the returned binding's root is the new
    // layout, not the parent.
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    // Any missing id surfaces from bind as a NullPointerException naming the first absent field.
    // If the root is attached, it stays attached to the parent even when bind throws.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree, for example one created by a framework callback, and binds
   * it without inflating again. Lookups run in a fixed order and stop at the first missing id. A
   * found view of the wrong class fails at its typed assignment with a ClassCastException instead.
   */
  @NonNull
  public static TvViewBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up; reported if it is missing.
    String missingName;
    // Labeled block used as a forward jump: each failed lookup breaks out of it to the throw
    // below. A successful run returns from inside the block, so control reaches the statement
    // after it only on failure.
    missingId: {
      // The name is set before each lookup, so after a break it still holds the field whose view
      // was absent. It holds the field name, such as Categorie0, not the resource id.
      missingName = "Buffering";
      // findViewById searches the view and its descendants and returns null if nothing matches. If
      // an id occurs more than once, whichever match the search reaches first is bound.
      SpinKitView Buffering = rootView.findViewById(R.id.Buffering);
      // A null result ends binding at once, and no partial binding is returned.
      if (Buffering == null) {
        break missingId;
      }

      missingName = "Categorie0";
      // The lookup uses R.id.Categorie_0 while the field is Categorie0. The reported name is the
      // field name, so a message reading Categorie0 points to the id Categorie_0 in the layout.
      TextView Categorie0 = rootView.findViewById(R.id.Categorie_0);
      if (Categorie0 == null) {
        break missingId;
      }

      missingName = "Categorie1";
      TextView Categorie1 = rootView.findViewById(R.id.Categorie_1);
      if (Categorie1 == null) {
        break missingId;
      }

      // Checked before Categorie2, following the field order. If both R.id.Categorie_2 and
      // R.id.Categorie_10 are absent, the exception names Categorie10, since the break happens at
      // its lookup first.
      missingName = "Categorie10";
      TextView Categorie10 = rootView.findViewById(R.id.Categorie_10);
      if (Categorie10 == null) {
        break missingId;
      }

      missingName = "Categorie11";
      TextView Categorie11 = rootView.findViewById(R.id.Categorie_11);
      if (Categorie11 == null) {
        break missingId;
      }

      missingName = "Categorie12";
      TextView Categorie12 = rootView.findViewById(R.id.Categorie_12);
      if (Categorie12 == null) {
        break missingId;
      }

      missingName = "Categorie13";
      TextView Categorie13 = rootView.findViewById(R.id.Categorie_13);
      if (Categorie13 == null) {
        break missingId;
      }

      missingName = "Categorie14";
      TextView Categorie14 = rootView.findViewById(R.id.Categorie_14);
      if (Categorie14 == null) {
        break missingId;
      }

      missingName = "Categorie15";
      TextView Categorie15 = rootView.findViewById(R.id.Categorie_15);
      if (Categorie15 == null) {
        break missingId;
      }

      missingName = "Categorie16";
      TextView Categorie16 = rootView.findViewById(R.id.Categorie_16);
      if (Categorie16 == null) {
        break missingId;
      }

      missingName = "Categorie17";
      TextView Categorie17 = rootView.findViewById(R.id.Categorie_17);
      if (Categorie17 == null) {
        break missingId;
      }

      missingName = "Categorie18";
      TextView Categorie18 = rootView.findViewById(R.id.Categorie_18);
      if (Categorie18 == null) {
        break missingId;
      }

      missingName = "Categorie19";
      TextView Categorie19 = rootView.findViewById(R.id.Categorie_19);
      if (Categorie19 == null) {
        break missingId;
      }

      // Reached only after Categorie10 through Categorie19 were found. A missing Categorie_2 is
      // reported only when none of those ten ids is missing.
      missingName = "Categorie2";
      TextView Categorie2 = rootView.findViewById(R.id.Categorie_2);
      if (Categorie2 == null) {
        break missingId;
      }

      missingName = "Categorie20";
      TextView Categorie20 = rootView.findViewById(R.id.Categorie_20);
      if (Categorie20 == null) {
        break missingId;
      }

      missingName = "Categorie21";
      TextView Categorie21 = rootView.findViewById(R.id.Categorie_21);
      if (Categorie21 == null) {
        break missingId;
      }

      missingName = "Categorie22";
      TextView Categorie22 = rootView.findViewById(R.id.Categorie_22);
      if (Categorie22 == null) {
        break missingId;
      }

      missingName = "Categorie23";
      TextView Categorie23 = rootView.findViewById(R.id.Categorie_23);
      if (Categorie23 == null) {
        break missingId;
      }

      missingName = "Categorie24";
      TextView Categorie24 = rootView.findViewById(R.id.Categorie_24);
      if (Categorie24 == null) {
        break missingId;
      }

      missingName = "Categorie25";
      TextView Categorie25 = rootView.findViewById(R.id.Categorie_25);
      if (Categorie25 == null) {
        break missingId;
      }

      missingName = "Categorie26";
      TextView Categorie26 = rootView.findViewById(R.id.Categorie_26);
      if (Categorie26 == null) {
        break missingId;
      }

      missingName = "Categorie27";
      TextView Categorie27 = rootView.findViewById(R.id.Categorie_27);
      if (Categorie27 == null) {
        break missingId;
      }

      missingName = "Categorie28";
      TextView Categorie28 = rootView.findViewById(R.id.Categorie_28);
      if (Categorie28 == null) {
        break missingId;
      }

      missingName = "Categorie29";
      TextView Categorie29 = rootView.findViewById(R.id.Categorie_29);
      if (Categorie29 == null) {
        break missingId;
      }

      missingName = "Categorie3";
      TextView Categorie3 = rootView.findViewById(R.id.Categorie_3);
      if (Categorie3 == null) {
        break missingId;
      }

      // Last index of the group, looked up between Categorie3 and Categorie4 because of the
      // character ordering.
      missingName = "Categorie30";
      TextView Categorie30 = rootView.findViewById(R.id.Categorie_30);
      if (Categorie30 == null) {
        break missingId;
      }

      missingName = "Categorie4";
      TextView Categorie4 = rootView.findViewById(R.id.Categorie_4);
      if (Categorie4 == null) {
        break missingId;
      }

      missingName = "Categorie5";
      TextView Categorie5 = rootView.findViewById(R.id.Categorie_5);
      if (Categorie5 == null) {
        break missingId;
      }

      missingName = "Categorie6";
      TextView Categorie6 = rootView.findViewById(R.id.Categorie_6);
      if (Categorie6 == null) {
        break missingId;
      }

      missingName = "Categorie7";
      TextView Categorie7 = rootView.findViewById(R.id.Categorie_7);
      if (Categorie7 == null) {
        break missingId;
      }

      missingName = "Categorie8";
      TextView Categorie8 = rootView.findViewById(R.id.Categorie_8);
      if (Categorie8 == null) {
        break missingId;
      }

      missingName = "Categorie9";
      TextView Categorie9 = rootView.findViewById(R.id.Categorie_9);
      if (Categorie9 == null) {
        break missingId;
      }

      // The Categorie lookups are over; lookups from here on use ids that match their names,
      // except where noted.
      missingName = "ChannelIcon";
      ImageView ChannelIcon = rootView.findViewById(R.id.ChannelIcon);
      if (ChannelIcon == null) {
        break missingId;
      }

      missingName = "ChannelName";
      TextView ChannelName = rootView.findViewById(R.id.ChannelName);
      if (ChannelName == null) {
        break missingId;
      }

      missingName = "ErrorImage";
      ImageView ErrorImage = rootView.findViewById(R.id.ErrorImage);
      if (ErrorImage == null) {
        break missingId;
      }

      missingName = "ErrorImage2";
      ImageView ErrorImage2 = rootView.findViewById(R.id.ErrorImage2);
      if (ErrorImage2 == null) {
        break missingId;
      }

      missingName = "LockedScreen";
      RelativeLayout LockedScreen = rootView.findViewById(R.id.LockedScreen);
      if (LockedScreen == null) {
        break missingId;
      }

      missingName = "MainLayout";
      RelativeLayout MainLayout = rootView.findViewById(R.id.MainLayout);
      if (MainLayout == null) {
        break missingId;
      }

      missingName = "NextHour";
      TextView NextHour = rootView.findViewById(R.id.NextHour);
      if (NextHour == null) {
        break missingId;
      }

      missingName = "NextPlaying";
      TextView NextPlaying = rootView.findViewById(R.id.NextPlaying);
      if (NextPlaying == null) {
        break missingId;
      }

      missingName = "NowHour";
      TextView NowHour = rootView.findViewById(R.id.NowHour);
      if (NowHour == null) {
        break missingId;
      }

      missingName = "NowPlaying";
      TextView NowPlaying = rootView.findViewById(R.id.NowPlaying);
      if (NowPlaying == null) {
        break missingId;
      }

      missingName = "Player1Audio";
      ImageView Player1Audio = rootView.findViewById(R.id.Player1Audio);
      if (Player1Audio == null) {
        break missingId;
      }

      missingName = "Player1Channel";
      TextView Player1Channel = rootView.findViewById(R.id.Player1Channel);
      if (Player1Channel == null) {
        break missingId;
      }

      missingName = "Player1Down";
      ImageView Player1Down = rootView.findViewById(R.id.Player1Down);
      if (Player1Down == null) {
        break missingId;
      }

      missingName = "Player1Info";
      RelativeLayout Player1Info = rootView.findViewById(R.id.Player1Info);
      if (Player1Info == null) {
        break missingId;
      }

      missingName = "Player1Logo";
      ImageView Player1Logo = rootView.findViewById(R.id.Player1Logo);
      if (Player1Logo == null) {
        break missingId;
      }

      missingName = "Player1Text";
      TextView Player1Text = rootView.findViewById(R.id.Player1Text);
      if (Player1Text == null) {
        break missingId;
      }

      missingName = "Player2Audio";
      ImageView Player2Audio = rootView.findViewById(R.id.Player2Audio);
      if (Player2Audio == null) {
        break missingId;
      }

      missingName = "Player2Channel";
      TextView Player2Channel = rootView.findViewById(R.id.Player2Channel);
      if (Player2Channel == null) {
        break missingId;
      }

      missingName = "Player2Down";
      ImageView Player2Down = rootView.findViewById(R.id.Player2Down);
      if (Player2Down == null) {
        break missingId;
      }

      missingName = "Player2Info";
      RelativeLayout Player2Info = rootView.findViewById(R.id.Player2Info);
      if (Player2Info == null) {
        break missingId;
      }

      missingName = "Player2Logo";
      ImageView Player2Logo = rootView.findViewById(R.id.Player2Logo);
      if (Player2Logo == null) {
        break missingId;
      }

      missingName = "Player2Text";
      TextView Player2Text = rootView.findViewById(R.id.Player2Text);
      if (Player2Text == null) {
        break missingId;
      }

      missingName = "PlayerContainer1";
      RelativeLayout PlayerContainer1 = rootView.findViewById(R.id.PlayerContainer1);
      if (PlayerContainer1 == null) {
        break missingId;
      }

      missingName = "PlayerContainer2";
      RelativeLayout PlayerContainer2 = rootView.findViewById(R.id.PlayerContainer2);
      if (PlayerContainer2 == null) {
        break missingId;
      }

      missingName = "ProgramDescription";
      TextView ProgramDescription = rootView.findViewById(R.id.ProgramDescription);
      if (ProgramDescription == null) {
        break missingId;
      }

      missingName = "ProgramHour";
      TextView ProgramHour = rootView.findViewById(R.id.ProgramHour);
      if (ProgramHour == null) {
        break missingId;
      }

      missingName = "ProgramNow";
      TextView ProgramNow = rootView.findViewById(R.id.ProgramNow);
      if (ProgramNow == null) {
        break missingId;
      }

      missingName = "ProgressBar";
      // The local shares its name with the ProgressBar type. After this declaration, ProgressBar
      // as a plain name in this method means the local. The declaration compiles because the type
      // position and the variable position are read separately.
      ProgressBar ProgressBar = rootView.findViewById(R.id.ProgressBar);
      if (ProgressBar == null) {
        break missingId;
      }

      missingName = "RemainingTime";
      TextView RemainingTime = rootView.findViewById(R.id.RemainingTime);
      if (RemainingTime == null) {
        break missingId;
      }

      missingName = "SubLockedText";
      TextView SubLockedText = rootView.findViewById(R.id.SubLockedText);
      if (SubLockedText == null) {
        break missingId;
      }

      missingName = "TVCatScroll";
      HorizontalScrollView TVCatScroll = rootView.findViewById(R.id.TVCatScroll);
      if (TVCatScroll == null) {
        break missingId;
      }

      missingName = "TextClock";
      // Same type-and-name overlap as the ProgressBar local above.
      TextClock TextClock = rootView.findViewById(R.id.TextClock);
      if (TextClock == null) {
        break missingId;
      }

      missingName = "VolumeBar";
      // Second ProgressBar lookup. Both locals use the same widget class but unrelated ids.
      ProgressBar VolumeBar = rootView.findViewById(R.id.VolumeBar);
      if (VolumeBar == null) {
        break missingId;
      }

      missingName = "VolumeBarLayout";
      RelativeLayout VolumeBarLayout = rootView.findViewById(R.id.VolumeBarLayout);
      if (VolumeBarLayout == null) {
        break missingId;
      }

      missingName = "VolumeText";
      TextView VolumeText = rootView.findViewById(R.id.VolumeText);
      if (VolumeText == null) {
        break missingId;
      }

      missingName = "abovePlayerLayout";
      LinearLayout abovePlayerLayout = rootView.findViewById(R.id.abovePlayerLayout);
      if (abovePlayerLayout == null) {
        break missingId;
      }

      missingName = "aspectBtn";
      FloatingActionButton aspectBtn = rootView.findViewById(R.id.aspectBtn);
      if (aspectBtn == null) {
        break missingId;
      }

      missingName = "backButton";
      Button backButton = rootView.findViewById(R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      missingName = "backButtonGuide";
      Button backButtonGuide = rootView.findViewById(R.id.backButtonGuide);
      if (backButtonGuide == null) {
        break missingId;
      }

      missingName = "belowPlayerLayout";
      LinearLayout belowPlayerLayout = rootView.findViewById(R.id.belowPlayerLayout);
      if (belowPlayerLayout == null) {
        break missingId;
      }

      missingName = "cancelCast";
      ImageView cancelCast = rootView.findViewById(R.id.cancelCast);
      if (cancelCast == null) {
        break missingId;
      }

      missingName = "castBtn";
      FloatingActionButton castBtn = rootView.findViewById(R.id.castBtn);
      if (castBtn == null) {
        break missingId;
      }

      missingName = "exoPlayerView";
      // The id here is exo_player_view, while the field and reported name is exoPlayerView.
      PlayerView exoPlayerView = rootView.findViewById(R.id.exo_player_view);
      if (exoPlayerView == null) {
        break missingId;
      }

      missingName = "exoPlayerView2";
      // Looked up separately from exoPlayerView; both PlayerViews must be present for bind to
      // succeed.
      PlayerView exoPlayerView2 = rootView.findViewById(R.id.exo_player_view2);
      if (exoPlayerView2 == null) {
        break missingId;
      }

      missingName = "guideClock";
      TextClock guideClock = rootView.findViewById(R.id.guideClock);
      if (guideClock == null) {
        break missingId;
      }

      missingName = "indicatorDots";
      // Reported as indicatorDots, though the layout id is indicator_dots.
      IndicatorDots indicatorDots = rootView.findViewById(R.id.indicator_dots);
      if (indicatorDots == null) {
        break missingId;
      }

      missingName = "infoChannel";
      LinearLayout infoChannel = rootView.findViewById(R.id.infoChannel);
      if (infoChannel == null) {
        break missingId;
      }

      missingName = "leftPlayerLayout";
      RelativeLayout leftPlayerLayout = rootView.findViewById(R.id.leftPlayerLayout);
      if (leftPlayerLayout == null) {
        break missingId;
      }

      missingName = "locked";
      ImageView locked = rootView.findViewById(R.id.locked);
      if (locked == null) {
        break missingId;
      }

      missingName = "logoMenu";
      // Reported as logoMenu, though the layout id is logo_menu.
      ImageView logoMenu = rootView.findViewById(R.id.logo_menu);
      if (logoMenu == null) {
        break missingId;
      }

      missingName = "numberpadtext";
      EditText numberpadtext = rootView.findViewById(R.id.numberpadtext);
      if (numberpadtext == null) {
        break missingId;
      }

      missingName = "optionsMenu";
      FloatingActionMenu optionsMenu = rootView.findViewById(R.id.optionsMenu);
      if (optionsMenu == null) {
        break missingId;
      }

      missingName = "pinLock";
      // The id pin_lock must name a PinLockView, or the typed assignment throws a
      // ClassCastException rather than reaching the null check.
      PinLockView pinLock = rootView.findViewById(R.id.pin_lock);
      if (pinLock == null) {
        break missingId;
      }

      missingName = "pinLockView";
      // The id pin_lock_view must name a RelativeLayout. The two pin ids are easy to swap, and
      // doing so in the layout leads to a ClassCastException.
      RelativeLayout pinLockView = rootView.findViewById(R.id.pin_lock_view);
      if (pinLockView == null) {
        break missingId;
      }

      missingName = "playersInfo";
      LinearLayout playersInfo = rootView.findViewById(R.id.playersInfo);
      if (playersInfo == null) {
        break missingId;
      }

      missingName = "recyclerView";
      // The view for R.id.recyclerView must be a TvRecyclerView or subclass, not a plain
      // RecyclerView, or the assignment throws.
      TvRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "rightPlayerLayout";
      RelativeLayout rightPlayerLayout = rootView.findViewById(R.id.rightPlayerLayout);
      if (rightPlayerLayout == null) {
        break missingId;
      }

      missingName = "selectionOverlay";
      FrameLayout selectionOverlay = rootView.findViewById(R.id.selectionOverlay);
      if (selectionOverlay == null) {
        break missingId;
      }

      missingName = "textView1";
      TextView textView1 = rootView.findViewById(R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      missingName = "tvGuideLogo";
      // Reported as tvGuideLogo, though the layout id is tv_guide_logo.
      ImageView tvGuideLogo = rootView.findViewById(R.id.tv_guide_logo);
      if (tvGuideLogo == null) {
        break missingId;
      }

      // Last lookup. Its success is the final condition before the constructor call below.
      missingName = "wrongPassword";
      TextView wrongPassword = rootView.findViewById(R.id.wrongPassword);
      if (wrongPassword == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast requires the root of the
      // bound tree to be a RelativeLayout; any other type throws a ClassCastException here, after
      // all child lookups have already succeeded.
      return new TvViewBinding((RelativeLayout) rootView, Buffering, Categorie0, Categorie1,
          Categorie10, Categorie11, Categorie12, Categorie13, Categorie14, Categorie15, Categorie16,
          Categorie17, Categorie18, Categorie19, Categorie2, Categorie20, Categorie21, Categorie22,
          Categorie23, Categorie24, Categorie25, Categorie26, Categorie27, Categorie28, Categorie29,
          Categorie3, Categorie30, Categorie4, Categorie5, Categorie6, Categorie7, Categorie8,
          Categorie9, ChannelIcon, ChannelName, ErrorImage, ErrorImage2, LockedScreen, MainLayout,
          NextHour, NextPlaying, NowHour, NowPlaying, Player1Audio, Player1Channel, Player1Down,
          Player1Info, Player1Logo, Player1Text, Player2Audio, Player2Channel, Player2Down,
          Player2Info, Player2Logo, Player2Text, PlayerContainer1, PlayerContainer2,
          ProgramDescription, ProgramHour, ProgramNow, ProgressBar, RemainingTime, SubLockedText,
          TVCatScroll, TextClock, VolumeBar, VolumeBarLayout, VolumeText, abovePlayerLayout,
          aspectBtn, backButton, backButtonGuide, belowPlayerLayout, cancelCast, castBtn,
          exoPlayerView, exoPlayerView2, guideClock, indicatorDots, infoChannel, leftPlayerLayout,
          locked, logoMenu, numberpadtext, optionsMenu, pinLock, pinLockView, playersInfo,
          recyclerView, rightPlayerLayout, selectionOverlay, textView1, tvGuideLogo, wrongPassword);
    }
    // Reached only through a break, so missingName holds the field whose lookup returned null.
    // Code that handles this failure must catch NullPointerException, not a dedicated exception
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
