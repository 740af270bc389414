/*
 * Starts without the phone-state permission and refuses it from Welcome, then checks that
 * NoPermissions stays on top while it keeps asking, and that granting later carries the app to
 * MainMenu.
 */
package com.elrafen.Device;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elrafen.Main.MainMenu;
import com.elrafen.Main.Welcome;
import com.elrafen.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoPermissionsTest {
    @Test
    public void refusalStaysHereAndAGrantGoesBackToIni() {
        AppHost host = new AppHost(false, AppHost.DEVICE, null).answerPermissions(false).launch();
        host.waitFor(Welcome.class, 2000);
        host.click("continueIcon");
        assertNotNull(host.waitFor(NoPermissions.class, 1000));
        host.run(6000);
        assertTrue(host.top() instanceof NoPermissions);
        // At least three logged refusals within the run show the request is repeated, not made
        // only once.
        assertTrue(host.log().stream().filter(l -> l.startsWith("permission refused")).count() >= 3);
        host.answerPermissions(true);
        assertNotNull(host.waitFor(MainMenu.class, 20000));
    }
}
