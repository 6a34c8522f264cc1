/*
 * Feeds a list of share targets into a RecyclerView through HeaderFooterAdapter, implementing its
 * data-item hooks. Every data row uses view type 0 and a ShareItemViewHolder built from a freshly
 * inflated ShareItemBinding, and all holders share the adapter's one click callback. updateItems
 * swaps the list and redraws everything, while setItems swaps it without telling the view.
 */
package com.lanretix.android.UtaPass.share;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HeaderFooterAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import unnamed.ShareItemBinding;
import unnamed.ShareItems;

public final class ShareAdapter extends HeaderFooterAdapter {
    @NotNull
    public final ShareItemViewHolder.ClickListener callback;

    @NotNull
    public List<ShareItems.ShareItem> items;

    // Bit 2 of the mask means the item list was omitted and defaults to an empty list
    public ShareAdapter(ShareItemViewHolder.ClickListener callback, List list, int mask, DefaultConstructorMarker marker) {
        // For example, a mask of 3 also has bit 2 set (3 & 2 = 2), so the given list is ignored as
        // well.
        this(callback, (mask & 2) != 0 ? CollectionsKt.emptyList() : list);
    }

    @Override
    public int getDataItemCount() {
        return this.items.size();
    }

    @Override
    public int getDataItemViewType(int position) {
        // There is only one data view type, so onCreateDataViewHolder never needs to look at
        // viewType.
        return 0;
    }

    @Override
    public void onBindDataViewHolder(@Nullable final RecyclerView.ViewHolder viewHolder, final int position) {
        // Holders of any other type are left unbound; items.get(position) expects position to
        // index the data list directly.
        if (viewHolder instanceof ShareItemViewHolder) {
            ((ShareItemViewHolder) viewHolder).bindItem(this.items.get(position), position, new Object[0]);
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateDataViewHolder(@NotNull final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so layout params come from it.
        Object binding = ShareItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ShareItemViewHolder((ShareItemBinding) binding, this.callback);
    }

    @NotNull
    public final ShareItemViewHolder.ClickListener getCallback() {
        return this.callback;
    }

    @NotNull
    public final List<ShareItems.ShareItem> getItems() {
        return this.items;
    }

    /**
     * Unlike updateItems this does not notify, so the rows on screen change only on a later notify
     * call.
     */
    public final void setItems(@NotNull final List<ShareItems.ShareItem> items) {
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        this.items = items;
    }

    public final void updateItems(@NotNull final List<ShareItems.ShareItem> listItems) {
        Intrinsics.checkNotNullParameter(listItems, "listItems");
        this.items = listItems;
        // Full refresh with no diffing: every visible row is rebound, even those whose item did
        // not change.
        this.notifyDataSetChanged();
    }

    public ShareAdapter(@NotNull ShareItemViewHolder.ClickListener callback, @NotNull List<ShareItems.ShareItem> listItems) {
        super();
        this.callback = callback;
        this.items = listItems;
    }

    /**
     * Adds nothing to ClickListener; it is just a second name for the same callback type.
     */
    public interface ItemCallback extends ShareItemViewHolder.ClickListener {
    }
}
