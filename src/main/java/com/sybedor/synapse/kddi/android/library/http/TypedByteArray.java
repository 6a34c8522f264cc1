/*
 * Wraps a byte array with a mime type so the data can be read as a stream or written to an output
 * stream, with equality and hashing based on both the mime type and the byte content.
 */
package com.sybedor.synapse.kddi.android.library.http;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Binary data with an associated mime type.
 */
public class TypedByteArray implements TypedInput, TypedOutput {
  private final String mMimeType;
  private final byte[] mBytes;

  /**
   * Constructs a new typed byte array. Sets mime type to {@code application/unknown} if absent.
   *
   * @throws NullPointerException if bytes are null
   */
  public TypedByteArray(final String mimeType, final byte[] bytes) {
    if (bytes == null) {
      throw new NullPointerException("bytes");
    }
    mMimeType = (mimeType != null ? mimeType : "application/unknown");
    // The array is stored without copying and getBytes returns that same array, so changing it
    // afterwards changes equals, hashCode and what in and writeTo produce.
    mBytes = bytes;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    TypedByteArray that = (TypedByteArray) o;

    if (!Arrays.equals(mBytes, that.mBytes)) {
      return false;
    }
    if (!mMimeType.equals(that.mMimeType)) {
      return false;
    }

    return true;
  }

  public byte[] getBytes() {
    return mBytes;
  }

  @Override
  public int hashCode() {
    int result;
    result = mMimeType.hashCode();
    result = 31 * result + Arrays.hashCode(mBytes);
    return result;
  }

  @Override
  public InputStream in() throws IOException {
    // Each call returns a new stream positioned at the start, so the data can be read more than
    // once.
    return new ByteArrayInputStream(mBytes);
  }

  @Override
  public long length() {
    return mBytes.length;
  }

  @Override
  public String mimeType() {
    return mMimeType;
  }

  @Override
  public void writeTo(final OutputStream out) throws IOException {
    out.write(mBytes);
  }
}
