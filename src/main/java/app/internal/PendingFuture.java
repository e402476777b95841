package app.internal;

import java.util.concurrent.CompletableFuture;

/**
 * A result that arrives later, or fails.
 */
public class PendingFuture extends CompletableFuture<Object> {
}
