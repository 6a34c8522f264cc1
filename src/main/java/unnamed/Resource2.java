package unnamed;

/**
 * Wraps a value of type Z with its class, a size and a recycle hook.
 */
public interface Resource2<Z> {
    @NonNull3
    Class<Z> getResourceClass();

    @NonNull3
    Z get();

    int getSize();

    void recycle();
}
