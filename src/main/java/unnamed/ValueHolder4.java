/*
 * Resource2 wrapping one non-null value: get returns it, size is always 1 and recycle does
 * nothing.
 */
package unnamed;

import javax.annotation.Nonnull;

public class ValueHolder4<T> implements Resource2<T> {
    public final T value;

    @Override // unnamed.Resource2
    public void recycle() {
    }

    public ValueHolder4(@Nonnull T value) {
        this.value = Preconditions6.checkNotNull(value);
    }

    @Override // unnamed.Resource2
    @Nonnull
    public Class<T> getResourceClass() {
        // The runtime class, so a subclass instance reports its subclass.
        return (Class<T>) this.value.getClass();
    }

    @Override // unnamed.Resource2
    @Nonnull
    public final T get() {
        return this.value;
    }

    @Override // unnamed.Resource2
    public final int getSize() {
        return 1;
    }
}
