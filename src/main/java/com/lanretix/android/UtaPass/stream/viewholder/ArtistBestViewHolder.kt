/*
 * Binds an ArtistBestPlaylistItem into a card with a rounded cover, a title, song names and an
 * optional shuffle-play button. It uses updateContentFlat because the inherited updateContent does
 * nothing. T must implement both DetailActionBaseViewHolder.Callback, which is handed to the base
 * class, and StreamPlaylistCallback. A tap on the frame calls onClickEditorMadeDetail with the
 * module name supplied by the caller, and the shuffle button goes through the inherited
 * onClickPlay.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import androidx.core.view.isVisible

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.extension.debounceClick
import com.lanretix.android.UtaPass.common.util.image.setRoundedCornersImage
import com.lanretix.android.UtaPass.data.model.ArtistBestPlaylistItem
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.databinding.ItemArtistBestBinding
import com.lanretix.android.UtaPass.detail.viewholder.DetailActionBaseViewHolder
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType
import com.lanretix.android.UtaPass.view.callback.StreamPlaylistCallback

class ArtistBestViewHolder<T>
        (private val binding: ItemArtistBestBinding, private val callback: T):
            DetailActionBaseViewHolder(binding.root, callback) where T : DetailActionBaseViewHolder.Callback, T : StreamPlaylistCallback {

    override fun initUI() {
    }

    override fun updateContent(item: Any?, position: Int, vararg params: Any) {
        // Do nothing
    }

    fun updateContentFlat(item: Any?, moduleName: String) {
        // Items of other types are ignored, so the views keep their previous content.
        if (item is ArtistBestPlaylistItem) {
            binding.run {
                imageViewCover.setRoundedCornersImage(imageViewCover.context, item.artistBestPlaylist.cover,
                    imageViewCover.context.resources.getDimensionPixelSize(R.dimen.artist_best_cover_radius))
                textViewTitle.text = item.artistBestPlaylist.title
                textViewSongNames.text = item.songNames
                layoutFrame.debounceClick {
                    // Only the playlist id, the caller's moduleName and the
                    // ARTIST_PAGE_ARTIST_BEST module type carry data here; every other argument is
                    // an empty string, zero or null.
                    callback?.onClickEditorMadeDetail(
                            item.artistBestPlaylist.playlistId,
                            "",
                            0,
                            "",
                            moduleName,
                            AmplitudeModuleType.ARTIST_PAGE_ARTIST_BEST.value,
                            "",
                            null
                    )
                }

                buttonShufflePlay.shufflePlayActionButton.apply {
                    // Visibility is set on every bind, so a recycled holder does not keep the
                    // button state of a previous item.
                    isVisible = item.isShowShufflePlayButton
                    // This button always requests SHUFFLE_PLAY, never any other
                    // PlaylistPlayBehaviorType.
                    debounceClick {
                        onClickPlay(PlaylistPlayBehaviorType.SHUFFLE_PLAY)
                    }

                }
            }
        }
    }
}
