/*
 * Binds one song row of a chart ranking (title, subtitle, small rounded album cover, rank number
 * and an optional audio play icon) and forwards taps to the stream callback. updateContent stores
 * the song and three string arguments in fields. The click listener, set once in init, reads those
 * fields at tap time, so it reports whatever row was bound last. A tap before the first bind would
 * read the unassigned songInfo and throw.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import android.view.View
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.common.util.image.setRoundedCornersImage
import com.lanretix.android.UtaPass.data.model.RankingInfo
import com.lanretix.android.UtaPass.databinding.LayoutMihChartSongInfoBinding
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter

class ChartRankingItemViewHolder(
    private val binding: LayoutMihChartSongInfoBinding,
    val callback: StreamAdapter.Callback?
) : BaseImageViewHolder(binding.root) {

    /**
     * Assigned only by updateContent; the click listener and every update method read it, so none
     * of them may run before a bind.
     */
    private lateinit var songInfo : RankingInfo.SongInfo

    private var itemPosition : Int = -1

    private var playlistId : String = ""

    private var moduleName : String = ""

    private var playlistNo : String = ""

    init {
        setItemOnClickListener()
    }

    private fun setItemOnClickListener() {
        // Installed once for the life of the holder. Values are read when tapped, so rebinding a
        // recycled holder needs no new listener.
        binding.root.setOnClickListener { view ->
            callback?.onClickChartRankingItem(
                playlistId,
                songInfo.id,
                songInfo.isMyUta,
                songInfo.isSppOnDemand,
                moduleName,
                playlistNo
            )
        }

    }

    private fun updateAlbumCover() {
        binding.viewTrackIcon.setRoundedCornersImage(
            itemView.context,
            ImageUtil.getStreamAlbumCoverURL(songInfo.imageUrl, ImageUtil.StreamCoverSize.SMALL),
            0
        )
    }

    private fun updateSongRankingOrderIcon() {
        // The rank comes from the adapter layout position, not the stored itemPosition:
        // layoutPosition 0 shows "1" and 9 shows "10".
        binding.labelTrackRanking.text =
            (layoutPosition + 1).toString()
    }

    private fun updateStreamAudioPlayImage() {
        // Hidden first because holders are recycled. It is shown again only when callback is
        // non-null and shouldShowStreamAudioPlayIcon accepts this song's two flags.
        binding.streamAudioPlayImage.visibility = View.GONE
        callback?.apply {
            val isMyUta = songInfo.isMyUta
            val isSppOnDemand = songInfo.isSppOnDemand

            if(shouldShowStreamAudioPlayIcon(isMyUta, isSppOnDemand))
                binding.streamAudioPlayImage.visibility = View.VISIBLE
        }
    }

    override fun initUI() {

    }

    override fun updateContent(item: Any?, position: Int, vararg arg: Any) {
        // Any other item type is ignored and the row keeps its previous content.
        if (item !is RankingInfo.SongInfo) return

        songInfo = item
        itemPosition = position

        // arg must hold at least three entries in the order playlist id, module name, playlist
        // number, or indexing throws; a non-String entry becomes an empty string.
        playlistId = arg[0] as? String ?: ""

        moduleName = arg[1] as? String ?: ""

        playlistNo = arg[2] as? String ?: ""

        binding.labelTrackTitle.text = songInfo.title
        binding.labelTrackSubtitle.text = songInfo.subtitle

        updateAlbumCover()
        updateSongRankingOrderIcon()

        updateStreamAudioPlayImage()
    }

    /**
     * Extends StreamAudioPlayCallback. onClickChartRankingItem receives the song id as trackId,
     * its two flags, and the playlist id, module name and playlist number from the last bind.
     */
    interface Callback : StreamAudioPlayCallback {
        fun onClickChartRankingItem(playlistId : String,
                                    trackId : String,
                                    isMyUta : Boolean,
                                    isSppOnDemand : Boolean,
                                    moduleName : String,
                                    playlistNo : String
        )
    }
}
