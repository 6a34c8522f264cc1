/*
 * Turns every data-change callback from an observed source into a full refresh of the wrapped
 * adapter. Each kind of change (a range, positions, an item list, removals or a clear) calls
 * notifyDataSetChanged, so the adapter rebinds all rows instead of updating only the positions it
 * was given.
 */
package unnamed;

import java.util.List;

public final class AdapterChangeListener extends AdapterObservers.DataObserver {

    public final ItemAdapter adapter;

    public AdapterChangeListener(ItemAdapter adapter, Registration registration) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void onRangeChanged(int startIndex, int count) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onPositionsChanged(int[] positions) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemsChanged(List<Integer> positions, int start) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onPositionsRemoved(int[] positions) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCleared() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Destruction is the one callback that leaves the adapter alone, so no refresh is triggered
     * when the source goes away.
     */
    @Override
    public final void onDestroyed() {
    }

}
