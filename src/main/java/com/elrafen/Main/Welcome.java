/*
 * Explains the phone-state permission with fixed text and asks for it only when continueIcon is
 * clicked. The system's answer comes back in onRequestPermissionsResult, which closes this screen
 * before opening the next one. Ini.PhoneState links the two steps: it is the request code sent
 * with the request and the only code the handler acts on.
 */
package com.elrafen.Main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.elrafen.Device.NoPermissions;
import com.elrafen.R;

/**
 * Opened by Ini when READ_PHONE_STATE is not granted: says why the app needs it and asks for it
 * from continueIcon. Granted goes back to Ini (with Ini.BackFromWelcome set), refused to
 * NoPermissions.
 */
public class Welcome extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);

        TextView WelcomeText = findViewById(R.id.WelcomeText);
        WelcomeText.setText("Welcome! This app identifies your device by its phone state to link it to your account. Press OK to allow it.");
        // Reload stays hidden until the request is made; the click handler shows it just before
        // the system dialog appears.
        findViewById(R.id.Reload).setVisibility(View.GONE);

        View continueIcon = findViewById(R.id.continueIcon);
        // Focus starts on continueIcon so a remote or keypad can press it without moving first.
        continueIcon.requestFocus();
        continueIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.Reload).setVisibility(View.VISIBLE);
                ActivityCompat.requestPermissions(Welcome.this,
                        new String[]{Manifest.permission.READ_PHONE_STATE}, Ini.PhoneState);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored, and this screen stays open.
        if (requestCode != Ini.PhoneState) {
            return;
        }
        // finish runs before either startActivity, so this screen leaves the back stack whatever
        // the answer; the next screen still opens because finish only marks the activity to close.
        finish();
        // An empty grantResults, which comes from an interrupted request, counts as a refusal and
        // leads to NoPermissions.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The flag is set before Ini starts, so it is already true when Ini runs.
            Ini.BackFromWelcome = true;
            startActivity(new Intent(this, Ini.class));
        } else {
            startActivity(new Intent(this, NoPermissions.class));
        }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
