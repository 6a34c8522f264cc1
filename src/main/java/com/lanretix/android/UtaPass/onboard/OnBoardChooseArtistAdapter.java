/*
 * Feeds onboarding artist results into a header/footer-aware RecyclerView. Each data row uses one
 * view type and is drawn by an OnBoardArtistViewHolder that shares the adapter's callback. Data
 * positions in listItems are shifted by the header count whenever the adapter notifies changes.
 * Select statuses are changed in place by replaceSelectStatus or updateItemSelectStatus, and
 * submitList swaps in a whole new list through DiffUtil. Stable ids come from each item's id hash.
 */
package com.lanretix.android.UtaPass.onboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

import unnamed.ArtistItemBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HeaderFooterAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import unnamed.SearchResult;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nOnBoardChooseArtistAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OnBoardChooseArtistAdapter.kt\ncom/kddi/android/UtaPass/onboard/OnBoardChooseArtistAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,94:1\n1878#2,3:95\n*S KotlinDebug\n*F\n+ 1 OnBoardChooseArtistAdapter.kt\ncom/kddi/android/UtaPass/onboard/OnBoardChooseArtistAdapter\n*L\n86#1:95,3\n*E\n"})
public final class OnBoardChooseArtistAdapter extends HeaderFooterAdapter {
    @NotNull
    public final ArtistCallback callback;
    // Indices here are data positions. Adapter positions add getHeaderViewCount() on top.
    @NotNull
    public List<SearchResult> listItems;

    // Adds nothing to ArtistClickListener and only gives it a name tied to this adapter.
    public interface ArtistCallback extends OnBoardArtistViewHolder.ArtistClickListener {
    }

    public static final class Companion extends HeaderFooterAdapter.ViewTypes {
        @NotNull
        public static final Companion instance;
        /**
         * Every data row uses this type, as getDataItemType returns it whatever the position.
         */
        public static final int VIEW_TYPE = 1;

        static {
            OnBoardChooseArtistAdapter.Companion companion = new OnBoardChooseArtistAdapter.Companion();
            instance = companion;
        }
    }

    public OnBoardChooseArtistAdapter(@NotNull ArtistCallback callback, @NotNull List<SearchResult> listItems) {
        super();
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(listItems, "listItems");
        this.callback = callback;
        this.listItems = listItems;
        // Stable ids depend on getItemId below, which hashes each item's id.
        this.setHasStableIds(true);
    }

    @Override
    public int getDataItemCount() {
        return this.listItems.size();
    }

    @Override
    public int getDataItemType(int position) {
        return Companion.instance.VIEW_TYPE;
    }

    @Override
    public void onBindDataViewHolder(@Nullable RecyclerView.ViewHolder holder, int position) {
        // Other holder types are ignored. Binding receives the data position and empty params.
        if (holder instanceof OnBoardArtistViewHolder) {
            ((OnBoardArtistViewHolder)holder).bindItem(this.listItems.get(position), position, new Object[0]);
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateDataViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row itself.
        ArtistItemBinding binding = ArtistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        ArtistCallback artistCallback = this.callback;
        return new OnBoardArtistViewHolder(binding, artistCallback);
    }

    @NotNull
    public final ArtistCallback getCallback() {
        return this.callback;
    }

    @NotNull
    public final List<SearchResult> getListItems() {
        return this.listItems;
    }

    // Swaps the list without any notify call, so the caller must refresh the adapter itself.
    public final void setListItems(@NotNull List<SearchResult> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.listItems = list;
    }

    // Every item whose status equals originSelectStatus is switched to targetSelectStatus and
    // redrawn alone. For example, with origin Select, target None, one header, and selected items
    // at data positions 0 and 2, adapter rows 1 and 3 are notified.
    public final void replaceSelectStatus(@NotNull SearchResult.SelectStatus originSelectStatus, @NotNull SearchResult.SelectStatus targetSelectStatus) {
        Intrinsics.checkNotNullParameter(originSelectStatus, "originSelectStatus");
        Intrinsics.checkNotNullParameter(targetSelectStatus, "targetSelectStatus");
        int index = 0;
        Iterator<SearchResult> iterator = this.listItems.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            int position = index++;
            // index++ wraps to a negative value past Integer.MAX_VALUE, so a negative position
            // means the list is too long to index.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            SearchResult it = (SearchResult)element;
            if (it.getSelectStatus() == originSelectStatus) {
                it.setSelectStatus(targetSelectStatus);
                this.notifyItemChanged(position + this.getHeaderViewCount());
            }
        }

    }

    // itemPosition is a data position. The header count is added only for the notify call.
    public final void updateItemSelectStatus(@NotNull SearchResult.SelectStatus selectStatus, int itemPosition) {
        Intrinsics.checkNotNullParameter(selectStatus, "selectStatus");
        this.listItems.get(itemPosition).setSelectStatus(selectStatus);
        this.notifyItemChanged(itemPosition + this.getHeaderViewCount());
    }

    // The diff must be computed while getListItems() still returns the old list. listItems is
    // swapped only after calculateDiff has finished.
    public final void submitList(@NotNull List<SearchResult> listItems) {
        Intrinsics.checkNotNullParameter(listItems, "listItems");
        final List newList = listItems;
        DiffUtil.Callback diffCallback = (DiffUtil.Callback)(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return OnBoardChooseArtistAdapter.this.getListItems().size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Two entries count as the same item when their ids are equal, and
                // Intrinsics.areEqual allows either id to be null.
                return this.isOutOfBounds(oldItemPosition, newItemPosition) ? false : Intrinsics.areEqual((OnBoardChooseArtistAdapter.this.getListItems().get(oldItemPosition)).getId(), ((SearchResult)newList.get(newItemPosition)).getId());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Contents match only for the very same object. A new SearchResult with the same
                // id is therefore reported as changed and gets rebound.
                return this.isOutOfBounds(oldItemPosition, newItemPosition) ? false : (OnBoardChooseArtistAdapter.this.getListItems().get(oldItemPosition) == newList.get(newItemPosition));
            }

            public final boolean isOutOfBounds(int oldItemPosition, int newItemPosition) {
                // True when either index is past the end of its list. Both checks above then
                // report no match instead of reading out of range.
                return oldItemPosition > OnBoardChooseArtistAdapter.this.getListItems().size() - 1 || newItemPosition > newList.size() - 1;
            }
        });
        DiffUtil.DiffResult diffUtil = DiffUtil.calculateDiff(diffCallback);
        Intrinsics.checkNotNullExpressionValue(diffUtil, "calculateDiff(...)");
        this.listItems = listItems;
        // The header count is read once so every dispatched update shifts by the same offset, for
        // example an insert at data 0 with one header becomes adapter row 1.
        final int offset = this.getHeaderViewCount();
        diffUtil.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                OnBoardChooseArtistAdapter.this.notifyItemRangeInserted(position + offset, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                OnBoardChooseArtistAdapter.this.notifyItemRangeRemoved(position + offset, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                OnBoardChooseArtistAdapter.this.notifyItemMoved(fromPosition + offset, toPosition + offset);
            }

            @Override
            public void onChanged(int position, int count, @Nullable Object payload) {
                OnBoardChooseArtistAdapter.this.notifyItemRangeChanged(position + offset, count, payload);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // With one header, position 3 maps to data position 2. Header and footer positions fall
        // outside the data range and use the superclass id.
        int dataPosition = position - this.getHeaderViewCount();
        if (dataPosition < 0 || dataPosition >= this.listItems.size()) {
            return super.getItemId(position);
        }
        return (long)((SearchResult)this.listItems.get(dataPosition)).getId().hashCode();
    }

    // Kotlin default-argument constructor: bit 2 of the mask means listItems was omitted
    public OnBoardChooseArtistAdapter(ArtistCallback callback, List listItems, int mask, DefaultConstructorMarker marker) {
        this(callback, (mask & 2) != 0 ? CollectionsKt.emptyList() : listItems);
    }
}
