/*
 * Shows a window of another immutable list without copying. Indexes are shifted by offset and
 * bounded by length, and the backing array is shared with the delegate.
 */
package unnamed;

public final class ImmutableSubList extends ImmutableListBase {
    public final ImmutableListBase delegate;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableListBase immutableListBase, int i, int i2) {
        this.delegate = immutableListBase;
        this.offset = i;
        this.length = i2;
    }

    @Override // java.util.List
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length, "index");
        return this.delegate.get(i + this.offset);
    }

    @Override // unnamed.ImmutableListBase
    public final int internalArrayStartIndex() {
        return this.delegate.internalArrayStartIndex() + this.offset;
    }

    @Override // unnamed.ImmutableListBase
    public final int internalArrayEndIndex() {
        // The end is computed from the delegate's start rather than its end. With delegate start
        // 2, offset 3 and length 4, the window covers array slots 5 up to 9.
        return this.delegate.internalArrayStartIndex() + this.offset + this.length;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }

    @Override // unnamed.ImmutableListBase
    public final boolean isPartialView() {
        return true;
    }

    @Override // unnamed.ImmutableListBase
    @Lazy2
    public final Object[] internalArray() {
        return this.delegate.internalArray();
    }

    @Override // unnamed.ImmutableListBase, java.util.List
    public final ImmutableListBase subList(int i, int i2) {
        // Nested sublists are taken straight from the delegate with shifted bounds, so views never
        // stack. For example, subList(1, 3) on offset 5 asks the delegate for 6 to 8.
        IndexChecks.checkPositionIndexes(i, i2, this.length);
        ImmutableListBase immutableListBase = this.delegate;
        int i3 = this.offset;
        return immutableListBase.subList(i + i3, i2 + i3);
    }
}
