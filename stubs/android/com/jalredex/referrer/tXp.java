package com.jalredex.referrer;

import android.graphics.Bitmap;

/**
 * Stand-in for an obfuscated image-loader type: the GIF transformation. GIFs aren't decoded here,
 * so a GIF resource is handed back as it is.
 */
public class tXp implements KNW<pBl> {
    private final KNW<Bitmap> wrapped;

    public tXp(KNW<Bitmap> wrapped, FR2b bitmapPool) {
        this.wrapped = wrapped;
    }

    @Override
    public pbh<pBl> qqbu(pbh<pBl> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public String qqbu() {
        return wrapped.qqbu();
    }
}
