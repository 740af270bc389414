/*
 * Repeats the READ_PHONE_STATE request until it is granted. The handler and the ask runnable drive
 * the loop: onCreate asks once, and each refusal queues another ask five seconds later. A grant
 * replaces this screen with Ini, and onDestroy drops any queued ask.
 */
package com.elrafen.Device;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import com.elrafen.Main.Ini;
import com.elrafen.R;

/**
 * Opened after READ_PHONE_STATE was refused: asks for it again, every few seconds while it stays
 * refused, and goes back to Ini once it is granted.
 */
public class NoPermissions extends AppCompatActivity {
    private final Handler handler = new Handler();
    /**
     * Shared by onCreate and the retry delay, so both paths send the same request with the request
     * code that onRequestPermissionsResult filters on.
     */
    private final Runnable ask = new Runnable() {
        @Override
        public void run() {
            ActivityCompat.requestPermissions(NoPermissions.this,
                    new String[]{Manifest.permission.READ_PHONE_STATE}, Ini.PhoneState);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_permissions);
        ask.run();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored and do not schedule a retry.
        if (requestCode != Ini.PhoneState) {
            return;
        }
        // An empty grantResults, as when the request is interrupted, takes the else branch and is
        // retried like a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            finish();
            startActivity(new Intent(this, Ini.class));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            // Queues the next request 5000 ms after a refusal.
            handler.postDelayed(ask, 5000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a retry that is still queued, so no request is made for an activity that is gone.
        handler.removeCallbacks(ask);
    }
}
