/*
 * Wraps the media_reproductor layout as typed references for a video player screen: an ExoPlayer
 * PlayerView, overlay control buttons, title and subtitle text, time labels, a duration bar and a
 * buffering frame. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or call bind directly on a hierarchy inflated elsewhere. bind looks up every child
 * by resource ID in a fixed order. It either builds the object with all references filled or
 * throws, naming the first ID it did not find. Once built, the instance holds no other state, and
 * each field stays tied to the view found at bind time.
 */
package com.elrafen.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.elrafen.R;

public final class MediaReproductorBinding implements ViewBinding {
  /**
   * The same object bind was given, cast to FrameLayout, so it is the root that inflate produced
   * or that the caller passed in.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once from a successful lookup, so none is null on a
   * constructed instance.
   */
  @NonNull
  public final FrameLayout Buffering;

  @NonNull
  public final LinearLayout ButtonsOverlay;

  @NonNull
  public final TextView CurrentTime;

  @NonNull
  public final ProgressBar DurationBar;

  @NonNull
  public final FrameLayout MainLayout;

  @NonNull
  public final ImageView MediaImage;

  @NonNull
  public final TextView MediaSubtitle;

  @NonNull
  public final TextView MediaTitle;

  @NonNull
  public final TextView MovieDuration;

  @NonNull
  public final ImageButton aspect;

  @NonNull
  public final TextView aspectText;

  @NonNull
  public final ImageButton audioLanguage;

  @NonNull
  public final Button backButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout buttonsBarLayout;

  @NonNull
  public final LinearLayout durationBarLayout;

  @NonNull
  public final FrameLayout durationTextLayout;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final ImageButton forward;

  @NonNull
  public final ImageButton playPause;

  @NonNull
  public final ImageButton rewind;

  @NonNull
  public final ImageButton subtitles;

  @NonNull
  public final ImageButton tvCast;

  /**
   * Private, so bind is the only path to an instance, and bind reaches it only after all
   * twenty-three lookups returned non-null views.
   */
  private MediaReproductorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout Buffering,
      @NonNull LinearLayout ButtonsOverlay, @NonNull TextView CurrentTime,
      @NonNull ProgressBar DurationBar, @NonNull FrameLayout MainLayout,
      @NonNull ImageView MediaImage, @NonNull TextView MediaSubtitle,
      @NonNull TextView MediaTitle, @NonNull TextView MovieDuration, @NonNull ImageButton aspect,
      @NonNull TextView aspectText, @NonNull ImageButton audioLanguage, @NonNull Button backButton,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout buttonsBarLayout,
      @NonNull LinearLayout durationBarLayout, @NonNull FrameLayout durationTextLayout,
      @NonNull PlayerView exoPlayerView, @NonNull ImageButton forward,
      @NonNull ImageButton playPause, @NonNull ImageButton rewind, @NonNull ImageButton subtitles,
      @NonNull ImageButton tvCast) {
    this.rootView = rootView;
    this.Buffering = Buffering;
    this.ButtonsOverlay = ButtonsOverlay;
    this.CurrentTime = CurrentTime;
    this.DurationBar = DurationBar;
    this.MainLayout = MainLayout;
    this.MediaImage = MediaImage;
    this.MediaSubtitle = MediaSubtitle;
    this.MediaTitle = MediaTitle;
    this.MovieDuration = MovieDuration;
    this.aspect = aspect;
    this.aspectText = aspectText;
    this.audioLanguage = audioLanguage;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.buttonsBarLayout = buttonsBarLayout;
    this.durationBarLayout = durationBarLayout;
    this.durationTextLayout = durationTextLayout;
    this.exoPlayerView = exoPlayerView;
    this.forward = forward;
    this.playPause = playPause;
    this.rewind = rewind;
    this.subtitles = subtitles;
    this.tvCast = tvCast;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is involved, so the root gets no layout params from a container and is returned
   * detached.
   */
  @NonNull
  public static MediaReproductorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaReproductorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a non-null parent lets the inflater build layout params from that parent
    // while leaving attachment to the step below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.media_reproductor, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaReproductorBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    // missingId is assigned only on the break paths, and the return inside the block means the
    // throw below is reached only after a break, so it always has a name to report.
    String missingId;
    missingId: {
      // Example: with Buffering present but ButtonsOverlay absent, the message names
      // ButtonsOverlay and CurrentTime is never looked up.
      id = R.id.Buffering;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment; a view with this ID that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      FrameLayout Buffering = rootView.findViewById(id);
      if (Buffering == null) {
        missingId = "Buffering";
        break missingId;
      }

      id = R.id.ButtonsOverlay;
      LinearLayout ButtonsOverlay = rootView.findViewById(id);
      if (ButtonsOverlay == null) {
        missingId = "ButtonsOverlay";
        break missingId;
      }

      id = R.id.CurrentTime;
      TextView CurrentTime = rootView.findViewById(id);
      if (CurrentTime == null) {
        missingId = "CurrentTime";
        break missingId;
      }

      id = R.id.DurationBar;
      ProgressBar DurationBar = rootView.findViewById(id);
      if (DurationBar == null) {
        missingId = "DurationBar";
        break missingId;
      }

      id = R.id.MainLayout;
      // Because findViewById also tests the view it is called on, MainLayout can be the same
      // object as rootView when the root itself carries this ID.
      FrameLayout MainLayout = rootView.findViewById(id);
      if (MainLayout == null) {
        missingId = "MainLayout";
        break missingId;
      }

      id = R.id.MediaImage;
      ImageView MediaImage = rootView.findViewById(id);
      if (MediaImage == null) {
        missingId = "MediaImage";
        break missingId;
      }

      id = R.id.MediaSubtitle;
      TextView MediaSubtitle = rootView.findViewById(id);
      if (MediaSubtitle == null) {
        missingId = "MediaSubtitle";
        break missingId;
      }

      id = R.id.MediaTitle;
      TextView MediaTitle = rootView.findViewById(id);
      if (MediaTitle == null) {
        missingId = "MediaTitle";
        break missingId;
      }

      id = R.id.MovieDuration;
      TextView MovieDuration = rootView.findViewById(id);
      if (MovieDuration == null) {
        missingId = "MovieDuration";
        break missingId;
      }

      id = R.id.aspect;
      ImageButton aspect = rootView.findViewById(id);
      if (aspect == null) {
        missingId = "aspect";
        break missingId;
      }

      id = R.id.aspectText;
      TextView aspectText = rootView.findViewById(id);
      if (aspectText == null) {
        missingId = "aspectText";
        break missingId;
      }

      id = R.id.audioLanguage;
      ImageButton audioLanguage = rootView.findViewById(id);
      if (audioLanguage == null) {
        missingId = "audioLanguage";
        break missingId;
      }

      id = R.id.backButton;
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        missingId = "backButton";
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        missingId = "bottomLayout";
        break missingId;
      }

      id = R.id.buttonsBarLayout;
      RelativeLayout buttonsBarLayout = rootView.findViewById(id);
      if (buttonsBarLayout == null) {
        missingId = "buttonsBarLayout";
        break missingId;
      }

      id = R.id.durationBarLayout;
      LinearLayout durationBarLayout = rootView.findViewById(id);
      if (durationBarLayout == null) {
        missingId = "durationBarLayout";
        break missingId;
      }

      id = R.id.durationTextLayout;
      FrameLayout durationTextLayout = rootView.findViewById(id);
      if (durationTextLayout == null) {
        missingId = "durationTextLayout";
        break missingId;
      }

      // The resource ID is exo_player_view, but the name reported on failure is exoPlayerView.
      id = R.id.exo_player_view;
      PlayerView exoPlayerView = rootView.findViewById(id);
      if (exoPlayerView == null) {
        missingId = "exoPlayerView";
        break missingId;
      }

      id = R.id.forward;
      ImageButton forward = rootView.findViewById(id);
      if (forward == null) {
        missingId = "forward";
        break missingId;
      }

      id = R.id.playPause;
      ImageButton playPause = rootView.findViewById(id);
      if (playPause == null) {
        missingId = "playPause";
        break missingId;
      }

      id = R.id.rewind;
      ImageButton rewind = rootView.findViewById(id);
      if (rewind == null) {
        missingId = "rewind";
        break missingId;
      }

      id = R.id.subtitles;
      ImageButton subtitles = rootView.findViewById(id);
      if (subtitles == null) {
        missingId = "subtitles";
        break missingId;
      }

      id = R.id.tvCast;
      ImageButton tvCast = rootView.findViewById(id);
      if (tvCast == null) {
        missingId = "tvCast";
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed, so a root of another type
      // passes every lookup and then fails here with ClassCastException.
      return new MediaReproductorBinding((FrameLayout) rootView, Buffering, ButtonsOverlay,
          CurrentTime, DurationBar, MainLayout, MediaImage, MediaSubtitle, MediaTitle, MovieDuration,
          aspect, aspectText, audioLanguage, backButton, bottomLayout, buttonsBarLayout,
          durationBarLayout, durationTextLayout, exoPlayerView, forward, playPause, rewind, subtitles,
          tvCast);
    }
    // Callers catching this failure must catch NullPointerException; the text reads, for example,
    // "Missing required view with ID: tvCast".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
