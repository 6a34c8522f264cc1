package com.lanretix.android.UtaPass.library.download.edit.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.util.drag.IDragListener
import com.lanretix.android.UtaPass.util.drag.TouchableAdapter

/**
 * Stand-in for the program's IDragListener implementation, which the tree lacks; it follows the
 * other version's unnamed.ItemTouchAttacher (ItemTouchController = IDragListener, DraggableAdapter =
 * TouchableAdapter). Drags start only from onStartDrag (the row's drag handle); dropCallback runs
 * when a dragged row is released.
 */
class ItemTouchAttacher(private val dropCallback: (() -> Unit)?) : IDragListener {
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun getItemTouchHelper(): ItemTouchHelper? = itemTouchHelper

    override fun setItemTouchHelper(itemTouchHelper: ItemTouchHelper?) {
        this.itemTouchHelper = itemTouchHelper
    }

    /**
     * The adapter must be set and must implement TouchableAdapter, otherwise IllegalStateException
     * is thrown.
     */
    override fun setupDragListener(recyclerView: RecyclerView) {
        val adapter = recyclerView.adapter ?: throw IllegalStateException("list must have a nonnull adapter")
        if (adapter !is TouchableAdapter) {
            throw IllegalStateException(adapter.javaClass.name + " must implement " + TouchableAdapter::class.java.name)
        }
        val helper = ItemTouchHelper(DragCallback(adapter, dropCallback))
        helper.attachToRecyclerView(recyclerView)
        setItemTouchHelper(helper)
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper?.startDrag(viewHolder)
    }

    private class DragCallback(
        private val adapter: TouchableAdapter,
        private val dropCallback: (() -> Unit)?
    ) : ItemTouchHelper.Callback() {

        override fun isLongPressDragEnabled(): Boolean = false

        override fun isItemViewSwipeEnabled(): Boolean = false

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            return if (adapter.canInteractWithViewHolder(viewHolder.itemViewType)) {
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            } else {
                0
            }
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            if (!adapter.canInteractWithViewHolder(target.itemViewType)) {
                return false
            }
            adapter.onMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // swipe is disabled
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            dropCallback?.invoke()
        }
    }
}
