package com.jalredex.referrer;

/**
 * Always returns {@code false}; one shared instance serves every type.
 */
public class NeverMatcher<R> implements VbrC<R> {
    /**
     * One instance covers every R because it holds no R and always answers false.
     */
    private static final NeverMatcher<?> INSTANCE = new NeverMatcher<>();
    private static final yLV9<?> FACTORY = new NeverMatcher.Factory<>();

    /**
     * The unchecked cast cannot fail when used, since the factory never produces a value of type
     * R.
     */
    @SuppressWarnings({"unchecked"})
    public static <R> yLV9<R> factory() {
        return (yLV9<R>) FACTORY;
    }

    @SuppressWarnings({"unchecked"})
    public static <R> VbrC<R> matcher() {
        return (VbrC<R>) INSTANCE;
    }

    @Override
    public boolean qqbu(R value, VbrC.qqbu target) {
        return false;
    }

    public static class Factory<R> implements yLV9<R> {
        @SuppressWarnings({"unchecked"})
        @Override
        public VbrC<R> qqbu(boolean firstFlag, boolean secondFlag) {
            return (VbrC<R>) INSTANCE;
        }
    }
}
