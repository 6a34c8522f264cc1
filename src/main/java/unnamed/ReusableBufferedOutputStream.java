package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A buffered output stream which can be reused after {@link #close()}.
 */
public final class ReusableBufferedOutputStream extends BufferedOutputStream {

  public boolean closed;

  public ReusableBufferedOutputStream(OutputStream out) {
    super(out);
  }

  public ReusableBufferedOutputStream(OutputStream out, int size) {
    super(out, size);
  }

  /**
   * Sets the underlying output stream and clears any flags from the previous usage of this
   * instance.
   *
   * @param out The target underlying output stream.
   */
  public void reset(OutputStream out) {
    // Allowed only after close. Resetting count drops any buffered bytes, and close has already
    // flushed them.
    Assertions2.checkState(closed);
    this.out = out;
    this.count = 0;
    closed = false;
  }

  @Override
  public void close() throws IOException {
    // Set before flushing, so reset works even if flush or close throws.
    closed = true;
    Throwable error = null;
    try {
      flush();
    } catch (Throwable flushException) {
      error = flushException;
    }
    // The underlying stream is closed even when flush failed. Only the first error is rethrown.
    try {
      out.close();
    } catch (Throwable closeException) {
      if (error == null) {
        error = closeException;
      }
    }
    if (error != null) {
      Util2.rethrow(error);
    }
  }
}
