/*
 * Declares a call that submits a referrer string with an rts value and returns an int.
 */
package com.jalredex.referrer;

public interface ReferrerApi {
    int submitReferrer(String referrer, long rts) throws AppException;
}
