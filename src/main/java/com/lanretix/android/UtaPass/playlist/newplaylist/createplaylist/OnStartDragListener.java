/*
 * Callback asked to start dragging the given RecyclerView row.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
