package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;

/** {@link java.util.Iterator} over the elements of an array object of any component type. */
public class ArrayIterator implements Iterator<Object> {
  /** Index. */
  public int index;

  /** The array being iterated. */
  public final Object array;

  /**
   * Create a new instance of an Iterator for an array.
   *
   * @param anArray array object instance to iterate over
   * @throws IllegalArgumentException if the passed-in object is not an array
   */
  public ArrayIterator(Object anArray) {
    index = 0;
    if (anArray.getClass().isArray()) {
      array = anArray;
    } else {
      throw new IllegalArgumentException("not an array");
    }
  }

  @Override
  public boolean hasNext() {
    return index < Array.getLength(array);
  }

  @Override
  public Object next() {
    // Past the end, Array.get throws ArrayIndexOutOfBoundsException.
    return Array.get(array, index++);
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("cannot remove items from an array");
  }
}
