/*
 * Read-only window onto a delegate list: index i maps to delegate index offset + i, size is
 * length, and the backing array is shared rather than copied. With offset 2 and length 3, get(0)
 * reads delegate.get(2), and subList(1, 3) becomes delegate.subList(3, 5).
 */
package unnamed;

import java.util.Objects;

public final class ImmutableSubList2 extends ImmutableList {
    public final transient int length;
    public final ImmutableList delegate;
    public final transient int offset;

    /**
     * Only the delegate is checked here; callers must keep offset plus length within the
     * delegate's bounds.
     */
    public ImmutableSubList2(ImmutableList immutableList, int i, int i2) {
        Objects.requireNonNull(immutableList);
        this.delegate = immutableList;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        Checks3.checkElementIndex(i, this.length, "index");
        return this.delegate.get(i + this.offset);
    }

    @Override
    public final int startIndex() {
        return this.delegate.startIndex() + this.offset;
    }

    @Override
    public final int endIndex() {
        return this.delegate.startIndex() + this.offset + this.length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.delegate.internalArray();
    }

    @Override
    public final ImmutableList subList(int i, int i2) {
        Checks3.checkPositionIndexes(i, i2, this.length);
        int i3 = this.offset;
        return this.delegate.subList(i + i3, i2 + i3);
    }
}
