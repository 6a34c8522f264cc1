package unnamed;

public interface ValueHolder5<T>
{
    boolean hasValue();
    
    /**
     * Check hasValue() before calling. The result is declared non-null.
     */
    @NonNull2
    T getValue();
}
