package com.elrafen.DTO;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * One row of the live TV guide. It carries its channel, its position in the list and the pixel
 * offset where the current program block ends (the width of the selection overlay).
 */
public class RowChannels extends LinearLayout {

    private LiveTv channel;
    private int position;
    private int firstWidth;

    public RowChannels(Context context) {
        super(context);
    }

    public LiveTv getChannel() {
        return channel;
    }

    public void setChannel(LiveTv channel) {
        this.channel = channel;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getFirstWidth() {
        return firstWidth;
    }

    public void setFirstWidth(int firstWidth) {
        this.firstWidth = firstWidth;
    }
}
