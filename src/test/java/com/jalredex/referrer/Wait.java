/*
 * Static helpers that move Robolectric's main looper clock, poll a condition while background
 * threads run, and collect the app's message codes.
 */
package com.jalredex.referrer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test helpers: run the main looper, wait for background work, record the app's messages.
 */
class Wait {
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void until(Callable<Boolean> condition) throws Exception {
        // Runs at most 250 rounds of 20 ms real sleep plus 20 ms of looper time, about 5 s, then
        // makes one last check whose failure fails the test.
        for (int i = 0; i < 250 && !condition.call(); i++) {
            Thread.sleep(20);
            idle(20);
        }
        assertTrue("condition not met in time", condition.call());
    }

    static List<Integer> messages() {
        // The listener is never removed, and the list accepts adds from any thread.
        List<Integer> whats = new CopyOnWriteArrayList<>();
        BaseApplication.getInstance().addListener(msg -> whats.add(msg.what));
        return whats;
    }
}
