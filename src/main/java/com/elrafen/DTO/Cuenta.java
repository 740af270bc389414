package com.elrafen.DTO;

/**
 * The linked account as the backend reports it (filled by Ini from "verificaruser"). Texts start
 * empty, so a screen reached before the check compares against "" instead of failing on null.
 */
public class Cuenta {

    private String appVersion = "";
    private boolean status;
    private String user = "";
    private String pass = "";
    private String referralCode = "";
    private String referredBy = "";
    private String pin = "";
    /**
     * Milliseconds on one live channel before the "still watching" prompt.
     */
    private int timer;
    /**
     * Application name handed to ExoPlayer's Util.getUserAgent for the player's HTTP requests.
     */
    private String userAgent = "MediaApp";
    /**
     * 1 when the account may watch paid channels. Nothing sets it, so paid channels stay locked.
     */
    private int paid = 0;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getReferredBy() {
        return referredBy;
    }

    public void setReferredBy(String referredBy) {
        this.referredBy = referredBy;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public int getTimer() {
        return timer;
    }

    public void setTimer(int timer) {
        this.timer = timer;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getPaid() {
        return paid;
    }
}
