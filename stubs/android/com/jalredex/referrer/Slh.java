package com.jalredex.referrer;

/**
 * Stand-in for an obfuscated image-loader type: a loaded image, either a bitmap or a GIF.
 */
public class Slh {
    private final pbh<android.graphics.Bitmap> bitmap;
    private final pbh<pBl> gif;

    public Slh(pbh<android.graphics.Bitmap> bitmap, pbh<pBl> gif) {
        this.bitmap = bitmap;
        this.gif = gif;
    }

    /** The bitmap resource, or null. */
    public pbh<android.graphics.Bitmap> CM() {
        return bitmap;
    }

    /** The GIF resource, or null. */
    public pbh<pBl> bLC() {
        return gif;
    }
}
