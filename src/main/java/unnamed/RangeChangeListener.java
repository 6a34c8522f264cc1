/*
 * Callbacks for ranges of items inserted at, or removed from, a start position.
 */
package unnamed;

public interface RangeChangeListener {

    void onRangeChanged(int rangeStart, int numberOfItemsInserted);

    void onRangeRemoved(int rangeStart, int numberOfItemsRemoved);

}
