/*
 * Holds typed references to the views of the modern_movie_view layout so callers can reach them
 * without repeated lookups. Control enters through either inflate overload, which inflates
 * R.layout.modern_movie_view and hands the root to bind, or directly through bind with a view that
 * is already inflated. bind looks up every view by its resource id in a fixed order and calls the
 * private constructor only when all of them are found, so a constructed binding never holds a null
 * reference. The first id that cannot be found stops the lookups and becomes a
 * NullPointerException naming that view. All references are final, so a binding stays tied to the
 * one view tree it was built from, and binding another tree means calling bind or inflate again.
 */
package com.elrafen.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.elrafen.CustomClasses.CustomRelativeLayout;
import com.elrafen.CustomRecyclerview.TvRecyclerView;
import com.elrafen.R;

/**
 * Implements ViewBinding so that getRoot returns the layout's top view with its concrete
 * CustomRelativeLayout type; an instance does nothing beyond holding the references handed to its
 * constructor.
 */
public final class ModernMovieViewBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed only through getRoot. bind obtains it by
   * casting the view it was given, so the view passed to bind must itself be a
   * CustomRelativeLayout. Otherwise the cast throws ClassCastException, and it does so only after
   * all the child lookups have succeeded.
   */
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final ScrollView CatScroll;

  @NonNull
  public final LinearLayout CompleteLayout;

  @NonNull
  public final ImageView GradientOverlay;

  /**
   * Has the same CustomRelativeLayout type as the root but is a separate field, obtained through
   * its own findViewById call on the root with R.id.MainLayout.
   */
  @NonNull
  public final CustomRelativeLayout MainLayout;

  @NonNull
  public final RelativeLayout Sections;

  @NonNull
  public final RelativeLayout TrailerLayout;

  @NonNull
  public final ImageView VolumeBtn;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView center;

  @NonNull
  public final TextView center2;

  @NonNull
  public final LinearLayout contListSeries;

  /**
   * The PlayerView from the ExoPlayer UI library. Its layout id is exo_player_view, so the field
   * name and the id differ, and a missing-view message reports the field spelling exoPlayerView
   * rather than the id.
   */
  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final TextView itemTotal;

  /**
   * Comes from R.id.logo_movies, so searching the code for the id spelling will not find this
   * field name.
   */
  @NonNull
  public final ImageView logoMovies;

  @NonNull
  public final ImageView movieBkgImage;

  @NonNull
  public final TextView movieCategory;

  @NonNull
  public final TextView movieDesc;

  @NonNull
  public final TextView movieDuration;

  @NonNull
  public final RelativeLayout movieInfoLayout;

  @NonNull
  public final TextView movieLanguage;

  @NonNull
  public final TextView movieReleaseDate;

  @NonNull
  public final TextView movieTitle;

  /**
   * The forty TvRecyclerView fields recyclerView0 through recyclerView39 are declared, passed and
   * looked up in string order, not numeric order. recyclerView1 is therefore followed by
   * recyclerView10 through recyclerView19, and only then by recyclerView2.
   */
  @NonNull
  public final TvRecyclerView recyclerView0;

  @NonNull
  public final TvRecyclerView recyclerView1;

  @NonNull
  public final TvRecyclerView recyclerView10;

  @NonNull
  public final TvRecyclerView recyclerView11;

  @NonNull
  public final TvRecyclerView recyclerView12;

  @NonNull
  public final TvRecyclerView recyclerView13;

  @NonNull
  public final TvRecyclerView recyclerView14;

  @NonNull
  public final TvRecyclerView recyclerView15;

  @NonNull
  public final TvRecyclerView recyclerView16;

  @NonNull
  public final TvRecyclerView recyclerView17;

  @NonNull
  public final TvRecyclerView recyclerView18;

  @NonNull
  public final TvRecyclerView recyclerView19;

  /**
   * recyclerView2 sits after recyclerView19 because of that string ordering. The constructor's
   * parameter list and the argument list in bind follow the identical sequence. This matters
   * because dozens of parameters share one type, so a swapped pair would still compile and would
   * silently bind the wrong view.
   */
  @NonNull
  public final TvRecyclerView recyclerView2;

  @NonNull
  public final TvRecyclerView recyclerView20;

  @NonNull
  public final TvRecyclerView recyclerView21;

  @NonNull
  public final TvRecyclerView recyclerView22;

  @NonNull
  public final TvRecyclerView recyclerView23;

  @NonNull
  public final TvRecyclerView recyclerView24;

  @NonNull
  public final TvRecyclerView recyclerView25;

  @NonNull
  public final TvRecyclerView recyclerView26;

  @NonNull
  public final TvRecyclerView recyclerView27;

  @NonNull
  public final TvRecyclerView recyclerView28;

  @NonNull
  public final TvRecyclerView recyclerView29;

  @NonNull
  public final TvRecyclerView recyclerView3;

  @NonNull
  public final TvRecyclerView recyclerView30;

  @NonNull
  public final TvRecyclerView recyclerView31;

  @NonNull
  public final TvRecyclerView recyclerView32;

  @NonNull
  public final TvRecyclerView recyclerView33;

  @NonNull
  public final TvRecyclerView recyclerView34;

  @NonNull
  public final TvRecyclerView recyclerView35;

  @NonNull
  public final TvRecyclerView recyclerView36;

  @NonNull
  public final TvRecyclerView recyclerView37;

  @NonNull
  public final TvRecyclerView recyclerView38;

  @NonNull
  public final TvRecyclerView recyclerView39;

  @NonNull
  public final TvRecyclerView recyclerView4;

  @NonNull
  public final TvRecyclerView recyclerView5;

  @NonNull
  public final TvRecyclerView recyclerView6;

  @NonNull
  public final TvRecyclerView recyclerView7;

  @NonNull
  public final TvRecyclerView recyclerView8;

  @NonNull
  public final TvRecyclerView recyclerView9;

  /**
   * bind assigns the result of findViewById straight to a typed local here, as it does for
   * backButton as a Button. If the layout gives either id a view of some other class, the
   * assignment fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final TextView sectionTitle;

  /**
   * tbt0 through tbt39 are forty TextView fields in the same string ordering as the recycler
   * views: tbt1, then tbt10 through tbt19, then tbt2.
   */
  @NonNull
  public final TextView tbt0;

  @NonNull
  public final TextView tbt1;

  @NonNull
  public final TextView tbt10;

  @NonNull
  public final TextView tbt11;

  @NonNull
  public final TextView tbt12;

  @NonNull
  public final TextView tbt13;

  @NonNull
  public final TextView tbt14;

  @NonNull
  public final TextView tbt15;

  @NonNull
  public final TextView tbt16;

  @NonNull
  public final TextView tbt17;

  @NonNull
  public final TextView tbt18;

  @NonNull
  public final TextView tbt19;

  @NonNull
  public final TextView tbt2;

  @NonNull
  public final TextView tbt20;

  @NonNull
  public final TextView tbt21;

  @NonNull
  public final TextView tbt22;

  @NonNull
  public final TextView tbt23;

  @NonNull
  public final TextView tbt24;

  @NonNull
  public final TextView tbt25;

  @NonNull
  public final TextView tbt26;

  @NonNull
  public final TextView tbt27;

  @NonNull
  public final TextView tbt28;

  @NonNull
  public final TextView tbt29;

  @NonNull
  public final TextView tbt3;

  @NonNull
  public final TextView tbt30;

  @NonNull
  public final TextView tbt31;

  @NonNull
  public final TextView tbt32;

  @NonNull
  public final TextView tbt33;

  @NonNull
  public final TextView tbt34;

  @NonNull
  public final TextView tbt35;

  @NonNull
  public final TextView tbt36;

  @NonNull
  public final TextView tbt37;

  @NonNull
  public final TextView tbt38;

  @NonNull
  public final TextView tbt39;

  @NonNull
  public final TextView tbt4;

  @NonNull
  public final TextView tbt5;

  @NonNull
  public final TextView tbt6;

  @NonNull
  public final TextView tbt7;

  @NonNull
  public final TextView tbt8;

  @NonNull
  public final TextView tbt9;

  /**
   * Private, so instances come only from bind. It copies each argument into the field of the same
   * name without checking it, relying on bind to have rejected nulls already. Parameters are
   * positional and mostly share types, so the argument list in bind must stay in the same order as
   * this signature.
   */
  private ModernMovieViewBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull ScrollView CatScroll, @NonNull LinearLayout CompleteLayout,
      @NonNull ImageView GradientOverlay, @NonNull CustomRelativeLayout MainLayout,
      @NonNull RelativeLayout Sections, @NonNull RelativeLayout TrailerLayout,
      @NonNull ImageView VolumeBtn, @NonNull Button backButton, @NonNull TextView center,
      @NonNull TextView center2, @NonNull LinearLayout contListSeries,
      @NonNull PlayerView exoPlayerView, @NonNull TextView itemTotal,
      @NonNull ImageView logoMovies, @NonNull ImageView movieBkgImage,
      @NonNull TextView movieCategory, @NonNull TextView movieDesc, @NonNull TextView movieDuration,
      @NonNull RelativeLayout movieInfoLayout, @NonNull TextView movieLanguage,
      @NonNull TextView movieReleaseDate, @NonNull TextView movieTitle,
      @NonNull TvRecyclerView recyclerView0, @NonNull TvRecyclerView recyclerView1,
      @NonNull TvRecyclerView recyclerView10, @NonNull TvRecyclerView recyclerView11,
      @NonNull TvRecyclerView recyclerView12, @NonNull TvRecyclerView recyclerView13,
      @NonNull TvRecyclerView recyclerView14, @NonNull TvRecyclerView recyclerView15,
      @NonNull TvRecyclerView recyclerView16, @NonNull TvRecyclerView recyclerView17,
      @NonNull TvRecyclerView recyclerView18, @NonNull TvRecyclerView recyclerView19,
      @NonNull TvRecyclerView recyclerView2, @NonNull TvRecyclerView recyclerView20,
      @NonNull TvRecyclerView recyclerView21, @NonNull TvRecyclerView recyclerView22,
      @NonNull TvRecyclerView recyclerView23, @NonNull TvRecyclerView recyclerView24,
      @NonNull TvRecyclerView recyclerView25, @NonNull TvRecyclerView recyclerView26,
      @NonNull TvRecyclerView recyclerView27, @NonNull TvRecyclerView recyclerView28,
      @NonNull TvRecyclerView recyclerView29, @NonNull TvRecyclerView recyclerView3,
      @NonNull TvRecyclerView recyclerView30, @NonNull TvRecyclerView recyclerView31,
      @NonNull TvRecyclerView recyclerView32, @NonNull TvRecyclerView recyclerView33,
      @NonNull TvRecyclerView recyclerView34, @NonNull TvRecyclerView recyclerView35,
      @NonNull TvRecyclerView recyclerView36, @NonNull TvRecyclerView recyclerView37,
      @NonNull TvRecyclerView recyclerView38, @NonNull TvRecyclerView recyclerView39,
      @NonNull TvRecyclerView recyclerView4, @NonNull TvRecyclerView recyclerView5,
      @NonNull TvRecyclerView recyclerView6, @NonNull TvRecyclerView recyclerView7,
      @NonNull TvRecyclerView recyclerView8, @NonNull TvRecyclerView recyclerView9,
      @NonNull ImageButton searchBtn, @NonNull TextView sectionTitle, @NonNull TextView tbt0,
      @NonNull TextView tbt1, @NonNull TextView tbt10, @NonNull TextView tbt11,
      @NonNull TextView tbt12, @NonNull TextView tbt13, @NonNull TextView tbt14,
      @NonNull TextView tbt15, @NonNull TextView tbt16, @NonNull TextView tbt17,
      @NonNull TextView tbt18, @NonNull TextView tbt19, @NonNull TextView tbt2,
      @NonNull TextView tbt20, @NonNull TextView tbt21, @NonNull TextView tbt22,
      @NonNull TextView tbt23, @NonNull TextView tbt24, @NonNull TextView tbt25,
      @NonNull TextView tbt26, @NonNull TextView tbt27, @NonNull TextView tbt28,
      @NonNull TextView tbt29, @NonNull TextView tbt3, @NonNull TextView tbt30,
      @NonNull TextView tbt31, @NonNull TextView tbt32, @NonNull TextView tbt33,
      @NonNull TextView tbt34, @NonNull TextView tbt35, @NonNull TextView tbt36,
      @NonNull TextView tbt37, @NonNull TextView tbt38, @NonNull TextView tbt39,
      @NonNull TextView tbt4, @NonNull TextView tbt5, @NonNull TextView tbt6,
      @NonNull TextView tbt7, @NonNull TextView tbt8, @NonNull TextView tbt9) {
    // The order of these assignments has no effect, because nothing reads a field while
    // construction is in progress.
    this.rootView = rootView;
    this.CatScroll = CatScroll;
    this.CompleteLayout = CompleteLayout;
    this.GradientOverlay = GradientOverlay;
    this.MainLayout = MainLayout;
    this.Sections = Sections;
    this.TrailerLayout = TrailerLayout;
    this.VolumeBtn = VolumeBtn;
    this.backButton = backButton;
    this.center = center;
    this.center2 = center2;
    this.contListSeries = contListSeries;
    this.exoPlayerView = exoPlayerView;
    this.itemTotal = itemTotal;
    this.logoMovies = logoMovies;
    this.movieBkgImage = movieBkgImage;
    this.movieCategory = movieCategory;
    this.movieDesc = movieDesc;
    this.movieDuration = movieDuration;
    this.movieInfoLayout = movieInfoLayout;
    this.movieLanguage = movieLanguage;
    this.movieReleaseDate = movieReleaseDate;
    this.movieTitle = movieTitle;
    this.recyclerView0 = recyclerView0;
    this.recyclerView1 = recyclerView1;
    this.recyclerView10 = recyclerView10;
    this.recyclerView11 = recyclerView11;
    this.recyclerView12 = recyclerView12;
    this.recyclerView13 = recyclerView13;
    this.recyclerView14 = recyclerView14;
    this.recyclerView15 = recyclerView15;
    this.recyclerView16 = recyclerView16;
    this.recyclerView17 = recyclerView17;
    this.recyclerView18 = recyclerView18;
    this.recyclerView19 = recyclerView19;
    this.recyclerView2 = recyclerView2;
    this.recyclerView20 = recyclerView20;
    this.recyclerView21 = recyclerView21;
    this.recyclerView22 = recyclerView22;
    this.recyclerView23 = recyclerView23;
    this.recyclerView24 = recyclerView24;
    this.recyclerView25 = recyclerView25;
    this.recyclerView26 = recyclerView26;
    this.recyclerView27 = recyclerView27;
    this.recyclerView28 = recyclerView28;
    this.recyclerView29 = recyclerView29;
    this.recyclerView3 = recyclerView3;
    this.recyclerView30 = recyclerView30;
    this.recyclerView31 = recyclerView31;
    this.recyclerView32 = recyclerView32;
    this.recyclerView33 = recyclerView33;
    this.recyclerView34 = recyclerView34;
    this.recyclerView35 = recyclerView35;
    this.recyclerView36 = recyclerView36;
    this.recyclerView37 = recyclerView37;
    this.recyclerView38 = recyclerView38;
    this.recyclerView39 = recyclerView39;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.recyclerView6 = recyclerView6;
    this.recyclerView7 = recyclerView7;
    this.recyclerView8 = recyclerView8;
    this.recyclerView9 = recyclerView9;
    this.searchBtn = searchBtn;
    this.sectionTitle = sectionTitle;
    this.tbt0 = tbt0;
    this.tbt1 = tbt1;
    this.tbt10 = tbt10;
    this.tbt11 = tbt11;
    this.tbt12 = tbt12;
    this.tbt13 = tbt13;
    this.tbt14 = tbt14;
    this.tbt15 = tbt15;
    this.tbt16 = tbt16;
    this.tbt17 = tbt17;
    this.tbt18 = tbt18;
    this.tbt19 = tbt19;
    this.tbt2 = tbt2;
    this.tbt20 = tbt20;
    this.tbt21 = tbt21;
    this.tbt22 = tbt22;
    this.tbt23 = tbt23;
    this.tbt24 = tbt24;
    this.tbt25 = tbt25;
    this.tbt26 = tbt26;
    this.tbt27 = tbt27;
    this.tbt28 = tbt28;
    this.tbt29 = tbt29;
    this.tbt3 = tbt3;
    this.tbt30 = tbt30;
    this.tbt31 = tbt31;
    this.tbt32 = tbt32;
    this.tbt33 = tbt33;
    this.tbt34 = tbt34;
    this.tbt35 = tbt35;
    this.tbt36 = tbt36;
    this.tbt37 = tbt37;
    this.tbt38 = tbt38;
    this.tbt39 = tbt39;
    this.tbt4 = tbt4;
    this.tbt5 = tbt5;
    this.tbt6 = tbt6;
    this.tbt7 = tbt7;
    this.tbt8 = tbt8;
    // After this last assignment every field is set, so the instance is fully formed before bind
    // returns it.
    this.tbt9 = tbt9;
  }

  /**
   * Returns the root stored at construction. The covariant return type narrows ViewBinding's View
   * to CustomRelativeLayout, so callers get the custom type without a cast.
   */
  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater has nothing to
   * generate layout parameters from, so the root's parent-dependent layout attributes in the XML
   * are not turned into LayoutParams.
   */
  @NonNull
  public static ModernMovieViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. That combination never reaches the
    // addView call, so the null parent cannot cause a failure there.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * parent directly.
   */
  @NonNull
  public static ModernMovieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching is wanted means the inflater uses parent only to
    // build layout parameters and returns the layout root itself. With true, the inflater would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.modern_movie_view, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing view, the root has
    // already been added to parent and remains there.
    if (attachToParent) {
      // addView without explicit parameters keeps the root's existing LayoutParams, which the
      // inflater generated from parent in the step above.
      parent.addView(root);
    }
    // inflate adds no checks of its own; every lookup, null test and cast happens in bind.
    return bind(root);
  }

  /**
   * Accepts any view, but returns a binding only when every id resolves through findViewById on
   * rootView and rootView is a CustomRelativeLayout. findViewById searches the view and its
   * descendants, so a view that is already inside a larger tree can be bound as long as the ids
   * are reachable from it.
   */
  @NonNull
  public static ModernMovieViewBinding bind(@NonNull View rootView) {
    // Name of the view currently being looked up, reported if it is missing.
    String name;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // throw at the end. Reaching the return inside the block means all lookups succeeded.
    missingId: {
      // name is set before each lookup, so whichever break fires, it already holds that view's
      // field name. For example, if R.id.CatScroll is absent, name is "CatScroll" at the break and
      // the exception text is "Missing required view with ID: CatScroll".
      name = "CatScroll";
      ScrollView CatScroll = rootView.findViewById(R.id.CatScroll);
      // Checking stops at the first null, and later views are not looked up at all. A single call
      // therefore reports only one missing view, even when several are absent.
      if (CatScroll == null) {
        break missingId;
      }

      name = "CompleteLayout";
      LinearLayout CompleteLayout = rootView.findViewById(R.id.CompleteLayout);
      if (CompleteLayout == null) {
        break missingId;
      }

      name = "GradientOverlay";
      ImageView GradientOverlay = rootView.findViewById(R.id.GradientOverlay);
      if (GradientOverlay == null) {
        break missingId;
      }

      name = "MainLayout";
      CustomRelativeLayout MainLayout = rootView.findViewById(R.id.MainLayout);
      if (MainLayout == null) {
        break missingId;
      }

      name = "Sections";
      RelativeLayout Sections = rootView.findViewById(R.id.Sections);
      if (Sections == null) {
        break missingId;
      }

      name = "TrailerLayout";
      RelativeLayout TrailerLayout = rootView.findViewById(R.id.TrailerLayout);
      if (TrailerLayout == null) {
        break missingId;
      }

      name = "VolumeBtn";
      ImageView VolumeBtn = rootView.findViewById(R.id.VolumeBtn);
      if (VolumeBtn == null) {
        break missingId;
      }

      name = "backButton";
      Button backButton = rootView.findViewById(R.id.backButton);
      if (backButton == null) {
        break missingId;
      }

      name = "center";
      TextView center = rootView.findViewById(R.id.center);
      if (center == null) {
        break missingId;
      }

      name = "center2";
      TextView center2 = rootView.findViewById(R.id.center2);
      if (center2 == null) {
        break missingId;
      }

      name = "contListSeries";
      LinearLayout contListSeries = rootView.findViewById(R.id.contListSeries);
      if (contListSeries == null) {
        break missingId;
      }

      name = "exoPlayerView";
      // The lookup uses exo_player_view while name holds "exoPlayerView", so the message shows the
      // Java field spelling, not the resource name.
      PlayerView exoPlayerView = rootView.findViewById(R.id.exo_player_view);
      if (exoPlayerView == null) {
        break missingId;
      }

      name = "itemTotal";
      TextView itemTotal = rootView.findViewById(R.id.itemTotal);
      if (itemTotal == null) {
        break missingId;
      }

      name = "logoMovies";
      // Same split as the player view: the lookup uses R.id.logo_movies, but a failure is reported
      // as "logoMovies".
      ImageView logoMovies = rootView.findViewById(R.id.logo_movies);
      if (logoMovies == null) {
        break missingId;
      }

      name = "movieBkgImage";
      ImageView movieBkgImage = rootView.findViewById(R.id.movieBkgImage);
      if (movieBkgImage == null) {
        break missingId;
      }

      name = "movieCategory";
      TextView movieCategory = rootView.findViewById(R.id.movieCategory);
      if (movieCategory == null) {
        break missingId;
      }

      name = "movieDesc";
      TextView movieDesc = rootView.findViewById(R.id.movieDesc);
      if (movieDesc == null) {
        break missingId;
      }

      name = "movieDuration";
      TextView movieDuration = rootView.findViewById(R.id.movieDuration);
      if (movieDuration == null) {
        break missingId;
      }

      name = "movieInfoLayout";
      RelativeLayout movieInfoLayout = rootView.findViewById(R.id.movieInfoLayout);
      if (movieInfoLayout == null) {
        break missingId;
      }

      name = "movieLanguage";
      TextView movieLanguage = rootView.findViewById(R.id.movieLanguage);
      if (movieLanguage == null) {
        break missingId;
      }

      name = "movieReleaseDate";
      TextView movieReleaseDate = rootView.findViewById(R.id.movieReleaseDate);
      if (movieReleaseDate == null) {
        break missingId;
      }

      name = "movieTitle";
      TextView movieTitle = rootView.findViewById(R.id.movieTitle);
      if (movieTitle == null) {
        break missingId;
      }

      // Lookups follow the same string order as the fields. For example, if both recyclerView2 and
      // recyclerView10 are absent, recyclerView10 is checked first, so the message names
      // recyclerView10.
      name = "recyclerView0";
      TvRecyclerView recyclerView0 = rootView.findViewById(R.id.recyclerView0);
      if (recyclerView0 == null) {
        break missingId;
      }

      name = "recyclerView1";
      TvRecyclerView recyclerView1 = rootView.findViewById(R.id.recyclerView1);
      if (recyclerView1 == null) {
        break missingId;
      }

      name = "recyclerView10";
      TvRecyclerView recyclerView10 = rootView.findViewById(R.id.recyclerView10);
      if (recyclerView10 == null) {
        break missingId;
      }

      name = "recyclerView11";
      TvRecyclerView recyclerView11 = rootView.findViewById(R.id.recyclerView11);
      if (recyclerView11 == null) {
        break missingId;
      }

      name = "recyclerView12";
      TvRecyclerView recyclerView12 = rootView.findViewById(R.id.recyclerView12);
      if (recyclerView12 == null) {
        break missingId;
      }

      name = "recyclerView13";
      TvRecyclerView recyclerView13 = rootView.findViewById(R.id.recyclerView13);
      if (recyclerView13 == null) {
        break missingId;
      }

      name = "recyclerView14";
      TvRecyclerView recyclerView14 = rootView.findViewById(R.id.recyclerView14);
      if (recyclerView14 == null) {
        break missingId;
      }

      name = "recyclerView15";
      TvRecyclerView recyclerView15 = rootView.findViewById(R.id.recyclerView15);
      if (recyclerView15 == null) {
        break missingId;
      }

      name = "recyclerView16";
      TvRecyclerView recyclerView16 = rootView.findViewById(R.id.recyclerView16);
      if (recyclerView16 == null) {
        break missingId;
      }

      name = "recyclerView17";
      TvRecyclerView recyclerView17 = rootView.findViewById(R.id.recyclerView17);
      if (recyclerView17 == null) {
        break missingId;
      }

      name = "recyclerView18";
      TvRecyclerView recyclerView18 = rootView.findViewById(R.id.recyclerView18);
      if (recyclerView18 == null) {
        break missingId;
      }

      name = "recyclerView19";
      TvRecyclerView recyclerView19 = rootView.findViewById(R.id.recyclerView19);
      if (recyclerView19 == null) {
        break missingId;
      }

      // Reached only after recyclerView0, recyclerView1 and recyclerView10 through recyclerView19
      // have all been found.
      name = "recyclerView2";
      TvRecyclerView recyclerView2 = rootView.findViewById(R.id.recyclerView2);
      if (recyclerView2 == null) {
        break missingId;
      }

      name = "recyclerView20";
      TvRecyclerView recyclerView20 = rootView.findViewById(R.id.recyclerView20);
      if (recyclerView20 == null) {
        break missingId;
      }

      name = "recyclerView21";
      TvRecyclerView recyclerView21 = rootView.findViewById(R.id.recyclerView21);
      if (recyclerView21 == null) {
        break missingId;
      }

      name = "recyclerView22";
      TvRecyclerView recyclerView22 = rootView.findViewById(R.id.recyclerView22);
      if (recyclerView22 == null) {
        break missingId;
      }

      name = "recyclerView23";
      TvRecyclerView recyclerView23 = rootView.findViewById(R.id.recyclerView23);
      if (recyclerView23 == null) {
        break missingId;
      }

      name = "recyclerView24";
      TvRecyclerView recyclerView24 = rootView.findViewById(R.id.recyclerView24);
      if (recyclerView24 == null) {
        break missingId;
      }

      name = "recyclerView25";
      TvRecyclerView recyclerView25 = rootView.findViewById(R.id.recyclerView25);
      if (recyclerView25 == null) {
        break missingId;
      }

      name = "recyclerView26";
      TvRecyclerView recyclerView26 = rootView.findViewById(R.id.recyclerView26);
      if (recyclerView26 == null) {
        break missingId;
      }

      name = "recyclerView27";
      TvRecyclerView recyclerView27 = rootView.findViewById(R.id.recyclerView27);
      if (recyclerView27 == null) {
        break missingId;
      }

      name = "recyclerView28";
      TvRecyclerView recyclerView28 = rootView.findViewById(R.id.recyclerView28);
      if (recyclerView28 == null) {
        break missingId;
      }

      name = "recyclerView29";
      TvRecyclerView recyclerView29 = rootView.findViewById(R.id.recyclerView29);
      if (recyclerView29 == null) {
        break missingId;
      }

      name = "recyclerView3";
      TvRecyclerView recyclerView3 = rootView.findViewById(R.id.recyclerView3);
      if (recyclerView3 == null) {
        break missingId;
      }

      name = "recyclerView30";
      TvRecyclerView recyclerView30 = rootView.findViewById(R.id.recyclerView30);
      if (recyclerView30 == null) {
        break missingId;
      }

      name = "recyclerView31";
      TvRecyclerView recyclerView31 = rootView.findViewById(R.id.recyclerView31);
      if (recyclerView31 == null) {
        break missingId;
      }

      name = "recyclerView32";
      TvRecyclerView recyclerView32 = rootView.findViewById(R.id.recyclerView32);
      if (recyclerView32 == null) {
        break missingId;
      }

      name = "recyclerView33";
      TvRecyclerView recyclerView33 = rootView.findViewById(R.id.recyclerView33);
      if (recyclerView33 == null) {
        break missingId;
      }

      name = "recyclerView34";
      TvRecyclerView recyclerView34 = rootView.findViewById(R.id.recyclerView34);
      if (recyclerView34 == null) {
        break missingId;
      }

      name = "recyclerView35";
      TvRecyclerView recyclerView35 = rootView.findViewById(R.id.recyclerView35);
      if (recyclerView35 == null) {
        break missingId;
      }

      name = "recyclerView36";
      TvRecyclerView recyclerView36 = rootView.findViewById(R.id.recyclerView36);
      if (recyclerView36 == null) {
        break missingId;
      }

      name = "recyclerView37";
      TvRecyclerView recyclerView37 = rootView.findViewById(R.id.recyclerView37);
      if (recyclerView37 == null) {
        break missingId;
      }

      name = "recyclerView38";
      TvRecyclerView recyclerView38 = rootView.findViewById(R.id.recyclerView38);
      if (recyclerView38 == null) {
        break missingId;
      }

      name = "recyclerView39";
      TvRecyclerView recyclerView39 = rootView.findViewById(R.id.recyclerView39);
      if (recyclerView39 == null) {
        break missingId;
      }

      name = "recyclerView4";
      TvRecyclerView recyclerView4 = rootView.findViewById(R.id.recyclerView4);
      if (recyclerView4 == null) {
        break missingId;
      }

      name = "recyclerView5";
      TvRecyclerView recyclerView5 = rootView.findViewById(R.id.recyclerView5);
      if (recyclerView5 == null) {
        break missingId;
      }

      name = "recyclerView6";
      TvRecyclerView recyclerView6 = rootView.findViewById(R.id.recyclerView6);
      if (recyclerView6 == null) {
        break missingId;
      }

      name = "recyclerView7";
      TvRecyclerView recyclerView7 = rootView.findViewById(R.id.recyclerView7);
      if (recyclerView7 == null) {
        break missingId;
      }

      name = "recyclerView8";
      TvRecyclerView recyclerView8 = rootView.findViewById(R.id.recyclerView8);
      if (recyclerView8 == null) {
        break missingId;
      }

      name = "recyclerView9";
      TvRecyclerView recyclerView9 = rootView.findViewById(R.id.recyclerView9);
      if (recyclerView9 == null) {
        break missingId;
      }

      // Typed as ImageButton. A view with this id but of another class fails at this assignment
      // with ClassCastException, not through the missing-id path.
      name = "searchBtn";
      ImageButton searchBtn = rootView.findViewById(R.id.searchBtn);
      if (searchBtn == null) {
        break missingId;
      }

      name = "sectionTitle";
      TextView sectionTitle = rootView.findViewById(R.id.sectionTitle);
      if (sectionTitle == null) {
        break missingId;
      }

      // The tbt lookups are the last group, and a binding is constructed only after tbt9, the
      // final one checked, has been found.
      name = "tbt0";
      TextView tbt0 = rootView.findViewById(R.id.tbt0);
      if (tbt0 == null) {
        break missingId;
      }

      name = "tbt1";
      TextView tbt1 = rootView.findViewById(R.id.tbt1);
      if (tbt1 == null) {
        break missingId;
      }

      name = "tbt10";
      TextView tbt10 = rootView.findViewById(R.id.tbt10);
      if (tbt10 == null) {
        break missingId;
      }

      name = "tbt11";
      TextView tbt11 = rootView.findViewById(R.id.tbt11);
      if (tbt11 == null) {
        break missingId;
      }

      name = "tbt12";
      TextView tbt12 = rootView.findViewById(R.id.tbt12);
      if (tbt12 == null) {
        break missingId;
      }

      name = "tbt13";
      TextView tbt13 = rootView.findViewById(R.id.tbt13);
      if (tbt13 == null) {
        break missingId;
      }

      name = "tbt14";
      TextView tbt14 = rootView.findViewById(R.id.tbt14);
      if (tbt14 == null) {
        break missingId;
      }

      name = "tbt15";
      TextView tbt15 = rootView.findViewById(R.id.tbt15);
      if (tbt15 == null) {
        break missingId;
      }

      name = "tbt16";
      TextView tbt16 = rootView.findViewById(R.id.tbt16);
      if (tbt16 == null) {
        break missingId;
      }

      name = "tbt17";
      TextView tbt17 = rootView.findViewById(R.id.tbt17);
      if (tbt17 == null) {
        break missingId;
      }

      name = "tbt18";
      TextView tbt18 = rootView.findViewById(R.id.tbt18);
      if (tbt18 == null) {
        break missingId;
      }

      name = "tbt19";
      TextView tbt19 = rootView.findViewById(R.id.tbt19);
      if (tbt19 == null) {
        break missingId;
      }

      name = "tbt2";
      TextView tbt2 = rootView.findViewById(R.id.tbt2);
      if (tbt2 == null) {
        break missingId;
      }

      name = "tbt20";
      TextView tbt20 = rootView.findViewById(R.id.tbt20);
      if (tbt20 == null) {
        break missingId;
      }

      name = "tbt21";
      TextView tbt21 = rootView.findViewById(R.id.tbt21);
      if (tbt21 == null) {
        break missingId;
      }

      name = "tbt22";
      TextView tbt22 = rootView.findViewById(R.id.tbt22);
      if (tbt22 == null) {
        break missingId;
      }

      name = "tbt23";
      TextView tbt23 = rootView.findViewById(R.id.tbt23);
      if (tbt23 == null) {
        break missingId;
      }

      name = "tbt24";
      TextView tbt24 = rootView.findViewById(R.id.tbt24);
      if (tbt24 == null) {
        break missingId;
      }

      name = "tbt25";
      TextView tbt25 = rootView.findViewById(R.id.tbt25);
      if (tbt25 == null) {
        break missingId;
      }

      name = "tbt26";
      TextView tbt26 = rootView.findViewById(R.id.tbt26);
      if (tbt26 == null) {
        break missingId;
      }

      name = "tbt27";
      TextView tbt27 = rootView.findViewById(R.id.tbt27);
      if (tbt27 == null) {
        break missingId;
      }

      name = "tbt28";
      TextView tbt28 = rootView.findViewById(R.id.tbt28);
      if (tbt28 == null) {
        break missingId;
      }

      name = "tbt29";
      TextView tbt29 = rootView.findViewById(R.id.tbt29);
      if (tbt29 == null) {
        break missingId;
      }

      name = "tbt3";
      TextView tbt3 = rootView.findViewById(R.id.tbt3);
      if (tbt3 == null) {
        break missingId;
      }

      name = "tbt30";
      TextView tbt30 = rootView.findViewById(R.id.tbt30);
      if (tbt30 == null) {
        break missingId;
      }

      name = "tbt31";
      TextView tbt31 = rootView.findViewById(R.id.tbt31);
      if (tbt31 == null) {
        break missingId;
      }

      name = "tbt32";
      TextView tbt32 = rootView.findViewById(R.id.tbt32);
      if (tbt32 == null) {
        break missingId;
      }

      name = "tbt33";
      TextView tbt33 = rootView.findViewById(R.id.tbt33);
      if (tbt33 == null) {
        break missingId;
      }

      name = "tbt34";
      TextView tbt34 = rootView.findViewById(R.id.tbt34);
      if (tbt34 == null) {
        break missingId;
      }

      name = "tbt35";
      TextView tbt35 = rootView.findViewById(R.id.tbt35);
      if (tbt35 == null) {
        break missingId;
      }

      name = "tbt36";
      TextView tbt36 = rootView.findViewById(R.id.tbt36);
      if (tbt36 == null) {
        break missingId;
      }

      name = "tbt37";
      TextView tbt37 = rootView.findViewById(R.id.tbt37);
      if (tbt37 == null) {
        break missingId;
      }

      name = "tbt38";
      TextView tbt38 = rootView.findViewById(R.id.tbt38);
      if (tbt38 == null) {
        break missingId;
      }

      name = "tbt39";
      TextView tbt39 = rootView.findViewById(R.id.tbt39);
      if (tbt39 == null) {
        break missingId;
      }

      name = "tbt4";
      TextView tbt4 = rootView.findViewById(R.id.tbt4);
      if (tbt4 == null) {
        break missingId;
      }

      name = "tbt5";
      TextView tbt5 = rootView.findViewById(R.id.tbt5);
      if (tbt5 == null) {
        break missingId;
      }

      name = "tbt6";
      TextView tbt6 = rootView.findViewById(R.id.tbt6);
      if (tbt6 == null) {
        break missingId;
      }

      name = "tbt7";
      TextView tbt7 = rootView.findViewById(R.id.tbt7);
      if (tbt7 == null) {
        break missingId;
      }

      name = "tbt8";
      TextView tbt8 = rootView.findViewById(R.id.tbt8);
      if (tbt8 == null) {
        break missingId;
      }

      name = "tbt9";
      TextView tbt9 = rootView.findViewById(R.id.tbt9);
      if (tbt9 == null) {
        break missingId;
      }

      // rootView is cast only here, after every child has been found. If it is not a
      // CustomRelativeLayout, ClassCastException is thrown instead of the missing-view exception.
      // The arguments must follow the constructor's parameter order exactly.
      return new ModernMovieViewBinding((CustomRelativeLayout) rootView, CatScroll, CompleteLayout,
          GradientOverlay, MainLayout, Sections, TrailerLayout, VolumeBtn, backButton, center,
          center2, contListSeries, exoPlayerView, itemTotal, logoMovies, movieBkgImage,
          movieCategory, movieDesc, movieDuration, movieInfoLayout, movieLanguage, movieReleaseDate,
          movieTitle, recyclerView0, recyclerView1, recyclerView10, recyclerView11, recyclerView12,
          recyclerView13, recyclerView14, recyclerView15, recyclerView16, recyclerView17,
          recyclerView18, recyclerView19, recyclerView2, recyclerView20, recyclerView21,
          recyclerView22, recyclerView23, recyclerView24, recyclerView25, recyclerView26,
          recyclerView27, recyclerView28, recyclerView29, recyclerView3, recyclerView30,
          recyclerView31, recyclerView32, recyclerView33, recyclerView34, recyclerView35,
          recyclerView36, recyclerView37, recyclerView38, recyclerView39, recyclerView4,
          recyclerView5, recyclerView6, recyclerView7, recyclerView8, recyclerView9, searchBtn,
          sectionTitle, tbt0, tbt1, tbt10, tbt11, tbt12, tbt13, tbt14, tbt15, tbt16, tbt17, tbt18,
          tbt19, tbt2, tbt20, tbt21, tbt22, tbt23, tbt24, tbt25, tbt26, tbt27, tbt28, tbt29, tbt3,
          tbt30, tbt31, tbt32, tbt33, tbt34, tbt35, tbt36, tbt37, tbt38, tbt39, tbt4, tbt5, tbt6,
          tbt7, tbt8, tbt9);
    }
    // Reached only through a break, with name holding the last value assigned. concat joins a
    // literal prefix with that name, so the message carries the field name and not the numeric
    // resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
