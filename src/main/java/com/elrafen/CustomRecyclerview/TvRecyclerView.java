package com.elrafen.CustomRecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

/**
 * A RecyclerView for D-pad use. Every item view takes focus; the listener hears when an item gains
 * or loses focus and when it is chosen, by a click or by the centre/enter key.
 */
public class TvRecyclerView extends RecyclerView {

    public interface OnItemStateListener {
        void onItemViewClick(View view, int position);

        void onItemViewFocusChanged(boolean gainFocus, View itemView, int position);
    }

    private OnItemStateListener onItemStateListener;
    /**
     * Position that setItemSelected asked for, focused at the next layout; NO_POSITION when none.
     */
    private int pendingSelection = NO_POSITION;

    public TvRecyclerView(Context context) {
        super(context);
    }

    public TvRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TvRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnItemStateListener(OnItemStateListener onItemStateListener) {
        this.onItemStateListener = onItemStateListener;
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        child.setFocusable(true);
        child.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (onItemStateListener != null) {
                    onItemStateListener.onItemViewFocusChanged(hasFocus, v, getChildAdapterPosition(v));
                }
            }
        });
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemStateListener != null) {
                    onItemStateListener.onItemViewClick(v, getChildAdapterPosition(v));
                }
            }
        });
    }

    /**
     * The centre and enter keys on a focused item are not handed to the item: the key down goes on
     * to the activity (which can track it for a long press), and the key up chooses the item.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        View item = getFocusedChild();
        // SPACE is not handed to the item either (a confirm key, it would click it): it goes to the
        // activity, where TvView opens its guide dialog with it.
        if (keyCode == KeyEvent.KEYCODE_SPACE) {
            return false;
        }
        if (item != null && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER
                || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                if (onItemStateListener != null) {
                    onItemStateListener.onItemViewClick(item, getChildAdapterPosition(item));
                }
                return true;
            }
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Scrolls to position and gives its item the focus once it is laid out.
     */
    public void setItemSelected(int position) {
        pendingSelection = position;
        scrollToPosition(position);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pendingSelection != NO_POSITION) {
            ViewHolder holder = findViewHolderForAdapterPosition(pendingSelection);
            pendingSelection = NO_POSITION;
            if (holder != null) {
                holder.itemView.requestFocus();
            }
        }
    }

    /**
     * Adapter position of the first item shown, or NO_POSITION when none is.
     */
    public int getFirstVisiblePosition() {
        return getChildCount() > 0 ? getChildAdapterPosition(getChildAt(0)) : NO_POSITION;
    }
}
