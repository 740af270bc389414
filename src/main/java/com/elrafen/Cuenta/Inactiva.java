/*
 * Shows the inactive account screen with the account's user name and one button that rechecks the
 * account through Ini.analizarStatusInactiva, then either starts Ini again or says the account is
 * still inactive.
 */
package com.elrafen.Cuenta;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elrafen.Main.Ini;
import com.elrafen.R;

/**
 * Inactive account notice. reloadBtn asks the server again (Ini.analizarStatusInactiva) and starts
 * Ini again only once the account is active.
 */
public class Inactiva extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cuenta_inactiva);

        TextView UserAccount = findViewById(R.id.UserAccount);
        // Cuenta starts its user as empty text, so before Ini fills it the label shows no name.
        UserAccount.setText("Account: " + Ini.cuenta.getUser());
        final View reloadBtn = findViewById(R.id.reloadBtn);
        reloadBtn.requestFocus();
        reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled while the check runs so repeated presses start no more requests; the
                // callback enables it again whatever the answer.
                reloadBtn.setEnabled(false);
                Ini.analizarStatusInactiva(new Runnable() {
                    @Override
                    public void run() {
                        reloadBtn.setEnabled(true);
                        if (Ini.cuenta.isStatus()) {
                            finish();
                            startActivity(new Intent(Inactiva.this, Ini.class));
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else {
                            Toast.makeText(getApplicationContext(), "Your account is still inactive", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        });
    }
}
