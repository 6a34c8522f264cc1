package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The helper is set only by attachToRecyclerView or setItemTouchHelper. clearItemView does nothing
 * until then.
 */
public final class ItemTouchAttacher implements ItemTouchController {
    @jp2
    public androidx.recyclerview.widget.m itemTouchHelper;
    @jp2
    public final BS0<g44> dropCallback;

    @Override
    public void clearItemView(@Gm2 RecyclerView.H viewHolder) {
        Eg1.p(viewHolder, "viewHolder");
        androidx.recyclerview.widget.m helper = this.getItemTouchHelper();
        if (helper != null) {
            helper.H(viewHolder);
        }

    }

    @Override
    public void setItemTouchHelper(@jp2 androidx.recyclerview.widget.m itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    public ItemTouchAttacher(@jp2 BS0<g44> dropCallback) {
        this.dropCallback = dropCallback;
    }

    /**
     * The adapter must be set and must implement DraggableAdapter, otherwise IllegalStateException
     * is thrown. Each call replaces the stored helper with a new one.
     */
    @Override
    public void attachToRecyclerView(@Gm2 RecyclerView recyclerView) {
        Eg1.p(recyclerView, "recyclerView");
        RecyclerView.h adapter = recyclerView.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("list must have a nonnull adapter");
        } else if (!(adapter instanceof DraggableAdapter)) {
            throw new IllegalStateException(adapter.getClass().getName() + " must implement " + DraggableAdapter.class.getName() + "'");
        } else {
            // dropCallback may be null and is passed on as is.
            DragCallback callback = new DragCallback((DraggableAdapter) adapter, this.dropCallback);
            androidx.recyclerview.widget.m helper = new androidx.recyclerview.widget.m(callback);
            helper.m(recyclerView);
            this.setItemTouchHelper(helper);
        }
    }

    @Override
    @jp2
    public androidx.recyclerview.widget.m getItemTouchHelper() {
        return this.itemTouchHelper;
    }
}
