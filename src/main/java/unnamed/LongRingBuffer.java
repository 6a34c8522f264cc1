package unnamed;

import java.util.NoSuchElementException;

@HasFactory
public final class LongRingBuffer {
  public static final int DEFAULT_CAPACITY = 16;

  /** Capacity is always a power of two. */
  public long[] elements;

  /** The index of the element at the head of the buffer. */
  public int head;

  /** The index of the last element, or -1 after clearing. */
  public int tail;

  public int size;

  /** Capacity minus one, used to wrap indices. */
  public int mask;

  public LongRingBuffer() {
    this(DEFAULT_CAPACITY);
  }

  /**
   * @param initialCapacity the number of elements this buffer can hold, after which it
   *     will have to be grown automatically
   */
  public LongRingBuffer(int initialCapacity) {
    // Values above 1 << 30 are rejected, because rounding them up would pass the largest positive
    // int power of two.
    Checks.checkArgument(initialCapacity >= 0 && initialCapacity <= 1 << 30);
    // Round up to a power of two.
    if (initialCapacity == 0) {
      initialCapacity = 1;
    }
    // Rounds up to a power of two: for 17, subtracting one gives 16, whose highest bit doubled is
    // 32. A value of 16 stays as it is.
    if (Integer.bitCount(initialCapacity) != 1) {
      initialCapacity--;
      initialCapacity = Integer.highestOneBit(initialCapacity) << 1;
    }
    this.head = 0;
    // Starting at -1 makes the first addLast land at (-1 + 1) & mask = 0.
    this.tail = -1;
    this.size = 0;
    this.elements = new long[initialCapacity];
    this.mask = elements.length - 1;
  }

  /**
   * Adds the given element to the end of the buffer,
   *
   * @param element the element to be appended to this buffer.
   */
  public void addLast(long element) {
    if (size == elements.length) {
      grow();
    }
    tail = (tail + 1) & mask; // Integer modulo power of 2.
    elements[tail] = element;
    size++;
  }

  /** Returns the number of elements this buffer can hold without growing. */
  @GuardedBy
  public int capacity() {
    return elements.length;
  }

  public void clear() {
    // Old values are not zeroed; later addLast calls overwrite them.
    head = 0;
    tail = -1;
    size = 0;
  }

  /**
   * Doubles the capacity of the elements array. It's OK to call when elements are full.
   *
   * @throws IllegalStateException if the larger capacity is too large internally to be allocated.
   */
  public final void grow() {
    long[] oldElements = elements;
    int newElementsLength = oldElements.length << 1;
    // Doubling 1 << 30 overflows to a negative length, which is caught here.
    if (newElementsLength < 0) {
      throw new IllegalStateException();
    }
    long[] newElements = new long[newElementsLength];
    // Unwraps the ring in order: slots head..end go first, then 0..head-1. With capacity 4 and
    // head 2, the order is 2, 3, 0, 1.
    int delta = oldElements.length - head;
    System.arraycopy(oldElements, head, newElements, 0, delta);
    System.arraycopy(elements, 0, newElements, delta, head);
    head = 0;
    tail = size - 1;
    elements = newElements;
    mask = elements.length - 1;
  }

  /**
   * Retrieves, but does not remove, the head of the buffer, throwing {@link NoSuchElementException}
   * if this buffer is empty.
   *
   * @return the head of the buffer.
   * @throws NoSuchElementException if this buffer is empty.
   */
  public long getFirst() {
    if (size == 0) {
      throw new NoSuchElementException();
    }
    return elements[head];
  }

  public boolean isEmpty() {
    return size == 0;
  }

  /**
   * Retrieves and removes the head of the buffer, throwing {@link NoSuchElementException} if this
   * buffer is empty.
   *
   * @return the head of the buffer.
   * @throws NoSuchElementException if this buffer is empty.
   */
  public long removeFirst() {
    if (size == 0) {
      throw new NoSuchElementException();
    }
    long result = elements[head];
    // The vacated slot keeps its value; only head and size change.
    head = (head + 1) & mask;
    size--;
    return result;
  }

  public int size() {
    return size;
  }
}
