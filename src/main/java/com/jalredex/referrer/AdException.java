/*
 * Checked exception carrying only a message, used to report an ad failure.
 */
package com.jalredex.referrer;

public class AdException extends Exception {
    public AdException(String message) {
        super(message);
    }
}
