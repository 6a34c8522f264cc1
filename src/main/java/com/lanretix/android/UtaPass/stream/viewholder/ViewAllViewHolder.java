/*
 * Binds the "View all" footer of a section. updateContent records the ViewAllInfo type and shows
 * or hides the title, and a tap on the title passes that type to Callback.onClickViewAll.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.data.model.ViewAllInfo;
import com.lanretix.android.UtaPass.databinding.ItemViewAllBinding;

public class ViewAllViewHolder extends BaseViewHolder {
    private ItemViewAllBinding binding;
    private Callback callback;
    private int type;

    public ViewAllViewHolder(ItemViewAllBinding binding, Callback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object itemData, int requestType, Object... parameters) {
        if (itemData instanceof ViewAllInfo) {
            ViewAllInfo viewAllInfo = (ViewAllInfo) itemData;
            type = viewAllInfo.type;
            binding.viewAllTitle.setVisibility(viewAllInfo.isShowViewAll ? View.VISIBLE : View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewAllDivider.getLayoutParams();
            // With the title hidden, the divider takes its top margin from
            // search_view_all_divider_top_margin; with it shown, the margin is 0. Setting both
            // cases keeps a recycled row from holding the other's value.
            layoutParams.topMargin = viewAllInfo.isShowViewAll ? 0 : (int) binding.viewAllDivider.getContext().getResources().getDimension((R.dimen.search_view_all_divider_top_margin));
            binding.viewAllTitle.setOnClickListener(v -> clickItem());
        }
    }

    public void clickItem() {
        // Taps are ignored when no callback was given.
        if (callback == null)
            return;

        callback.onClickViewAll(type);
    }

    public interface Callback {
        void onClickViewAll(int type);
    }
}
