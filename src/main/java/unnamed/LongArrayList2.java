/*
 * Growable list of primitive longs kept unboxed in a backing array, where slots past size are
 * spare capacity. Object-typed List methods unbox Long arguments and share the array logic of
 * addLong. Structural changes call ensureIsMutable, grow by newCapacity when the array is full and
 * bump modCount, while set leaves modCount alone. As a StableIdList, getItemId returns the long
 * stored at a position, after the same bounds check as get.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList2 extends BaseArrayList
    implements RandomAccess, StableIdList, NonBoxingCollection {
  /**
   * Shared zero-length array that fresh lists start from, so the first add grows to ten slots.
   */
  public static final long[] EMPTY = new long[0];
  public long[] elements;

  /**
   * Shared instance built with mutable set to false over the empty array.
   */
  public static final LongArrayList2 EMPTY_LIST = new LongArrayList2(EMPTY, 0, false);

  public static LongArrayList2 emptyList() {
    return EMPTY_LIST;
  }

  /**
   * Returns the capacity to grow to from the given capacity.
   */
  public static int newCapacity(int oldCapacity) {
    // Half plus one, with a floor of ten: 0 gives 10, 10 gives 16, 16 gives 25.
    return Math.max(oldCapacity * 3 / 2 + 1, 10);
  }

  public LongArrayList2() {
    this(EMPTY, 0, true);
  }

  /**
   * Count of live elements; indices from size to elements.length are spare slots.
   */
  public int size;
  public LongArrayList2(long[] elements, int size, boolean mutable) {
    super(mutable);
    this.elements = elements;
    this.size = size;
  }

  @Override
  public boolean add(Object element) {
    addLong(((Long) element).longValue());
    return true;
  }

  @Override public void add(int index, Object element) {
    long unboxedElement = ((Long) element).longValue();
    ensureIsMutable();

    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    // Holds index + 1, the slot where the shifted tail starts.
    int numMoved = index + 1;
    if (size < elements.length) {
      // Room remains, so the tail shifts one slot right in place; arraycopy handles the
      // overlapping ranges.
      System.arraycopy(elements, index, elements, numMoved, size - index);
    } else {
      // Full array: copy the head and tail into a larger array, leaving slot index free. With size
      // 16 and index 5, the new length is 25 and elements 5-15 move to 6-16.
      long[] newElements = new long[newCapacity(elements.length)];

      System.arraycopy(elements, 0, newElements, 0, index);
      System.arraycopy(elements, index, newElements, numMoved, size - index);
      elements = newElements;
    }

    elements[index] = unboxedElement;
    size++;
    modCount++;
  }

  @Override
  public boolean addAll(Collection collection) {
    ensureIsMutable();

    // Only another LongArrayList2 gets the direct array copy; anything else goes to the
    // superclass.
    if (!(collection instanceof LongArrayList2)) {
      return super.addAll(collection);
    }

    LongArrayList2 list = (LongArrayList2) collection;
    int otherSize = list.size;
    if (otherSize == 0) {
      return false;
    }

    int totalSize = size + otherSize;
    // Rejects a combined size that would overflow int before the array is touched.
    if (Integer.MAX_VALUE - size < otherSize) {
      throw new OutOfMemoryError();
    }

    if (totalSize > elements.length) {
      // Grows to exactly totalSize, leaving no spare room, so the next single add regrows it.
      elements = Arrays.copyOf(elements, totalSize);
    }

    // Copies just the other list's live elements into the slots after this list's last element.
    System.arraycopy(list.elements, 0, elements, size, list.size);
    size = totalSize;
    modCount++;
    return true;
  }

  @Override
  public boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LongArrayList2)) {
      // Other list types are compared by the superclass.
      return super.equals(o);
    }
    LongArrayList2 other = (LongArrayList2) o;
    if (size != other.size) {
      return false;
    }

    long[] otherElements = other.elements;
    for (int i = 0; i < size; i++) {
      if (elements[i] != otherElements[i]) {
        return false;
      }
    }
    return true;
  }

  @Override
  public Object get(int index) {
    checkIndex(index);
    // The long is autoboxed to Long on return.
    return elements[index];
  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    for (int i = 0; i < size; i++) {
      long element = elements[i];

      // Folds each long's high and low halves as Long.hashCode does, then applies the
      // List.hashCode formula, so the result matches a boxed list with equal contents.
      hashCode = (31 * hashCode) + ((int) (element ^ (element >>> 32)));
    }
    return hashCode;
  }

  @Override
  public int indexOf(Object o) {
    // A null or non-Long argument, including an Integer of equal value, is never found.
    if (!(o instanceof Long)) {
      return -1;
    }

    long needle = (Long) o;
    int size = this.size;
    for (int i = 0; i < size; i++) {
      long element = elements[i];
      if (element == needle) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public Object remove(int index) {
    ensureIsMutable();
    checkIndex(index);
    long value = elements[index];
    // Elements after index; it is zero for the last element, and no copy is needed then.
    int numMoved = size - index - 1;
    if (numMoved > 0) {
      System.arraycopy(elements, index + 1, elements, index, numMoved);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }
    // Slides the tail down over the removed range; only the toIndex < fromIndex case gets a custom
    // message here.
    System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
    int count = toIndex - fromIndex;
    size -= count;
    modCount++;
  }

  /**
   * Replaces the element at the specified position in this list with the specified element.
   *
   * @throws IndexOutOfBoundsException if the index is out of range
   *         ({@code index < 0 || index >= size()})
   */
  @Override
  public Object set(int index, Object element) {
    // Unboxing comes before the mutability and index checks, so a wrong type throws
    // ClassCastException first.
    long value = ((Long) element).longValue();
    ensureIsMutable();
    checkIndex(index);
    long previousValue = elements[index];
    elements[index] = value;
    // Only a value changes, so modCount stays the same.
    return previousValue;
  }

  @Override
  public int size() {
    return size;
  }

  /**
   * Ensures that this list can contain the given number of elements without being resized.
   *
   * @param minCapacity the minimum number of elements that this list is required to be able to
   *        hold.
   */
  public void ensureCapacity(int minCapacity) {
    int oldCapacity = elements.length;
    if (minCapacity <= oldCapacity) {
      return;
    }

    if (oldCapacity != 0) {
      // Resize to the expected capacity/size.
      int newCapacity = oldCapacity;
      // From 16, asking for 40 steps through 25, 38 and 58.
      while (newCapacity < minCapacity) {
        newCapacity = newCapacity(newCapacity);
      }
      elements = Arrays.copyOf(elements, newCapacity);
    } else {
      // An empty array goes straight to minCapacity, with a floor of ten.
      elements = new long[Math.max(minCapacity, 10)];
    }
  }

  public void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  // Returns a mutable copy whose backing array has the given capacity.
  @Override
  public StableIdList withOffset(int offset) {
    // offset becomes the new array length and cannot be smaller than the live element count.
    if (offset < size) {
      throw new IllegalArgumentException();
    }

    // Zero is only accepted for an empty list and reuses the shared empty array; otherwise the
    // copy pads with zeros or drops spare slots.
    long[] newElements = offset == 0 ? EMPTY : Arrays.copyOf(this.elements, offset);
    return new LongArrayList2(newElements, size, true);
  }

  public String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }

  public void addLong(long element){
    ensureIsMutable();
    // A full array, including the shared empty one, is replaced by a larger copy before the
    // append.
    if (size == elements.length) {
      long[] newElements = new long[newCapacity(elements.length)];
      System.arraycopy(elements, 0, newElements, 0, size);
      elements = newElements;
    }
    elements[size++] = element;
  }
  @Override
  public long getItemId(int index) {
    // The stored long itself serves as the item's ID.
    checkIndex(index);
    return elements[index];
  }

}
