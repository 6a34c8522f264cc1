/*
 * Lists StreamAudio tracks as CampaignsPlaylistHolder rows. Each row gets the currently playing
 * TrackProperty from the NowplayingIndicatorHelper and the current module name. listItems is
 * lateinit and must be assigned before the count or any row is requested.
 * updateNowplayingTrackIndicator gives the helper a callback that finds a track's row through the
 * same encryptedSongId hash that getItemId uses. Item ids and that lookup therefore have to be
 * derived the same way.
 */
package com.lanretix.android.UtaPass.library.campaigns

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.databinding.ItemDetailStreamAudioBinding
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper
import com.lanretix.android.UtaPass.view.callback.StreamTrackItemCallback

class CampaignsPlaylistAdapter constructor(private val callback: Callback) :
    BaseRecyclerViewAdapter(), AmplitudeModuleUIData {
    var nowplayingIndicatorHelper = NowplayingIndicatorHelper(this)
    /**
     * Stays "na" until setAmplitudeModuleData is called, and is passed to each holder on bind.
     */
    var moduleName = "na"
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, including
     * from getListItemCount.
     */
    lateinit var listItems: List<StreamAudio>
    lateinit var inflater: LayoutInflater

    object ItemType : BaseRecyclerViewAdapter.ItemType() {
        const val STREAM_AUDIO: Int = 1
    }

    /**
     * The id is the encryptedSongId's hashCode widened to Long, so the same song always maps to
     * the same id.
     */
    override fun getItemId(position: Int): Long {
        return listItems[position].property.encryptedSongId.hashCode().toLong()
    }

    /**
     * Because listItems is typed List<StreamAudio>, every item matches the first branch and this
     * returns STREAM_AUDIO.
     */
    override fun getListItemViewType(position: Int): Int {
        return when (listItems[position]) {
            is StreamAudio -> ItemType.STREAM_AUDIO
            else -> -1
        }
    }

    override fun onBindListItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val trackInfo = listItems[position]
        // Read once per bind, so a row shows the playing track known at the moment it is bound.
        val playingTrackProperty = nowplayingIndicatorHelper.trackProperty
        when (holder) {
            is CampaignsPlaylistHolder -> {
                holder.updateContent(trackInfo, position, playingTrackProperty, moduleName)
            }
        }
    }

    override fun onCreateListItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // The inflater is fetched again on every create from the parent's context. A null parent
        // throws because of !!.
        inflater = parent!!.context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater

        // Every view type is shown as a stream audio item
        return when (viewType) {
            ItemType.STREAM_AUDIO -> {
                val binding = ItemDetailStreamAudioBinding.inflate(inflater, parent, false)
                holder = CampaignsPlaylistHolder(binding, callback)
                holder
            }
            else -> {
                val binding = ItemDetailStreamAudioBinding.inflate(inflater, parent, false)
                holder = CampaignsPlaylistHolder(binding, callback)
                holder
            }
        }
    }

    override fun getListItemCount(): Int {
        return listItems.size
    }

    fun updateNowplayingTrackIndicator(newTrackProperty: TrackProperty?) {
        nowplayingIndicatorHelper.updateNowplayingTrackIndicatorWithItemChanged(
            newTrackProperty,
            object : NowplayingIndicatorHelper.TrackItemPositionCallback {
                override fun getTrackItemPosition(trackProperty: TrackProperty): Int {
                    // Maps the track to its row through the id scheme used by getItemId, letting
                    // the helper find which row to refresh.
                    return getItemPosition(trackProperty.encryptedSongId.hashCode().toLong())
                }
            }
        )
    }

    interface Callback : StreamTrackItemCallback

    override fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }
}
