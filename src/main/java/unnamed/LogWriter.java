/*
 * Buffers characters and sends each completed line to the Android debug log under one fixed tag. A
 * newline ends a line and is dropped; flush and close emit any partial line.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

/**
 * A Writer that writes to the system log.
 */
public final class LogWriter extends Writer {

    public final String tag;

    public StringBuilder builder = new StringBuilder(128);

    /**
     * @param tag to use with all log messages.
     */
    public LogWriter(String tag) {
        this.tag = tag;
    }

    public final void flushLine() {
        if (builder.length() > 0) {
            String line = builder.toString();
            Log.d(tag, line);
            // Clearing after logging lets the builder be reused; since an empty buffer is skipped,
            // blank lines are never logged.
            builder.delete(0, builder.length());
        }
    }

    @Override
    public void close() {
        flushLine();
    }

    @Override
    public void flush() {
        flushLine();
    }

    @Override
    public void write(char[] buffer, int offset, int count) {
        for (int i = 0; i < count; ++i) {
            char ch = buffer[offset + i];
            if (ch == '\n') {
                flushLine();
            } else {
                builder.append(ch);
            }
        }
    }
}
