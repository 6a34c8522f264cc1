/*
 * Turns a list of strings into a single-choice list of radio buttons for a RecyclerView. Each
 * SingleChoiceViewHolder gets the tint colours and the callback when it is created, and the
 * current checked index every time it is bound. A tap reports the row's position back through
 * Callback. Changing the selection is left to the caller via setCheckedIndex.
 */
package com.lanretix.android.UtaPass.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter;
import com.lanretix.android.UtaPass.databinding.ItemSingleCheckedTextBinding;

import java.util.Collections;
import java.util.List;

public class SingleChoiceAdapter extends BaseRecyclerViewAdapter {
    /**
     * A raw list: items that are not Strings still occupy a row, but the holder leaves that row's
     * content unchanged.
     */
    private List listItems = Collections.EMPTY_LIST;

    private LayoutInflater inflater;

    /**
     * Starts at 0, so the first item appears checked until setCheckedIndex is called.
     */
    private int checkedIndex = 0;
    private int unCheckColor = 0;
    private int checkedColor = 0;
    private Callback callback;

    public class ItemType extends BaseRecyclerViewAdapter.ItemType {
        public static final int TEXT = 1;
    }

    public interface Callback {
        void onChecked(int itemIndex);
    }

    public SingleChoiceAdapter(Context context, List listItems) {
        this.listItems = listItems;
        // The colours are read once here. setUnCheckColor and setCheckedColor only affect holders
        // created afterwards, because each holder keeps its own copy.
        unCheckColor = ContextCompat.getColor(context, R.color.empress);
        checkedColor = ContextCompat.getColor(context, R.color.colorAccent);
    }

    @Override
    public int getListItemCount() {
        return listItems.size();
    }

    @Override
    public int getListItemViewType(int position) {
        return ItemType.TEXT;
    }

    @Override
    public void onBindListItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object itemObject = listItems.get(position);
        if (holder instanceof SingleChoiceViewHolder) {
            ((SingleChoiceViewHolder) holder).updateContent(itemObject, position, checkedIndex);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parent, int viewType) {
        inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        switch (viewType) {
            case ItemType.TEXT:
                // The holder keeps the callback and colours current at this moment.
                // setSingleChoiceCallback must therefore run before rows are first created, or
                // earlier holders keep a null or outdated callback.
                return new SingleChoiceViewHolder(
                        ItemSingleCheckedTextBinding.inflate(inflater, parent, false),
                        unCheckColor,
                        checkedColor,
                        callback
                );
        }
        // Reached only for view types other than TEXT, which getListItemViewType never returns.
        return null;
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    /**
     * Only stores the index. Rows already on screen keep their old checked state until they are
     * bound again, for example after the adapter is notified of a change.
     */
    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
    }

    public void setUnCheckColor(int unCheckColor) {
        this.unCheckColor = unCheckColor;
    }

    public void setCheckedColor(int checkedColor) {
        this.checkedColor = checkedColor;
    }

    public void setSingleChoiceCallback(Callback callback) {
        this.callback = callback;
    }
}
