/*
 * Feeds a RecyclerView with playlist tracks and, based on the constructor flag, uses either the
 * detailed or the compact holder for every row. The adapter holds the tracks, package type and
 * download checker and pushes them into holders on bind, together with the now-playing track and
 * statuses read from NowplayingIndicatorHelper. Each update method stores its value and triggers a
 * full refresh. updateNowPlayingIndicator instead gives the helper a way to map a track to its row
 * position.
 */
package com.lanretix.android.UtaPass.nowplaying.playlist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.databinding.ItemDetailNowPlayingPlaylistTrackBinding
import com.lanretix.android.UtaPass.databinding.ItemNowPlayingPlaylistTrackBinding
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper

/**
 * isDetailModeEnabled is fixed per instance, so every row uses one layout.
 */
class NowPlayingPlaylistAdapter(
  private val isDetailModeEnabled: Boolean = false
) : BaseRecyclerViewAdapter() {

  /**
   * Row positions index directly into this list. getItemId uses these track ids as stable ids, so
   * each id should appear only once.
   */
  private val tracks = mutableListOf<PlaylistTrack>()
  /**
   * Assigning this directly does not refresh rows; updateDownloadState does.
   */
  var downloadStateChecker: DownloadStateChecker? = null
  /**
   * Stays NEVER_PAID until updatePackageType is called. Direct assignment does not refresh rows.
   */
  var packageType: PackageType = PackageType.NEVER_PAID
  /**
   * Built with this adapter as its argument. It holds the now-playing snapshot that every bind
   * reads.
   */
  private val nowPlayingIndicatorHelper = NowplayingIndicatorHelper(this)

  /**
   * Read only when a detail holder is created, so assigning it after holders exist does not reach
   * those holders.
   */
  var callback: Callback? = null

  init {
    setHasStableIds(true)
  }

  override fun getItemId(position: Int): Long {
    return tracks[position].id
  }

  override fun getListItemCount(): Int {
    return tracks.count()
  }

  /**
   * The view type is the layout resource id itself. onCreateListItemViewHolder matches it back,
   * and any other value throws.
   */
  override fun getListItemViewType(position: Int): Int {
    return if (isDetailModeEnabled) {
      R.layout.item_detail_now_playing_playlist_track
    } else {
      R.layout.item_now_playing_playlist_track
    }
  }

  override fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when(viewType) {
      R.layout.item_detail_now_playing_playlist_track -> {
        val binding = ItemDetailNowPlayingPlaylistTrackBinding.inflate(inflater, parent, false)
        NowPlayingDetailTrackViewHolder(binding, callback)
      }
      R.layout.item_now_playing_playlist_track -> {
        val binding = ItemNowPlayingPlaylistTrackBinding.inflate(inflater, parent, false)
        NowPlayingTrackViewHolder(binding)
      }
      else -> throw IllegalArgumentException("Undefined viewType: $viewType")
    }
  }

  override fun onBindListItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
    // All rows bound in a pass read the same snapshot from the helper. A holder of any other type,
    // or null, is left untouched.
    val nowPlayingPlaylistTrackInfo = nowPlayingIndicatorHelper.playlistTrack
    val nowPlayingStateInfo: Int = nowPlayingIndicatorHelper.playbackStatus
    val nowPlayingBufferStateInfo: Int = nowPlayingIndicatorHelper.bufferStatus

    when(holder) {
      is NowPlayingDetailTrackViewHolder -> holder.update(packageType, tracks[position], nowPlayingPlaylistTrackInfo, nowPlayingStateInfo, nowPlayingBufferStateInfo, downloadStateChecker)
      is NowPlayingTrackViewHolder -> holder.update(tracks[position], nowPlayingPlaylistTrackInfo, nowPlayingStateInfo, nowPlayingBufferStateInfo)
    }
  }

  /**
   * Copies the elements into the adapter's own list, so later changes to the caller's list do not
   * change the rows. The whole list is then redrawn.
   */
  fun updateTracks(newTracks: List<PlaylistTrack>) {
    tracks.clear()
    tracks += newTracks
    notifyDataSetChanged()
  }

  fun updatePackageType(packageType: PackageType) {
    this.packageType = packageType
    notifyDataSetChanged()
  }

  fun updateDownloadState(downloadStateChecker: DownloadStateChecker?) {
    this.downloadStateChecker = downloadStateChecker
    notifyDataSetChanged()
  }

  /**
   * Returns getItemPosition for the track's id, using -1 as the id when track is null.
   */
  fun updateNowPlayingIndicator(track: PlaylistTrack?, playbackStatus: Int, bufferStatus: Int): Int {
    nowPlayingIndicatorHelper.updateNowPlayingPlaylistTrackIndicatorWithItemChanged(track, playbackStatus, bufferStatus, object: NowplayingIndicatorHelper.PlaylistTrackItemPositionCallback {
      // Maps a track to its row by id for the helper.
      override fun getTrackItemPosition(playlistTrack: PlaylistTrack): Int? {
        return getItemPosition(playlistTrack.id)
      }
    })
    return getItemPosition(track?.id ?: -1L)
  }

  /**
   * Lets callers implement onClickItem once for the detail holders.
   */
  interface Callback: NowPlayingDetailTrackViewHolder.Callback
}
