// Stand-in for the AppUpdate library's UpdateConfiguration (com.azhon:appupdate), written for this
// project because the library is not served by the registry. It holds the settings the app gives
// DownloadManager: whether to open the installer when the download is done, and the listener.
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnDownloadListener;

public class UpdateConfiguration {
    private boolean jumpInstallPage;
    private OnDownloadListener onDownloadListener;

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    // This stand-in has no update dialog to force, so the setting is accepted and has no effect.
    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        return this;
    }

    // This stand-in never shows a download notification, which is what the app asks for.
    public UpdateConfiguration setShowNotification(boolean showNotification) {
        return this;
    }

    public UpdateConfiguration setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
        return this;
    }

    public boolean isJumpInstallPage() {
        return jumpInstallPage;
    }

    public OnDownloadListener getOnDownloadListener() {
        return onDownloadListener;
    }
}
