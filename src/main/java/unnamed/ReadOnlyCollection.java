package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import javax.annotation.CheckForNull;

/**
 * An unmodifiable collection that uses {@link #createIterator} for iteration.
 */
public abstract class ReadOnlyCollection extends AbstractCollection<Object> implements Serializable {
  /** Returns the iterator from {@link #createIterator}. */
  @Override
  public Iterator iterator() {
    return createIterator();
  }

  /**
   * Returns the array backing this collection, or {@code null} if there is none.
   * getStartIndex() and getEndIndex() bound the part of it that belongs to this collection.
   */
  @CheckForNull
  public Object[] getBackingArray() {
    return null;
  }

  public int getStartIndex() {
    throw new UnsupportedOperationException();
  }

  public int getEndIndex() {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean removeAll(Collection<?> c) {
    throw new UnsupportedOperationException();
  }

  public static final Object[] EMPTY_ARRAY = {};

  @Override
  public final Object[] toArray() {
    return toArray(EMPTY_ARRAY);
  }

  @Override
  public final <T> T[] toArray(T[] arr) {
    Objects.requireNonNull(arr);
    int size = size();
    if (arr.length < size) {
      Object[] a = getBackingArray();
      if (a != null) {
        return Arrays.copyOfRange(
            a, getStartIndex(), getEndIndex(), (Class<? extends T[]>) arr.getClass());
      }
      // Build an array of the same runtime type with the needed length.
      if (arr.length != 0) {
        arr = Arrays.copyOf(arr, 0);
      }
      arr = Arrays.copyOf(arr, size);
    } else if (arr.length > size) {
      arr[size] = null;
    }
    copyInto(arr, 0);
    return arr;
  }

  /** Subclasses override this to copy their elements into {@code arr} from {@code offset}. */
  public int copyInto(Object[] arr, int offset) {
    throw null;
  }

  public abstract ReadOnlyIterator createIterator();

  @SuppressWarnings("ImmutableCollection")
  @Override
  @Deprecated
  public final boolean add(Object elem) {
    throw new UnsupportedOperationException();
  }

  @SuppressWarnings("ImmutableCollection")
  @Override
  @Deprecated
  public final boolean addAll(Collection<?> newElements) {
    throw new UnsupportedOperationException();
  }

  @SuppressWarnings("ImmutableCollection")
  @Override
  @Deprecated
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @SuppressWarnings("ImmutableCollection")
  @Override
  @Deprecated
  public final boolean remove(@CheckForNull Object element) {
    throw new UnsupportedOperationException();
  }

  @SuppressWarnings("ImmutableCollection")
  @Override
  @Deprecated
  public final boolean retainAll(Collection<?> newElements) {
    throw new UnsupportedOperationException();
  }
}
