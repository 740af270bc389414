/*
 * Drives the device linking screen. getCode requests a code and starts the countdown Runnable,
 * which ticks on the main-thread handler and polls verificaruser every five seconds until a reply
 * carries linking_code. The other two ways are saving typed credentials and sending a trial
 * profile request. Each successful way goes through restartApp, which stops the countdown, closes
 * the screen and starts Ini. The countdown shares secondsLeft and the code views with getCode, and
 * every request carries the DEVICEID header built in client().
 */
package com.elrafen.Cuenta;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elrafen.Main.Ini;
import com.elrafen.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * Links the device, three ways, each ending in Ini started again: a linking code entered on the
 * provider's website (the screen asks verificaruser every few seconds until the device is linked),
 * a username and password saved for Ini to send, or a trial profile created on the backend.
 * SinServicio sets freeTrial to open the trial profile form first.
 */
public class CodigoVinculacion extends AppCompatActivity {
    /**
     * Set by another screen before starting this one; onCreate reads it once and clears it, so
     * only that opening shows the profile form first.
     */
    public static boolean freeTrial;

    /**
     * Created on the thread that builds the activity, the main thread, so the countdown's view
     * updates run there too.
     */
    private final Handler handler = new Handler();
    private SharedPreferences sharedPref;
    private View codeLogin, userPassLogin, regCodeLayout, LoadingAutoDemo, CreateProfileIMG, CreateProfileText;
    private TextView code, expireText, timeExpire;
    private EditText UserLogin, UserPass, ProfileNameText, EmailText, PhoneNumberText;
    /**
     * Seconds left on the current code; getCode sets it and countdown lowers it by one per tick.
     */
    private int secondsLeft;

    /** Counts the code's time down each second and asks every five seconds whether the device is linked. */
    private final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            // Decrements before showing, so getCode's extra second makes the first tick show the
            // full lifetime: expires_in 120 gives 121, then 120, shown as 2:00.
            secondsLeft--;
            // At zero the code is hidden and the Runnable is not posted again, so polling stops as
            // well; a zero or missing expires_in expires the code on the first tick.
            if (secondsLeft <= 0) {
                code.setVisibility(View.GONE);
                timeExpire.setVisibility(View.GONE);
                expireText.setText("The code has expired: get a new one");
                return;
            }
            timeExpire.setText(String.format("%d:%02d", secondsLeft / 60, secondsLeft % 60));
            // For a 120-second code this polls at 120, 115, 110 and so on down to 5.
            if (secondsLeft % 5 == 0) {
                checkLinked();
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.codigo_vinculacion);
        sharedPref = getSharedPreferences(Ini.userSettings, Context.MODE_PRIVATE);

        codeLogin = findViewById(R.id.codeLogin);
        userPassLogin = findViewById(R.id.userPassLogin);
        regCodeLayout = findViewById(R.id.regCodeLayout);
        LoadingAutoDemo = findViewById(R.id.LoadingAutoDemo);
        CreateProfileIMG = findViewById(R.id.CreateProfileIMG);
        CreateProfileText = findViewById(R.id.CreateProfileText);
        code = findViewById(R.id.code);
        expireText = findViewById(R.id.expireText);
        timeExpire = findViewById(R.id.timeExpire);
        UserLogin = findViewById(R.id.UserLogin);
        UserPass = findViewById(R.id.UserPass);
        ProfileNameText = findViewById(R.id.ProfileNameText);
        EmailText = findViewById(R.id.EmailText);
        PhoneNumberText = findViewById(R.id.PhoneNumberText);

        // Ini sent a saved username and password and the server did not link the device with them.
        if (Ini.hasUP) {
            Toast.makeText(getApplicationContext(), "Wrong username or password", Toast.LENGTH_LONG).show();
            // Clears the saved pair so Ini does not send the same credentials again.
            sharedPref.edit().putString("username", "").putString("password", "").apply();
        }
        // Cleared after use so a later opening starts on the code view.
        showProfile(freeTrial);
        freeTrial = false;

        findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        CreateProfileText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProfile(true);
            }
        });
        findViewById(R.id.SkipFreeTrialBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProfile(false);
            }
        });
        findViewById(R.id.getCodeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        findViewById(R.id.SubmitUP).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String user = UserLogin.getText().toString().trim();
                String pass = UserPass.getText().toString();
                // The username is trimmed but the password is kept as typed; either one empty
                // stops here without saving.
                if (user.isEmpty() || pass.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Enter your username and password", Toast.LENGTH_LONG).show();
                    return;
                }
                sharedPref.edit().putString("username", user).putString("password", pass).apply();
                restartApp();
            }
        });
        findViewById(R.id.Submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createTrial();
            }
        });
    }

    /** Shows the trial profile form, or the code and login parts with the way to the form. */
    private void showProfile(boolean profile) {
        // The form and the code and login parts are shown one or the other, never both; focus then
        // goes to the name field or to the get-code button, so a D-pad user lands on the visible
        // part.
        regCodeLayout.setVisibility(profile ? View.VISIBLE : View.GONE);
        int main = profile ? View.GONE : View.VISIBLE;
        codeLogin.setVisibility(main);
        userPassLogin.setVisibility(main);
        CreateProfileIMG.setVisibility(main);
        CreateProfileText.setVisibility(main);
        (profile ? ProfileNameText : findViewById(R.id.getCodeBtn)).requestFocus();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the form for the code view, but while a trial request is loading it falls
        // through and closes the screen as usual.
        if (regCodeLayout.getVisibility() == View.VISIBLE && LoadingAutoDemo.getVisibility() != View.VISIBLE) {
            showProfile(false);
        } else {
            super.onBackPressed();
        }
    }

    private AsyncHttpClient client() {
        // Switches the library to the Conscrypt TLS provider before each client is built.
        AsyncHttpClient.useConscryptSSLProvider();
        // A new client for each request, on ports 80 and 443, with every request tagged with the
        // device id.
        AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
        client.addHeader("DEVICEID", Ini.idEquipo);
        return client;
    }

    private void getCode() {
        client().get(Ini.backend + "/api.php?section=generarcodigo", new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // optString and optInt give empty text and 0 for a missing key instead of
                // throwing.
                code.setText(response.optString("code"));
                secondsLeft = response.optInt("expires_in") + 1;
                code.setVisibility(View.VISIBLE);
                expireText.setText("The code expires in ");
                expireText.setVisibility(View.VISIBLE);
                timeExpire.setVisibility(View.VISIBLE);
                // Removing any pending tick first keeps a single countdown running when a new code
                // is asked for before the old one expires.
                handler.removeCallbacks(countdown);
                countdown.run();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject response) {
                Toast.makeText(getApplicationContext(), "Could not get a code, try again", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void checkLinked() {
        client().get(Ini.backend + "/api.php?section=verificaruser", new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // Only the key's presence counts as linked; isFinishing stops a late reply from
                // starting Ini again after another way already did. Failures have no handler, so
                // the next check five seconds later simply tries again.
                if (response.has("linking_code") && !isFinishing()) {
                    restartApp();
                }
            }
        });
    }

    private void createTrial() {
        String name = ProfileNameText.getText().toString().trim();
        String email = EmailText.getText().toString().trim();
        String phone = PhoneNumberText.getText().toString().trim();
        if (name.isEmpty() || email.isEmpty() || phone.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Enter your name, e-mail and phone number", Toast.LENGTH_LONG).show();
            return;
        }
        // On a GET the library puts these params into the query string.
        RequestParams params = new RequestParams();
        params.put("nombre", name);
        params.put("email", email);
        params.put("telefono", phone);
        // While this view is visible, back closes the screen instead of leaving the form; see
        // onBackPressed.
        LoadingAutoDemo.setVisibility(View.VISIBLE);
        client().get(Ini.backend + "/api.php?section=crearprueba", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String response = new String(responseBody);
                // Only a body of exactly OK counts; any other text from the server is shown as it
                // is, and the form stays open for another try.
                if (response.equals("OK")) {
                    restartApp();
                } else {
                    LoadingAutoDemo.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), response, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LoadingAutoDemo.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Could not create the profile, try again", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void restartApp() {
        // Stops the countdown so no further linking checks are sent after the screen closes.
        handler.removeCallbacks(countdown);
        finish();
        startActivity(new Intent(this, Ini.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending tick so the Runnable does not touch the views of a destroyed activity.
        handler.removeCallbacks(countdown);
    }
}
