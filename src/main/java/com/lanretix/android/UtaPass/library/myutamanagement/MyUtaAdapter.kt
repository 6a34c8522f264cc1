/*
 * Shows MyUtaSong rows in a RecyclerView and keeps single rows in sync with download and
 * now-playing changes. Each row's stable id is the hash of its song's encrypted id.
 * notifyDownloadStatusChanged and the now-playing callback hash an id the same way, find the
 * position with getItemPosition and refresh only that row. updateList swaps in a whole new list.
 * The grace-period flag and the helper's current track are read when a row is bound.
 */
package com.lanretix.android.UtaPass.library.myutamanagement

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.data.model.MyUtaSong
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.databinding.ItemMyutaSongBinding
import com.lanretix.android.UtaPass.library.viewholder.MyUtaSongViewHolder
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper

class MyUtaAdapter(private val mCallback: Callback) :
    BaseRecyclerViewAdapter() {
    private var listItems: List<MyUtaSong> = emptyList()
    private var nowPlayingIndicatorHelper: NowplayingIndicatorHelper =
        NowplayingIndicatorHelper(this)
    private var inGracePeriod = false

    init {
        // Stable ids let RecyclerView keep rows matched to their songs across
        // notifyDataSetChanged.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Two different encrypted ids with the same hashCode would give two rows the same id.
        return listItems[position].streamAudio.property.encryptedSongId.hashCode().toLong()
    }

    override fun onBindListItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myUtaSong = listItems[position]
        // Read on every bind, so each row shows whatever track the helper last recorded.
        val property = nowPlayingIndicatorHelper.trackProperty

        (holder as MyUtaSongViewHolder).updateContent(
            myUtaSong,
            0,
            property,
            inGracePeriod
        )
    }

    override fun onCreateListItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as
                LayoutInflater
        val binding = ItemMyutaSongBinding.inflate(layoutInflater, parent, false)

        return MyUtaSongViewHolder(binding, mCallback)
    }

    override fun getListItemCount(): Int {
        return listItems.size
    }

    override fun getListItemViewType(position: Int): Int {
        return ItemType.MY_UTA_SONG
    }

    fun notifyDownloadStatusChanged(
        encryptedSongId: String?,
        isDownloading: Boolean,
        isDownloaded: Boolean,
        downloadProgress: Float
    ) {
        // A null id cannot be hashed into a row id, so the update is dropped.
        if (encryptedSongId == null) {
            return
        }

        val pos = getItemPosition(encryptedSongId.hashCode().toLong())
        if (pos == RecyclerView.NO_POSITION) {
            return
        }
        val myUtaSong = listItems[pos]
        // Changes the MyUtaSong objects inside the list given to updateList, so the caller's items
        // see these values too.
        myUtaSong.isDownloaded = isDownloaded
        myUtaSong.isDownloading = isDownloading
        // Progress is kept only while downloading; for example, isDownloading false with a
        // progress of 0.7 stores 0f.
        myUtaSong.downloadProgress = if (isDownloading) downloadProgress else 0f
        notifyItemChanged(pos)
    }

    fun updateList(list: List<MyUtaSong>) {
        // The list is held by reference, and every row is rebound.
        listItems = list
        notifyDataSetChanged()
    }

    fun updateNowPlayingTrackIndicator(property: TrackProperty?) {
        nowPlayingIndicatorHelper.updateNowplayingTrackIndicatorWithItemChanged(
            property,
            object : NowplayingIndicatorHelper.TrackItemPositionCallback {
                override fun getTrackItemPosition(property: TrackProperty): Int? {
                    val id = property.encryptedSongId
                    // A track with no encrypted id reports NO_POSITION, the same result as an id
                    // that is not in the list.
                    return if (id == null) RecyclerView.NO_POSITION else getItemPosition(
                        id.hashCode().toLong()
                    )
                }
            })
    }

    fun setInGracePeriod(inGracePeriod: Boolean) {
        // Nothing is notified here, so the new flag shows only when rows are next bound.
        this.inGracePeriod = inGracePeriod
    }

    interface Callback {
        fun onClickMyUtaOverflow(trackProperty: TrackProperty)
        fun onClickMyUtaTrack(trackProperty: TrackProperty)
        fun onMyUtaPlaybackInvalid(position: Int, isInvalid: Boolean, trackProperty: TrackProperty)
        fun onRefund(trackProperty: TrackProperty)
        fun onReDownload(trackProperty: TrackProperty)
        fun onMyUtaPlayback(trackProperty: TrackProperty)
    }

    object ItemType : BaseRecyclerViewAdapter.ItemType() {
        const val MY_UTA_SONG = 1
    }

}
