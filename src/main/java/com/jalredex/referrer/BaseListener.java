/*
 * Declares no members; implementing it adds no obligations.
 */
package com.jalredex.referrer;

public interface BaseListener {
}
