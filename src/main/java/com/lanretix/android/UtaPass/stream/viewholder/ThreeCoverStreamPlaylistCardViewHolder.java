package com.lanretix.android.UtaPass.stream.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.view.callback.StreamPlaylistCallback;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayIndicator;

/**
 * Playlist card with a title, three covers, like state and a play button whose indicator follows
 * the playlist id, playback status and buffer status passed in.
 */
public class ThreeCoverStreamPlaylistCardViewHolder extends BaseImageViewHolder implements PlaylistPlayIndicator {

	private StreamPlaylistCallback callback;

	@BindView(R.id.item_three_cover_playlist_title)
	TextView title;

	@BindView(R.id.item_three_cover_playlist_cover_1)
	ImageView cover1;

	@BindView(R.id.item_three_cover_playlist_cover_2)
	ImageView cover2;

	@BindView(R.id.item_three_cover_playlist_cover_3)
	ImageView cover3;

	@BindView(R.id.item_three_cover_playlist_like_image)
	ImageView likeImage;

	@BindView(R.id.item_three_cover_playlist_like_count)
	TextView likeCount;

	@BindView(R.id.item_three_cover_playlist_play)
	PlaylistPlayButton playButton;

	private Channel channel;

	/**
	 * folderLabel, folderId and moduleName come from the payload in updateContent and are reused
	 * by the play button and the root click.
	 */
	private String folderLabel;
	private String moduleName;

	private int folderId;

	public ThreeCoverStreamPlaylistCardViewHolder(View view, StreamPlaylistCallback callback) {
		super(view);

		this.callback = callback;
	}

	@Override
	public void initUI() {
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void updateContent(Object value, int position, Object... payload) {
		if (value instanceof Channel) {
			channel = (Channel) value;

			title.setText(channel.title);

			//set cover image 1,2,3
			cover1.setImageResource(R.drawable.bg_player_default);
			cover2.setImageResource(R.drawable.bg_player_default);
			cover3.setImageResource(R.drawable.bg_player_default);
			try {
				// coverURLs needs at least three entries. A shorter list throws on get and the
				// exception is caught, so earlier covers load and later ones keep the default.
				// With two URLs, cover1 and cover2 load and cover3 shows the default image.
				startImageWithCrossFade(cover1,
						channel.coverURLs.get(0),
						R.drawable.bg_player_default);
				startImageWithCrossFade(cover2,
						channel.coverURLs.get(1),
						R.drawable.bg_player_default);
				startImageWithCrossFade(cover3,
						channel.coverURLs.get(2),
						R.drawable.bg_player_default);
			} catch (Exception e) {
				e.printStackTrace();
			}

			//set like image and counter
			if (channel.isLike) {
				likeImage.setImageResource(R.drawable.ic_favorited);
				likeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
			} else {
				likeImage.setImageResource(R.drawable.ic_favorite);
				likeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.gray_dove));
			}

			likeCount.setText(String.valueOf(channel.likeCount));

			//set play button
			String playlistId         = (String) payload[0];
			// The payload order is fixed: playlistId, playbackStatus, folderLabel, folderId,
			// bufferStatus, moduleName. A shorter array or a wrong type throws here.
			int    playbackStatus     = (int)    payload[1];
			    folderLabel           = (String) payload[2];
			    folderId              = (int)    payload[3];
			int    bufferStatus       = (int)    payload[4];
			    moduleName            = (String) payload[5];
			// This call must come after the fields above are assigned, because setPlayButton reads
			// folderLabel, folderId and moduleName.
			setPlayButton(playlistId, playbackStatus, bufferStatus);
		}
	}

	private void setPlayButton(String playlistId, int playbackStatus, int bufferStatus) {
		playButton.setVisibility(View.VISIBLE);

		playButton.setStreamPlaylistCallback(callback);
		playButton.setFolderPlaylistInfo(channel.id,
						6,
						folderLabel, folderId);
		playButton.setModuleData(moduleName);
		// A failure while switching the indicator is only logged, so the rest of the card stays
		// bound.
		try {
			switchPlayIndicator(playlistId, playbackStatus, bufferStatus);
		} catch (Exception e) {
			KKDebug.w(Log.getStackTraceString(e));
		}
	}

	@Override
	public void switchPlayIndicator(String playlistId, int playbackStatus, int bufferStatus) {
		playButton.switchPlayIndicator(playlistId, playbackStatus, bufferStatus);
	}

	@OnClick(R.id.item_three_cover_playlist_root_layout)
	public void onClickRootLayout() {
		// Uses the channel and folder values from the last updateContent.
		if (callback != null) {
			callback.onClickEditorMadeDetail(channel.id, folderLabel, folderId, moduleName);
		}
	}
}
