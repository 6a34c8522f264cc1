/*
 * Shows a section heading row. updateContent accepts only a LiveTitleItemInfo, keeps it, and sets
 * the TextView to the string that getTitle picks for the item's type code, read from the row's
 * context resources.
 */
package com.lanretix.android.UtaPass.live.detail.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.data.model.live.LiveTitleItemInfo;

public class LiveTitleViewHolder extends BaseImageViewHolder {

	@BindView(R.id.view_live_title)
	public TextView title;

	/**
	 * Holds the most recently bound item.
	 */
	private LiveTitleItemInfo titleItemInfo;

	/**
	 * Each LiveTitleItemInfo.Type code picks a section heading string. Any other code gives an empty
	 * title rather than failing.
	 */
	private String getTitle(LiveTitleItemInfo titleInfo) {
		switch (titleInfo.type) {
			case LiveTitleItemInfo.Type.ARTIST_LINE_UP:
				return itemView.getContext().getString(R.string.live_artist_line_up);
			case LiveTitleItemInfo.Type.RELATED_PLAYLIST:
				return itemView.getContext().getString(R.string.live_related_playlist);
			case LiveTitleItemInfo.Type.PREVIEW_VIDEO:
				return itemView.getContext().getString(R.string.live_preview_title);
			default:
				return "";
		}
	}

	@Override
	public void updateContent(Object item, int position, Object... data) {
		// Other item types leave the previous heading in place.
		if (!(item instanceof LiveTitleItemInfo)) {
			return;
		}
		titleItemInfo = (LiveTitleItemInfo) item;
		// For example, an item of type PREVIEW_VIDEO shows the live_preview_title string, and an
		// unknown type code shows an empty heading.
		title.setText(getTitle(titleItemInfo));
	}

	public LiveTitleViewHolder(View view) {
		super(view);
	}

	@Override
	public void initUI() {
		ButterKnife.bind(this, itemView);
	}
}
