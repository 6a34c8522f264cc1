/*
 * A row with one "show more" control. The listener is attached once in the constructor, since
 * binding supplies no data, and each tap goes to the Callback.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.databinding.ItemDetailShowMoreBinding;

public class ShowMoreViewHolder extends BaseViewHolder {

    private Callback callback;

    public ShowMoreViewHolder(ItemDetailShowMoreBinding binding, Callback callback) {
        super(binding.getRoot());
        this.callback = callback;
        binding.itemDetailShowMore.setOnClickListener(v -> onClickShowMore());
    }

    @Override
    public void updateContent(Object data, int position, Object... args) {

    }

    @Override
    public void initUI() {

    }

    /**
     * When no callback is set, a tap does nothing.
     */
    public void onClickShowMore() {
        if (callback == null) {
            return;
        }

        callback.onClickShowMore();
    }

    /**
     * Lets the owner of the list react to the tap; it is handed in through the constructor.
     */
    public interface Callback {
        void onClickShowMore();
    }
}
