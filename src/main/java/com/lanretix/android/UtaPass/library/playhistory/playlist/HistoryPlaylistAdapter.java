/*
 * Binds lazily loaded playlist-history items to a RecyclerView as linear playlist rows.
 * LazyListAdapter drives the item lifecycle: it asks for a view holder, then calls onItemLoaded
 * once a position's data is available. That method fills the row with the playlist plus the
 * now-playing state held in the shared NowplayingIndicatorHelper. Callers should set the list and
 * callback before rows are created, since the callback is captured by each new view holder.
 * updateNowplayingPlaylistIndicator and setAmplitudeModuleData update state that later bindings
 * read.
 */
package com.lanretix.android.UtaPass.library.playhistory.playlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistProperty;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.library.browse.allsongs.LazyListAdapter;
import com.lanretix.android.UtaPass.stream.viewholder.LinearPlaylistViewHolder;
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper;
import com.lanretix.android.UtaPass.view.callback.LocalPlaylistCallback;
import com.lanretix.android.UtaPass.view.callback.StreamPlaylistCallback;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HistoryPlaylistAdapter extends LazyListAdapter implements AmplitudeModuleUIData {

	//region ========== variables definition ==========

	private List<LazyItem<Playlist>> list = Collections.emptyList();

	/**
	 * Handed to every view holder at creation time, so setting it after rows exist does not reach
	 * those rows.
	 */
	private Callback callback;

	private NowplayingIndicatorHelper nowplayingIndicatorHelper;

	/**
	 * Sent as the module name with every bound row; stays "na" until setAmplitudeModuleData is
	 * called.
	 */
	private String moduleName = "na";
	//endregion

	//region ===== setter/getter =====

	public HistoryPlaylistAdapter() {
		// The helper keeps a reference to this adapter and holds the current playing id, playback
		// status and buffer status that onItemLoaded reads.
		this.nowplayingIndicatorHelper = new NowplayingIndicatorHelper(this);
	}

	public void setList(List<LazyItem<Playlist>> list) {
		this.list = list;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	@Override
	public RecyclerView.ViewHolder onCreateListItemViewHolder(ViewGroup parent, int viewType) {

		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// The same callback is passed twice because Callback extends both LocalPlaylistCallback
		// and StreamPlaylistCallback.
		return new LinearPlaylistViewHolder(inflater.inflate(R.layout.item_linear_playlist, parent, false), callback, callback);
	}

	@Override
	public void onItemLoading(RecyclerView.ViewHolder holder, int position) {}

	@Override
	public void onItemLoaded(RecyclerView.ViewHolder holder, int position) {

		// Get playlist data.
		LazyItem<Playlist> lazyPlaylistItem = list.get(position);
		Playlist playlist = lazyPlaylistItem.getItem();

		// A lazy item whose playlist is not yet present leaves the row untouched rather than
		// binding partial data.
		if (playlist == null) {
			return;
		}

		PlaylistProperty properties = new PlaylistProperty(playlist);
		RecyclerView.ViewHolder viewHolder = holder;

		if (viewHolder instanceof LinearPlaylistViewHolder) {
			LinearPlaylistViewHolder linearPlaylistViewHolder = (LinearPlaylistViewHolder) viewHolder;
			String playingPlaylistMd5Key = nowplayingIndicatorHelper.getUpdateId();
			int playbackStatus = nowplayingIndicatorHelper.getPlaybackStatus();
			int bufferStatus = nowplayingIndicatorHelper.getBufferStatus();

			// The only difference between the two branches is the fifth argument: 25 when the
			// playlist type is 1, otherwise 24.
			if (properties.playlistType == 1) {
				linearPlaylistViewHolder.updateContent(playlist, position, playingPlaylistMd5Key, playbackStatus, 25, bufferStatus, -1, moduleName);
			} else {
				linearPlaylistViewHolder.updateContent(playlist, position, playingPlaylistMd5Key, playbackStatus, 24, bufferStatus, -1, moduleName);
			}
		}
	}

	@Override
	public void onItemLoadError(int position) {

	}

	@Override
	public Object getItem(int position) {

		// Returns null when the list itself is null, instead of throwing.
		return list == null ? null : list.get(position);
	}

	@Override
	public long getItemId(int position) {

		// Position is appended so that the same playlist appearing twice still gets different
		// keys; an item id "abc" at position 3 becomes "abc_3" before hashing.
		String id = list.get(position).getItemId() + "_" + position;
		return id.hashCode();
	}

	@Override
	public int getListItemCount() {

		return list.size();
	}

	@Override
	public int getListItemViewType(int position) {

		return ItemType.TYPE_PLAYLIST;
	}

	public void updateNowplayingPlaylistIndicator(String md5key, int playbackStatus, int bufferStatus) {

		nowplayingIndicatorHelper.updatePlaylistIndicator(md5key, playbackStatus, bufferStatus);
	}

	public interface Callback extends LocalPlaylistCallback, StreamPlaylistCallback {}
	//endregion

	//region ===== item type =====

	public class ItemType extends BaseRecyclerViewAdapter.ItemType {
		static final int TYPE_PLAYLIST = 1;
	}
	//endregion

	@Override
	public void setAmplitudeModuleData(@NotNull String moduleName) {
		this.moduleName = moduleName;
	}
}
