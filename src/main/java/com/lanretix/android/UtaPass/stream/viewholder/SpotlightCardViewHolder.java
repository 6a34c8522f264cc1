/*
 * Shows a Spotlight banner image and reports taps through Callback.onClickSpotlight, passing the
 * spotlight link and the module name. On phones the constructor sizes the card once: its width is
 * the screen width less 16 dp on each side, and its height is 0.409 of that width.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.widget.FrameLayout;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.model.Spotlight;
import com.lanretix.android.UtaPass.databinding.ItemSpotlightBinding;

public class SpotlightCardViewHolder extends BaseImageViewHolder {

    public interface Callback {
        void onClickSpotlight(String url, String moduleName);
    }

    private Callback callback;
    private Spotlight spotlight;
    private String moduleName;
    private ItemSpotlightBinding binding;

    public SpotlightCardViewHolder(ItemSpotlightBinding binding, Callback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        // Tablets keep the layout's own size. On a 1080 px wide phone screen at 3 px per dp, the
        // padding takes 96 px, giving a card 984 px wide and (int)(984 × 0.409) = 402 px high.
        if(!DeviceManager.isTablet(binding.getRoot().getContext())) {
            int paddingTwoSide = 2 * LayoutUtil.convertDpToPixel(itemView.getContext(), 16);
            int width = itemView.getContext().getResources().getDisplayMetrics().widthPixels - paddingTwoSide;
            int height = (int) (width * 0.409);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            binding.itemSpotlightRootLayout.setLayoutParams(params);
        }
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object data, int position, Object... object) {
        // Data that is not a Spotlight returns early and keeps the previous spotlight and
        // listener.
        if (!(data instanceof Spotlight)) {
            return;
        }

        spotlight = (Spotlight) data;

        // The extra arguments must hold at least one entry, a String module name at index 0. It is
        // kept for the click.
        moduleName = (String)object[0];

        startImageWithCrossFade(binding.itemSpotlightImage, spotlight.imageUrl, R.drawable.bg_default_category_image);

        binding.itemSpotlightRootLayout.setOnClickListener(view -> onClick());
    }

    public void onClick() {
        if (callback == null) {
            return;
        }
        callback.onClickSpotlight(spotlight.link, moduleName);
    }
}
