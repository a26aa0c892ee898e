/*
 * Pairs a command's result object with the state it ran under; Operation builds one for the
 * callback.
 */
package com.jalredex.referrer;

public class Response {
    private final Object data;
    private final BaseState state;

    public Response(Object data, BaseState state) {
        this.data = data;
        this.state = state;
    }

    public Object getData() {
        return data;
    }

    public BaseState getState() {
        return state;
    }
}
