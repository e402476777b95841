/*
 * Connects a PendingFuture to a LoggingCallback so that only failures are reported. With
 * TaskExecutors.DIRECT as the executor, the callback runs on the thread that completes the future.
 */
package app.internal;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public final class FutureUtils {
    // Once the future completes, the callback hears of a failure on the executor.
    public static void addCallback(PendingFuture future, final LoggingCallback callback, Executor executor) {
        future.whenCompleteAsync(new BiConsumer<Object, Throwable>() {
            @Override
            public void accept(Object value, Throwable error) {
                // A normal completion passes a null error, so the result value is dropped.
                if (error != null) {
                    callback.onFailure(error);
                }
            }
        }, executor);
    }
}
