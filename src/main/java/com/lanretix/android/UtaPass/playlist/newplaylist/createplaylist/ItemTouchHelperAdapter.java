/*
 * Callback that receives a list item's move between two positions.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist;

public interface ItemTouchHelperAdapter {
    void onItemMove(int fromPosition, int toPosition);
}
