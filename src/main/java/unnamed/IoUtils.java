package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

/** Utilities for reading and closing I/O streams. */
public class IoUtils {
  /** Closes {@code closeable}, ignoring any {@link IOException}. */
  public static void closeQuietly(Closeable closeable) {
    try {
      closeable.close();
    } catch (IOException ignore) {
    }
  }

  /** Reads the contents of {@code file} as a string using the default charset. */
  public static String readFileToString(File file) throws IOException {
    return readStreamToString(new FileInputStream(file));
  }

  /** Reads the contents of {@code file} as a {@link Charset} string. */
  public static String readFileToString(File file, Charset charset) throws IOException {
    return readStreamToString(new FileInputStream(file), charset);
  }

  /**
   * Reads the contents of {@code stream} as a string using the default charset. The stream will be
   * closed.
   */
  public static String readStreamToString(InputStream input) throws IOException {
    return readStreamToString(input, Nz3.a);
  }

  /**
   * Reads the contents of {@code stream} as a {@link Charset}-encoded string. The stream will be
   * closed.
   */
  public static String readStreamToString(InputStream input, Charset charset) throws IOException {
    final int BUFFER_SIZE = 1024;

    char[] buffer = new char[BUFFER_SIZE];
    StringBuilder sb = new StringBuilder();
    int nRead;

    try (Reader reader = new InputStreamReader(input, charset)) {
      while ((nRead = reader.read(buffer, 0, BUFFER_SIZE)) >= 0) {
        sb.append(buffer, 0, nRead);
      }
    }
    return sb.toString();
  }
}
