/*
 * Binds SearchHotKeywordInfo to a row that is either the hot-keyword heading (type 0) or a
 * tappable keyword (type 1). Only keyword rows pass their text to
 * Callback.onClickSearchHotKeyword, and a tap on the heading is ignored.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import androidx.core.content.ContextCompat;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.data.model.SearchHotKeywordInfo;
import com.lanretix.android.UtaPass.databinding.ItemSearchHotkeywordBinding;

public class SearchHotKeywordViewHolder extends BaseViewHolder {

    public interface Callback {
        void onClickSearchHotKeyword(String keyword);
    }

    private Callback callback;
    /**
     * The type from the last bind; onClickItem reacts only when it is 1.
     */
    private int type;
    private ItemSearchHotkeywordBinding binding;

    public SearchHotKeywordViewHolder(ItemSearchHotkeywordBinding binding, Callback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object data, int position, Object... object) {
        if (data instanceof SearchHotKeywordInfo) {
            SearchHotKeywordInfo searchHotKeywordInfo = (SearchHotKeywordInfo) data;
            type = searchHotKeywordInfo.getType();
            // For any type other than 0 or 1, neither text nor colour changes, so the row keeps
            // whatever the previous bind showed. It still gets a click listener.
            if (searchHotKeywordInfo.getType() == 0) {
                binding.itemSearchHotkeywordText.setText(R.string.hot_keyword);
                binding.itemSearchHotkeywordText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.gray_thirty_nine_percent));
            } else if (searchHotKeywordInfo.getType() == 1) {
                binding.itemSearchHotkeywordText.setText(searchHotKeywordInfo.getText());
                binding.itemSearchHotkeywordText.setTextColor(ContextCompat.getColor(itemView.getContext(), android.R.color.black));
            }
            // The listener is attached on every bind, whatever the type. It reads the stored type
            // at tap time instead of capturing it here.
            binding.itemSearchHotkeywordLayout.setOnClickListener(view -> onClickItem());
        }
    }

    public void onClickItem() {
        if (callback == null) {
            return;
        }
        if (type == 1) {
            // Sends the displayed text, which for type 1 is the keyword set during the bind.
            callback.onClickSearchHotKeyword(binding.itemSearchHotkeywordText.getText().toString());
        }
    }
}
