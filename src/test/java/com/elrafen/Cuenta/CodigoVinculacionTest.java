/*
 * Covers the three ways CodigoVinculacion links a device: a code confirmed from outside the app, a
 * username and password typed on the screen, and a trial profile reached from SinServicio. The api
 * helper sends requests to the backend as another client would, and InactivaTest and
 * SinServicioTest also use it to link their devices to accounts.
 */
package com.elrafen.Cuenta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.elrafen.Main.Ini;
import com.elrafen.Main.MainMenu;
import com.elrafen.R;
import com.elrafen.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class CodigoVinculacionTest {
    /** A request to the stand-in server, as the provider's website or another device makes it. */
    static String api(String section, String... headers) throws Exception {
        // section is added without encoding, so callers put extra query parameters inside it, as
        // in vincularcodigo&code=.
        HttpURLConnection c = (HttpURLConnection) new URL(Ini.backend + "/api.php?section=" + section).openConnection();
        // headers holds name and value pairs, so its length must be even; an odd count throws
        // ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < headers.length; i += 2) {
            c.setRequestProperty(headers[i], headers[i + 1]);
        }
        // Statuses of 400 or more are read from the error stream, so an error body comes back as a
        // string instead of an exception; try-with-resources closes whichever stream was opened.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes());
        }
    }

    private static CodigoVinculacion open(AppHost host) {
        return host.launch().waitFor(CodigoVinculacion.class, 12000);
    }

    @Test
    public void linksWithACodeEnteredOnTheWebsite() throws Exception {
        AppHost host = new AppHost(true, "cv-code", null);
        CodigoVinculacion screen = open(host);
        host.click("getCodeBtn").run(1500);
        String code = ((TextView) screen.findViewById(R.id.code)).getText().toString();
        // The timer must show a countdown between 9:50 and 9:59.
        assertTrue(((TextView) screen.findViewById(R.id.timeExpire)).getText().toString().matches("9:5\\d"));
        // The code is confirmed with credentials sent as USERNAME and PASSWORD headers, and the
        // app must then reach MainMenu with no more input on the device.
        assertEquals("OK", api("vincularcodigo&code=" + code, "USERNAME", "demo", "PASSWORD", "demo1234"));
        assertNotNull(host.waitFor(MainMenu.class, 20000));
    }

    @Test
    public void signsInWithUsernameAndPassword() {
        AppHost host = new AppHost(true, "cv-login", null);
        CodigoVinculacion screen = open(host);
        host.type("UserLogin", "demo").click("SubmitUP");
        // With only the username filled in, submitting keeps the same screen and shows a toast
        // asking for both fields.
        assertSame(screen, host.top());
        assertTrue(host.log().contains("toast: Enter your username and password"));
        host.type("UserPass", "wrong").click("SubmitUP");
        // A wrong password sends the app back to Ini, which must open CodigoVinculacion again and
        // show the error toast.
        assertTrue(host.top() instanceof Ini);
        screen = host.waitFor(CodigoVinculacion.class, 12000);
        assertTrue(host.log().contains("toast: Wrong username or password"));
        host.type("UserLogin", "demo").type("UserPass", "demo1234").click("SubmitUP");
        assertNotNull(host.waitFor(MainMenu.class, 15000));
    }

    @Test
    public void createsATrialProfileFromTheExpiredNotice() throws Exception {
        AppHost host = new AppHost(true, "cv-trial", null);
        // Linking this device to lapsed before launch makes startup land on SinServicio instead of
        // the code screen.
        api("verificaruser", "DEVICEID", "cv-trial", "USERNAME", "lapsed", "PASSWORD", "lapsed1234");
        host.launch().waitFor(SinServicio.class, 15000);
        host.click("goFree");
        CodigoVinculacion screen = host.waitFor(CodigoVinculacion.class, 1000);
        // goFree must open CodigoVinculacion with the registration form regCodeLayout already
        // showing.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.regCodeLayout).getVisibility());
        host.type("ProfileNameText", "Ana").type("PhoneNumberText", "555 0101").click("Submit");
        // Without an e-mail, the form is refused with a toast that names all three fields.
        assertTrue(host.log().contains("toast: Enter your name, e-mail and phone number"));
        host.type("EmailText", "used@example.com").click("Submit").run(1000);
        // The first address is refused as having had a trial already; a different one then
        // completes the profile and reaches MainMenu.
        assertTrue(host.log().contains("toast: This e-mail address has already had a free trial"));
        host.type("EmailText", "ana@example.com").click("Submit");
        assertNotNull(host.waitFor(MainMenu.class, 15000));
    }
}
