/*
 * Growable list of primitive ints kept unboxed in a backing array, where slots past size are spare
 * capacity. Object-typed List methods unbox Integer arguments and share the array logic of addInt
 * and getInt. Each structural change first calls ensureIsMutable, bumps modCount, and regrows the
 * array by the newCapacity rule when it is full; set changes a value without touching modCount.
 * Equality and bulk adds against another IntArrayList2 compare or copy the arrays directly, and
 * other collections go to the superclass.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList2 extends BaseArrayList
    implements RandomAccess, ListOffsetView, NonBoxingCollection {
  /**
   * Shared zero-length array; the no-arg constructor starts from it, so the first add grows
   * straight to ten slots.
   */
  public static final int[] EMPTY = new int[0];
  public int[] elements;

  /**
   * Shared instance built with mutable set to false over the empty array and size zero.
   */
  public static final IntArrayList2 EMPTY_LIST = new IntArrayList2(EMPTY, 0, false);

  public static IntArrayList2 emptyList() {
    return EMPTY_LIST;
  }
  /**
   * Grows by half plus one, with a floor of ten: 0 gives 10, 10 gives 16, 16 gives 25.
   */
  public static int newCapacity(int oldCapacity) {
    return Math.max(oldCapacity * 3 / 2 + 1, 10);
  }

  public IntArrayList2() {
    this(EMPTY, 0, true);
  }

  /**
   * Count of live elements; only indices below size are valid, whatever elements.length is.
   */
  public int size;
  public IntArrayList2(int[] elements, int size, boolean mutable) {
    super(mutable);
    this.elements = elements;
    this.size = size;
  }

  @Override
  public boolean add(Object element) {
    addInt(((Integer) element).intValue());
    return true;
  }

  @Override
  public void add(int index, Object element) {
    int unboxedElement = ((Integer) element).intValue();
    ensureIsMutable();

    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    // Holds index + 1, the slot where the shifted tail begins.
    int numMoved = index + 1;
    if (size < elements.length) {
      // Spare room remains, so the tail from index to size-1 shifts one slot right in place;
      // arraycopy handles the overlap.
      System.arraycopy(elements, index, elements, numMoved, size - index);
    } else {
      // Full array: head and tail go into a larger array with slot index left open. With size 10
      // and index 3, the new length is 16, elements 0-2 stay put and 3-9 move to 4-10.
      int[] newElements = new int[newCapacity(elements.length)];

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

    // Only another IntArrayList2 takes the direct array path.
    if (!(collection instanceof IntArrayList2)) {
      return super.addAll(collection);
    }

    IntArrayList2 list = (IntArrayList2) collection;
    int otherSize = list.size;
    if (otherSize == 0) {
      return false;
    }

    int totalSize = size + otherSize;
    // Guards against int overflow of size + otherSize; the sum above is only used after this check
    // passes.
    if (Integer.MAX_VALUE - size < otherSize) {
      throw new OutOfMemoryError();
    }

    if (totalSize > elements.length) {
      // Grows to exactly the combined size rather than by newCapacity, so the array is full
      // afterwards and the next single add regrows it.
      elements = Arrays.copyOf(elements, totalSize);
    }

    // Copies only the other list's live elements, never its spare capacity.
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
    if (!(o instanceof IntArrayList2)) {
      return super.equals(o);
    }
    IntArrayList2 other = (IntArrayList2) o;
    if (size != other.size) {
      return false;
    }

    int[] otherElements = other.elements;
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
    // The int is autoboxed to Integer on return.
    return elements[index];
  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    for (int i = 0; i < size; i++) {
      // Same 31-based fold as List.hashCode, and an Integer hashes to its own value, so the result
      // agrees with a boxed list holding equal contents.
      hashCode = 31 * hashCode + elements[i];
    }
    return hashCode;
  }

  @Override
  public int indexOf(Object o) {
    // A null or non-Integer argument cannot be stored here, so it yields -1.
    if (!(o instanceof Integer)) {
      return -1;
    }

    int needle = (Integer) o;
    int size = this.size;
    for (int i = 0; i < size; i++) {
      int element = elements[i];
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
    int value = elements[index];
    // Count of elements after index; it is zero when the last element is removed, and no shift is
    // needed then.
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
    // Slides elements from toIndex onward down to fromIndex; only toIndex < fromIndex is checked
    // here, and other out-of-range values surface from arraycopy.
    System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
    int count = toIndex - fromIndex;
    size -= count;
    modCount++;
  }

  @Override
  public Object set(int index, Object element) {
    // Unboxing runs before the mutability and index checks, so a wrong argument type throws
    // ClassCastException first.
    int value = ((Integer) element).intValue();
    ensureIsMutable();
    checkIndex(index);
    int previousValue = elements[index];
    elements[index] = value;
    // Only a value changes, so modCount stays the same.
    return previousValue;
  }

  @Override
  public int size() {
    return size;
  }

  public void ensureCapacity(int minCapacity) {
    int oldCapacity = elements.length;
    if (minCapacity <= oldCapacity) {
      return;
    }

    // A non-empty array steps through newCapacity until it reaches minCapacity: from 10, asking
    // for 30 goes 16, 25, 38.
    if (oldCapacity != 0) {
      int newCapacity = oldCapacity;
      while (newCapacity < minCapacity) {
        newCapacity = newCapacity(newCapacity);
      }
      elements = Arrays.copyOf(elements, newCapacity);
    } else {
      // An empty array jumps straight to minCapacity, with a floor of ten.
      elements = new int[Math.max(minCapacity, 10)];
    }
  }

  public void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  // Returns a mutable copy whose backing array has the given capacity.
  @Override
  public ListOffsetView withOffset(int offset) {
    // offset becomes the new array length and must hold every live element.
    if (offset < size) {
      throw new IllegalArgumentException();
    }

    // Offset zero is only accepted when size is zero, so the shared empty array is used; otherwise
    // the copy pads with zeros or drops spare slots.
    int[] newElements = offset == 0 ? EMPTY : Arrays.copyOf(this.elements, offset);
    return new IntArrayList2(newElements, size, true);
  }

  public String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }

  public void addInt(int element) {
    ensureIsMutable();
    // A full array, including the shared empty one, is replaced by a larger copy before the
    // append.
    if (size == elements.length) {
      int[] newElements = new int[newCapacity(elements.length)];
      System.arraycopy(elements, 0, newElements, 0, size);
      elements = newElements;
    }
    elements[size++] = element;
  }

  public int getInt(int index) {
    checkIndex(index);
    return elements[index];
  }
}
