// Stand-in for the AppUpdate library's download listener (com.azhon:appupdate), written for this
// project because the library is not served by the registry. DownloadManager calls these on the
// main thread; cancel() is part of the listener the app implements but this stand-in never cancels.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Exception e);
}
