/*
 * Holds a keyframe list and a current frame, and notifies its listeners whenever the frame is set.
 * Listeners then call getValue, which subclasses compute from the keyframes at that frame.
 */
package com.jalredex.referrer;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a property's keyframes: set the frame, then read the value there.
 */
public abstract class ValueAnimation<K, A> {
    public interface Listener {
        void onValueChanged();
    }

    protected final List<AnimationKeyframe<K>> keyframes;
    protected float frame;
    private final List<Listener> listeners = new ArrayList<>();

    ValueAnimation(List<AnimationKeyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(Listener listener) {
        // Duplicates are kept, so a listener added twice is notified twice per frame change.
        listeners.add(listener);
    }

    public void setFrame(float frame) {
        // The frame is stored before any listener runs, so getValue inside a listener already sees
        // the new frame.
        this.frame = frame;
        for (Listener listener : listeners) {
            listener.onValueChanged();
        }
    }

    public abstract A getValue();
}
