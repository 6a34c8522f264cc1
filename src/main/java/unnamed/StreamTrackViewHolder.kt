/*
 * Binds a playlist entry holding stream audio to a row, showing its title, author, cover art,
 * download state and a highlight when it is the current track. bind must run first, because it
 * fills the lateinit fields that the four click handlers read when tapped. Downloads, play and
 * delete go to the PlaylistListener, and the menu goes to the Callback.
 */
package unnamed

import android.view.View
import com.lanretix.android.UtaPass.R
import androidx.core.content.ContextCompat
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.common.util.ImageUtil

class StreamTrackViewHolder(
    private val binding: StreamAudioBinding,
    private val streamTrackItemCallback: PlaylistListener,
    private val playlistId: String,
    private val callback: Callback
) : BaseItemViewHolder(binding.root) {
    private lateinit var playlistTrack: PlaylistTrack
    private lateinit var streamAudio: StreamAudio
    private lateinit var moduleName: String
    override fun unbind() {
    }

    override fun bind(data: Any?, position: Int, vararg extras: Any?) {
        if (data !is PlaylistTrack) {
            return
        }

        playlistTrack = data
        // Throws ClassCastException if the entry's audio is not a StreamAudio.
        streamAudio = playlistTrack.audio as StreamAudio
        binding.titleText.text = streamAudio.title
        binding.artistText.text = streamAudio.primaryMeta.contentAuthority
        val thumbnail: String = ImageUtil.getStreamAlbumCoverURL(streamAudio.secondaryMeta.encryptedSongId, ImageUtil.StreamCoverSize.SMALL)
        ImageHelper.loadImage(binding.artworkView, itemView.context, thumbnail, isFlagged = false)
        // Expected extras are index 0 for the current PlaylistTrack or null, 1 for the module
        // name, and 8 for an optional DownloadStateChecker. With fewer than nine extras the
        // checker is skipped, and with fewer than two this line throws.
        moduleName = extras[1] as String
        updateDownloadStatus(if (extras.size >= 9) extras[8] as DownloadStateChecker? else null)
        updateTitleColor(extras[0] as PlaylistTrack?)

        // Only status -1 shows the delete button, and every other status hides it.
        if (streamAudio.status == -1) {
            binding.deleteButton.visibility = View.VISIBLE
        } else {
            binding.deleteButton.visibility = View.GONE
        }

        // Because these are method references to members, each tap uses the lateinit fields from
        // the latest bind of this holder.
        binding.downloadButton.setOnClickListener(::onDownloadClick)
        binding.menuButton.setOnClickListener(::onMenuClick)
        binding.playButton.setOnClickListener(::onPlayClick)
        binding.deleteButton.setOnClickListener(::onDeleteClick)
    }

    /**
     * Highlights only when both properties are recognized and the encrypted song id and the
     * sequence both match. For example, the same song at sequence 3 and sequence 5 in one playlist
     * lights up only the entry whose sequence equals the current track's.
     */
    private fun updateTitleColor(track: PlaylistTrack?) {
        val isPlaying: Boolean = track?.let {
            if (streamAudio.property.isRecognized() && it.property.isRecognized()) {
                streamAudio.property.encryptedSongId == it.property.encryptedSongId && playlistTrack.sequence == it.sequence
            } else {
                false
            }
        } ?: false
        val titleColor = if (isPlaying) {
            ContextCompat.getColor(itemView.context, R.color.colorPrimary)
        } else {
            ContextCompat.getColor(itemView.context, R.color.tundora)
        }
        binding.titleText.setTextColor(titleColor)
    }

    private fun onDownloadClick(view: View) {
        // Passes the playlist id and this entry's sequence so the listener can tell repeats of the
        // same song apart, with two empty strings in the remaining text slots.
        streamTrackItemCallback.onStreamAudioClick(
            streamAudio,
            streamAudio.isAvailable,
            streamAudio.songId,
            w(),
            playlistId,
            moduleName,
            "",
            "",
            playlistTrack.sequence

        )
    }

    private fun onMenuClick(view: View) {
        callback.onItemMenuClicked(playlistTrack)
    }

    private fun onPlayClick(view: View) {
        streamTrackItemCallback.onPlayStreamAudio(streamAudio.status, false, streamAudio.property)
    }

    private fun onDeleteClick(view: View) {
        streamTrackItemCallback.onRemoveTrack(streamAudio.property)
    }

    private fun updateDownloadStatus(downloadStatusProvider: DownloadStateChecker?) {
        // The checker writes its state into streamAudio before updateDownloadState reads it, so
        // this order matters. The menu is then shown and play hidden whatever the state.
        downloadStatusProvider?.setDownloadSongState(streamAudio)
        updateDownloadState(streamAudio, binding.waitDownloadIcon, binding.downloadedIcon, binding.downloadingProgress, binding.itemDetailStreamAudioSubtitleDownloadLayout)
        binding.menuButton.visibility = View.VISIBLE
        binding.playButton.visibility = View.GONE
    }

    interface Callback {
        fun onItemMenuClicked(playlistTrack: PlaylistTrack)
    }
}
