/*
 * Wraps a LazyStringList so it can be read but not changed: get, size, raw and byte accessors
 * forward to the wrapped list, while the mutators it declares throw UnsupportedOperationException.
 * The byte-array and byte-string list views come back wrapped in Collections.unmodifiableList, and
 * iterator and listIterator return anonymous wrappers that forward navigation to the delegate's
 * iterators and refuse changes.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An implementation of {@link LazyStringList} that wraps another {@link LazyStringList} such that it
 * cannot be modified via the wrapper.
 */
@Deprecated
public class UnmodifiableLazyStringList extends AbstractList<String> implements LazyStringList, RandomAccess {

  /**
   * Held by reference with nothing copied; reads reach it at call time, so changes made directly
   * to it show through the wrapper.
   */
  public final LazyStringList delegate;

  public UnmodifiableLazyStringList(LazyStringList list) {
    delegate = list;
  }

  /**
   * Used by the anonymous iterators below, whose own field named delegate hides this one.
   */
  public static LazyStringList getDelegate(UnmodifiableLazyStringList list) {
    return list.delegate;
  }

  @Override
  public String get(int index) {
    return delegate.get(index);
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public com.google.protobuf.k getByteString(int index) {
    return delegate.getByteString(index);
  }

  @Override
  public byte[] getByteArray(int index) {
    return delegate.getByteArray(index);
  }

  /**
   * Each byte-level mutator declared here throws; String-level add, set and remove come from
   * AbstractList, whose defaults also throw UnsupportedOperationException.
   */
  @Override
  public void addByteString(com.google.protobuf.k element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void addByteArray(byte[] element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void set(int index, com.google.protobuf.k element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void setByteArray(int index, byte[] element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean addAllByteStrings(Collection<? extends com.google.protobuf.k> element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean addAllBytes(Collection<byte[]> element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public LazyStringList unmodifiableView() {
    // Already read-only, so it returns itself instead of wrapping again.
    return this;
  }

  @Override
  public Object getRaw(int index) {
    return delegate.getRaw(index);
  }

  @Override
  public List<byte[]> getByteArrayListView() {
    // Wrapped so the returned list rejects changes as well; getByteStringList does the same.
    return Collections.unmodifiableList(delegate.getByteArrayListView());
  }

  @Override
  public List<?> getUnderlyingList() {
    return delegate.getUnderlyingList();
  }

  @Override
  public List<com.google.protobuf.k> getByteStringList() {
    return Collections.unmodifiableList(delegate.getByteStringList());
  }

  @Override
  public void addAll(LazyStringList values) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Iterator<String> iterator() {
    return new Iterator<String>() {
      // Created once per iterator call, so each iterator walks the delegate independently.
      public Iterator<String> delegate = getDelegate(UnmodifiableLazyStringList.this).iterator();

      @Override
      public boolean hasNext() {
        return delegate.hasNext();
      }

      @Override
      public String next() {
        return delegate.next();
      }

      @Override
      public void remove() {
        // Removal is refused here too, keeping iteration read-only.
        throw new UnsupportedOperationException();
      }
    };
  }

  @Override
  public ListIterator<String> listIterator(final int index) {
    return new ListIterator<String>() {
      // Starts at index; range checking on index is left to the delegate's listIterator.
      public ListIterator<String> delegate = getDelegate(UnmodifiableLazyStringList.this).listIterator(index);

      @Override
      public boolean hasNext() {
        return delegate.hasNext();
      }

      @Override
      public String next() {
        return delegate.next();
      }

      @Override
      public boolean hasPrevious() {
        return delegate.hasPrevious();
      }

      @Override
      public String previous() {
        return delegate.previous();
      }

      @Override
      public int nextIndex() {
        return delegate.nextIndex();
      }

      @Override
      public int previousIndex() {
        return delegate.previousIndex();
      }

      @Override
      public void remove() {
        // All three list-iterator mutators refuse, matching the wrapper's read-only behaviour.
        throw new UnsupportedOperationException();
      }

      @Override
      public void set(String o) {
        throw new UnsupportedOperationException();
      }

      @Override
      public void add(String o) {
        throw new UnsupportedOperationException();
      }
    };
  }
}
