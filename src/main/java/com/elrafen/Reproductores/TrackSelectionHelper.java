package com.elrafen.Reproductores;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.google.android.exoplayer2.util.Util;
import com.elrafen.R;

import java.util.Locale;

/**
 * The player's track dialog: lists the tracks of one renderer (the audio languages) and applies
 * the one chosen as a selection override on the player's DefaultTrackSelector.
 */
public class TrackSelectionHelper {

    /**
     * Language of the movie about to play (set by ViewMovieDetails, a code or the language's name):
     * until a track is chosen, the dialog marks the track in this language.
     */
    public static String mediaLanguage;
    /**
     * True once a track has been chosen in the dialog; the player clears it when it closes, so the
     * next movie starts from mediaLanguage again.
     */
    public static boolean setDefault;

    private final DefaultTrackSelector selector;

    /**
     * The factory is not needed: every choice is a single fixed track.
     */
    public TrackSelectionHelper(DefaultTrackSelector selector, ExoTrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.selector = selector;
    }

    /**
     * Shows one checkable row per track of rendererIndex, rows separated by dividers. The row in
     * use (the chosen override, else the track in mediaLanguage until a choice is made) is checked
     * and focused. Choosing a row applies it and closes the dialog.
     */
    public void showSelectionDialog(Activity activity, CharSequence title, MappedTrackInfo trackInfo, final int rendererIndex) {
        final TrackGroupArray trackGroups = trackInfo.getTrackGroups(rendererIndex);
        DefaultTrackSelector.SelectionOverride override = selector.getParameters().getSelectionOverride(rendererIndex, trackGroups);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.video_player_track_selector_dialog, null);
        LinearLayout root = dialogView.findViewById(R.id.root);
        root.setOrientation(LinearLayout.VERTICAL);

        final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setView(dialogView).create();
        CheckedTextView checkedRow = null;
        for (int group = 0; group < trackGroups.length; group++) {
            for (int track = 0; track < trackGroups.get(group).length; track++) {
                Format format = trackGroups.get(group).getFormat(track);
                if (root.getChildCount() > 0) {
                    root.addView(inflater.inflate(R.layout.video_player_list_divider, root, false));
                }
                CheckedTextView row = (CheckedTextView) inflater.inflate(android.R.layout.simple_list_item_single_choice, root, false);
                row.setText(label(format, track));
                row.setFocusable(true);
                boolean checked;
                if (override != null) {
                    checked = override.groupIndex == group && contains(override.tracks, track);
                } else {
                    checked = !setDefault && mediaLanguage != null && format.language != null
                            && (Util.normalizeLanguageCode(mediaLanguage).equals(Util.normalizeLanguageCode(format.language))
                            || mediaLanguage.equalsIgnoreCase(label(format, track)));
                }
                if (checked && checkedRow == null) {
                    row.setChecked(true);
                    checkedRow = row;
                }
                final int groupIndex = group;
                final int trackIndex = track;
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selector.setParameters(selector.buildUponParameters().setSelectionOverride(rendererIndex, trackGroups,
                                new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex)));
                        setDefault = true;
                        dialog.dismiss();
                    }
                });
                root.addView(row);
            }
        }
        dialog.show();
        if (checkedRow != null) {
            checkedRow.requestFocus();
        }
    }

    /**
     * The track's label, else its language's name, else "Track" and its number.
     */
    private static String label(Format format, int track) {
        if (format.label != null) {
            return format.label;
        }
        if (format.language != null && !format.language.equals("und")) {
            return new Locale(format.language).getDisplayLanguage();
        }
        return "Track " + (track + 1);
    }

    private static boolean contains(int[] tracks, int track) {
        for (int t : tracks) {
            if (t == track) {
                return true;
            }
        }
        return false;
    }
}
