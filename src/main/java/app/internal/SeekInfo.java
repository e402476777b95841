package app.internal;

/**
 * What a media container tells of seeking in it.
 */
public final class SeekInfo {
}
