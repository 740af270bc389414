package com.elrafen.interfaces;

import com.elrafen.DTO.RowChannels;

/**
 * Told when a live TV guide row (or its favourite, logo or name cell) is chosen.
 */
public interface OnLiveTVClickListener {

    void onTvChannelClick(RowChannels row);
}
