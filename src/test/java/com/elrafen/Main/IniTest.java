/*
 * Launches the app for several device ids and checks which screen Ini opens after its intro video:
 * MainMenu, CodigoVinculacion, Inactiva, SinServicio or Outdated, and BadInternet when the server
 * is stopped.
 */
package com.elrafen.Main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elrafen.Cuenta.BadInternet;
import com.elrafen.Cuenta.CodigoVinculacion;
import com.elrafen.Cuenta.Inactiva;
import com.elrafen.Cuenta.SinServicio;
import com.elrafen.R;
import com.elrafen.host.AppHost;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IniTest {
    /**
     * Each call builds a new host, checks that Ini shows its PlayerView, then runs for
     * Ini.videoDuration plus 1500 so that top is the screen Ini moved on to.
     */
    private static Activity launch(String device) {
        AppHost host = new AppHost(true, device, null).launch();
        Ini ini = host.waitFor(Ini.class, 1000);
        assertTrue(ini.findViewById(R.id.exo_player_view) instanceof PlayerView);
        host.run(Ini.videoDuration + 1500);
        return host.top();
    }

    @Test
    public void checksTheDeviceAndOpensTheMatchingScreen() {
        AppHost.server(true);
        assertTrue(launch(AppHost.DEVICE) instanceof MainMenu);
        assertTrue(launch("new-device") instanceof CodigoVinculacion);
        assertTrue(launch("inactive-device") instanceof Inactiva);
        assertTrue(launch("expired-device") instanceof SinServicio);
        assertTrue(launch("update-device") instanceof Outdated);
        // Reaching Outdated must also leave versionToDownload set.
        assertNotNull(Outdated.versionToDownload);
    }

    @Test
    public void opensBadInternetWhenTheServerIsUnreachable() {
        AppHost.stopServer();
        try {
            assertTrue(launch(AppHost.DEVICE) instanceof BadInternet);
            assertTrue(BadInternet.errorText.contains("Connect"));
        } finally {
            AppHost.server(true);
        }
    }
}
