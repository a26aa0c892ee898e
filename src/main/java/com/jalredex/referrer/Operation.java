/*
 * Looks up a @Command method on a Component by reflection and runs it on a new background thread.
 * The lookup happens on the caller's thread, so a missing command throws AppException from start
 * before any thread begins. Each start call creates its own thread. The Handler is bound to the
 * main looper so that the callback always sees the Response on the UI thread.
 */
package com.jalredex.referrer;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Runs the target's @Command method with this operation's id off the main thread and hands the
 * result to the callback on the main looper. A failure is reported and leaves the state as it was.
 */
public class Operation {
    private final BaseCallback callback;
    private final BaseState state;
    private final long commandId;

    Operation(BaseCallback callback, BaseState state, long commandId) {
        this.callback = callback;
        this.state = state;
        this.commandId = commandId;
    }

    /**
     * Treats status 0 as completed; a null state counts as not completed.
     */
    public static boolean isCompleted(BaseState state) {
        return state != null && state.getStatus() == 0;
    }

    public void start(final Component target, final Object... args) throws AppException {
        // Throws here, synchronously, when no public method carries this operation's command id.
        final Method method = findCommand(target);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Arguments that don't match the method's parameters raise
                    // IllegalArgumentException, which the generic catch below reports.
                    final Object result = method.invoke(target, args);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(new Response(result, state));
                        }
                    });
                } catch (InvocationTargetException e) {
                    // Reports the exception the command itself threw, not the reflection wrapper
                    // around it.
                    Logger.report(e.getCause());
                } catch (Exception e) {
                    Logger.report(e);
                }
            }
        }).start();
    }

    private Method findCommand(Component target) throws AppException {
        if (target != null) {
            // getMethods includes inherited public methods, and the first method with a matching
            // id wins.
            for (Method method : target.getClass().getMethods()) {
                Command command = method.getAnnotation(Command.class);
                if (command != null && command.id() == commandId) {
                    return method;
                }
            }
        }
        // Also reached when target is null; the message then ends with "on null".
        throw new AppException(404, "no command " + commandId + " on " + target);
    }
}
