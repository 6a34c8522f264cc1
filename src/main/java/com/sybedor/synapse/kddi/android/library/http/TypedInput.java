package com.sybedor.synapse.kddi.android.library.http;

import java.io.IOException;
import java.io.InputStream;

/**
 * Binary data with an associated mime type.
 */
public interface TypedInput {
  /**
   * Returns an input stream of the data.
   *
   * @throws IOException
   */
  InputStream in() throws IOException;

  /**
   * Returns length of the data in bytes.
   */
  long length();

  /**
   * Returns the mime type.
   */
  String mimeType();
}
