package com.jalredex.referrer;

/**
 * Stand-in for an obfuscated animation-library type: a callback that gives a property's value.
 */
public interface vP<T> {
    T getValue();
}
