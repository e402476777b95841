/*
 * Holds a codec's name in one final field fixed at construction.
 */
package app.internal;

/**
 * A media codec, known by its name such as "OMX.google.aac.decoder".
 */
public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
