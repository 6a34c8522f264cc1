/*
 * Shows a list of StreamAudio as a single-type RecyclerView of promotion-song rows. The callback,
 * player delegate, playlist id, title and grace-period flag go into each PromotionSongViewHolder's
 * constructor. They must therefore be set before holders are created, and later changes reach only
 * holders created afterwards. The now-playing track and module name are instead read on every
 * bind. None of the setters notify the adapter, so the caller must trigger any refresh.
 */
package com.lanretix.android.UtaPass.stream.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.triallisten.SimplePlayerDelegate
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.stream.viewholder.PromotionSongViewHolder
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper

class PromotionSongsAdapter : BaseRecyclerViewAdapter(), AmplitudeModuleUIData {

  enum class ItemType {
    STREAM_AUDIO
  }

  /**
   * Must be set through setList before the RecyclerView asks for counts, ids or binds; reading it
   * earlier throws.
   */
  internal lateinit var list: List<StreamAudio>

  private var callback: StreamAdapter.Callback? = null
  private var simplePlayerDelegate: SimplePlayerDelegate? = null
  internal var isInGracePeriod: Boolean = false
  internal var playlistId: String = ""
  internal var playlistTitle: String = ""
  private val nowplayingIndicatorHelper: NowplayingIndicatorHelper =
      NowplayingIndicatorHelper(this)

  /**
   * Used as the module label until setAmplitudeModuleData replaces it; it is passed to every bound
   * promotion holder.
   */
  private var moduleName: String = "na"
  init {
    // Stable ids come from getItemId, letting RecyclerView keep each view tied to its song across
    // data changes.
    setHasStableIds(true)
  }

  override fun getItemId(position: Int): Long {
    // The id is the hash of the encrypted song id, so the same song appearing twice, or two
    // colliding hashes, share one id.
    return list[position].property.encryptedSongId.hashCode().toLong()
  }

  override fun getListItemCount() = list.size

  override fun getListItemViewType(position: Int): Int {
    return ItemType.STREAM_AUDIO.ordinal
  }

  override fun onCreateListItemViewHolder(
      parent: ViewGroup?,
      viewType: Int
  ): RecyclerView.ViewHolder? {

    var holder: RecyclerView.ViewHolder? = null

    val inflater =
        parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?

    if (viewType == ItemType.STREAM_AUDIO.ordinal) {
      // Inflating with attachToRoot false leaves attaching the row to RecyclerView.
      holder = PromotionSongViewHolder(
          inflater?.inflate(
              R.layout.item_promotion_song, parent, false
          ), callback, simplePlayerDelegate, playlistId, isInGracePeriod, playlistTitle
      )
    }

    // Any view type other than STREAM_AUDIO returns null.
    return holder
  }

  override fun onBindListItemViewHolder(
      holder: RecyclerView.ViewHolder?,
      position: Int
  ) {

    val streamAudio = list[position]

    if (holder is PromotionSongViewHolder) {
      // The track is read from the helper at bind time, so a new now-playing track shows only on
      // rows bound after it was set.
      holder.updateContent(
          streamAudio, position,
          nowplayingIndicatorHelper.trackProperty,
          moduleName
      )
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

  fun setInGracePeriod(inGracePeriod: Boolean) {
    isInGracePeriod = inGracePeriod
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

  fun setSimplePlayerDelegate(simplePlayerDelegate: SimplePlayerDelegate?) {
    this.simplePlayerDelegate = simplePlayerDelegate
  }

  fun updateNowplayingIndicator(trackProperty: TrackProperty?) {
    // Stores the track in the helper, which each later bind reads.
    nowplayingIndicatorHelper.trackProperty = trackProperty
  }
}
