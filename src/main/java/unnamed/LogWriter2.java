package unnamed;

import android.util.Log;

import java.io.Writer;
import androidx.annotation.RestrictTo;

/** A Writer that logs text to the Android Log. */
@Deprecated
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class LogWriter2 extends Writer {
  public final String tag;

  public StringBuilder buffer = new StringBuilder(128);


  /**
   * Creates a Writer logging all the text to the Android Log with {@link Log#DEBUG} priority.
   *
   * @param tag Tag of the log message.
   */
  public LogWriter2(String tag) {
    this.tag = tag;
  }

  public final void flushBuffer() {
    if (buffer.length() > 0) {
      Log.d(tag, buffer.toString());
      buffer.delete(0, buffer.length());
    }
  }

  @Override
  public void close() {
    flushBuffer();
  }

  @Override
  public void flush() {
    flushBuffer();
  }

  /**
   * A newline ends a line and logs it as one debug entry without the newline. Consecutive newlines
   * log nothing extra, and text after the last newline waits for flush or close.
   */
  @Override
  public void write(char[] chars, int offset, int length) {
    for (int i = 0; i < length; i++) {
      char c = chars[offset + i];
      if (c == '\n') {
        flushBuffer();
      } else {
        buffer.append(c);
      }
    }
  }
}
