package com.elrafen.Main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elrafen.R;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IniTest {
    @Test
    public void createsFromManifestWithItsLayout() {
        Ini ini = Robolectric.buildActivity(Ini.class).create().get();
        assertTrue(ini.findViewById(R.id.exo_player_view) instanceof PlayerView);
        assertNotNull(ini.findViewById(R.id.splash));
    }
}
