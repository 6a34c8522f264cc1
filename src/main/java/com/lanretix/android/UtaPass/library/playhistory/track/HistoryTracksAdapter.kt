/*
 * Shows play-history tracks in a RecyclerView. Each entry pairs a TrackProperty, which picks the
 * local or stream row layout, with a LazyItem whose loaded TrackInfo fills the row and supplies
 * the stable id. The setters store state such as the MyUta and download checkers, grace period,
 * package type and module name, and onItemLoaded hands that state to the view holders. Only
 * updateReDownloadMyUtaInfo redraws by itself; the other setters just store a value, so rows
 * already bound keep their old state until they are bound again.
 */
package com.lanretix.android.UtaPass.library.playhistory.track

import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.common.triallisten.SimplePlayerDelegate
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.model.MyUtaStateChecker
import com.lanretix.android.UtaPass.data.model.ReDownloadMyUtaInfo
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.databinding.ItemDetailLocalAudioHistoryBinding
import com.lanretix.android.UtaPass.databinding.ItemDetailStreamAudioBinding
import com.lanretix.android.UtaPass.detail.viewholder.DetailLocalTrackViewHolder
import com.lanretix.android.UtaPass.detail.viewholder.DetailStreamAudioViewHolder
import com.lanretix.android.UtaPass.library.browse.allsongs.LazyListAdapter
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper
import com.lanretix.android.UtaPass.view.callback.LocalTrackItemCallback
import com.lanretix.android.UtaPass.view.callback.StreamTrackItemCallback

import java.util.ArrayList

class HistoryTracksAdapter constructor(
    private val simplePlayerDelegate: SimplePlayerDelegate,
    private val callback: Callback
) : LazyListAdapter(),
    AmplitudeModuleUIData {

    interface Callback : StreamTrackItemCallback, LocalTrackItemCallback

    object ItemType : BaseRecyclerViewAdapter.ItemType() {
        const val TYPE_LOCAL_TRACK = 1
        const val TYPE_STREAM_AUDIO = 2
    }

    /**
     * The first element of each pair decides the row type and the second gives the id and content.
     * setList replaces this list without notifying the adapter.
     */
    internal var list: MutableList<Pair<TrackProperty, LazyItem<out TrackInfo>>> = ArrayList()

    private var myUtaStateChecker: MyUtaStateChecker? = null
    private var downloadStateChecker: DownloadStateChecker? = null

    private var reDownloadMyUtaInfo: ReDownloadMyUtaInfo? = null
    private var inGracePeriod = false
    private var packageType: PackageType? = null

    /**
     * Built with this adapter; onItemLoaded reads its current now-playing track for every bound
     * row.
     */
    private val nowplayingIndicatorHelper: NowplayingIndicatorHelper = NowplayingIndicatorHelper(this)

    /**
     * Stays "na" until setAmplitudeModuleData runs, and only stream rows receive it.
     */
    private var moduleName = "na"

    init {
        // Stable ids depend on getItemId, which uses each LazyItem's itemId, so those ids must be
        // unique within the list.
        setHasStableIds(true)
    }

    override fun getItem(position: Int): Any {
        return list[position].second
    }

    override fun getItemId(position: Int): Long {
        return list[position].second.itemId
    }

    override fun getListItemCount(): Int {
        return list.size
    }

    /**
     * isLocal is checked first, so a property with both flags set becomes a local row. With
     * neither flag set the result is -1, and onCreateListItemViewHolder returns null for it.
     */
    override fun getListItemViewType(position: Int): Int {
        val pair = list[position].first

        return when {
            pair.isLocal -> ItemType.TYPE_LOCAL_TRACK
            pair.isStream -> ItemType.TYPE_STREAM_AUDIO
            else -> -1
        }
    }

    /**
     * Any view type other than the two constants, including the -1 from getListItemViewType,
     * yields a null holder.
     */
    override fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ItemType.TYPE_LOCAL_TRACK -> DetailLocalTrackViewHolder(
                ItemDetailLocalAudioHistoryBinding.inflate(inflater, parent, false),
                callback,
                false,
                true
            )
            ItemType.TYPE_STREAM_AUDIO -> DetailStreamAudioViewHolder(
                ItemDetailStreamAudioBinding.inflate(inflater, parent, false),
                callback,
                simplePlayerDelegate,
                "",
                false
            )
            else -> null
        }
    }

    /**
     * Stream rows get the MyUta checker and module name, and local rows get reDownloadMyUtaInfo
     * instead. Both get grace period, package type and download checker, and each of these is null
     * or false if its setter was never called. A holder of any other type is left unbound.
     */
    override fun onItemLoaded(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = list[position].second.item
        val nowPlayingTrack = nowplayingIndicatorHelper.trackProperty
        when (holder) {
            is DetailStreamAudioViewHolder ->
                holder.updateContentFlat(
                    item,
                    position,
                    nowPlayingTrack,
                    myUtaStateChecker,
                    inGracePeriod,
                    moduleName,
                    "na",
                    "na",
                    -1,
                    packageType,
                    downloadStateChecker,
                    null,
                    false,
                    null,
                    false
                )
            is DetailLocalTrackViewHolder -> holder.updateContent(
                item,
                position,
                nowPlayingTrack,
                inGracePeriod,
                packageType,
                reDownloadMyUtaInfo,
                downloadStateChecker
            )
        }
    }

    /**
     * Nothing is drawn while an item is loading or after it fails, so the row keeps whatever it
     * showed before.
     */
    override fun onItemLoading(holder: RecyclerView.ViewHolder?, position: Int) {
    }

    override fun onItemLoadError(position: Int) {
    }

    override fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }

    fun setMyUtaStateChecker(myUtaStateChecker: MyUtaStateChecker) {
        this.myUtaStateChecker = myUtaStateChecker
    }

    fun setDownloadStateChecker(downloadStateChecker: DownloadStateChecker) {
        this.downloadStateChecker = downloadStateChecker
    }

    /**
     * Swaps the reference only, so the caller must notify the adapter afterwards or the rows will
     * not match the data.
     */
    fun setList(list: MutableList<Pair<TrackProperty, LazyItem<out TrackInfo>>>) {
        this.list = list
    }

    /**
     * Returns the live list rather than a copy, so edits through it change the adapter data
     * without any notification.
     */
    fun getList(): MutableList<Pair<TrackProperty, LazyItem<out TrackInfo>>> {
        return list
    }

    /**
     * Changes only the helper's state; rows show the new indicator when they are next bound.
     */
    fun updateNowPlayingTrackIndicator(trackProperty: TrackProperty?) {
        nowplayingIndicatorHelper.updateNowplayingTrackIndicator(trackProperty)
    }

    fun setInGracePeriod(inGracePeriod: Boolean) {
        this.inGracePeriod = inGracePeriod
    }

    /**
     * The full refresh rebinds every row, so local rows pick up the new info right away.
     */
    fun updateReDownloadMyUtaInfo(reDownloadMyUtaInfo: ReDownloadMyUtaInfo) {
        this.reDownloadMyUtaInfo = reDownloadMyUtaInfo
        notifyDataSetChanged()
    }

    fun setPackageType(packageType: PackageType) {
        this.packageType = packageType
    }

}
