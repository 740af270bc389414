/*
 * Shows the expired service screen for the linked user. One button rechecks through
 * Ini.analizarStatusInactiva while a progress bar shows. The other switches to the trial profile
 * form by setting CodigoVinculacion.freeTrial before starting that screen.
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
 * Expired service notice. reloadBtn asks the server again (Ini.analizarStatusInactiva) and starts
 * Ini again only once the service is no longer "Expired"; goFree opens the trial profile form of
 * CodigoVinculacion.
 */
public class SinServicio extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sin_servicio);

        TextView UserAccount = findViewById(R.id.UserAccount);
        UserAccount.setText("Account: " + Ini.cuenta.getUser());
        final View progressBar = findViewById(R.id.progressBar);
        // Hidden until a recheck starts; the callback hides it again and enables the button
        // whatever the answer.
        progressBar.setVisibility(View.GONE);
        final View reloadBtn = findViewById(R.id.reloadBtn);
        reloadBtn.requestFocus();
        reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled so presses during the check start no second request.
                reloadBtn.setEnabled(false);
                progressBar.setVisibility(View.VISIBLE);
                Ini.analizarStatusInactiva(new Runnable() {
                    @Override
                    public void run() {
                        reloadBtn.setEnabled(true);
                        progressBar.setVisibility(View.GONE);
                        // Only the exact text Expired counts as still expired; any other value of
                        // getTiempo, empty text included, starts Ini again.
                        if (!Ini.servicio.getTiempo().equals("Expired")) {
                            finish();
                            startActivity(new Intent(SinServicio.this, Ini.class));
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else {
                            Toast.makeText(getApplicationContext(), "Your service is still expired", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        });
        findViewById(R.id.goFree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the start so the new screen's onCreate reads it; that screen clears
                // the flag itself.
                CodigoVinculacion.freeTrial = true;
                // Finished so that back from the linking screen does not return here.
                finish();
                startActivity(new Intent(SinServicio.this, CodigoVinculacion.class));
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }
}
