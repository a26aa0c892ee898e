/*
 * Exception with an optional numeric code; the message-only constructor leaves getCode at 0.
 */
package com.jalredex.referrer;

public class AppException extends Exception {
    private int code;

    public AppException(int code, String message) {
        super(message);
        this.code = code;
    }

    public AppException(String message) {
        super(message);
    }

    public int getCode() {
        return code;
    }
}
