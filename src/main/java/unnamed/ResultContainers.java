package unnamed;

/**
 * Marker interfaces that add no members to their parents.
 */
public interface ResultContainers {
    interface ResultCallback extends BaseCollection<ResultItem> {
    }

    interface ResultItem extends ListItemView {
    }
}
