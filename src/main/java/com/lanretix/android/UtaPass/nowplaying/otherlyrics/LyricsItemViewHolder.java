/*
 * Shows one alternative-lyrics entry in the list and turns its taps into bus events. updateContent
 * binds the song name, artist, post date and a lyrics-type label, stores the row position as
 * index, and adds the holder as an attach-state listener. While the row is attached, the holder is
 * subscribed to the default EventBus. Tapping the check icon posts a select event with that index,
 * and tapping the row posts a preview event. Each attached holder gets select events and checks
 * its icon only when the event index equals its own.
 */
package com.lanretix.android.UtaPass.nowplaying.otherlyrics;

import android.view.View;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.data.model.SpSongParcelableInfo;
import com.lanretix.android.UtaPass.databinding.ItemLyricsBinding;
import com.lanretix.android.UtaPass.event.LyricsActionEvent;

import de.greenrobot.event.EventBus;

import jp.welmerex.sdk.SpLyricsType;

public class LyricsItemViewHolder extends BaseImageViewHolder implements View.OnAttachStateChangeListener {

	private ItemLyricsBinding binding;
	/**
	 * Adapter position from the last bind, used both as the event payload and to match incoming
	 * select events.
	 */
	private int index;

	public LyricsItemViewHolder(ItemLyricsBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	@Override
	public void initUI() {
	}

	private void setCheckIcon(boolean isCheck) {
		binding.itemLyricsCheckIcon.setImageResource(
				isCheck ? R.drawable.btn_otherlyric_check : R.drawable.btn_otherlyric_uncheck);
	}

	public void onChooseLyrics() {
		// 3: choose lyrics
		LyricsActionEvent event = new LyricsActionEvent(LyricsActionEvent.SELECT_OTHER_LYRICS, index);
		EventBus.getDefault().post(event);
	}

	public void onClickLayout() {
		// 5: preview lyrics
		LyricsActionEvent event = new LyricsActionEvent(LyricsActionEvent.PREVIEW_LYRICS, index);
		EventBus.getDefault().post(event);
	}

	/**
	 * EventBus delivers this on the main thread; event types other than select are ignored here.
	 */
	public void onEventMainThread(LyricsActionEvent event) {
		switch (event.type) {
			case LyricsActionEvent.SELECT_OTHER_LYRICS:
				setCheckIcon(index == event.index);
				break;
		}
	}

	@Override
	public void onViewAttachedToWindow(View view) {
		// EventBus throws if a subscriber registers twice, so an attach after an earlier attach
		// must not register again.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void onViewDetachedFromWindow(View view) {
		EventBus.getDefault().unregister(this);
		// The listener removes itself so that it is added again on the next updateContent call.
		itemView.removeOnAttachStateChangeListener(this);
	}

	@Override
	public void updateContent(Object data, int position, Object... params) {
		SpSongParcelableInfo songInfo = (SpSongParcelableInfo) data;
		itemView.addOnAttachStateChangeListener(this);

		this.index = position;

		binding.itemLyricsSongName.setText(songInfo.songName);
		binding.itemLyricsArtistName.setText(songInfo.artistName);
		binding.itemLyricsTimestamp.setText(songInfo.postDate);
		// Matches by enum name. Any other value, null included, gets the plain-text label.
		if (SpLyricsType.LSY.name().equals(songInfo.lyricsType)) {
			binding.itemLyricsType.setText(R.string.lyrics_description_lsy);
		} else if (SpLyricsType.WSY.name().equals(songInfo.lyricsType)) {
			binding.itemLyricsType.setText(R.string.lyrics_description_wsy);
		} else {
			binding.itemLyricsType.setText(R.string.lyrics_description_txt);
		}

		// params[0] must be the selected index as an Integer. With selected 2 and position 2 the
		// icon shows checked; with position 0 it shows unchecked.
		setCheckIcon(this.index == (int) params[0]);

		binding.itemLyricsCheckIcon.setOnClickListener(view -> onChooseLyrics());
		binding.itemLyricsLayout.setOnClickListener(view -> onClickLayout());
	}
}
