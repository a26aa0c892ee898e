/*
 * Empty interface; it declares no members for implementers.
 */
package com.jalredex.referrer;

public interface BaseContract {
}
