/*
 * Renders a blank spacer row whose height comes from a SpaceItemInfo, with the dp value converted
 * to pixels against the row's context. initUI must bind the view before updateContent is called.
 */
package com.lanretix.android.UtaPass.live.detail.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.SpaceItemInfo;

public class LiveSpaceViewHolder extends BaseImageViewHolder {

	@BindView(R.id.item_live_space_view)
	public View view;

	@Override
	public void updateContent(Object item, int position, Object... data) {
		if (!(item instanceof SpaceItemInfo)) {
			return;
		}
		SpaceItemInfo itemInfo = (SpaceItemInfo) item;
		// Only the existing layout params object is changed. Items of other types keep the height
		// set by the previous bind.
		view.getLayoutParams().height = LayoutUtil.convertDpToPixel(itemView.getContext(), itemInfo.height);
	}

	public LiveSpaceViewHolder(View view) {
		super(view);
	}

	@Override
	public void initUI() {
		ButterKnife.bind(this, itemView);
	}
}
