package unnamed;

/**
 * Interface for a {@link ListOffset} that can create a new instance of itself with a given offset.
 */
public interface ListOffsetView extends ListOffset {
    /**
     * Creates a new {@code ListOffsetView} with the given offset.
     *
     * @param offset the new offset
     * @return an updated {@code ListOffsetView}
     */
    ListOffsetView withOffset(int offset);
}
