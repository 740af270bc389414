/*
 * Stops the server, checks that startup lands on BadInternet with BadInternet.errorText in its
 * text, then restarts the server and checks that reloadBtn carries on to MainMenu.
 */
package com.elrafen.Cuenta;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.elrafen.Main.MainMenu;
import com.elrafen.R;
import com.elrafen.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BadInternetTest {
    @Test
    public void showsTheErrorAndReloadStartsIniAgain() {
        AppHost host = new AppHost(true, AppHost.DEVICE, null);
        AppHost.stopServer();
        try {
            BadInternet screen = host.launch().waitFor(BadInternet.class, 12000);
            String shown = ((TextView) screen.findViewById(R.id.BadText1)).getText().toString();
            assertTrue(shown.contains(BadInternet.errorText));
        } finally {
            AppHost.server(true);
        }
        host.click("reloadBtn");
        assertNotNull(host.waitFor(MainMenu.class, 15000));
    }
}
