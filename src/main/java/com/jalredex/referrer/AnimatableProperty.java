/*
 * Supplies a new ValueAnimation with the same type parameters.
 */
package com.jalredex.referrer;

interface AnimatableProperty<V, O> {
    ValueAnimation<V, O> createAnimation();
}
