/*
 * A device installed without its permissions: Welcome explains the phone-state permission, and
 * continueIcon makes the app request it. AppHost allows the request by default and logs the
 * answer, after which Ini is flagged and the main menu follows.
 */
package com.elrafen.Main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.elrafen.R;
import com.elrafen.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    @Test
    public void asksForThePermissionThenIniChecksTheDevice() {
        AppHost host = new AppHost(false, AppHost.DEVICE, null).launch();
        Welcome welcome = host.waitFor(Welcome.class, 2000);
        assertTrue(((TextView) welcome.findViewById(R.id.WelcomeText)).getText().toString().contains("phone state"));
        // click() runs 300 ms, and AppHost's tick answers the request during that time.
        host.click("continueIcon");
        assertTrue(host.log().contains("permission allowed: android.permission.READ_PHONE_STATE"));
        assertTrue(Ini.BackFromWelcome);
        assertNotNull(host.waitFor(MainMenu.class, 15000));
    }
}
