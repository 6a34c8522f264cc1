/*
 * Shows a plain text section header: the bound object is set as the title, and the position and
 * payload are not used.
 */
package com.lanretix.android.UtaPass.library.viewholder;

import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.databinding.ItemLocalTrackHeaderBinding;

public class StickyTextHeaderViewHolder extends BaseViewHolder {

    private ItemLocalTrackHeaderBinding binding;

    public StickyTextHeaderViewHolder(ItemLocalTrackHeaderBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object object, int position, Object... payload) {

        // There is no type check, so the object must be a String or this cast throws.
        String title = (String) object;

        binding.itemLocalTrackHeaderTitle.setText(title);
    }
}
