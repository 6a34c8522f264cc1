/*
 * Renders one track row of a song ranking list: title, artist, small rounded album cover, trend
 * icon and rank number. updateContent stores the StreamAudio, adapter position and module name. It
 * then recolors the title to mark the playing track and refreshes the cover and rank views. The
 * click listeners are attached once in init and read those stored fields at tap time, so a tap
 * forwards the track bound last. Taps go to the optional StreamTrackItemCallback; with a null
 * callback they do nothing.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.common.util.image.setRoundedCornersImage
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.databinding.ItemSongRankingBinding
import com.lanretix.android.UtaPass.view.callback.StreamTrackItemCallback

class SongRankingCardViewHolder(
    private val binding: ItemSongRankingBinding,
    val callback: StreamTrackItemCallback?,
    val playlistId: String,
    val playlistTitle: String
) : BaseImageViewHolder(binding.root) {

    /**
     * Adapter position from the last bind; it is sent twice in the item click callback.
     */
    private var itemPosition: Int = NO_POSITION
    private lateinit var streamAudio: StreamAudio
    /**
     * Set from the second bind param and passed to the item click callback.
     */
    private lateinit var moduleName: String

    /**
     * The listeners read the lateinit fields only when tapped, so they need updateContent to have
     * bound a StreamAudio first.
     */
    init {
        setMoreOnClickListener()
        setItemOnClickListener()
    }

    override fun initUI() {

    }

    private fun switchPlayIndicator(playingTrackProperty: TrackProperty?) {
        // A track counts as playing only when both sides are the same kind: high tier compares
        // ids, stream compares encryptedSongId. A null or mixed pair is never playing.
        val isTracksPlaying = if (streamAudio.property.isHighTier() &&
            playingTrackProperty != null &&
            playingTrackProperty.isHighTier()
        ) {
            streamAudio.property.id == playingTrackProperty.id
        } else if (streamAudio.property.isStream() &&
            playingTrackProperty != null &&
            playingTrackProperty.isStream()
        ) {
            streamAudio.property.encryptedSongId == playingTrackProperty.encryptedSongId
        } else {
            false
        }

        // For example, two stream tracks with equal encryptedSongId give colorPrimary; any other
        // case falls back to tundora.
        val colorRes = if (isTracksPlaying) {
            R.color.colorPrimary
        } else {
            R.color.tundora
        }
        binding.songRankingTitle.setTextColor(
            ContextCompat.getColor(itemView.context, colorRes)
        )
    }

    override fun updateContent(modelObject: Any?, position: Int, vararg params: Any?) {
        if (modelObject is StreamAudio) {
            streamAudio = modelObject
            itemPosition = position
            binding.songRankingTitle.text = streamAudio.trackName
            binding.songRankingArtist.text = streamAudio.artist.name
            // The first param is the now-playing property; anything else there means no track is
            // highlighted.
            val playingTrackProperty: TrackProperty? =
                if (params.isNotEmpty() && params[0] is TrackProperty) {
                    params[0] as TrackProperty
                } else null
            switchPlayIndicator(playingTrackProperty)
            // Unlike params[0], this param is not checked: callers must pass the module name as a
            // String second param, or the cast fails.
            moduleName = params[1] as String
            updateAlbumCover()
            updateSongRankingOrderIcon()
        }
    }

    private fun updateAlbumCover() {
        binding.songRankingImage.setRoundedCornersImage(
            itemView.context,
            ImageUtil.getStreamAlbumCoverURL(
                streamAudio.album.cover,
                ImageUtil.StreamCoverSize.SMALL
            ),
            3
        )
    }

    private fun updateSongRankingOrderIcon() {
        binding.songRankingIcon.setImageResource(
            when (streamAudio.rankingType) {
                StreamAudio.RankingType.RISING -> R.drawable.ic_up
                StreamAudio.RankingType.FAILING -> R.drawable.ic_down
                StreamAudio.RankingType.NEW -> R.drawable.ic_new_ranking
                else -> R.drawable.ic_flat
            }
        )
        // The rank shown comes from layoutPosition, not the stored itemPosition: position 0 shows
        // 1.
        binding.songRankingOrder.text = (layoutPosition + 1).toString()
        // The top ten get the accent color: layoutPosition 9 shows 10 in colorPrimary, while 10
        // shows 11 in tundora.
        val colorRes = if (layoutPosition < 10) {
            R.color.colorPrimary
        } else {
            R.color.tundora
        }
        binding.songRankingOrder.setTextColor(ContextCompat.getColor(itemView.context, colorRes))
    }

    /**
     * Set item click listener
     */
    private fun setItemOnClickListener() {
        binding.root.setOnClickListener {
            callback?.onClickStreamTrackItem(
                streamAudio,
                streamAudio.isMyUtaRegistered,
                streamAudio.previewUrl,
                itemPosition,
                "",
                moduleName,
                "",
                "",
                itemPosition
            )
        }
    }

    private fun setMoreOnClickListener() {
        binding.songRankingMoreLayout.setOnClickListener {
            callback?.onClickStreamTrackOverFlow(streamAudio)
        }
    }

}
