package app.internal;

/**
 * Where a track's decoded output goes.
 */
public interface OutputSink {
}
