/*
 * Binds a track candidate into a selectable picker row. The track is resolved from whichever of
 * the candidate's three sources is present. The row shows the cover, title and artist, plus a
 * downloaded icon for streamed audio, and gray-out or re-download masks for tracks the MyUta or
 * high-tier checks reject. An upstream MyUta candidate can override the row's selection when it
 * refers to the same track id. Click listeners are attached once in init, and both the row and the
 * add icon toggle selection.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseTrackTypeIconViewHolder
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.databinding.ItemSelectLocalAudioBinding
import com.lanretix.android.UtaPass.domain.usecase.extension.isHighTierSongInvalid
import com.lanretix.android.UtaPass.domain.usecase.extension.isMyUtaSongInvalid
import com.lanretix.android.UtaPass.util.touchlistener.UITextUtil

class SelectAudioViewHolder(
    private val binding: ItemSelectLocalAudioBinding,
    private val callback: Callback?
) : BaseTrackTypeIconViewHolder(binding.root) {

    private val albumCover: ImageView get() = binding.itemSelectMusicAlbumIcon
    private val layout: RelativeLayout get() = binding.itemSelectMusicLayout
    private val title: TextView get() = binding.itemSelectMusicTitle
    private val subTitle: TextView get() = binding.itemSelectMusicSubtitle
    private val addIcon: ImageView get() = binding.itemSelectMusicAddIcon
    private val downloadedIconImage: ImageView get() = binding.downloadedIcon
    private val needReDownloadMyUtaMask: View get() = binding.itemTrackNeedRedownloadMask
    private val grayOutInfoMask: View get() = binding.itemTrackGrayOutInfoMask
    /**
     * Null until the first successful bind, so taps before that do nothing.
     */
    private var candidateTrackInfo: CandidateTrackInfo? = null

    init {
        initClickListener()
    }

    /**
     * An invalid track shows both masks. A valid one hides the gray-out and shows the re-download
     * mask only for a MyUta track when the user is logged in and the picker is in selected state.
     */
    private fun checkItemMaskVisibility(
        trackInfo: TrackInfo,
        isLoggedIn: Boolean,
        isSelectedState: Boolean
    ) {
        if (trackInfo.isMyUtaSongInvalid(isLoggedIn, isSelectedState) || trackInfo.isHighTierSongInvalid(
            )
        ) {
            grayOutInfoMask.setVisible()
            needReDownloadMyUtaMask.setVisible()
        } else {
            grayOutInfoMask.setGone()
            if (trackInfo.property.isMyUta() && isLoggedIn && isSelectedState) {
                needReDownloadMyUtaMask.setVisible()
            } else {
                needReDownloadMyUtaMask.setGone()
            }
        }
    }

    /**
     * Tries streamAudio first, then the lazy item cast to TrackInfo, then the playlist lazy track.
     * The cast throws if the lazy item is non-null but not a TrackInfo. The result is null when
     * all three are absent.
     */
    private fun getTrackInfo(): TrackInfo? {
        return candidateTrackInfo?.streamAudio ?: (candidateTrackInfo?.lazyTrackInfo?.item as TrackInfo?
        ?: candidateTrackInfo?.playlistLazyTrack?.track)
    }

    override fun initUI() {}

    /**
     * Unlike the album and artist rows, a tap anywhere on the row selects; it does not open a
     * detail view.
     */
    private fun initClickListener() {
        addIcon.setOnClickListener { onClickSelectIcon() }
        layout.setOnClickListener { onClickSelectIcon() }
    }

    private fun onClickSelectIcon() {
        candidateTrackInfo = candidateTrackInfo?.apply {
            isSelected = !isSelected
            // The field is this same instance here, so this is just the new isSelected value.
            addIcon.setImageResource(if (candidateTrackInfo != null && candidateTrackInfo?.isSelected == true) R.drawable.btn_add_pressed else R.drawable.btn_add)
            callback?.onClickAddTrack(this)
        }
    }

    /**
     * Expects exactly this order: logged in, premium, download allowed, upstream candidate,
     * selected state. Fewer than five params or a wrong type throws.
     */
    override fun updateContent(data: Any?, position: Int, vararg params: Any) {
        updateContent(
            data,
            position,
            params[0] as Boolean,
            params[1] as Boolean,
            params[2] as Boolean,
            params[3] as CandidateTrackInfo,
            isSelectedState = params[4] as Boolean
        )
    }

    /**
     * Non-candidate data leaves the previously stored item and views untouched. A candidate with
     * no resolvable track is stored, but its views are not redrawn.
     */
    fun updateContent(
        data: Any?,
        position: Int,
        isLoggedIn: Boolean,
        isPremium: Boolean,
        isDownloadAllowed: Boolean,
        upstreamMyUtaTrackInfo: CandidateTrackInfo?,
        isSelectedState: Boolean
    ) {
        (data as? CandidateTrackInfo)?.let { candidateTrackInfo ->
            this.candidateTrackInfo = candidateTrackInfo
            val trackInfo = getTrackInfo()
            if (trackInfo != null) {
                // Stream tracks get a small-size cover URL built by ImageUtil and a download
                // indicator. Other tracks load their cover value directly.
                candidateTrackInfo.streamAudio?.let { streamAudio ->
                    startImageWithCrossFade(
                        albumCover,
                        ImageUtil.getStreamAlbumCoverURL(trackInfo.album.cover, ImageUtil.StreamCoverSize.SMALL),
                        R.drawable.bg_player_default
                    )
                    updateDownloadStatus(streamAudio)
                }
                    ?: startImageWithCrossFade(
                        albumCover,
                        trackInfo.album.cover,
                        R.drawable.bg_player_default
                    )
                checkItemMaskVisibility(trackInfo, isLoggedIn, isSelectedState)
                // Runs before the icon is set, so a matching upstream candidate's selection, when
                // its playlist lazy item id equals this track's id, is what the add icon shows.
                upstreamMyUtaTrackInfo?.let { upstreamInfo ->
                    upstreamInfo.playlistLazyTrack?.lazyTrack?.let { lazyTrack ->
                        if (trackInfo.property.id == lazyTrack.itemId) {
                            candidateTrackInfo.isSelected = upstreamInfo.isSelected
                        }
                    }
                }
                title.text = trackInfo.trackName
                subTitle.text = UITextUtil.getDisplayableArtistName(itemView.context, trackInfo.artist)
                addIcon.setImageResource(if (candidateTrackInfo != null && candidateTrackInfo.isSelected) R.drawable.btn_add_pressed else R.drawable.btn_add)
                // Hands premium and download permission to the base holder's track-type icon
                // logic, drawn next to the subtitle.
                updateTrackTypeIconWithFlag(subTitle, trackInfo, false, isPremium, isDownloadAllowed)
            }
        }
    }

    private fun updateDownloadStatus(item: StreamAudio) {
        // Visible only when the stream audio reports it is downloaded; otherwise removed from
        // layout.
        downloadedIconImage.visibility = if (item.isDownloaded()) View.VISIBLE else View.GONE
    }

    interface Callback {
        fun onClickAddTrack(trackInfo: CandidateTrackInfo)
    }
}
