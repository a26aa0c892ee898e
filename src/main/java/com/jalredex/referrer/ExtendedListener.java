/*
 * Adds no members of its own to BaseListener.
 */
package com.jalredex.referrer;

public interface ExtendedListener extends BaseListener{
}
