/*
 * Shows a playlist's privileged songs, one PrivilegedSongItemViewHolder per StreamAudio, each
 * bound with the playlist id, module name and playlist number kept by the adapter. Callers
 * configure it through setters before use: setList is required because the list is lateinit, and
 * setCallback must come before holders are created since each holder gets the callback only then.
 * None of the setters notify, so the caller refreshes afterwards. A NowplayingIndicatorHelper
 * built around this adapter receives the current track through updateNowplayingIndicator.
 */
package com.lanretix.android.UtaPass.stream.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.common.triallisten.SimplePlayerDelegate
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.databinding.LayoutPrivilegedSongInfoBinding
import com.lanretix.android.UtaPass.stream.viewholder.PrivilegedSongItemViewHolder
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class PrivilegedSongsAdapter : BaseRecyclerViewAdapter(),
    AmplitudeModuleUIData {

    private var callback: StreamAdapter.Callback? = null
    enum class ItemType {
        STREAM_AUDIO
    }

    private lateinit var list: List<StreamAudio>

    private var playlistId: String = ""

    private var playlistTitle: String = ""

    /**
     * Stays "na" until the AmplitudeModuleUIData setter replaces it.
     */
    private var moduleName = "na"

    private var playlistNo: String = ""

    private var isInGracePeriod: Boolean = false

    private var simplePlayerDelegate: SimplePlayerDelegate? = null

    private var nowplayingIndicatorHelper: NowplayingIndicatorHelper

    /**
     * Stable ids are switched on before any observer registers, and the helper is created here so
     * it exists before updateNowplayingIndicator can reach it.
     */
    init {
        setHasStableIds(true)
        nowplayingIndicatorHelper = NowplayingIndicatorHelper(this)
    }

    override fun getItemId(position: Int): Long {
        // Each id is the hash of the song's encrypted id, so the id follows the song rather than
        // its position.
        return list[position].property.encryptedSongId.hashCode().toLong()
    }

    override fun getListItemCount(): Int {
        return list.size
    }

    override fun getListItemViewType(position: Int): Int {
        return ItemType.STREAM_AUDIO.ordinal
    }

    override fun onBindListItemViewHolder(holder: ViewHolder?, position: Int) {
        val data = list[position]
        when (holder) {
            is PrivilegedSongItemViewHolder -> {
                holder.updateContent(data, position, playlistId, moduleName, playlistNo)
            }
        }
    }

    override fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder? {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == ItemType.STREAM_AUDIO.ordinal) {
            val binding = LayoutPrivilegedSongInfoBinding.inflate(inflater, parent, false)
            return PrivilegedSongItemViewHolder(binding, callback)
        }
        return null
    }

    fun setCallback(callback: StreamAdapter.Callback?) {
        this.callback = callback
    }

    fun setList(list: List<StreamAudio>) {
        this.list = list
    }

    fun setPlaylistId(playlistId: String){
        this.playlistId = playlistId
    }

    fun setPlaylistTitle(playlistTitle: String){
        this.playlistTitle = playlistTitle
    }

    /**
     * Meets the AmplitudeModuleUIData contract; the stored name is passed to every bound row.
     */
    override fun setAmplitudeModuleData(moduleName: String){
        this.moduleName = moduleName
    }

    fun setPlaylistNo(playlistNo: String){
        this.playlistNo = playlistNo
    }

    fun setInGracePeriod(inGracePeriod : Boolean) {
        this.isInGracePeriod = inGracePeriod
    }

    fun setSimplePlayerDelegate(simplePlayerDelegate: SimplePlayerDelegate?) {
        this.simplePlayerDelegate = simplePlayerDelegate
    }

    /**
     * Passing null hands the helper no current track.
     */
    fun updateNowplayingIndicator(currentTrackProperty: TrackProperty?) {
        nowplayingIndicatorHelper.trackProperty = currentTrackProperty
    }
}
