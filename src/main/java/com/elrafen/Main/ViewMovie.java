package com.elrafen.Main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.elrafen.R;

public class ViewMovie extends AppCompatActivity {
    public static String category, busqueda, categoryCVE;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modern_movie_view);
    }
}
