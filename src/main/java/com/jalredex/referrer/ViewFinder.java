/*
 * View lookup helpers. The plain forms return what findViewById returns. The required forms throw
 * IllegalStateException naming the id and the who text when nothing is found. The typed forms turn
 * a ClassCastException into an IllegalStateException.
 */
package com.jalredex.referrer;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findView(View source, int id, String who) {
        return source.findViewById(id);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        // A missing view yields null, since Class.cast passes null through.
        return castView(findView(source, id, who), id, who, cls);
    }

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        }
        return view;
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return castView(findRequiredView(source, id, who), id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            // Checks against cls at run time, so a subclass of cls passes and any other type
            // throws.
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View with ID " + id + " for " + who + " was of the wrong type.", e);
        }
    }
}
