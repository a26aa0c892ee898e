/*
 * Abstract Effect base that declares no members of its own.
 */
package com.jalredex.referrer;

public abstract class BaseEffect implements Effect {
}
