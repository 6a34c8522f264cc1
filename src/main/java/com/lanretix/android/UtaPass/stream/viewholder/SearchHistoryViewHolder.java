/*
 * Binds SearchHistory entries to list rows and reports taps through its Callback. An entry with id
 * 0 is shown as the clear-history row: its icons are hidden, its title is primary-coloured and
 * right-aligned, and a tap asks to delete all history. Other entries show their title left-aligned
 * with both icons. On those rows a tap searches the title and the delete icon removes it.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.data.model.SearchHistory;
import com.lanretix.android.UtaPass.databinding.ItemSearchHistoryBinding;

public class SearchHistoryViewHolder extends BaseViewHolder {

    public interface Callback {
        void onClickSearchHistoryItem(String keyword);

        void onDeleteSearchHistoryItem(String keyword);

        void onDeleteAllSearchHistory();
    }

    private Callback callback;
    /**
     * Saved at bind time so that onClickItem can tell the clear-all row (0) from a normal entry.
     */
    private int historyId;
    private ItemSearchHistoryBinding binding;

    public SearchHistoryViewHolder(ItemSearchHistoryBinding binding, Callback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object data, int position, Object... object) {
        if (data instanceof SearchHistory) {
            SearchHistory searchHistory = (SearchHistory) data;
            historyId = searchHistory.getId();
            // Each branch sets icon visibility, colour, gravity and text, so a recycled view fully
            // changes its look when it switches between the two kinds of row.
            if (searchHistory.getId() == 0) {
                binding.searchHistoryIcon.setVisibility(View.GONE);
                binding.searchHistoryDeleteIcon.setVisibility(View.GONE);
                binding.searchHistoryTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
                binding.searchHistoryTitle.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                binding.searchHistoryTitle.setText(itemView.getContext().getString(R.string.clear_search_history));
            } else {
                binding.searchHistoryIcon.setVisibility(View.VISIBLE);
                binding.searchHistoryDeleteIcon.setVisibility(View.VISIBLE);
                binding.searchHistoryTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), android.R.color.black));
                binding.searchHistoryTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                binding.searchHistoryTitle.setText(searchHistory.getTitle());
            }
            binding.searchHistoryLayout.setOnClickListener(view -> onClickItem());

            binding.searchHistoryDeleteIcon.setOnClickListener(view -> onClickDeleteIcon());
        }
    }

    public void onClickItem() {
        if (callback == null) {
            return;
        }
        if (historyId == 0) {
            callback.onDeleteAllSearchHistory();
        } else {
            // The keyword is read back from the title view, not from the model, so it is whatever
            // text the last bind set.
            callback.onClickSearchHistoryItem(binding.searchHistoryTitle.getText().toString());
        }
    }

    public void onClickDeleteIcon() {
        if (callback == null) {
            return;
        }
        // This icon is hidden on the clear-all row, so only real entries can trigger it.
        callback.onDeleteSearchHistoryItem(binding.searchHistoryTitle.getText().toString());
    }
}
