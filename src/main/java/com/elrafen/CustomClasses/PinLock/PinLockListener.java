package com.elrafen.CustomClasses.PinLock;

/**
 * Told by PinLockView about the PIN being typed.
 */
public interface PinLockListener {

    /**
     * All digits have been entered.
     */
    void onComplete(String pin);

    /**
     * The last digit has been deleted.
     */
    void onEmpty();

    /**
     * A digit was added or deleted; intermediatePin is the PIN so far.
     */
    void onPinChange(int pinLength, String intermediatePin);
}
