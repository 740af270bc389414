/*
 * Shows the installed and offered version numbers and, when the user clicks the continue icon or
 * presses Enter or D-pad center, fetches and installs the update. updateApp first looks for an APK
 * already saved under the MediaAppUpdates folder on external storage. It reuses that file only if
 * isSignedUpdateOfThisApp confirms it carries this app's package name and signatures. Otherwise it
 * deletes the file and downloads a new copy with the appupdate DownloadManager, whose listener
 * moves the progress bar. The static versionToDownload and installedVersion must be set before
 * this activity starts, because onCreate reads them to build its labels.
 */
package com.elrafen.Main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.elrafen.Cuenta.BadInternet;
import com.elrafen.Functions.Security;
import com.elrafen.R;

import java.io.File;
import java.util.Arrays;

public class Outdated extends AppCompatActivity {
    /**
     * Used for the label, the local file name and the download URL, so it must be non-null before
     * onCreate runs.
     */
    public static String versionToDownload;
    public static String installedVersion;
    /**
     * Assigned at the end of onCreate; the download listener writes max and progress into it.
     */
    private ProgressBar DownloadProgressBar;

    /**
     * Accepts an APK file only when the package manager can parse it, its package name equals this
     * app's, and its signature array equals the installed app's element by element, in the same
     * order.
     */
    private boolean isSignedUpdateOfThisApp(File apk) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // A file that cannot be parsed, has no signatures or belongs to another package is
        // rejected before the installed package is queried.
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void updateApp() {
        UpdateConfiguration configuration = new UpdateConfiguration();
        // Jumps straight to the system install page and forces the upgrade with no notification;
        // the listener below drives this screen.
        configuration.setJumpInstallPage(true).setForcedUpgrade(true).setShowNotification(false)
                .setOnDownloadListener(new OnDownloadListener() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void done(File apk) {
                        // Closes every activity in this task once the APK is on disk, so the
                        // installer page is left in front.
                        Outdated.this.finishAffinity();
                    }

                    @Override
                    public void downloading(int max, int progress) {
                        DownloadProgressBar.setMax(max);
                        DownloadProgressBar.setProgress(progress);
                    }

                    @Override
                    public void error(Exception e) {
                        // A failed download opens the BadInternet screen; this screen stays
                        // underneath.
                        startActivity(new Intent(Outdated.this, BadInternet.class));
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }

                    @Override
                    public void start() {
                        DownloadProgressBar.setProgress(0);
                    }
                });

        // For example, versionToDownload "2.1" gives MediaAppUpdates/2.1.apk here and a download
        // URL of backend/AppUpdates/v2.1.apk below.
        File file = new File(Environment.getExternalStorageDirectory() + "/MediaAppUpdates/" + versionToDownload + ".apk");
        if (file.exists() && isSignedUpdateOfThisApp(file)) {
            Intent promptInstall = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            // NEW_TASK starts the package installer in its own task, apart from this activity's
            // task.
            promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(promptInstall);
        } else {
            // A leftover file that failed the signature check is removed so the download writes a
            // fresh copy under the same name.
            if (file.exists()) {
                file.delete();
            }
            DownloadManager.getInstance(this)
                    .setApkName(versionToDownload + ".apk")
                    .setApkUrl(Ini.backend + "/AppUpdates/v" + versionToDownload + ".apk")
                    .setDownloadPath(Environment.getExternalStorageDirectory() + "/MediaAppUpdates")
                    .setSmallIcon(R.drawable.topmedia_logo)
                    .setConfiguration(configuration)
                    .download();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.outdated);

        // Compares the decrypted Ini.packageName with a fixed string; on mismatch the app's launch
        // activity is started with CLEAR_TOP, and this screen still goes on to set up.
        if (!Security.getDecrypted(Ini.packageName).equals("ERES-com.mediaapp.player-UNPUTO")) {
            final Intent LaunchApp = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            LaunchApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(LaunchApp);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(null);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Empty VM policy so the file:// install URI is not rejected
        StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(policy);

        TextView InstalledVersion = findViewById(R.id.InstalledVersion);
        InstalledVersion.setText("Installed Version: v" + installedVersion);

        TextView NewVersion = findViewById(R.id.NewVersion);
        NewVersion.setText("New Version: v" + versionToDownload);

        ImageView updateButton = findViewById(R.id.continueIcon);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the version text for the download screen before updateApp starts.
                findViewById(R.id.TextLayout).animate().alpha(0.0f);
                findViewById(R.id.TextLayout).setVisibility(View.GONE);
                findViewById(R.id.DownloadingScreen).setVisibility(View.VISIBLE);
                findViewById(R.id.DownloadingScreen).animate().alpha(1.0f);
                updateApp();
            }
        });

        DownloadProgressBar = findViewById(R.id.DownloadProgressBar);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter and D-pad center do the same as clicking the continue icon, so each press calls
        // updateApp again.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
            findViewById(R.id.TextLayout).animate().alpha(0.0f);
            findViewById(R.id.TextLayout).setVisibility(View.GONE);
            findViewById(R.id.DownloadingScreen).setVisibility(View.VISIBLE);
            findViewById(R.id.DownloadingScreen).animate().alpha(1.0f);
            updateApp();

        }
        // Returns false for every key, including the two handled ones.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The same immersive flags are set again in every lifecycle callback, since the system can
        // clear them when the window loses and regains focus.
        findViewById(R.id.MainLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        findViewById(R.id.MainLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onResume() {
        super.onResume();
        findViewById(R.id.MainLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }


    @Override
    protected void onStart() {
        super.onStart();
        findViewById(R.id.MainLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onStop() {
        super.onStop();
        findViewById(R.id.MainLayout).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }


}
