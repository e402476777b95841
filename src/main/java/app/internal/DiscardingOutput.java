package app.internal;

/**
 * An output that keeps nothing written to it.
 */
public final class DiscardingOutput implements OutputSink {
}
