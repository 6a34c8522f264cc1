/*
 * Binds one live program row. After initUI wires the views, updateContent shows a
 * LiveEventProgramInfo's title and cross-fades in its cover. It keeps the item so a tap on the
 * play button can pass its id to the adapter's callback.
 */
package com.lanretix.android.UtaPass.live.detail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.data.model.live.LiveEventProgramInfo;
import com.lanretix.android.UtaPass.live.detail.LiveDetailAdapter;

public class LiveProgramViewHolder extends BaseImageViewHolder {

	@BindView(R.id.item_live_program_title)
	public TextView title;
	@BindView(R.id.item_live_program_cover)
	public ImageView cover;

	/**
	 * The last item shown. clickPlay reads its id, and in this class only updateContent sets it.
	 */
	private LiveEventProgramInfo programInfo;

	private LiveDetailAdapter.Callback callback;

	public LiveProgramViewHolder(View view, LiveDetailAdapter.Callback callback) {
		super(view);
		this.callback = callback;
	}

	@Override
	public void updateContent(Object item, int position, Object... data) {
		// Items of any other type leave the row as it was, still showing whatever it last bound.
		if (!(item instanceof LiveEventProgramInfo)) {
			return;
		}
		programInfo = (LiveEventProgramInfo) item;
		title.setText(programInfo.title);

		startImageWithCrossFade(cover, programInfo.coverInfo.url, R.drawable.bg_default_image);
	}

	@Override
	public void initUI() {
		ButterKnife.bind(this, itemView);
	}

	@OnClick(R.id.item_live_program_play)
	public void clickPlay() {
		// With no callback, taps on play do nothing.
		if (callback == null) {
			return;
		}
		callback.playLive(programInfo.id);
	}
}
