/*
 * Glide animation that never animates: returning false from animate leaves the target to set the
 * resource itself. One cast, shared instance and one shared factory serve every resource type.
 */
package com.jalredex.referrer;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.animation.GlideAnimationFactory;

/**
 * Always returns {@code false}; one shared instance serves every type.
 */
public class NeverMatcher<R> implements GlideAnimation<R> {
    /**
     * Stateless, so a single unchecked-cast instance is safe to reuse for any R.
     */
    private static final NeverMatcher<?> INSTANCE = new NeverMatcher<>();
    private static final GlideAnimationFactory<?> FACTORY = new NeverMatcher.Factory<>();

    @SuppressWarnings({"unchecked"})
    public static <R> GlideAnimationFactory<R> factory() {
        return (GlideAnimationFactory<R>) FACTORY;
    }

    @SuppressWarnings({"unchecked"})
    public static <R> GlideAnimation<R> matcher() {
        return (GlideAnimation<R>) INSTANCE;
    }

    @Override
    public boolean animate(R value, ViewAdapter target) {
        return false;
    }

    public static class Factory<R> implements GlideAnimationFactory<R> {
        @SuppressWarnings({"unchecked"})
        @Override
        public GlideAnimation<R> build(boolean firstFlag, boolean secondFlag) {
            return (GlideAnimation<R>) INSTANCE;
        }
    }
}
