package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

/**
 * An InputStream implementation which reads from some ByteBuffers.
 */
public class ByteBufferInputStream extends InputStream {

  // ByteBuffer list iterator.
  public Iterator<ByteBuffer> iterator;
  public int bufferCount;
  // Index of current ByteBuffer in the list.
  public int currentIndex;
  // Current ByteBuffer.
  public ByteBuffer currentBuffer;
  // Current ByteBuffer's position.
  public int currentPosition;

  // Whether current ByteBuffer has backing byte[]
  public boolean hasArray;
  // Current ByteBuffer's backing byte[] if any, else null.
  public byte[] array;
  // Current ByteBuffer's backing byte[] offset.
  public int arrayOffset;

  // Current ByteBuffer's memory address if it's not a heap ByteBuffer.
  public long currentAddress;

  /**
   * @param data A ByteBuffer list which to be read from.
   */
  public ByteBufferInputStream(Iterable<ByteBuffer> data) {
    iterator = data.iterator();
    bufferCount = 0;
    // Buffers are counted in a second pass over the Iterable, so it must yield the same buffers
    // each time it is iterated.
    for (ByteBuffer bb : data) {
      bufferCount++;
    }
    // Starts at -1 because nextBuffer increments first, which leaves the first buffer at index 0.
    currentIndex = -1;
    // Initializes the state.
    if (!nextBuffer()) {
      // There is no ByteBuffer at all.
      currentBuffer = com.google.protobuf.L.f;
      currentIndex = 0;
      currentPosition = 0;
      currentAddress = 0;
    }
  }

  public final boolean nextBuffer() {
    // Incremented even when no buffer remains, so once the last buffer is used up currentIndex
    // equals bufferCount, and read treats that as end of stream.
    currentIndex++;
    if (!iterator.hasNext()) {
      return false;
    }
    currentBuffer = iterator.next();
    // Reading runs from each buffer's position up to its limit and never moves the buffer's own
    // position.
    currentPosition = currentBuffer.position();
    if (currentBuffer.hasArray()) {
      hasArray = true;
      array = currentBuffer.array();
      arrayOffset = currentBuffer.arrayOffset();
    } else {
      hasArray = false;
      currentAddress = UnsafeAccess.addressOf(currentBuffer);
      array = null;
    }
    return true;
  }

  public final void advance(int n) {
    currentPosition += n;
    if (currentPosition == currentBuffer.limit()) {
      nextBuffer();
    }
  }

  @Override
  public int read() throws IOException {
    if (currentIndex == bufferCount) {
      return -1;
    }
    if (hasArray) {
      int result = array[currentPosition + arrayOffset] & 0xff;
      advance(1);
      return result;
    } else {
      int result = UnsafeAccess.getByte(currentPosition + currentAddress) & 0xff;
      advance(1);
      return result;
    }
  }

  @Override
  public int read(byte[] output, int offset, int length) throws IOException {
    if (currentIndex == bufferCount) {
      return -1;
    }
    // A read never spans buffers, so a request larger than what remains in the current buffer
    // returns fewer bytes.
    int currentRemaining = currentBuffer.limit() - currentPosition;
    if (length > currentRemaining) {
      length = currentRemaining;
    }
    if (hasArray) {
      System.arraycopy(array, currentPosition + arrayOffset, output, offset, length);
      advance(length);
    } else {
      // The buffer's position is restored afterwards so that reading leaves the caller's
      // ByteBuffer as it was.
      int prevPos = currentBuffer.position();
      BufferCompat.position(currentBuffer, currentPosition);
      currentBuffer.get(output, offset, length);
      BufferCompat.position(currentBuffer, prevPos);
      advance(length);
    }
    return length;
  }
}
