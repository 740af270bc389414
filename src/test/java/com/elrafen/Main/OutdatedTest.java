/*
 * Tests the update screen of a device the backend reports as outdated. open() launches the app and
 * waits for Outdated to show "New Version: v1.30". One test lets the download run: the progress
 * bar ends at the file's length, and the installer intent is logged as going to another app. The
 * other test stops the server after the screen is up, so the download fails over to BadInternet.
 * The finally block restarts the server so later tests find a backend.
 */
package com.elrafen.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Environment;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrafen.Cuenta.BadInternet;
import com.elrafen.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class OutdatedTest {
    private static AppHost open() {
        // The constructor starts the server only when none has been started in this JVM, so each
        // test sets up the server state it needs before calling open().
        AppHost host = new AppHost(true, "update-device", null).launch();
        host.waitFor(Outdated.class, 5000);
        assertEquals("New Version: v1.30", ((TextView) host.view("NewVersion")).getText().toString());
        return host;
    }

    @Test
    public void downloadsTheNewVersionWithProgressAndOpensTheInstaller() {
        AppHost.server(true);
        AppHost host = open();
        ProgressBar bar = (ProgressBar) host.view("DownloadProgressBar");
        // run() lets real time pass, and the clock follows it, so the one-second run gives the
        // download time to finish before the file is checked.
        host.click("continueIcon").run(1000);
        File apk = new File(Environment.getExternalStorageDirectory(), "MediaAppUpdates/1.30.apk");
        assertTrue(apk.length() > 0);
        // Max and progress both equal the file length, so the bar counts in bytes and ended full.
        assertEquals(apk.length(), bar.getMax());
        assertEquals(apk.length(), bar.getProgress());
        assertTrue(host.log().contains("intent for another app: android.intent.action.VIEW "
                + Uri.fromFile(apk) + " application/vnd.android.package-archive"));
        // A null top means AppHost's activity stack is empty, because the app finished its screens
        // after handing off to the installer.
        assertNull(host.top());
    }

    @Test
    public void opensBadInternetOverTheScreenWhenTheDownloadFails() {
        AppHost host = open();
        // The server is stopped only after open(), because the version check inside open() needs
        // it.
        AppHost.stopServer();
        try {
            host.key("DPAD_CENTER").run(1000);
            assertTrue(host.top() instanceof BadInternet);
            assertTrue(host.log().contains("screen: BadInternet"));
        } finally {
            AppHost.server(true);
        }
    }
}
