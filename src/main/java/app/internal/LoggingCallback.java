/*
 * Logs at error level under DebugLog.TAG, passing both the stored message and the throwable so
 * that its stack trace appears too.
 */
package app.internal;

import android.util.Log;

/**
 * Reports a failed future under its message.
 */
public final class LoggingCallback {
    public final String errorMessage;

    public LoggingCallback(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void onFailure(Throwable error) {
        Log.e(DebugLog.TAG, errorMessage, error);
    }
}
