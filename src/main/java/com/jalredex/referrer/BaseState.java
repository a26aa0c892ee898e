/*
 * Mutable status that starts at -1 until setStatus records an answer.
 */
package com.jalredex.referrer;

/**
 * -1 until a request has answered; 0 once it completed.
 */
public class BaseState {
    private int status = -1;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
