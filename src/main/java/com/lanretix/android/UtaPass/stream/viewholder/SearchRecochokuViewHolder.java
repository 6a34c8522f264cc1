/*
 * Shows one search result row with its title and image and hides the subtitle. Clicks on the row
 * report the item's id to a Callback.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.data.model.SearchRecochokuItem;

public class SearchRecochokuViewHolder extends BaseImageViewHolder {
	public interface Callback {
		void onClickRecochokuItem(String id);
	}

	private Callback callback;

	@BindView(R.id.item_playlist_linear_image) ImageView playlistImage;
	@BindView(R.id.item_playlist_linear_title) TextView title;
	@BindView(R.id.item_playlist_linear_subtitle) TextView subTitle;

	private SearchRecochokuItem searchRecochokuItem;

	public SearchRecochokuViewHolder(View itemView, Callback callback) {
		super(itemView);

		this.callback = callback;
	}

	@Override
	public void initUI() {
		// The three view fields stay null until this binding runs; it fills them and wires the
		// root-layout click to clickItem.
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void updateContent(Object value, int position, Object... args) {
		// Values of any other type are ignored, so the row keeps whatever the previous item
		// showed.
		if (value instanceof SearchRecochokuItem) {
			searchRecochokuItem = (SearchRecochokuItem)value;

			title.setText(searchRecochokuItem.title);

			subTitle.setVisibility(View.GONE);

			startImageWithCrossFade(playlistImage,
							searchRecochokuItem.imageURL,
							R.drawable.bg_player_default);

		}
	}

	@OnClick(R.id.item_playlist_linear_root_layout)
	public void clickItem() {
		// A null callback makes clicks a no-op. Otherwise the id comes from the item stored by the
		// last updateContent, so an item must be bound before a click.
		if (callback == null) {
			return;
		}

		callback.onClickRecochokuItem(searchRecochokuItem.id);
	}
}
