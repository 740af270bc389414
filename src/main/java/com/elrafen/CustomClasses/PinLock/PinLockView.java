package com.elrafen.CustomClasses.PinLock;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A digit pad (1-9, 0 and DEL) for a 4-digit PIN. Each change is reported to the PinLockListener,
 * the completed PIN with onComplete, and the attached IndicatorDots show how many digits are in.
 * The buttons take focus, so a D-pad moves between them and its centre key presses them.
 */
public class PinLockView extends LinearLayout {

    private static final int PIN_LENGTH = 4;

    private String pin = "";
    private PinLockListener pinLockListener;
    private IndicatorDots indicatorDots;

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // requestFocus() on the pad goes to its first button rather than to the pad itself.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        String[][] keys = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", "DEL"}};
        for (String[] rowKeys : keys) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (final String key : rowKeys) {
                Button button = new Button(context);
                button.setText(key);
                if (key.isEmpty()) {
                    // Keeps 0 under 8 and DEL under 9.
                    button.setVisibility(INVISIBLE);
                } else {
                    button.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (key.equals("DEL")) {
                                deleteDigit();
                            } else {
                                addDigit(key);
                            }
                        }
                    });
                }
                row.addView(button, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setPinLockListener(PinLockListener pinLockListener) {
        this.pinLockListener = pinLockListener;
    }

    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        this.indicatorDots = indicatorDots;
        indicatorDots.updateDots(PIN_LENGTH, pin.length());
    }

    /**
     * Clears the digits entered, without telling the listener.
     */
    public void resetPinLockView() {
        pin = "";
        if (indicatorDots != null) {
            indicatorDots.updateDots(PIN_LENGTH, 0);
        }
    }

    /**
     * Digits past the PIN length are ignored until the pad is reset.
     */
    private void addDigit(String digit) {
        if (pin.length() >= PIN_LENGTH) {
            return;
        }
        pin = pin + digit;
        changed();
        if (pin.length() == PIN_LENGTH && pinLockListener != null) {
            pinLockListener.onComplete(pin);
        }
    }

    private void deleteDigit() {
        if (pin.isEmpty()) {
            return;
        }
        pin = pin.substring(0, pin.length() - 1);
        changed();
        if (pin.isEmpty() && pinLockListener != null) {
            pinLockListener.onEmpty();
        }
    }

    private void changed() {
        if (indicatorDots != null) {
            indicatorDots.updateDots(PIN_LENGTH, pin.length());
        }
        if (pinLockListener != null) {
            pinLockListener.onPinChange(pin.length(), pin);
        }
    }
}
