/*
 * Shows a list of StreamAudio as a single-type RecyclerView of song-ranking cards, built with view
 * binding. The callback, playlist id and title are handed to each SongRankingCardViewHolder when
 * it is created. Setting them later therefore affects only holders made afterwards. The
 * now-playing track and module name are read on every bind. The list is lateinit and must be
 * filled with setList before the RecyclerView queries the adapter.
 */
package com.lanretix.android.UtaPass.stream.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.databinding.ItemSongRankingBinding
import com.lanretix.android.UtaPass.stream.viewholder.SongRankingCardViewHolder
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper

class SongRankingAdapter : BaseRecyclerViewAdapter(), AmplitudeModuleUIData {

  enum class ItemType {
    STREAM_AUDIO
  }

  /**
   * Reading this before setList throws.
   */
  internal lateinit var list: List<StreamAudio>

  private var callback: StreamAdapter.Callback? = null
  private var playlistId: String = ""
  private var playlistTitle: String = ""
  private val nowplayingIndicatorHelper: NowplayingIndicatorHelper =
      NowplayingIndicatorHelper(this)

  private var moduleName: String = "na"
  init {
    // Stable ids let RecyclerView keep views attached to the same song when the data changes.
    setHasStableIds(true)
  }

  override fun getItemId(position: Int): Long {
    // Duplicate songs, or colliding hashes of the encrypted id, share the same item id.
    return list[position].property.encryptedSongId.hashCode().toLong()
  }

  override fun getListItemCount() = list.size

  override fun getListItemViewType(position: Int): Int {
    return ItemType.STREAM_AUDIO.ordinal
  }

  override fun onCreateListItemViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): RecyclerView.ViewHolder? {
    // Inflating from the parent's context makes the card use the parent's theme.
    val inflater = LayoutInflater.from(parent.context)

    var holder: RecyclerView.ViewHolder? = null

    if(viewType == ItemType.STREAM_AUDIO.ordinal){
      // Passing attachToRoot false leaves adding the card to RecyclerView.
      val binding = ItemSongRankingBinding.inflate(inflater, parent, false)
      holder = SongRankingCardViewHolder(
          binding,
          callback, playlistId, playlistTitle
      )
    }
    // An unknown view type gives null.
    return holder
  }

  override fun onBindListItemViewHolder(
      holder: RecyclerView.ViewHolder?,
      position: Int
  ) {

    val streamAudio = list[position]

    if(holder is SongRankingCardViewHolder){
      // The now-playing track and module name are read at bind time, so a later
      // updateNowplayingIndicator shows only once rows are rebound.
      holder.updateContent(
          streamAudio, position,
          nowplayingIndicatorHelper.trackProperty,
          moduleName)
    } else if (holder is BaseViewHolder) {
      // Other BaseViewHolder types get only the item and its position.
      holder.updateContent(streamAudio, position)
    }
  }

  override fun setAmplitudeModuleData(moduleName: String) {
    this.moduleName = moduleName
  }

  fun setCallback(callback: StreamAdapter.Callback?) {
    this.callback = callback
  }

  fun setList(list: List<StreamAudio>) {
    this.list = list
  }

  fun setPlaylistId(playlistId: String) {
    this.playlistId = playlistId
  }

  fun setPlaylistTitle(playlistTitle: String) {
    this.playlistTitle = playlistTitle
  }

  fun updateNowplayingIndicator(trackProperty: TrackProperty?) {
    // Only stores the track; rows pick it up on their next bind.
    nowplayingIndicatorHelper.trackProperty = trackProperty
  }
}
