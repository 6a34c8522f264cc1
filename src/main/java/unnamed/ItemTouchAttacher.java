/*
 * Connects drag-and-drop handling to a RecyclerView. attachToRecyclerView wraps the list's adapter
 * in a DragCallback together with an optional drop callback, attaches a new ItemTouchHelper to the
 * list and keeps it in itemTouchHelper. The other methods act through that stored helper, so they
 * do nothing until attachToRecyclerView has run.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemTouchAttacher implements ItemTouchController {
    @Nullable
    public androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper;
    /**
     * May be null; it is passed unchanged to each DragCallback.
     */
    @Nullable
    public final Function0<Unit> dropCallback;

    /**
     * Starts a drag on the given holder through the stored helper. Before attachment the helper is
     * null and the call is ignored.
     */
    @Override
    public void clearItemView(@NotNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        androidx.recyclerview.widget.ItemTouchHelper helper = this.getItemTouchHelper();
        if (helper != null) {
            helper.startDrag(viewHolder);
        }

    }

    @Override
    public void setItemTouchHelper(@Nullable androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }

    public ItemTouchAttacher(@Nullable Function0<Unit> dropCallback) {
        this.dropCallback = dropCallback;
    }

    /**
     * Precondition: the adapter must already be set and must implement DraggableAdapter. Otherwise
     * an IllegalStateException is thrown before any helper is created.
     */
    @Override
    public void attachToRecyclerView(@NotNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("list must have a nonnull adapter");
        } else if (!(adapter instanceof DraggableAdapter)) {
            throw new IllegalStateException(adapter.getClass().getName() + " must implement " + DraggableAdapter.class.getName() + "'");
        } else {
            DragCallback callback = new DragCallback((DraggableAdapter) adapter, this.dropCallback);
            androidx.recyclerview.widget.ItemTouchHelper helper = new androidx.recyclerview.widget.ItemTouchHelper(callback);
            helper.attachToRecyclerView(recyclerView);
            this.setItemTouchHelper(helper);
        }
    }

    @Override
    @Nullable
    public androidx.recyclerview.widget.ItemTouchHelper getItemTouchHelper() {
        return this.itemTouchHelper;
    }
}
