/*
 * Renders one candidate track in a track-picking list and lets the user toggle whether it is
 * added. bindCandidate stores the candidate, resolves its TrackInfo, loads artwork, sets mask
 * visibility and copies the added flag from a matching selected candidate. Taps on the icon or the
 * row then flip that stored flag, refresh the icon and notify the listener. All of this depends on
 * candidateInfo, so taps before the first bind do nothing.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.StreamAudio

class SelectMusicViewHolder(
    private val binding: ItemSelectMusicBinding, private val listener: AddTrackListener?) :
    BaseViewHolder2(binding.root) {

    private var candidateInfo: CandidateTrackInfo? = null

    interface AddTrackListener {
        fun onAddTrack(info: CandidateTrackInfo)
    }

    init {
        bindClickListeners()
    }

    /**
     * Changes the bound candidate object itself, so the flipped flag stays in the list item that
     * was passed to bindCandidate.
     */
    private fun toggleAdded() {
        val info = candidateInfo ?: return

        info.added = !info.added
        candidateInfo = info
        addIcon.setImageResource(
            if (candidateInfo?.added == true) R.drawable.btn_add_pressed else R.drawable.btn_add)
        listener?.onAddTrack(info)
    }

    private fun updateDownloadedIcon(download: StreamAudio.DownloadStatus) {
        downloadedIcon.visibility = if (download.isDownloaded) View.VISIBLE else View.GONE
    }

    private val addIcon: ImageView
        get() = binding.itemSelectMusicAddIcon

    private val subtitleView: TextView
        get() = binding.itemSelectMusicSubtitle

    private val titleView: TextView
        get() = binding.itemSelectMusicTitle

    private fun bindClickListeners() {
        addIcon.setOnClickListener { toggleAdded() }
        rowLayout.setOnClickListener { toggleAdded() }
    }

    val albumIcon: ImageView
        get() = binding.itemSelectMusicAlbumIcon

    val downloadedIcon: ImageView
        get() = binding.downloadedIcon

    val grayOutMask: View
        get() = binding.itemTrackGrayOutInfoMask

    val rowLayout: RelativeLayout
        get() = binding.itemSelectMusicLayout

    val redownloadMask: View
        get() = binding.itemTrackNeedRedownloadMask

    public override fun onRecycled() {
    }

    /**
     * params must be five values in this order: isConnected, offlineModeEnabled,
     * isAbTestAvailable, selectedCandidate, isOfferAvailable.
     */
    override fun bindItem(item: Any?, position: Int, vararg params: Any?) {
        bindCandidate(item as? CandidateTrackInfo,
            position,
            params[0] as Boolean,
            params[1] as Boolean,
            params[2] as Boolean,
            params[3] as CandidateTrackInfo,
            params[4] as Boolean)
    }

    fun bindCandidate(item: Any?,
                      position: Int,
                      isConnected: Boolean,
                      offlineModeEnabled: Boolean,
                      isAbTestAvailable: Boolean,
                      selectedCandidate: CandidateTrackInfo?,
                      isOfferAvailable: Boolean) {
        val candidateInfo = item as? CandidateTrackInfo ?: return
        this.candidateInfo = candidateInfo
        val trackInfo = getTrackInfo() ?: return

        // Download-status tracks get the small-size artwork URL and an updated downloaded badge.
        // Other tracks load the raw cover URL and leave the badge unchanged.
        candidateInfo.downloadStatus?.let { download ->
            val url = ArtworkUtils.getImageUrl(trackInfo.album.coverUrl, ArtworkUtils.ImageSize.SMALL)
            loadImage(albumIcon, url, R.drawable.bg_player_default)
            updateDownloadedIcon(download)
        } ?: loadImage(albumIcon, trackInfo.album.coverUrl, R.drawable.bg_player_default)

        updateMaskVisibility(trackInfo, isConnected, isOfferAvailable)

        // When the selected candidate points at the same track id, its added flag replaces this
        // row's. For example, a selected candidate for id 42 with added=true marks this row for id
        // 42 as added too.
        selectedCandidate?.let {
            it.playlistItem?.let { playlistItem ->
                val trackItem = playlistItem.trackItem
                if (trackItem != null && trackInfo.trackProperty.id == trackItem.id) {
                    candidateInfo.added = it.added
                }
            }
        }

        titleView.text = trackInfo.displayName
        subtitleView.text = ArtistNameFormatter.getArtistName(itemView.context, trackInfo.secondaryMeta)
        addIcon.setImageResource(
            if (candidateInfo.added) R.drawable.btn_add_pressed else R.drawable.btn_add)
        bindSubtitle(subtitleView, trackInfo, false, offlineModeEnabled, isAbTestAvailable)
    }

    /**
     * Unplayable or unavailable tracks show both masks. Otherwise the gray mask is hidden, and the
     * redownload mask shows only when all three conditions hold. For example, a downloadable track
     * while connected but with the last flag false leaves it GONE.
     */
    fun updateMaskVisibility(trackInfo: TrackInfo,
                             isConnected: Boolean,
                             offlineModeEnabled: Boolean) {
        val grayedOut = DownloadPolicy.isUnplayable(trackInfo, isConnected, offlineModeEnabled) || DownloadPolicy.isUnavailable(trackInfo)
        if (grayedOut) {
            grayOutMask.visible()
            redownloadMask.visible()
        } else {
            grayOutMask.gone()
            redownloadMask.visibility = if (trackInfo.trackProperty.isDownloadable &&
                isConnected &&
                offlineModeEnabled)
                View.VISIBLE
            else
                View.GONE
        }
    }

    /**
     * Prefers the download status, then the candidate's stream track, then its playlist item's
     * track. Returns null when none of these is set or nothing has been bound.
     */
    fun getTrackInfo(): TrackInfo? {
        candidateInfo?.downloadStatus?.let { return it }

        return candidateInfo?.track?.track as TrackInfo?
            ?: candidateInfo?.playlistItem?.track
    }
}
