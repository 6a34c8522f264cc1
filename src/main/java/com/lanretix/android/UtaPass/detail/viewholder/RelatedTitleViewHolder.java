/*
 * Holds the fixed related-items title row, which binds no data, so updateContent and initUI stay
 * empty.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.databinding.ItemDetailRelatedTitleBinding;

public class RelatedTitleViewHolder extends BaseViewHolder {

    public RelatedTitleViewHolder(ItemDetailRelatedTitleBinding binding) {
        super(binding.getRoot());
    }

    @Override
    public void updateContent(Object data, int position, Object... args) {

    }

    @Override
    public void initUI() {

    }

}
