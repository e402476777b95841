package app.decoding;

/**
 * A media decoder; ConfigUtils only names the type for its empty array.
 */
public interface Decoder {
}
