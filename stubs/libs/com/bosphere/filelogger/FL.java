// Stand-in for android-filelogger (com.bosphere.android:filelogger; not served by the registry): a logger that
// appends formatted lines to files in the configured folder, on a background thread, and trims old files.
package com.bosphere.filelogger;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Drops every call until init supplies a config, and also while disabled or below the config's
 * minimum level; otherwise it hands the line to the configured logger and, when file logging is on
 * and a folder is set, stamps the time and queues the write on one daemon thread. That thread
 * appends the formatted line to the file named from the time. When this creates a file, it deletes
 * older files past the count or size limit, but only when the retention policy is not NONE.
 */
public final class FL {
    private static volatile FLConfig config;
    private static volatile boolean enabled = true;
    private static final ExecutorService writer = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FL");
        thread.setDaemon(true);
        return thread;
    });

    private FL() {
    }

    public static void init(FLConfig flConfig) {
        config = flConfig;
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static void v(String tag, String message) {
        log(Log.VERBOSE, "V", tag, message);
    }

    public static void d(String tag, String message) {
        log(Log.DEBUG, "D", tag, message);
    }

    public static void i(String tag, String message) {
        log(Log.INFO, "I", tag, message);
    }

    public static void w(String tag, String message) {
        log(Log.WARN, "W", tag, message);
    }

    public static void e(String tag, String message) {
        log(Log.ERROR, "E", tag, message);
    }

    public static void e(String tag, Throwable throwable, String message) {
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        log(Log.ERROR, "E", tag, message + "\n" + trace);
    }

    private static void log(int level, String levelName, String tag, String message) {
        FLConfig current = config;
        if (current == null || !enabled || level < current.minLevel) return;
        String lineTag = tag == null ? current.defaultTag : tag;
        if (current.logger != null) current.logger.log(level, lineTag, message);
        if (!current.logToFile || current.dir == null) return;
        long time = System.currentTimeMillis();
        writer.execute(() -> write(current, time, levelName, lineTag, message));
    }

    private static void write(FLConfig current, long time, String level, String tag, String message) {
        File dir = current.dir;
        if (!dir.isDirectory() && !dir.mkdirs()) return;
        File file = new File(dir, current.formatter.formatFileName(time));
        boolean newFile = !file.exists();
        try (FileWriter out = new FileWriter(file, true)) {
            out.write(current.formatter.formatLine(time, level, tag, message));
            out.write('\n');
        } catch (IOException ignored) {
            return;
        }
        if (newFile) trim(current, file);
    }

    private static void trim(FLConfig current, File keep) {
        File[] files = current.dir.listFiles(File::isFile);
        if (files == null) return;
        // newest first
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        long total = 0;
        for (int index = 0; index < files.length; index++) {
            File file = files[index];
            total += file.length();
            boolean tooMany = index >= current.maxFileCount;
            boolean tooBig = total > current.maxTotalSize;
            if (current.retentionPolicy != FLConfig.RETENTION_POLICY_NONE && (tooMany || tooBig) && !file.equals(keep)) {
                file.delete();
            }
        }
    }
}
