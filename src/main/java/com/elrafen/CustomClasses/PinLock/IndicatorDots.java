package com.elrafen.CustomClasses.PinLock;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of small round dots, one per PIN digit; the dots of the digits entered are filled.
 */
public class IndicatorDots extends LinearLayout {

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Shows pinLength dots, the first entered of them filled.
     */
    void updateDots(int pinLength, int entered) {
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (12 * density + 0.5f);
        int margin = (int) (6 * density + 0.5f);
        removeAllViews();
        for (int i = 0; i < pinLength; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setStroke((int) (density + 0.5f), Color.WHITE);
            dot.setColor(i < entered ? Color.WHITE : Color.TRANSPARENT);
            View view = new View(getContext());
            view.setBackground(dot);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(view, params);
        }
    }
}
