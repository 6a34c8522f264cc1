package unnamed;

import javax.annotation.Nonnull;

public interface ValueHolder5<T>
{
    boolean hasValue();
    
    /**
     * Check hasValue() before calling. The result is declared non-null.
     */
    @Nonnull
    T getValue();
}
