/*
 * Wraps the movie_details_view layout as typed references for a movie details screen: title,
 * description, category, language, release date and duration text, a background image, movie and
 * trailer buttons, and a separate locked-screen group. inflate creates the hierarchy and passes
 * its root to bind, and bind can also be called on a hierarchy inflated elsewhere. bind resolves
 * each child by ID in one fixed order. It either returns a fully populated instance or throws,
 * naming the first view it could not find.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrafen.R;

public final class MovieDetailsViewBinding implements ViewBinding {
  /**
   * The same object bind was given, cast to RelativeLayout; getRoot is its only accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under this ID is accepted and its assignment cannot
   * fail on type.
   */
  @NonNull
  public final View GradientOverlay;

  @NonNull
  public final RelativeLayout LockedScreen;

  @NonNull
  public final RelativeLayout MainLayout;

  @NonNull
  public final TextView SubLockedText;

  /**
   * backBtn and backButton are distinct IDs looked up separately, and bind throws unless both
   * exist.
   */
  @NonNull
  public final Button backBtn;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView locked;

  @NonNull
  public final ImageView logoMovies;

  @NonNull
  public final Button movieBtn;

  @NonNull
  public final TextView movieCategory;

  @NonNull
  public final TextView movieDesc;

  @NonNull
  public final ImageView movieDetailsBKG;

  @NonNull
  public final TextView movieDuration;

  @NonNull
  public final TextView movieLanguage;

  @NonNull
  public final TextView movieReleaseDate;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final Button trailerBtn;

  /**
   * Private; bind calls it only once all seventeen lookups returned non-null, so every public
   * field is non-null.
   */
  private MovieDetailsViewBinding(@NonNull RelativeLayout rootView, @NonNull View GradientOverlay,
      @NonNull RelativeLayout LockedScreen, @NonNull RelativeLayout MainLayout,
      @NonNull TextView SubLockedText, @NonNull Button backBtn, @NonNull Button backButton,
      @NonNull ImageView locked, @NonNull ImageView logoMovies, @NonNull Button movieBtn,
      @NonNull TextView movieCategory, @NonNull TextView movieDesc,
      @NonNull ImageView movieDetailsBKG, @NonNull TextView movieDuration,
      @NonNull TextView movieLanguage, @NonNull TextView movieReleaseDate,
      @NonNull TextView movieTitle, @NonNull Button trailerBtn) {
    this.rootView = rootView;
    this.GradientOverlay = GradientOverlay;
    this.LockedScreen = LockedScreen;
    this.MainLayout = MainLayout;
    this.SubLockedText = SubLockedText;
    this.backBtn = backBtn;
    this.backButton = backButton;
    this.locked = locked;
    this.logoMovies = logoMovies;
    this.movieBtn = movieBtn;
    this.movieCategory = movieCategory;
    this.movieDesc = movieDesc;
    this.movieDetailsBKG = movieDetailsBKG;
    this.movieDuration = movieDuration;
    this.movieLanguage = movieLanguage;
    this.movieReleaseDate = movieReleaseDate;
    this.movieTitle = movieTitle;
    this.trailerBtn = trailerBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToParent false, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind needs; attachment happens
    // below only when attachToParent is set, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.movie_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieDetailsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    // The label shares the variable's name because Java keeps labels and variables in separate
    // namespaces; missingId is definitely assigned at the throw because only break paths reach it.
    String missingId;
    missingId: {
      id = R.id.GradientOverlay;
      // Example: if GradientOverlay and LockedScreen exist but MainLayout does not, bind throws
      // with "MainLayout" and never looks up SubLockedText or any later ID.
      View GradientOverlay = rootView.findViewById(id);
      if (GradientOverlay == null) {
        missingId = "GradientOverlay";
        break missingId;
      }

      id = R.id.LockedScreen;
      RelativeLayout LockedScreen = rootView.findViewById(id);
      if (LockedScreen == null) {
        missingId = "LockedScreen";
        break missingId;
      }

      id = R.id.MainLayout;
      RelativeLayout MainLayout = rootView.findViewById(id);
      if (MainLayout == null) {
        missingId = "MainLayout";
        break missingId;
      }

      id = R.id.SubLockedText;
      TextView SubLockedText = rootView.findViewById(id);
      if (SubLockedText == null) {
        missingId = "SubLockedText";
        break missingId;
      }

      id = R.id.backBtn;
      Button backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        missingId = "backBtn";
        break missingId;
      }

      id = R.id.backButton;
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        missingId = "backButton";
        break missingId;
      }

      id = R.id.locked;
      ImageView locked = rootView.findViewById(id);
      if (locked == null) {
        missingId = "locked";
        break missingId;
      }

      // The name reported on failure is logoMovies, while the resource ID is logo_movies.
      id = R.id.logo_movies;
      ImageView logoMovies = rootView.findViewById(id);
      if (logoMovies == null) {
        missingId = "logoMovies";
        break missingId;
      }

      id = R.id.movieBtn;
      Button movieBtn = rootView.findViewById(id);
      if (movieBtn == null) {
        missingId = "movieBtn";
        break missingId;
      }

      id = R.id.movieCategory;
      TextView movieCategory = rootView.findViewById(id);
      if (movieCategory == null) {
        missingId = "movieCategory";
        break missingId;
      }

      id = R.id.movieDesc;
      TextView movieDesc = rootView.findViewById(id);
      if (movieDesc == null) {
        missingId = "movieDesc";
        break missingId;
      }

      id = R.id.movieDetailsBKG;
      ImageView movieDetailsBKG = rootView.findViewById(id);
      if (movieDetailsBKG == null) {
        missingId = "movieDetailsBKG";
        break missingId;
      }

      id = R.id.movieDuration;
      TextView movieDuration = rootView.findViewById(id);
      if (movieDuration == null) {
        missingId = "movieDuration";
        break missingId;
      }

      id = R.id.movieLanguage;
      TextView movieLanguage = rootView.findViewById(id);
      if (movieLanguage == null) {
        missingId = "movieLanguage";
        break missingId;
      }

      id = R.id.movieReleaseDate;
      TextView movieReleaseDate = rootView.findViewById(id);
      if (movieReleaseDate == null) {
        missingId = "movieReleaseDate";
        break missingId;
      }

      id = R.id.movieTitle;
      TextView movieTitle = rootView.findViewById(id);
      if (movieTitle == null) {
        missingId = "movieTitle";
        break missingId;
      }

      id = R.id.trailerBtn;
      Button trailerBtn = rootView.findViewById(id);
      if (trailerBtn == null) {
        missingId = "trailerBtn";
        break missingId;
      }

      // The RelativeLayout cast happens last, so a root of another type passes every lookup and
      // then throws ClassCastException here.
      return new MovieDetailsViewBinding((RelativeLayout) rootView, GradientOverlay, LockedScreen,
          MainLayout, SubLockedText, backBtn, backButton, locked, logoMovies, movieBtn, movieCategory,
          movieDesc, movieDetailsBKG, movieDuration, movieLanguage, movieReleaseDate, movieTitle,
          trailerBtn);
    }
    // The message carries the reported name, e.g. "Missing required view with ID: trailerBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
