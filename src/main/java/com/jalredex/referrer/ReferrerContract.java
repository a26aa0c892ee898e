/*
 * Marker contract for referrer work with no members of its own.
 */
package com.jalredex.referrer;

public interface ReferrerContract extends BaseContract {

}
