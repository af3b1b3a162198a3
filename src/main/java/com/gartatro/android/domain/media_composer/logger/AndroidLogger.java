/*
 * Implements the Logger contract by passing each tag, message and throwable straight to the
 * matching android.util.Log level: d for debug, w for warning, e for error.
 */
package com.gartatro.android.domain.media_composer.logger;

import android.util.Log;

public class AndroidLogger implements Logger {

    @Override
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void warning(String tag, String message) {
        Log.w(tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
