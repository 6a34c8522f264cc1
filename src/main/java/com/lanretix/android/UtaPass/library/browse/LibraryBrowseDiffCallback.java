/*
 * Tells RecyclerView's DiffUtil how two snapshots of keyed library rows differ: rows are matched
 * by their LazyItem's item id, and a matched row counts as unchanged only when its whole key/item
 * pair is equal.
 */
package com.lanretix.android.UtaPass.library.browse;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

import java.util.List;

public class LibraryBrowseDiffCallback extends DiffUtil.Callback {
    private List<Pair<String, LazyItem>> oldItems;
    private List<Pair<String, LazyItem>> newItems;

    public LibraryBrowseDiffCallback(List<Pair<String, LazyItem>> oldItems, List<Pair<String, LazyItem>> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity ignores the pair's string key, so a row whose key alone changed is still
        // matched as the same item and then reported as changed.
        return oldItems.get(oldItemPosition).second.getItemId() == newItems.get(newItemPosition).second.getItemId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Pair equality compares both first and second, so a new key or an unequal LazyItem
        // triggers a rebind.
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The default returns null, so a changed row is rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
