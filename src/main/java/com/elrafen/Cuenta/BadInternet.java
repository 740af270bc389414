/*
 * Shows a connection failure screen, adding the message a caller left in errorText, with one
 * button that closes it and starts Ini anew.
 */
package com.elrafen.Cuenta;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.elrafen.Main.Ini;
import com.elrafen.R;

/** No connection notice: shows the error its caller set in errorText; reloadBtn starts Ini again. */
public class BadInternet extends AppCompatActivity {
    /**
     * Static, so it keeps its value until a caller assigns it again; null adds nothing to the
     * layout text.
     */
    public static String errorText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bad_internet);

        TextView BadText1 = findViewById(R.id.BadText1);
        if (errorText != null) {
            BadText1.append("\n\n" + errorText);
        }
        View reloadBtn = findViewById(R.id.reloadBtn);
        // Focused at once so a D-pad centre press reloads.
        reloadBtn.requestFocus();
        reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finished first so this screen is not left in the back stack behind Ini.
                finish();
                startActivity(new Intent(BadInternet.this, Ini.class));
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }
}
