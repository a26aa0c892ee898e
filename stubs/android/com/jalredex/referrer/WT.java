package com.jalredex.referrer;

/**
 * Stand-in for an obfuscated image-loader type: the resource that holds a loaded image.
 */
public class WT implements pbh<Slh> {
    private final Slh image;

    public WT(Slh image) {
        this.image = image;
    }

    @Override
    public Slh CM() {
        return image;
    }
}
