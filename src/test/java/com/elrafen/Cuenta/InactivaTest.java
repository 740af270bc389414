/*
 * Links a device to an inactive account and checks that startup shows Inactiva with the account
 * name, and that reloadBtn keeps that same screen and shows a toast while the account stays
 * inactive. After the device is linked to the active demo account, the same button must reach
 * MainMenu.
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
public class InactivaTest {
    @Test
    public void reloadGoesOnOnlyOnceTheAccountIsActive() throws Exception {
        AppHost host = new AppHost(true, "inactiva-test", null);
        // Linking happens before launch, so the startup check finds the device on the paused
        // account.
        api("verificaruser", "DEVICEID", "inactiva-test", "USERNAME", "paused", "PASSWORD", "paused1234");
        Inactiva screen = host.launch().waitFor(Inactiva.class, 15000);
        assertEquals("Account: paused", ((TextView) screen.findViewById(R.id.UserAccount)).getText().toString());
        host.click("reloadBtn").run(1000);
        // assertSame checks that no new screen was started, not merely that some Inactiva is on
        // top.
        assertSame(screen, host.top());
        assertTrue(host.log().contains("toast: Your account is still inactive"));
        // The device now belongs to an active account.
        api("verificaruser", "DEVICEID", "inactiva-test", "USERNAME", "demo", "PASSWORD", "demo1234");
        host.click("reloadBtn");
        assertNotNull(host.waitFor(MainMenu.class, 15000));
    }
}
