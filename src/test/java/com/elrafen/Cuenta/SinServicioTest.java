/*
 * Links a device to an expired account and checks that startup shows SinServicio with the account
 * name, and that reloadBtn keeps that same screen and shows a toast while the service stays
 * expired. After the device is moved to the demo account, whose service is running, the same
 * button must reach MainMenu.
 */
package com.elrafen.Cuenta;

import static com.elrafen.Cuenta.CodigoVinculacionTest.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.elrafen.Main.MainMenu;
import com.elrafen.R;
import com.elrafen.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SinServicioTest {
    @Test
    public void reloadGoesOnOnlyOnceTheServiceIsNoLongerExpired() throws Exception {
        AppHost host = new AppHost(true, "sinservicio-test", null);
        // Linking happens before launch, so the startup check finds the device on the lapsed
        // account.
        api("verificaruser", "DEVICEID", "sinservicio-test", "USERNAME", "lapsed", "PASSWORD", "lapsed1234");
        SinServicio screen = host.launch().waitFor(SinServicio.class, 15000);
        assertEquals("Account: lapsed", ((TextView) screen.findViewById(R.id.UserAccount)).getText().toString());
        host.click("reloadBtn").run(1000);
        // assertSame checks that no new screen was started, not merely that some SinServicio is on
        // top.
        assertSame(screen, host.top());
        assertTrue(host.log().contains("toast: Your service is still expired"));
        // The device now belongs to an account whose service runs.
        api("verificaruser", "DEVICEID", "sinservicio-test", "USERNAME", "demo", "PASSWORD", "demo1234");
        host.click("reloadBtn");
        assertNotNull(host.waitFor(MainMenu.class, 15000));
    }
}
