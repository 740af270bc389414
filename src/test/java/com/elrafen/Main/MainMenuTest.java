/*
 * Drives MainMenu through its section tiles, the settings overlay, the PIN pad for locked
 * sections, the expiry reminder, restart, clearing data, referral codes and unlinking. The static
 * host holds the latest launch, and the helpers read views by id and count tiles in recyclerView0.
 * reached is called again after any action that sends the app through Ini, so later steps act on
 * the new MainMenu.
 */
package com.elrafen.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrafen.Cuenta.CodigoVinculacion;
import com.elrafen.Reproductores.TvView;
import com.elrafen.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * Each menu call replaces this field, so the helpers always act on the latest launch.
     */
    private static AppHost host;

    private static MainMenu menu(String device) {
        host = new AppHost(true, device, null).launch();
        return reached();
    }

    private static MainMenu reached() {
        // Allows for the intro video plus 5000, then runs 1000 more so the tiles are in place
        // before they are read.
        MainMenu menu = host.waitFor(MainMenu.class, Ini.videoDuration + 5000);
        host.run(1000);
        return menu;
    }

    private static String text(String id) {
        return ((TextView) host.view(id)).getText().toString();
    }

    private static int tiles() {
        return ((RecyclerView) host.view("recyclerView0")).getAdapter().getItemCount();
    }

    /** Opens the settings overlay through its tile, the last one. */
    private static void settings() {
        // Settings is the last tile, so its index is the tile count minus one.
        host.item("recyclerView0", tiles() - 1);
        assertEquals("SETTINGS", text("MenuText"));
    }

    private static void pin(String digits) {
        View pad = host.view("pin_lock");
        // For each digit, the first view whose text contains that digit is clicked; a digit with
        // no matching key throws from get(0).
        for (char digit : digits.toCharArray()) {
            ArrayList<View> keys = new ArrayList<>();
            pad.findViewsWithText(keys, String.valueOf(digit), View.FIND_VIEWS_WITH_TEXT);
            keys.get(0).performClick();
        }
        host.run(300);
    }

    @Test
    public void listsTheSectionsAndOpensEach() {
        AppHost.server(true);
        menu(AppHost.DEVICE);
        RecyclerView row = (RecyclerView) host.view("recyclerView0");
        // Four tiles, with index 2 focused at first, so two DPAD_LEFT presses reach tile 0, the
        // movies section.
        assertEquals(4, tiles());
        assertTrue(row.findViewHolderForAdapterPosition(2).itemView.isFocused());
        host.key("DPAD_LEFT").key("DPAD_LEFT").key("DPAD_CENTER");
        assertTrue(host.top() instanceof ViewMovie);
        // Opening a section must set ViewMovie's static category, busqueda and categoryCVE before
        // the screen starts.
        assertEquals("movie_categories/movies/1", ViewMovie.category + "/" + ViewMovie.busqueda + "/" + ViewMovie.categoryCVE);
        host.key("BACK").item("recyclerView0", 1);
        assertTrue(host.top() instanceof ViewSeries);
        assertEquals("serie_categories/series/2", ViewSeries.category + "/" + ViewSeries.busqueda + "/" + ViewSeries.categoryCVE);
        host.key("BACK").item("recyclerView0", 2);
        assertTrue(host.top() instanceof TvView);
        assertEquals("live_categories/live_channels", TvView.category + "/" + TvView.busqueda);
    }

    @Test
    public void showsTheSettingsAndLeavesThemByBackBtnOrBack() {
        AppHost.server(true);
        menu(AppHost.DEVICE);
        settings();
        assertEquals("Your player is linked to the account 'demo'", text("UserAccount"));
        assertTrue(text("Expires").startsWith("The account expires on "));
        assertEquals("v1.23/127.0.0.1/DEMO-REF/No Referrer", text("Version") + "/" + text("ipAddress") + "/"
                + text("myReferralCode") + "/" + text("myReferrer"));
        assertFalse(text("Signature").isEmpty());
        host.click("backBtn");
        assertEquals("HOME", text("MenuText"));
        assertEquals(View.GONE, host.view("SettingsView").getVisibility());
        settings();
        host.key("BACK");
        assertEquals("HOME", text("MenuText"));
        assertEquals(View.GONE, host.view("SettingsView").getVisibility());
    }

    @Test
    public void enablesLockedSectionsBehindThePinPad() {
        AppHost.server(true);
        menu(AppHost.DEVICE);
        settings();
        // The toggle sends the app through Ini again, so reached waits for the new menu, which
        // then has a fifth tile.
        host.click("toggleLocked");
        reached();
        assertEquals(5, tiles());
        // The locked section is tile 3; choosing it shows the PIN pad instead of opening a screen.
        host.item("recyclerView0", 3);
        assertEquals(View.VISIBLE, host.view("pin_lock_view").getVisibility());
        pin("1111");
        View wrong = host.view("wrongPassword");
        assertEquals(View.VISIBLE, wrong.getVisibility());
        // The wrong-PIN notice must hide itself within 3500 of run time.
        host.run(3500);
        assertEquals(View.INVISIBLE, wrong.getVisibility());
        pin("1234");
        assertTrue(host.top() instanceof ViewMovie);
        assertEquals("locked_categories/movies/4", ViewMovie.category + "/" + ViewMovie.busqueda + "/" + ViewMovie.categoryCVE);
    }

    @Test
    public void remindsOfTheExpiryAndClosesOnExit() {
        AppHost.server(true);
        menu("expiring-device");
        assertTrue(host.log().contains("dialog: Reminder | Your account will expire in 2 days, please contact your provider. | Alright"));
        // The first positive dismisses the reminder, BACK asks to exit, and the second positive
        // confirms, leaving no activity and "app closed" as the last log line.
        host.dialog("positive").key("BACK").dialog("positive");
        assertNull(host.top());
        assertEquals("app closed", host.log().get(host.log().size() - 1));
    }

    @Test
    public void restartsClearsDataAndAddsAReferralCode() {
        AppHost.server(true);
        MainMenu menu = menu(AppHost.DEVICE);
        settings();
        // Restart passes through Ini and back to MainMenu; menu is reassigned because the menu
        // reached afterwards is a new activity.
        host.click("RestartBtn");
        assertTrue(host.top() instanceof Ini);
        menu = reached();
        // A directory made in the cache shows whether clearData really empties the cache.
        File cached = new File(menu.getCacheDir(), "x");
        assertTrue(cached.mkdirs());
        settings();
        host.click("clearData").dialog("positive");
        assertFalse(cached.exists());
        assertTrue(shadowOf((ActivityManager) menu.getSystemService(Context.ACTIVITY_SERVICE)).isApplicationUserDataCleared());
        assertTrue(host.top() instanceof Ini);
        reached();
        settings();
        // An unknown code is refused with a toast; a known one adds the referrer, sends the app
        // through Ini again and hides addReferralCode.
        referral("NOPE");
        assertTrue(host.log().contains("toast: Referral code not found"));
        referral("FRIEND-REF");
        assertTrue(host.log().contains("toast: Referrer Added"));
        reached();
        assertEquals("friend", text("myReferrer"));
        assertEquals(View.GONE, host.view("addReferralCode").getVisibility());
    }

    private static void referral(String code) {
        host.click("addReferralCode");
        host.type("dialog", code).dialog("positive").run(500);
    }

    @Test
    public void unlinksOnlyWhenTheServerAgrees() {
        AppHost.server(true);
        // The username and password are saved in Ini.userSettings before launch, so the menu
        // starts with them already stored.
        RuntimeEnvironment.getApplication().getSharedPreferences(Ini.userSettings, Context.MODE_PRIVATE).edit()
                .putString("username", "demo").putString("password", "demo1234").commit();
        menu(AppHost.DEVICE);
        settings();
        // With the server stopped, the unlink must fail with a toast and leave MainMenu on top;
        // finally restarts the server either way.
        AppHost.stopServer();
        try {
            host.click("unlinkBtn").dialog("positive").run(500);
            assertTrue(host.log().contains("toast: Failed to Unlink"));
        } finally {
            AppHost.server(false);
        }
        assertTrue(host.top() instanceof MainMenu);
        // With the server back, the same unlink must reach CodigoVinculacion.
        host.click("unlinkBtn").dialog("positive");
        assertTrue(host.waitFor(CodigoVinculacion.class, 5000) != null);
    }
}
