/*
 * Binds one album candidate into a selectable row of the music picker and keeps that candidate so
 * later taps can act on it. updateContent stores the item, fills the title and artist text and
 * sets the add icon from the item's selected flag. A tap on the add icon flips that flag on the
 * same stored instance and passes it to the callback. A tap on the row asks for the album's tracks
 * by id. Until a CandidateAlbumInfo has been bound, both taps do nothing.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder

import android.widget.ImageView

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo
import com.lanretix.android.UtaPass.databinding.ItemSelectLocalAudioBinding

class SelectAlbumViewHolder(
    private val binding: ItemSelectLocalAudioBinding,
    private val callback: Callback?
) : SelectMusicBaseViewHolder(binding) {

    private val albumCover: ImageView get() = binding.itemSelectMusicAlbumIcon
    private var candidateAlbumInfo: CandidateAlbumInfo? = null

    override fun onClickLayout() {
        // Does nothing if no item is bound or it has no album. Otherwise the callback receives
        // only the album id, not the candidate.
        candidateAlbumInfo?.album?.let { album -> callback?.onClickSeeAllAlbumTracks(album.item.id) }
    }

    override fun onClickSelectIcon() {
        // Mutates the instance passed to updateContent rather than copying it. The icon is swapped
        // here so the row updates without a rebind.
        candidateAlbumInfo = candidateAlbumInfo?.apply {
            isSelected = !isSelected
            addIcon.setImageResource(if (isSelected) R.drawable.btn_add_pressed else R.drawable.btn_add)
            callback?.onClickAddAlbum(this)
        }
    }

    override fun updateContent(data: Any?, position: Int, vararg params: Any) {
        // Data of any other type sets the field to null, so later taps become no-ops while the old
        // text stays on screen.
        candidateAlbumInfo = (data as? CandidateAlbumInfo)?.apply {
            title.text = album?.item?.name ?: ""
            nextLayout.setVisible()

            val artistNames = album?.item?.artist?.name
            if (!artistNames.isNullOrEmpty()) {
                // Names separated by commas mean several artists; only the first one is shown
                subTitle.text = album?.item?.artist?.name.orEmpty().split(Regex("[,、]")).toTypedArray().let {
                    if (it.size >= 2) {
                        multiArtist.setVisible()
                        it[0]
                    } else {
                        multiArtist.setGone()
                        // With no separator the full name is shown unchanged.
                        album?.item?.artist?.name.orEmpty()
                    }
                }
            } else {
                subTitle.setText(R.string.unknown_artist_name)
                multiArtist.setGone()
            }

            // Set from the stored flag on every bind, so a recycled row never shows the previous
            // item's selection.
            addIcon.setImageResource(
                if (isSelected) R.drawable.btn_add_pressed else R.drawable.btn_add
            )
            startImageWithCrossFade(
                albumCover,
                album.item.cover,
                R.drawable.bg_player_default
            )
        }
    }

    interface Callback {
        fun onClickSeeAllAlbumTracks(albumId: String)
        fun onClickAddAlbum(candidateAlbumInfo: CandidateAlbumInfo)
    }
}
