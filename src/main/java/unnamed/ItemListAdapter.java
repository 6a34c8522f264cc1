/*
 * Feeds a list of arbitrary objects to a header/footer RecyclerView adapter and shows only the
 * TextItem entries as rows. getDataItemType gives TextItem positions type 1 and every other
 * position type -1. onCreateDataViewHolder inflates an ItemSearchAutocompleteBinding row only for
 * type 1, and onBindDataViewHolder binds the object at each position into that row. The callback
 * passed to the constructor goes to every holder created.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

public final class ItemListAdapter extends HeaderFooterAdapter {

    @NotNull
    public final ItemCallback callback;

    /**
     * Starts as an empty list, so the count and lookups work before setListItems is called.
     */
    @NotNull
    public List<? extends Object> listItems;

    public interface ItemCallback extends TextItemViewHolder.OnTextClickListener {
    }

    public static final class ItemViewTypes extends ViewTypes {
        public static final int VIEW_TYPE_ITEM = 1;

        @NotNull
        public static final ItemViewTypes INSTANCE = new ItemViewTypes();
    }

    public ItemListAdapter(@NotNull ItemCallback itemCallback) {
        Intrinsics.checkNotNullParameter(itemCallback, "callback");
        this.callback = itemCallback;
        this.listItems = CollectionsKt.emptyList();
    }

    @Override // unnamed.HeaderFooterAdapter
    public int getDataItemCount() {
        return this.listItems.size();
    }

    @Override // unnamed.HeaderFooterAdapter
    public int getDataItemType(int i) {
        // Example: the list [TextItem, "x"] gives type 1 at position 0 and -1 at position 1.
        return (this.listItems.get(i) instanceof TextItem) ? ItemViewTypes.VIEW_TYPE_ITEM : -1;
    }

    @Override // unnamed.HeaderFooterAdapter
    public void onBindDataViewHolder(@Nullable RecyclerView.H h, int i) {
        Object obj = this.listItems.get(i);
        // A holder of any other class leaves its row unbound; the second argument to bindItem is
        // always 0.
        if (h instanceof TextItemViewHolder) {
            ((TextItemViewHolder) h).bindItem(obj, 0);
        }
    }

    @Override // unnamed.HeaderFooterAdapter
    @Nullable
    public RecyclerView.H onCreateDataViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        if (i != ItemViewTypes.VIEW_TYPE_ITEM) {
            // Type -1 from getDataItemType lands here and gets no holder.
            return null;
        }
        ItemSearchAutocompleteBinding itemSearchAutocompleteBindingInflateWithParent = ItemSearchAutocompleteBinding.inflateWithParent(layoutInflaterFrom, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemSearchAutocompleteBindingInflateWithParent, "inflate(...)");
        return new TextItemViewHolder(itemSearchAutocompleteBindingInflateWithParent, this.callback);
    }

    /**
     * Keeps the caller's list itself, without a copy and without any notify call in this method,
     * so later changes to that list are seen by the adapter and refreshing the view is up to the
     * caller.
     */
    public final void setListItems(@NotNull List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "listItems");
        this.listItems = list;
    }
}
