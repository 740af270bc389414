// Stand-in for the AppUpdate library's DownloadManager (com.azhon:appupdate), written for this
// project because the library is not served by the registry. download() fetches the APK URL over
// HTTP on a background thread into downloadPath/apkName, reports start, progress in bytes, done or
// error to the configuration's listener on the main thread, and, when the configuration asks for
// it, opens the package installer on the finished file.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Unlike the library, which hands the download to its own Android service, this stub runs it on a
 * plain thread that download() starts, so settings changed after that call do not affect a
 * download already begun.
 */
public class DownloadManager {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String apkUrl;
    private String apkName;
    private String downloadPath;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    private DownloadManager(Context context) {
        this.context = context;
    }

    // Each call starts a fresh set of settings for the given context.
    public static DownloadManager getInstance(Context context) {
        return new DownloadManager(context);
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    // The icon is for the library's notification, which this stand-in never shows.
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void download() {
        final OnDownloadListener listener = configuration.getOnDownloadListener();
        final boolean jumpInstallPage = configuration.isJumpInstallPage();
        final File apk = new File(downloadPath, apkName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.start();
                    }
                });
                try {
                    fetch(apk, listener);
                } catch (final Exception e) {
                    apk.delete();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.error(e);
                        }
                    });
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.done(apk);
                        if (jumpInstallPage) {
                            Intent install = new Intent(Intent.ACTION_VIEW)
                                    .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(install);
                        }
                    }
                });
            }
        }).start();
    }

    private void fetch(File apk, final OnDownloadListener listener) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + apkUrl);
            }
            final int max = connection.getContentLength();
            File dir = apk.getParentFile();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(apk);
            try {
                byte[] buffer = new byte[8192];
                int progress = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    progress += read;
                    final int sofar = progress;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // An unknown length (-1) is reported as the bytes so far.
                            listener.downloading(max < 0 ? sofar : max, sofar);
                        }
                    });
                }
                if (max >= 0 && progress != max) {
                    throw new IOException("Download cut short: " + progress + " of " + max + " bytes");
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
