package com.jalredex.referrer;

/**
 * Stand-in for an obfuscated image-loader type: the transition that shows a loaded image. It
 * answers false when the caller must set the image itself.
 */
public interface VbrC<R> {
    boolean qqbu(R value, qqbu target);

    /** The view that the image goes into. */
    interface qqbu {
    }
}
