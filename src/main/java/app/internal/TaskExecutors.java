/*
 * Provides a synchronous Executor: each task runs on the caller's thread before execute returns,
 * so its exceptions reach the caller.
 */
package app.internal;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    // Runs each task at once on the calling thread.
    public static final Executor DIRECT = new Executor() {
        @Override
        public void execute(Runnable task) {
            task.run();
        }
    };
}
