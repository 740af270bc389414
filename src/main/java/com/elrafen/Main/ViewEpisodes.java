package com.elrafen.Main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.elrafen.R;

public class ViewEpisodes extends AppCompatActivity {
    public static String description, vidAddress, cve, releaseDate, imagenAdress, urlTrailer, categoryCVE, SerieName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.episodes_view);
    }
}
