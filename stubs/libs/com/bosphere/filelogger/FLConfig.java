// Stand-in for android-filelogger (com.bosphere.android:filelogger; not served by the registry): the settings
// of the file logger FL.
package com.bosphere.filelogger;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Holds the file logger's settings as final fields copied from a Builder. The Builder's defaults
 * are tag FL, verbose level, no file logging, no extra logger, and a logs folder under the app's
 * files directory. Files are named by date with a .log ending, lines are timestamped, and old
 * files are never deleted.
 */
public class FLConfig {
    /** Old files are not deleted. */
    public static final int RETENTION_POLICY_NONE = 0;
    /** Old files are deleted: only the newest maxFileCount are kept, and no more than maxTotalSize bytes in all. */
    public static final int RETENTION_POLICY_DELETE = 1;

    /** Writes lines to logcat besides the files. */
    public interface Logger {
        void log(int level, String tag, String message);
    }

    public interface Formatter {
        String formatLine(long timeInMillis, String level, String tag, String message);

        String formatFileName(long timeInMillis);
    }

    public static class DefaultFormatter implements Formatter {
        private final SimpleDateFormat lineTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
        private final SimpleDateFormat fileDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        @Override
        public String formatLine(long timeInMillis, String level, String tag, String message) {
            return lineTime.format(new Date(timeInMillis)) + " " + level + "/" + tag + ": " + message;
        }

        @Override
        public String formatFileName(long timeInMillis) {
            return fileDate.format(new Date(timeInMillis)) + ".log";
        }
    }

    final String defaultTag;
    final int minLevel;
    final boolean logToFile;
    final Logger logger;
    final File dir;
    final Formatter formatter;
    final int retentionPolicy;
    final int maxFileCount;
    final long maxTotalSize;

    private FLConfig(Builder builder) {
        defaultTag = builder.defaultTag;
        minLevel = builder.minLevel;
        logToFile = builder.logToFile;
        logger = builder.logger;
        dir = builder.dir;
        formatter = builder.formatter;
        retentionPolicy = builder.retentionPolicy;
        maxFileCount = builder.maxFileCount;
        maxTotalSize = builder.maxTotalSize;
    }

    public static class Builder {
        private String defaultTag = "FL";
        private int minLevel = Log.VERBOSE;
        private boolean logToFile;
        private Logger logger;
        private File dir;
        private Formatter formatter = new DefaultFormatter();
        private int retentionPolicy = RETENTION_POLICY_NONE;
        private int maxFileCount = Integer.MAX_VALUE;
        private long maxTotalSize = Long.MAX_VALUE;

        public Builder(Context context) {
            dir = new File(context.getFilesDir(), "logs");
        }

        public Builder defaultTag(String tag) {
            defaultTag = tag;
            return this;
        }

        public Builder minLevel(int level) {
            minLevel = level;
            return this;
        }

        public Builder logToFile(boolean toFile) {
            logToFile = toFile;
            return this;
        }

        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public Builder dir(File dir) {
            this.dir = dir;
            return this;
        }

        public Builder formatter(Formatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public Builder retentionPolicy(int policy) {
            retentionPolicy = policy;
            return this;
        }

        public Builder maxFileCount(int count) {
            maxFileCount = count;
            return this;
        }

        public Builder maxTotalSize(long bytes) {
            maxTotalSize = bytes;
            return this;
        }

        public FLConfig build() {
            return new FLConfig(this);
        }
    }
}
