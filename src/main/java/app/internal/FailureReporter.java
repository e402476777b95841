/*
 * Receives an error together with a message that describes it.
 */
package app.internal;

public interface FailureReporter {
    void onError(Throwable error, String message);
}
