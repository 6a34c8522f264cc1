/*
 * Binds one StreamAudio as a song row with title, artist, a rounded cover and an optional play
 * icon, and forwards taps to StreamAdapter.Callback. updateContent stores the audio and three
 * string params. The click listener, set once in init, reads them on each tap, so a tap reports
 * whatever the last bind stored.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import android.view.View
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.common.util.image.setRoundedCornersImage
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.databinding.LayoutPrivilegedSongInfoBinding
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter
import com.lanretix.android.UtaPass.util.growth.getTrackID

class PrivilegedSongItemViewHolder(
    private val binding: LayoutPrivilegedSongInfoBinding,
    val callback: StreamAdapter.Callback?
) : BaseImageViewHolder(binding.root) {

    private lateinit var streamAudio: StreamAudio
    private var itemPosition: Int = -1
    private var encryptedPlaylistId = ""
    private var moduleName = ""
    private var playlistNo = ""

    init {
        setItemOnClickListener()
    }

    /**
     * The lambda reads streamAudio at tap time, so a tap must come after at least one
     * updateContent call. Before that the lateinit property is unset and reading it throws.
     */
    private fun setItemOnClickListener() {
        binding.root.setOnClickListener {
            callback?.onClickSpPOnDemandPlaylistSongItem(
                encryptedPlaylistId,
                streamAudio.getTrackID(),
                streamAudio.isMyUtaRegistered,
                streamAudio.isSppOnDemand,
                moduleName,
                playlistNo
            )
        }
    }

    private fun updateAlbumCover() {
        binding.viewTrackIcon.setRoundedCornersImage(
            itemView.context,
            ImageUtil.getStreamAlbumCoverURL(
                streamAudio.album.cover,
                ImageUtil.StreamCoverSize.SMALL
            ),
            0
        )
    }

    /**
     * Hides the icon first so a reused holder does not keep it from a prior bind. The icon shows
     * only when the callback exists and returns true, so a null callback leaves it hidden.
     */
    private fun updateStreamAudioPlayImage() {
        binding.streamAudioPlayImage.visibility = View.GONE
        if (callback?.shouldShowStreamAudioPlayIcon(
                streamAudio.isMyUtaRegistered,
                streamAudio.isSppOnDemand
            ) == true
        ) {
            binding.streamAudioPlayImage.visibility = View.VISIBLE
        }
    }

    override fun updateContent(data: Any?, position: Int, vararg params: Any) {
        if (data !is StreamAudio) {
            return
        }

        streamAudio = data
        itemPosition = position
        // Callers must pass at least three params: index 0 is the encrypted playlist id, 1 the
        // module name and 2 the playlist number. A missing index throws, while a value that is not
        // a String falls back to an empty string.
        encryptedPlaylistId = params[0] as? String ?: ""
        moduleName = params[1] as? String ?: ""
        playlistNo = params[2] as? String ?: ""

        binding.labelTrackTitle.text = data.trackName
        binding.labelTrackSubtitle.text = streamAudio.artist.name

        updateAlbumCover()
        updateStreamAudioPlayImage()
    }

    override fun initUI() {
    }

    interface Callback : StreamAudioPlayCallback {
        fun onClickSpPOnDemandPlaylistSongItem(
            encryptedPlaylistId: String,
            trackId: String,
            isMyUtaRegistered: Boolean,
            isPrivilegedSong: Boolean,
            moduleName: String,
            playlistNo: String
        )
    }
}
