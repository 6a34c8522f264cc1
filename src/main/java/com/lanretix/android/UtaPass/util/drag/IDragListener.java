/*
 * Declares how a list supports dragging: the implementer holds an ItemTouchHelper, which may be
 * null, prepares a RecyclerView for it, and starts a drag for a given view holder.
 */
package com.lanretix.android.UtaPass.util.drag;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IDragListener {
   @Nullable
   ItemTouchHelper getItemTouchHelper();

   void setItemTouchHelper(@Nullable ItemTouchHelper itemTouchHelper);

   void setupDragListener(@NotNull RecyclerView recyclerView);

   void onStartDrag(@NotNull RecyclerView.ViewHolder viewHolder);
}
