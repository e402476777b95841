/*
 * Holds one process-wide switch that any thread may read or set atomically.
 */
package app.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DebugFlags {
    // Off unless a caller turns it on.
    public static final AtomicBoolean VERBOSE_LOGGING = new AtomicBoolean(false);
}
