package app.internal;

/**
 * Reads the tracks of a media container; only named as the type an extractor class must have.
 */
public interface ContainerExtractor {
}
