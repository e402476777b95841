/*
 * Shares one precompiled regular expression for codec names as a constant.
 */
package app.internal;

import java.util.regex.Pattern;

public final class CodecUtils {
    // A codec name: dot-separated words, such as "OMX.google.aac.decoder" or "c2.android.mp3.decoder".
    public static final Pattern NAME_PATTERN = Pattern.compile("\\w+(\\.\\w+)*");
}
