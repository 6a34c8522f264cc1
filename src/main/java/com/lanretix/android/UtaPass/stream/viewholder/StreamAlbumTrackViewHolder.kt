/*
 * Binds one stream track row of an album detail list: title, artist, cover, overflow and favorite
 * buttons, row click, playing highlight, download state and an unauthorized mask. updateContent
 * stores the audio, module name and order in fields that the click listeners read later. It then
 * calls switchPlayIndicator and updateDownloadStatus, and every user action goes to the callback.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.extension.updateDownloadStatusIcon
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.common.util.image.setImage
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.databinding.ItemDetailStreamAudioBinding
import com.lanretix.android.UtaPass.view.callback.StreamTrackItemCallback
import com.lanretix.android.UtaPass.view.clicklistener.DebouncedOnClickListener

class StreamAlbumTrackViewHolder(
    private val binding: ItemDetailStreamAudioBinding,
    private val callback: StreamTrackItemCallback
) : BaseViewHolder(binding.root) {

    /**
     * Set on each bind in updateContent. The click listeners read these fields when tapped, so
     * they act on the item from the latest bind.
     */
    private lateinit var streamAudio: StreamAudio
    private lateinit var moduleName: String
    private var trackOrder: Int = 0

    override fun initUI() = Unit

    /**
     * Colors the title colorPrimary only when this track and the given property are both streams
     * with the same encryptedSongId. A null property, a non-stream on either side, or a different
     * ID gives tundora. For example, a bound ID "a1" against a playing "a1" is highlighted, but
     * against "b2" it is not.
     */
    private fun switchPlayIndicator(property: TrackProperty?) {
        if (streamAudio.property.isStream() && property != null && property.isStream()
            && streamAudio.property.encryptedSongId == property.encryptedSongId
        ) {
            binding.itemDetailStreamAudioTitle.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.colorPrimary
                )
            )
        } else {
            binding.itemDetailStreamAudioTitle.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.tundora
                )
            )
        }
    }

    /**
     * Hands both download icons, the progress view and the subtitle download layout to the
     * StreamAudio extension, which sets them from this audio.
     */
    private fun updateDownloadStatus(audio: StreamAudio) {
        audio.updateDownloadStatusIcon(
            binding.waitDownloadIcon,
            binding.downloadedIcon,
            binding.downloadingProgress,
            binding.itemDetailStreamAudioSubtitleDownloadLayout
        )
    }

    /**
     * Ignores any data that is not a StreamAudio. Expects at least four payload entries: the
     * module name as a String, the track order as an Int, the current TrackProperty or null, and a
     * flag that enables the favorite button only when it is the Boolean true.
     */
    override fun updateContent(data: Any?, position: Int, vararg payload: Any?) {
        if (data !is StreamAudio) return

        streamAudio = data
        // These hard casts throw if the payload types differ. Only index 3 uses a safe cast, so a
        // null or non-Boolean flag simply counts as false.
        moduleName = payload[0] as String
        trackOrder = payload[1] as Int
        val isMundo = payload[3] as? Boolean == true

        with(binding) {
            itemDetailStreamAudioTitle.text = streamAudio.trackName
            itemDetailStreamAudioArtist.text = streamAudio.artist.name

            itemDetailStreamAudioImage.visibility = View.GONE
            itemDetailStreamAudioImageBg.visibility = View.GONE
            itemTrackGrayOutInfoMask.visibility = View.GONE
            itemDetailStreamAudioCoverLayout.visibility = View.GONE

            // Reassigning layoutParams after changing marginStart makes the view lay out again
            // with the new margin.
            val params: ViewGroup.MarginLayoutParams =
                itemDetailStreamAudioContent.layoutParams as ViewGroup.MarginLayoutParams

            params.marginStart = itemDetailStreamAudioContent.context.resources.getDimensionPixelSize(R.dimen.list_layout_padding)
            itemDetailStreamAudioContent.layoutParams = params

            itemDetailStreamAudioImage.setImage(
                itemView.context,
                ImageUtil.getStreamAlbumCoverURL(
                    streamAudio.album.cover,
                    ImageUtil.StreamCoverSize.SMALL
                ),
                null
            )

            itemDetailStreamTrackActionViewMore.run {
                visibility = View.VISIBLE
                // A new listener is attached on every bind, replacing the one from the previous
                // item.
                setOnClickListener(object : DebouncedOnClickListener(1_000) {
                    override fun onDebouncedClick(v: View) {
                        callback.onClickStreamTrackOverFlow(streamAudio)
                    }
                })
            }

            itemDetailStreamTrackActionViewFavorite.apply {
                // Shown only when the track is liked and the payload flag is true. For example,
                // isLike true with the flag false hides it.
                visibility = if (streamAudio.isLike && isMundo) View.VISIBLE else View.GONE

                setOnClickListener(object : DebouncedOnClickListener(1_000) {
                    override fun onDebouncedClick(v: View) {
                        callback.onClickStreamTrackLike(streamAudio)
                    }
                })
            }

            // Passes adapterPosition as read at click time, empty strings in three slots, and the
            // module name and order from the last bind.
            itemDetailStreamAudioLayout.setOnClickListener {
                callback.onClickStreamTrackItem(
                    streamAudio, streamAudio.isMyUtaRegistered,
                    streamAudio.previewUrl, adapterPosition, "", moduleName, "", "", trackOrder
                )
            }

            // Payload index 2 is the property to compare against, and null clears the highlight.
            switchPlayIndicator(payload[2] as TrackProperty?)
            updateDownloadStatus(streamAudio)

            // Mask the item when the track is not authorized
            if (streamAudio.authStatus == -1) {
                binding.itemUnauthorizedMask.visibility = View.VISIBLE
            } else {
                binding.itemUnauthorizedMask.visibility = View.GONE
            }
        }
    }
}
