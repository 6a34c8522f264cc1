package unnamed;

import android.view.View;

/**
 * Holder for items that are neither String nor SortOption. It binds nothing to the blank View.
 */
public class EmptyViewHolder extends MenuAdapter.ViewHolder {

    public EmptyViewHolder(MenuAdapter adapter) {
        // ViewHolder is an inner class, so it needs the owning adapter
        adapter.super();
    }

    @Override
    public void bindView(View view) {
    }

    @Override
    public void bindData(Object itemInfo) {
    }
}
