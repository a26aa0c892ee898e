/*
 * Holds the shared referrer state, creating it on first request.
 */
package com.jalredex.referrer;

public class StateHolder<T extends BaseState> extends BaseStateHolder {
    public ReferrerState getState() {
        // The key is the simple class name, so at most one ReferrerState is kept, whatever T is.
        String key = ReferrerState.class.getSimpleName();
        ReferrerState state = (ReferrerState) states.get(key);
        if (state == null) {
            state = new ReferrerState();
            // Stored on first access, so later calls return the same instance.
            states.put(key, state);
        }
        return state;
    }
}
