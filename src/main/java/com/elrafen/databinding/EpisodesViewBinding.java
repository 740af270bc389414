/*
 * Holds typed references to the views of the episodes_view layout so callers can reach them
 * without searching the tree again. Either inflate overload builds the tree from that layout and
 * passes its root to bind. bind looks up each required child by ID, stops at the first one that is
 * absent, and only otherwise calls the private constructor. As a result, every instance bind
 * returns has all of its fields set. The root is kept privately and returned by getRoot, and every
 * field is final, so a binding stays tied to the one tree it was built from.
 */
package com.elrafen.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrafen.CustomClasses.CustomRelativeLayout;
import com.elrafen.CustomRecyclerview.TvRecyclerView;
import com.elrafen.R;

public final class EpisodesViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to
   * CustomRelativeLayout only after all child lookups succeed, so a tree with a different root
   * type passes every lookup and then fails there with ClassCastException.
   */
  @NonNull
  private final CustomRelativeLayout rootView;

  /**
   * Like every public field here, this is set once from a successful findViewById in bind and
   * refers to a view inside the root's subtree. It is not a copy, so changes made through it act
   * on the live tree.
   */
  @NonNull
  public final LinearLayout CompleteLayout;

  @NonNull
  public final ImageView GradientOverlay;

  /**
   * Has the same type as the root but is found separately by its ID. findViewById also checks the
   * view it is called on, so this field is the root itself if the root carries this ID, and
   * otherwise a descendant.
   */
  @NonNull
  public final CustomRelativeLayout MainLayout;

  @NonNull
  public final RelativeLayout Sections;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView center;

  @NonNull
  public final TextView center2;

  @NonNull
  public final TextView episodeDesc;

  @NonNull
  public final TextView episodeDuration;

  @NonNull
  public final RelativeLayout episodeInfoLayout;

  @NonNull
  public final TextView episodeLanguage;

  @NonNull
  public final TextView episodeReleaseDate;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final ImageView episodesBkgImage;

  /**
   * The declared type must match the view type in the layout. bind assigns the untyped
   * findViewById result straight to this type, so a mismatch throws ClassCastException during bind
   * rather than producing the missing-view message.
   */
  @NonNull
  public final ScrollView fpves;

  /**
   * The 25 list fields are declared in string order of their names (1, 10 to 19, 2, 20 to 25, then
   * 3 to 9), not numeric order. The constructor and bind use the same order, and because all of
   * them share one type, a slip in argument position would compile and silently swap two lists.
   */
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
  public final TvRecyclerView recyclerView3;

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
   * The 25 numbered text fields follow the same string ordering as the list fields above (1, 10 to
   * 19, 2, 20 to 25, 3 to 9). Since they are all TextView, matching positions between these
   * fields, the constructor parameters and the call in bind is the only thing keeping each one
   * paired with its own ID.
   */
  @NonNull
  public final TextView sText1;

  @NonNull
  public final TextView sText10;

  @NonNull
  public final TextView sText11;

  @NonNull
  public final TextView sText12;

  @NonNull
  public final TextView sText13;

  @NonNull
  public final TextView sText14;

  @NonNull
  public final TextView sText15;

  @NonNull
  public final TextView sText16;

  @NonNull
  public final TextView sText17;

  @NonNull
  public final TextView sText18;

  @NonNull
  public final TextView sText19;

  @NonNull
  public final TextView sText2;

  @NonNull
  public final TextView sText20;

  @NonNull
  public final TextView sText21;

  @NonNull
  public final TextView sText22;

  @NonNull
  public final TextView sText23;

  @NonNull
  public final TextView sText24;

  @NonNull
  public final TextView sText25;

  @NonNull
  public final TextView sText3;

  @NonNull
  public final TextView sText4;

  @NonNull
  public final TextView sText5;

  @NonNull
  public final TextView sText6;

  @NonNull
  public final TextView sText7;

  @NonNull
  public final TextView sText8;

  @NonNull
  public final TextView sText9;

  /**
   * Together with the next field, this is one of the last two lookups in bind. A layout lacking
   * either one is rejected only after every earlier lookup has run.
   */
  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView serieTitle;

  /**
   * Takes the root plus one argument per field, in declaration order. Adjacent parameters often
   * share a type, so the compiler cannot catch a reordering; any change to a field list must be
   * mirrored here and in the call at the end of bind.
   */
  private EpisodesViewBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull LinearLayout CompleteLayout, @NonNull ImageView GradientOverlay,
      @NonNull CustomRelativeLayout MainLayout, @NonNull RelativeLayout Sections,
      @NonNull Button backButton, @NonNull TextView center, @NonNull TextView center2,
      @NonNull TextView episodeDesc, @NonNull TextView episodeDuration,
      @NonNull RelativeLayout episodeInfoLayout, @NonNull TextView episodeLanguage,
      @NonNull TextView episodeReleaseDate, @NonNull TextView episodeTitle,
      @NonNull ImageView episodesBkgImage, @NonNull ScrollView fpves,
      @NonNull TvRecyclerView recyclerView1, @NonNull TvRecyclerView recyclerView10,
      @NonNull TvRecyclerView recyclerView11, @NonNull TvRecyclerView recyclerView12,
      @NonNull TvRecyclerView recyclerView13, @NonNull TvRecyclerView recyclerView14,
      @NonNull TvRecyclerView recyclerView15, @NonNull TvRecyclerView recyclerView16,
      @NonNull TvRecyclerView recyclerView17, @NonNull TvRecyclerView recyclerView18,
      @NonNull TvRecyclerView recyclerView19, @NonNull TvRecyclerView recyclerView2,
      @NonNull TvRecyclerView recyclerView20, @NonNull TvRecyclerView recyclerView21,
      @NonNull TvRecyclerView recyclerView22, @NonNull TvRecyclerView recyclerView23,
      @NonNull TvRecyclerView recyclerView24, @NonNull TvRecyclerView recyclerView25,
      @NonNull TvRecyclerView recyclerView3, @NonNull TvRecyclerView recyclerView4,
      @NonNull TvRecyclerView recyclerView5, @NonNull TvRecyclerView recyclerView6,
      @NonNull TvRecyclerView recyclerView7, @NonNull TvRecyclerView recyclerView8,
      @NonNull TvRecyclerView recyclerView9, @NonNull TextView sText1,
      @NonNull TextView sText10, @NonNull TextView sText11, @NonNull TextView sText12,
      @NonNull TextView sText13, @NonNull TextView sText14, @NonNull TextView sText15,
      @NonNull TextView sText16, @NonNull TextView sText17, @NonNull TextView sText18,
      @NonNull TextView sText19, @NonNull TextView sText2, @NonNull TextView sText20,
      @NonNull TextView sText21, @NonNull TextView sText22, @NonNull TextView sText23,
      @NonNull TextView sText24, @NonNull TextView sText25, @NonNull TextView sText3,
      @NonNull TextView sText4, @NonNull TextView sText5, @NonNull TextView sText6,
      @NonNull TextView sText7, @NonNull TextView sText8, @NonNull TextView sText9,
      @NonNull TextView sectionTitle, @NonNull TextView serieTitle) {
    // Plain assignments with no null checks; non-null values are ensured by bind before this runs,
    // which is why the constructor stays private.
    this.rootView = rootView;
    this.CompleteLayout = CompleteLayout;
    this.GradientOverlay = GradientOverlay;
    this.MainLayout = MainLayout;
    this.Sections = Sections;
    this.backButton = backButton;
    this.center = center;
    this.center2 = center2;
    this.episodeDesc = episodeDesc;
    this.episodeDuration = episodeDuration;
    this.episodeInfoLayout = episodeInfoLayout;
    this.episodeLanguage = episodeLanguage;
    this.episodeReleaseDate = episodeReleaseDate;
    this.episodeTitle = episodeTitle;
    this.episodesBkgImage = episodesBkgImage;
    this.fpves = fpves;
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
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.recyclerView6 = recyclerView6;
    this.recyclerView7 = recyclerView7;
    this.recyclerView8 = recyclerView8;
    this.recyclerView9 = recyclerView9;
    this.sText1 = sText1;
    this.sText10 = sText10;
    this.sText11 = sText11;
    this.sText12 = sText12;
    this.sText13 = sText13;
    this.sText14 = sText14;
    this.sText15 = sText15;
    this.sText16 = sText16;
    this.sText17 = sText17;
    this.sText18 = sText18;
    this.sText19 = sText19;
    this.sText2 = sText2;
    this.sText20 = sText20;
    this.sText21 = sText21;
    this.sText22 = sText22;
    this.sText23 = sText23;
    this.sText24 = sText24;
    this.sText25 = sText25;
    this.sText3 = sText3;
    this.sText4 = sText4;
    this.sText5 = sText5;
    this.sText6 = sText6;
    this.sText7 = sText7;
    this.sText8 = sText8;
    this.sText9 = sText9;
    this.sectionTitle = sectionTitle;
    this.serieTitle = serieTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to CustomRelativeLayout, so callers get the
   * root's own type without a cast. It is always the view bind was given.
   */
  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build layout params for the root. The
   * root's layout_ attributes from the layout file are then not applied, and whatever container
   * the root is later added to supplies its own defaults.
   */
  @NonNull
  public static EpisodesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater create layout params of the parent's type for the root,
   * even when attachToParent is false. The root is added to the parent only when attachToParent is
   * true.
   */
  @NonNull
  public static EpisodesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards. With attach set to true,
    // LayoutInflater.inflate returns the parent instead of the new root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.episodes_view, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since the next line
    // dereferences it and would throw NullPointerException before any binding is made.
    if (attachToParent) {
      // addView uses the layout params that inflate already set on the root from the parent, so
      // the attributes from the layout file take effect.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains every ID below, not only one produced by inflate
   * here. A subtree lacking any of them throws instead of yielding a partially filled binding.
   */
  @NonNull
  public static EpisodesViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break. It still holds the ID
    // of the lookup that failed, and the error path reads it to name that view.
    int id;
    // The block ends with a return, so the code after it is reached only through break missingId.
    // Each failed check therefore skips all later lookups and the constructor.
    missingId: {
      // Each step first stores the ID in id, then looks it up, then breaks on null. Keeping id
      // assigned before the lookup is what makes the error message name the view that was actually
      // missing.
      id = R.id.CompleteLayout;
      LinearLayout CompleteLayout = rootView.findViewById(id);
      if (CompleteLayout == null) {
        break missingId;
      }

      id = R.id.GradientOverlay;
      ImageView GradientOverlay = rootView.findViewById(id);
      if (GradientOverlay == null) {
        break missingId;
      }

      id = R.id.MainLayout;
      CustomRelativeLayout MainLayout = rootView.findViewById(id);
      if (MainLayout == null) {
        break missingId;
      }

      id = R.id.Sections;
      RelativeLayout Sections = rootView.findViewById(id);
      if (Sections == null) {
        break missingId;
      }

      id = R.id.backButton;
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.center;
      TextView center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.center2;
      TextView center2 = rootView.findViewById(id);
      if (center2 == null) {
        break missingId;
      }

      id = R.id.episodeDesc;
      TextView episodeDesc = rootView.findViewById(id);
      if (episodeDesc == null) {
        break missingId;
      }

      id = R.id.episodeDuration;
      TextView episodeDuration = rootView.findViewById(id);
      if (episodeDuration == null) {
        break missingId;
      }

      id = R.id.episodeInfoLayout;
      RelativeLayout episodeInfoLayout = rootView.findViewById(id);
      if (episodeInfoLayout == null) {
        break missingId;
      }

      id = R.id.episodeLanguage;
      TextView episodeLanguage = rootView.findViewById(id);
      if (episodeLanguage == null) {
        break missingId;
      }

      id = R.id.episodeReleaseDate;
      TextView episodeReleaseDate = rootView.findViewById(id);
      if (episodeReleaseDate == null) {
        break missingId;
      }

      id = R.id.episodeTitle;
      TextView episodeTitle = rootView.findViewById(id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.episodesBkgImage;
      ImageView episodesBkgImage = rootView.findViewById(id);
      if (episodesBkgImage == null) {
        break missingId;
      }

      id = R.id.fpves;
      ScrollView fpves = rootView.findViewById(id);
      if (fpves == null) {
        break missingId;
      }

      // Lookups run in string order of names, and only the first missing view is reported. If both
      // recyclerView2 and recyclerView10 were absent, recyclerView10 is checked first, so the
      // message names recyclerView10 and says nothing of the other.
      id = R.id.recyclerView1;
      TvRecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView10;
      TvRecyclerView recyclerView10 = rootView.findViewById(id);
      if (recyclerView10 == null) {
        break missingId;
      }

      id = R.id.recyclerView11;
      TvRecyclerView recyclerView11 = rootView.findViewById(id);
      if (recyclerView11 == null) {
        break missingId;
      }

      id = R.id.recyclerView12;
      TvRecyclerView recyclerView12 = rootView.findViewById(id);
      if (recyclerView12 == null) {
        break missingId;
      }

      id = R.id.recyclerView13;
      TvRecyclerView recyclerView13 = rootView.findViewById(id);
      if (recyclerView13 == null) {
        break missingId;
      }

      id = R.id.recyclerView14;
      TvRecyclerView recyclerView14 = rootView.findViewById(id);
      if (recyclerView14 == null) {
        break missingId;
      }

      id = R.id.recyclerView15;
      TvRecyclerView recyclerView15 = rootView.findViewById(id);
      if (recyclerView15 == null) {
        break missingId;
      }

      id = R.id.recyclerView16;
      TvRecyclerView recyclerView16 = rootView.findViewById(id);
      if (recyclerView16 == null) {
        break missingId;
      }

      id = R.id.recyclerView17;
      TvRecyclerView recyclerView17 = rootView.findViewById(id);
      if (recyclerView17 == null) {
        break missingId;
      }

      id = R.id.recyclerView18;
      TvRecyclerView recyclerView18 = rootView.findViewById(id);
      if (recyclerView18 == null) {
        break missingId;
      }

      id = R.id.recyclerView19;
      TvRecyclerView recyclerView19 = rootView.findViewById(id);
      if (recyclerView19 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      TvRecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView20;
      TvRecyclerView recyclerView20 = rootView.findViewById(id);
      if (recyclerView20 == null) {
        break missingId;
      }

      id = R.id.recyclerView21;
      TvRecyclerView recyclerView21 = rootView.findViewById(id);
      if (recyclerView21 == null) {
        break missingId;
      }

      id = R.id.recyclerView22;
      TvRecyclerView recyclerView22 = rootView.findViewById(id);
      if (recyclerView22 == null) {
        break missingId;
      }

      id = R.id.recyclerView23;
      TvRecyclerView recyclerView23 = rootView.findViewById(id);
      if (recyclerView23 == null) {
        break missingId;
      }

      id = R.id.recyclerView24;
      TvRecyclerView recyclerView24 = rootView.findViewById(id);
      if (recyclerView24 == null) {
        break missingId;
      }

      id = R.id.recyclerView25;
      TvRecyclerView recyclerView25 = rootView.findViewById(id);
      if (recyclerView25 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      TvRecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.recyclerView4;
      TvRecyclerView recyclerView4 = rootView.findViewById(id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.recyclerView5;
      TvRecyclerView recyclerView5 = rootView.findViewById(id);
      if (recyclerView5 == null) {
        break missingId;
      }

      id = R.id.recyclerView6;
      TvRecyclerView recyclerView6 = rootView.findViewById(id);
      if (recyclerView6 == null) {
        break missingId;
      }

      id = R.id.recyclerView7;
      TvRecyclerView recyclerView7 = rootView.findViewById(id);
      if (recyclerView7 == null) {
        break missingId;
      }

      id = R.id.recyclerView8;
      TvRecyclerView recyclerView8 = rootView.findViewById(id);
      if (recyclerView8 == null) {
        break missingId;
      }

      id = R.id.recyclerView9;
      TvRecyclerView recyclerView9 = rootView.findViewById(id);
      if (recyclerView9 == null) {
        break missingId;
      }

      // Same pattern for the 25 numbered text views, again in string order: sText10 through
      // sText19 are checked before sText2.
      id = R.id.sText1;
      TextView sText1 = rootView.findViewById(id);
      if (sText1 == null) {
        break missingId;
      }

      id = R.id.sText10;
      TextView sText10 = rootView.findViewById(id);
      if (sText10 == null) {
        break missingId;
      }

      id = R.id.sText11;
      TextView sText11 = rootView.findViewById(id);
      if (sText11 == null) {
        break missingId;
      }

      id = R.id.sText12;
      TextView sText12 = rootView.findViewById(id);
      if (sText12 == null) {
        break missingId;
      }

      id = R.id.sText13;
      TextView sText13 = rootView.findViewById(id);
      if (sText13 == null) {
        break missingId;
      }

      id = R.id.sText14;
      TextView sText14 = rootView.findViewById(id);
      if (sText14 == null) {
        break missingId;
      }

      id = R.id.sText15;
      TextView sText15 = rootView.findViewById(id);
      if (sText15 == null) {
        break missingId;
      }

      id = R.id.sText16;
      TextView sText16 = rootView.findViewById(id);
      if (sText16 == null) {
        break missingId;
      }

      id = R.id.sText17;
      TextView sText17 = rootView.findViewById(id);
      if (sText17 == null) {
        break missingId;
      }

      id = R.id.sText18;
      TextView sText18 = rootView.findViewById(id);
      if (sText18 == null) {
        break missingId;
      }

      id = R.id.sText19;
      TextView sText19 = rootView.findViewById(id);
      if (sText19 == null) {
        break missingId;
      }

      id = R.id.sText2;
      TextView sText2 = rootView.findViewById(id);
      if (sText2 == null) {
        break missingId;
      }

      id = R.id.sText20;
      TextView sText20 = rootView.findViewById(id);
      if (sText20 == null) {
        break missingId;
      }

      id = R.id.sText21;
      TextView sText21 = rootView.findViewById(id);
      if (sText21 == null) {
        break missingId;
      }

      id = R.id.sText22;
      TextView sText22 = rootView.findViewById(id);
      if (sText22 == null) {
        break missingId;
      }

      id = R.id.sText23;
      TextView sText23 = rootView.findViewById(id);
      if (sText23 == null) {
        break missingId;
      }

      id = R.id.sText24;
      TextView sText24 = rootView.findViewById(id);
      if (sText24 == null) {
        break missingId;
      }

      id = R.id.sText25;
      TextView sText25 = rootView.findViewById(id);
      if (sText25 == null) {
        break missingId;
      }

      id = R.id.sText3;
      TextView sText3 = rootView.findViewById(id);
      if (sText3 == null) {
        break missingId;
      }

      id = R.id.sText4;
      TextView sText4 = rootView.findViewById(id);
      if (sText4 == null) {
        break missingId;
      }

      id = R.id.sText5;
      TextView sText5 = rootView.findViewById(id);
      if (sText5 == null) {
        break missingId;
      }

      id = R.id.sText6;
      TextView sText6 = rootView.findViewById(id);
      if (sText6 == null) {
        break missingId;
      }

      id = R.id.sText7;
      TextView sText7 = rootView.findViewById(id);
      if (sText7 == null) {
        break missingId;
      }

      id = R.id.sText8;
      TextView sText8 = rootView.findViewById(id);
      if (sText8 == null) {
        break missingId;
      }

      id = R.id.sText9;
      TextView sText9 = rootView.findViewById(id);
      if (sText9 == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = rootView.findViewById(id);
      if (sectionTitle == null) {
        break missingId;
      }

      // Last required lookup. Passing it means every field has a non-null value and control
      // reaches the return below.
      id = R.id.serieTitle;
      TextView serieTitle = rootView.findViewById(id);
      if (serieTitle == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all children were found. Arguments must
      // follow the constructor's parameter order exactly, since many neighbouring arguments share
      // a type and a swap would still compile.
      return new EpisodesViewBinding((CustomRelativeLayout) rootView, CompleteLayout,
          GradientOverlay, MainLayout, Sections, backButton, center, center2, episodeDesc,
          episodeDuration, episodeInfoLayout, episodeLanguage, episodeReleaseDate, episodeTitle,
          episodesBkgImage, fpves, recyclerView1, recyclerView10, recyclerView11, recyclerView12,
          recyclerView13, recyclerView14, recyclerView15, recyclerView16, recyclerView17,
          recyclerView18, recyclerView19, recyclerView2, recyclerView20, recyclerView21,
          recyclerView22, recyclerView23, recyclerView24, recyclerView25, recyclerView3,
          recyclerView4, recyclerView5, recyclerView6, recyclerView7, recyclerView8, recyclerView9,
          sText1, sText10, sText11, sText12, sText13, sText14, sText15, sText16, sText17, sText18,
          sText19, sText2, sText20, sText21, sText22, sText23, sText24, sText25, sText3, sText4,
          sText5, sText6, sText7, sText8, sText9, sectionTitle, serieTitle);
    }
    // Turns the numeric ID saved in id into its entry name, the part after the type in the
    // resource name. For example, a missing sText3 produces the message "Missing required view
    // with ID: sText3".
    String missingId = rootView.getResources().getResourceEntryName(id);
    // Throws instead of returning null, so bind and both inflate overloads either return a
    // complete binding or raise NullPointerException carrying the name of the first missing view
    // in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
