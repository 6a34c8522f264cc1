package unnamed;

/**
 * Decides whether an item is accepted.
 */
public interface ItemFilter {
    /**
     * Returns true to accept the given item and false to reject it.
     */
    public abstract boolean accept(Item t);
}
