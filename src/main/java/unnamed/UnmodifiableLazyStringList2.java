/*
 * Read-only view over an Ls1 list of strings whose elements can also be read as bytes or as k
 * values. Reads go to the delegate each time, so the view shows later changes made through the
 * delegate. Every mutator on the Ls1 side and on both iterators throws
 * UnsupportedOperationException. Byte-list and k-list results are wrapped with
 * Collections.unmodifiableList, and f0 returns this view itself.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.k;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Because the class extends AbstractList, add, set and remove also throw
 * UnsupportedOperationException through that class's defaults, while get and size come from the
 * delegate.
 */
@Deprecated
public class UnmodifiableLazyStringList2 extends AbstractList<String> implements Ls1, RandomAccess {

    /**
     * Not copied: the view keeps reading this list, and unwrap hands it back to callers.
     */
    public final Ls1 delegate;


    public UnmodifiableLazyStringList2(Ls1 list) {
        delegate = list;
    }


    /**
     * Returns the wrapped list, which, unlike this view, may be modifiable.
     */
    public static Ls1 unwrap(
            UnmodifiableLazyStringList2 list) {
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
    public byte[] K(int index) {
        return delegate.K(index);
    }

    @Override
    public boolean L(Collection<byte[]> values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<?> N() {
        return delegate.N();
    }

    @Override
    public List<byte[]> O() {
        // Wrapped so that callers cannot change the delegate through the returned list; the
        // wrapper still reflects the delegate's own changes.
        return Collections.unmodifiableList(delegate.O());
    }

    @Override
    public k P(int index) {
        return delegate.P(index);
    }

    @Override
    public List<k> Q() {
        return Collections.unmodifiableList(delegate.Q());
    }

    @Override
    public void Q1(k value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void a0(int index, byte[] value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean b0(Collection<? extends k> values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void b2(Ls1 values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Ls1 f0() {
        // Already unmodifiable, so the view returns itself rather than wrapping again.
        return this;
    }

    @Override
    public Object g0(int index) {
        return delegate.g0(index);
    }

    @Override
    public void s(byte[] value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void z0(int index, k value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            // Built from the delegate's iterator, so iteration order and behavior under concurrent
            // change are the delegate's; only remove is blocked.
            public Iterator<String> delegateIterator = unwrap(UnmodifiableLazyStringList2.this).iterator();

            @Override
            public boolean hasNext() {
                return delegateIterator.hasNext();
            }

            @Override
            public String next() {
                return delegateIterator.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public ListIterator<String> listIterator(final int index) {
        return new ListIterator<String>() {
            // Starts at the given index on the delegate's list iterator, so that iterator's bounds
            // check applies. Navigation passes through, while remove, set and add throw.
            public ListIterator<String> delegateListIterator = unwrap(UnmodifiableLazyStringList2.this).listIterator(index);

            @Override
            public boolean hasNext() {
                return delegateListIterator.hasNext();
            }

            @Override
            public String next() {
                return delegateListIterator.next();
            }

            @Override
            public boolean hasPrevious() {
                return delegateListIterator.hasPrevious();
            }

            @Override
            public String previous() {
                return delegateListIterator.previous();
            }

            @Override
            public int nextIndex() {
                return delegateListIterator.nextIndex();
            }

            @Override
            public int previousIndex() {
                return delegateListIterator.previousIndex();
            }

            @Override
            public void remove() {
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
