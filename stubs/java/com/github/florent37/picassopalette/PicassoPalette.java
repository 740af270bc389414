// Stand-in for the PicassoPalette library (com.github.florent37:picassopalette), written for this
// project because the library is not served by the registry. It is a Picasso Callback: once
// Picasso has put the bitmap into the ImageView, it takes that bitmap from the view's drawable,
// lets palette-v7 work out the Palette and hands it to the CallBack.
package com.github.florent37.picassopalette;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.graphics.Palette;
import android.widget.ImageView;

import com.squareup.picasso.Callback;

public class PicassoPalette implements Callback {

    public interface CallBack {
        void onPaletteLoaded(Palette palette);
    }

    private final ImageView imageView;
    private CallBack callBack;

    private PicassoPalette(ImageView imageView) {
        this.imageView = imageView;
    }

    // The URL is the one Picasso loads; the bitmap itself is read back from the ImageView.
    public static PicassoPalette with(String url, ImageView imageView) {
        return new PicassoPalette(imageView);
    }

    // The swatch profile only matters to the library's own target views; the CallBack gets the
    // whole Palette, so the profile is accepted and not used.
    public PicassoPalette use(int paletteProfile) {
        return this;
    }

    public PicassoPalette intoCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @Override
    public void onSuccess() {
        Drawable drawable = imageView.getDrawable();
        if (callBack == null || !(drawable instanceof BitmapDrawable)) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        if (bitmap == null) {
            return;
        }
        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                callBack.onPaletteLoaded(palette);
            }
        });
    }

    @Override
    public void onError() {
    }
}
