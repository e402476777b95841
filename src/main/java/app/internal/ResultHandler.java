/*
 * Receives an error, its message and a float sample rate.
 */
package app.internal;

public interface ResultHandler {
    void onErrorSampled(Throwable error, String message, float sampleRate);
}
