/*
 * Shows listening-history tracks, where each row is a pair of a TrackProperty and a lazily loaded
 * TrackInfo. The property's isLocal and isStream flags choose between a local-track card and a
 * stream-audio card. When the item finishes loading, onItemLoaded fills the card. It combines the
 * loaded track, the now-playing state kept in a NowplayingIndicatorHelper, and the account and
 * download state given through the setters. Only setDownloadStateChecker and
 * updateReDownloadMyUtaInfo refresh rows themselves. The other setters take effect only when a row
 * is next bound, so callers should set them before data arrives or refresh the list afterwards.
 */
package com.lanretix.android.UtaPass.library

import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.triallisten.SimplePlayerDelegate
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.model.MyUtaStateChecker
import com.lanretix.android.UtaPass.data.model.ReDownloadMyUtaInfo
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.databinding.ItemHistoryStreamTrackCardBinding
import com.lanretix.android.UtaPass.databinding.ItemHistoryTrackCardBinding
import com.lanretix.android.UtaPass.library.browse.allsongs.LazyListAdapter
import com.lanretix.android.UtaPass.library.viewholder.HistoryLocalTrackCardViewHolder
import com.lanretix.android.UtaPass.library.viewholder.HistoryStreamAudioCardViewHolder
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper
import com.lanretix.android.UtaPass.view.callback.LocalTrackItemCallback
import com.lanretix.android.UtaPass.view.callback.StreamTrackItemCallback

class HistoryTracksAdapter(
    private val callback: Callback
) : LazyListAdapter()
{
    /**
     * getListItemViewType returns these values, and onCreateListItemViewHolder uses them to pick
     * which card to build.
     */
    object ItemType : BaseRecyclerViewAdapter.ItemType() {
        const val TYPE_LOCAL_TRACK = 0
        const val TYPE_STREAM_AUDIO = 1
    }

    /**
     * Replacing this list does not notify the adapter, so the caller must trigger a refresh.
     */
    var list: List<Pair<TrackProperty, LazyItem<out TrackInfo?>>> = arrayListOf()

    private val nowPlayingIndicatorHelper = NowplayingIndicatorHelper(this)
    private var downloadStateChecker: DownloadStateChecker? = null
    private var isHighTierUser = false
    private var packageType: PackageType = PackageType.NEVER_PAID
    private var reDownloadMyUtaInfo: ReDownloadMyUtaInfo? = null
    private var inGracePeriod: Boolean = false
    private var myUtaStateChecker: MyUtaStateChecker? = null
    private var simplePlayerDelegate: SimplePlayerDelegate? = null

    fun setDownloadStateChecker(downloadStateChecker: DownloadStateChecker?) {
        this.downloadStateChecker = downloadStateChecker
        // This is the only setter that rebinds every row at once.
        notifyDataSetChanged()
    }

    fun setHighTierUser(isHighTierUser: Boolean) {
        this.isHighTierUser = isHighTierUser
    }

    fun setPackageType(packageType: PackageType) {
        this.packageType = packageType
    }

    fun setInGracePeriod(inGracePeriod: Boolean) {
        this.inGracePeriod = inGracePeriod
    }

    fun setMyUtaStateChecker(myUtaStateChecker: MyUtaStateChecker?) {
        this.myUtaStateChecker = myUtaStateChecker
    }

    fun setSimplePlayerDelegate(simplePlayerDelegate: SimplePlayerDelegate?) {
        this.simplePlayerDelegate = simplePlayerDelegate
    }

    /**
     * Returns the LazyItem wrapper, not the loaded TrackInfo.
     */
    override fun getItem(position: Int): Any? {
        return list[position].second

    }

    /**
     * For example, a local track with id 42 at position 5 gets "42_5".hashCode(). The position
     * suffix keeps duplicate tracks at different rows apart.
     */
    override fun getItemId(position: Int): Long {
        val itemPair = list[position]
        val trackProperty = itemPair.first
        val encryptedSongId = trackProperty.encryptedSongId
        // Local tracks and tracks without an encrypted song id fall back to the track id
        val itemId = if (trackProperty.isLocal || encryptedSongId == null) {
            "${trackProperty.id}_$position".hashCode()
        } else {
            "${encryptedSongId}_$position".hashCode()
        }
        return itemId.toLong()
    }

    init {
        setHasStableIds(true)
    }

    override fun getListItemCount(): Int = list.size

    /**
     * A view type of -1, which means a track that is neither local nor stream, produces no holder.
     */
    override fun onCreateListItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder? {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ItemType.TYPE_LOCAL_TRACK -> HistoryLocalTrackCardViewHolder(
                ItemHistoryTrackCardBinding.inflate(inflater,parent,false),
                callback
            )
            // The delegate is captured when the holder is created, so holders built before
            // setSimplePlayerDelegate was called keep null.
            ItemType.TYPE_STREAM_AUDIO -> HistoryStreamAudioCardViewHolder(
                ItemHistoryStreamTrackCardBinding.inflate(inflater,parent,false),
                callback,
                simplePlayerDelegate
            )
            else -> null
        }
    }

    override fun getListItemViewType(position: Int): Int {
        val trackProperty = list[position].first

        // isLocal is tested first, so a property flagged as both local and stream is shown as a
        // local track.
        return when {
            trackProperty.isLocal -> ItemType.TYPE_LOCAL_TRACK

            trackProperty.isStream -> ItemType.TYPE_STREAM_AUDIO
            else -> -1
        }
    }

    override fun onItemLoaded(holder: RecyclerView.ViewHolder?, position: Int) {
        // The loaded item may be null, since the LazyItem is typed TrackInfo?. It is passed on
        // unchanged to the holders.
        val item = list[position].second.item
        val nowPlayingTrackIdOrHashedEncryptedSongId =
            nowPlayingIndicatorHelper.trackIdOrHashedEncryptedSongId
        val playbackStatus = nowPlayingIndicatorHelper.playbackStatus
        val bufferStatus = nowPlayingIndicatorHelper.bufferStatus

        if (holder is HistoryLocalTrackCardViewHolder) {
            // Local cards get 0 instead of the position, along with the grace-period, package,
            // re-download and download-state data they need.
            holder.updateContent(item, 0, nowPlayingTrackIdOrHashedEncryptedSongId, playbackStatus, bufferStatus, inGracePeriod, packageType, reDownloadMyUtaInfo, downloadStateChecker)
        }
        else if (holder is HistoryStreamAudioCardViewHolder) {
            holder.updateContent(
                item, position,
                myUtaStateChecker, nowPlayingTrackIdOrHashedEncryptedSongId,
                playbackStatus, packageType
            )
        }
        else if (holder is BaseViewHolder) {
            // Any other BaseViewHolder gets only the item and its position.
            holder.updateContent(item, position)
        }
    }

    override fun onItemLoading(holder: RecyclerView.ViewHolder?, position: Int) {

    }

    override fun onItemLoadError(position: Int) {

    }

    fun updateNowPlayingTrackIndicator(
        nowPlayingTrackIdOrHashedEncryptedSongId: Long,
        playbackStatus: Int,
        bufferStatus: Int
    ) {
        nowPlayingIndicatorHelper.updateNowplayingTrackIndicator(
            nowPlayingTrackIdOrHashedEncryptedSongId, playbackStatus, bufferStatus
        )
    }

    /**
     * The info is kept for all later binds, but only the first row whose encrypted song id matches
     * is refreshed now. If no row matches, nothing is redrawn until the next bind.
     */
    fun updateReDownloadMyUtaInfo(reDownloadMyUtaInfo: ReDownloadMyUtaInfo) {
        this.reDownloadMyUtaInfo = reDownloadMyUtaInfo
        val itemPosition = getItemPositionByEncryptedSongId(reDownloadMyUtaInfo.encryptedSongId)
        if (itemPosition != -1) {
            notifyItemChanged(itemPosition)
        }
    }

    /**
     * Scans the list in order and returns the first index whose non-null encrypted song id equals
     * the argument, or -1. A null argument never matches because null properties are skipped.
     */
    private fun getItemPositionByEncryptedSongId(encryptedSongId: String?): Int {
        var itemPosition = -1
        for (i in list.indices) {
            val encryptedSongIdProperty = list[i].first.encryptedSongId
            if (encryptedSongIdProperty != null && encryptedSongIdProperty == encryptedSongId) {
                itemPosition = i
                break
            }
        }
        return itemPosition
    }


    /**
     * Holders receive this single callback, which covers both the local-track and the stream-track
     * item events.
     */
    interface Callback: LocalTrackItemCallback, StreamTrackItemCallback {

    }
}
