package com.elrafen.DTO;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * A tile image that carries the section or title it shows, so a click listener can act on the view
 * alone.
 */
public class ImagenMovie extends AppCompatImageView {

    private Main main;

    public ImagenMovie(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Main getMain() {
        return main;
    }

    public void setMain(Main main) {
        this.main = main;
    }
}
