/*
 * Renders one add-music section row and reports taps on it. updateContent copies the
 * AddMusicSectionInfo into the title, count subtitle and type-specific icon, and hides "see all"
 * when the count is zero. The click handler reads the stored sectionInfo and type from the last
 * update, so initUI's view binding and at least one updateContent with a section item must come
 * before any click. Taps on a zero-count row are dropped, and taps forward the section type to the
 * Callback.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.data.model.AddMusicSectionInfo;

public class AddMusicSectionViewHolder extends BaseImageViewHolder {
	public interface Callback {
		void onClickAddMusicSection(int type);
	}

	private Callback callback;

	@BindView(R.id.item_add_music_section_layout) RelativeLayout layout;
	@BindView(R.id.item_add_music_section_icon) ImageView icon;
	@BindView(R.id.item_add_music_section_title) TextView title;
	@BindView(R.id.item_add_music_section_subtitle) TextView subTitle;
	@BindView(R.id.item_add_music_section_see_all) TextView seeAll;

	private AddMusicSectionInfo sectionInfo;
	/**
	 * Stays -1 until a section item is bound.
	 */
	private int type = -1;

	public AddMusicSectionViewHolder(View itemView, Callback callback) {
		super(itemView);
		this.callback = callback;
	}

	@Override
	public void initUI() {
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void updateContent(Object item, int position, Object... objects) {
		// Non-section items are ignored, leaving the previously bound section, type and views in
		// place.
		if (!(item instanceof AddMusicSectionInfo)) {
			return;
		}
		sectionInfo = (AddMusicSectionInfo) item;
		type = sectionInfo.type;
		title.setText(sectionInfo.title);
		subTitle.setText(String.valueOf(sectionInfo.sourceCount));

		// A zero count hides the "see all" label. onClickItem applies the same zero test, so
		// hidden and unclickable always coincide.
		if (sectionInfo.sourceCount == 0) {
			seeAll.setVisibility(View.GONE);
		} else {
			seeAll.setVisibility(View.VISIBLE);
		}

		// Section types are the indexes of R.array.find_music_section
		switch (type) {
		// Icons follow the same index order as the section titles. An unknown type leaves whatever
		// icon the recycled view last showed.
		case 0:
			icon.setImageResource(R.drawable.ic_song);
			break;

		case 1:
			icon.setImageResource(R.drawable.ic_my_uta);
			break;

		case 2:
			icon.setImageResource(R.drawable.ic_artist);
			break;

		case 3:
			icon.setImageResource(R.drawable.ic_album);
			break;

		case 4:
			icon.setImageResource(R.drawable.ic_video);
			break;

		case 5:
			icon.setImageResource(R.drawable.ic_flac);
			break;

		case 6:
			icon.setImageResource(R.drawable.ic_playlists);
			break;

		}
	}

	@OnClick(R.id.item_add_music_section_layout)
	public void onClickItem() {
		// Empty sections do nothing on tap, and a null callback is tolerated.
		if (sectionInfo.sourceCount != 0) {
			if (callback != null) {
				callback.onClickAddMusicSection(type);
			}
		}
	}
}
