package com.jalredex.referrer;

/**
 * Stand-in for an obfuscated animation-library type: a value that a callback gives.
 */
public class PJ<A> extends mR<A, A> {
    private final vP<?> callback;

    public PJ(vP<?> callback) {
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public A r() {
        return (A) callback.getValue();
    }
}
