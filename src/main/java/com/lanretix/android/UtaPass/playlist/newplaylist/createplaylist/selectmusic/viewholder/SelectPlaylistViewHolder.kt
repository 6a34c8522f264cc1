/*
 * Shows a CandidatePlaylistInfo as a selectable row with its title, cover, a next arrow and an add
 * icon that reflects isSelected. updateContent keeps the bound info, and both click hooks read
 * that stored object later. Tapping the row always asks the callback to show the playlist's tracks
 * with adding enabled. Tapping the add icon either toggles selection and reports the playlist
 * through onClickAddPlaylist, or, when editing is not allowed, opens the tracks with adding
 * disabled.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.data.model.CandidatePlaylistInfo
import com.lanretix.android.UtaPass.databinding.ItemSelectLocalAudioBinding

class SelectPlaylistViewHolder(
    private val binding: ItemSelectLocalAudioBinding,
    private val callback: Callback?
) : SelectMusicBaseViewHolder(binding) {

    private val albumCover get() = binding.itemSelectMusicAlbumIcon
    private var candidatePlaylistInfo: CandidatePlaylistInfo? = null
    private var isEnableEditPlaylist = false

    override fun updateContent(dataInfo: Any?, dataPos: Int, vararg params: Any) {
        // Data of any other type updates no views but still clears the stored info, so later taps
        // on this row do nothing.
        val candidatePlaylistInfoNew = if (dataInfo is CandidatePlaylistInfo) dataInfo else null

        candidatePlaylistInfoNew?.apply {
            title.text = candidatePlaylistInfoNew.playlist.getItem().title
            subTitle.setGone()
            nextLayout.setVisible()

            addIcon.setImageResource(if (isSelected) R.drawable.btn_add_pressed else R.drawable.btn_add)
            startImageWithCrossFade(albumCover,
                candidatePlaylistInfoNew.playlist.getItem(),
                R.drawable.bg_player_default
            )

            // The second tag carries whether the playlist may be edited
            isEnableEditPlaylist = false
            // The flag is reset first so that a recycled holder never keeps the previous
            // playlist's permission; with fewer than two tags editing stays off, and the second
            // tag must hold a Boolean or the cast throws.
            if (candidatePlaylistInfoNew.playlist.tags.size > 1) {
                isEnableEditPlaylist = candidatePlaylistInfoNew.playlist.tags[1] as Boolean
            }
        }
        candidatePlaylistInfo = candidatePlaylistInfoNew
    }

    override fun onClickLayout() {
        candidatePlaylistInfo?.playlist?.apply {
            callback?.onClickSeeAllPlaylistTracks(item.id, true)
        }
    }

    override fun onClickSelectIcon() {
        candidatePlaylistInfo?.apply {
            if (!isEnableEditPlaylist) {
                callback?.onClickSeeAllPlaylistTracks(playlist.getItem().id, false)
            } else {
                // The flip changes the shared info object itself, so the list data shows the new
                // state when the row is bound again.
                candidatePlaylistInfo?.isSelected = !candidatePlaylistInfo!!.isSelected
                addIcon.setImageResource(
                    if (candidatePlaylistInfo?.isSelected == true) R.drawable.btn_add_pressed else R.drawable.btn_add
                )
                // this is the CandidatePlaylistInfo from apply, the same instance whose selection
                // was just flipped.
                callback?.onClickAddPlaylist(this)
            }
        }
    }

    interface Callback {
        fun onClickSeeAllPlaylistTracks(playlistId: String, addTrackEnabled: Boolean)
        fun onClickAddPlaylist(playlist: CandidatePlaylistInfo)
    }
}
