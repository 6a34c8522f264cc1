/*
 * Set that reports size 0 and answers false to contains for every argument without consulting its
 * fields. asList, iterator, createIterator and copyIntoArray all delegate to the values list.
 */
package unnamed;

import java.util.Iterator;
import androidx.annotation.Nullable;

public final class EmptyImmutableSet<K> extends ImmutableSetBase<K> {
    public final transient ImmutableMap<K, ?> map;
    public final transient ImmutableListBase<K> values;

    public EmptyImmutableSet(ImmutableMap<K, ?> immutableMap, ImmutableListBase<K> immutableListBase) {
        this.map = immutableMap;
        this.values = immutableListBase;
    }

    @Override
    public final ImmutableListBase<K> asList() {
        return this.values;
    }

    @Override
    public final ReadOnlyIterator<K> createIterator() {
        // Iteration starts at index 0 of values, so it yields whatever that list holds.
        return this.values.listIterator(0);
    }

    @Override
    public final int copyIntoArray(Object[] objArr, int i) {
        return this.values.copyIntoArray(objArr, i);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(@Nullable Object obj) {
        return false;
    }

    @Override
    public final boolean isPartialView() {
        // throw null raises a NullPointerException, so every call to this method fails.
        throw null;
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return 0;
    }

    @Override // java.lang.Iterable, java.util.Set
    public final Iterator<K> iterator() {
        return this.values.listIterator(0);
    }
}
