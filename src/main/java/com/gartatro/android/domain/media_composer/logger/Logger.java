/*
 * A three-level logging contract keyed by tag, where only error also takes a throwable.
 */
package com.gartatro.android.domain.media_composer.logger;

public interface Logger {

    void debug(String tag, String message);

    void warning(String tag, String message);

    void error(String tag, String message, Throwable throwable);
}
