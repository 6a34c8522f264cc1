/*
 * Binds an artist candidate into a selectable picker row. The subtitle combines an album count and
 * a song count, and the artist avatar is shown rounded. The caller must pass a Boolean tier flag
 * as the first extra parameter. For high-tier users the counts shown come from artist.tags[0] and
 * tags[1], which must then hold Ints, instead of the item's own counts. Taps toggle the stored
 * candidate's selected flag or request the artist's albums by id, as in the album row.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder

import android.widget.ImageView

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.data.model.CandidateArtistInfo
import com.lanretix.android.UtaPass.databinding.ItemSelectLocalAudioBinding
import com.lanretix.android.UtaPass.util.touchlistener.UITextUtil

class SelectArtistViewHolder(
    private val binding: ItemSelectLocalAudioBinding,
    private val callback: Callback?
) : SelectMusicBaseViewHolder(binding) {

    private val artistBorder: ImageView get() = binding.itemSelectAlbumBorder
    private val artistCover: ImageView get() = binding.itemSelectMusicAlbumIcon
    private var candidateArtistInfo: CandidateArtistInfo? = null
    /**
     * Refreshed on every bind from params[0]. A missing or non-Boolean first parameter throws
     * before anything is drawn.
     */
    private var isHighTierUser: Boolean = false

    override fun onClickLayout() {
        candidateArtistInfo?.artist?.let { artist -> callback?.onClickSeeAllArtistAlbums(artist.item.id) }
    }

    override fun onClickSelectIcon() {
        candidateArtistInfo = candidateArtistInfo?.apply {
            isSelected = !isSelected
            // Inside apply the field still holds this same instance, so the condition reduces to
            // the new value of isSelected.
            addIcon.setImageResource(if (candidateArtistInfo != null && candidateArtistInfo?.isSelected == true) R.drawable.btn_add_pressed else R.drawable.btn_add)
            callback?.onClickAddArtist(this)
        }
    }

    override fun updateContent(data: Any?, position: Int, vararg params: Any) {
        isHighTierUser = params[0] as Boolean
        candidateArtistInfo = (data as? CandidateArtistInfo)?.apply {
            title.text = UITextUtil.getDisplayableArtistName(itemView.context, artist.item)
            // The zero check always uses item.albumCount, even for high-tier users. For example,
            // item.albumCount 5 with tags[0] = 3 shows the plural for 3. An item.albumCount of 0
            // uses the zero string and never reads the tags.
            val albums = if (artist.item.albumCount != 0) {
                val albumCount =
                    if (isHighTierUser) artist.tags[0] as Int else artist.item.albumCount
                itemView.resources.getQuantityString(
                    R.plurals.album_count,
                    albumCount,
                    albumCount
                )
            } else {
                String.format(itemView.context.getString(R.string.album_count_zero), 0)
            }
            // Same rule for songs: item.trackCount decides the zero case, and tags[1] supplies the
            // high-tier count.
            val songs = if (artist.item.trackCount != 0) {
                val songCount =
                    if (isHighTierUser) artist.tags[1] as Int else artist.item.trackCount
                itemView.resources.getQuantityString(R.plurals.song_count, songCount, songCount)
            } else {
                String.format(itemView.context.getString(R.string.song_count_zero), 0)
            }

            // Joined with a separator from resources, e.g. the album text, the separator, then the
            // song text.
            subTitle.text = albums + itemView.context.resources.getString(R.string.sub_title_comma) + songs
            nextLayout.setVisible()
            addIcon.setImageResource(if (isSelected) R.drawable.btn_add_pressed else R.drawable.btn_add)
            // The border view is hidden for artist rows.
            artistBorder.setGone()
            startRoundedImageWithCrossFade(
                artistCover,
                artist.item.avatar,
                R.drawable.bg_default_artist_light
            )
        }
    }

    interface Callback {
        fun onClickSeeAllArtistAlbums(artistId: String)
        fun onClickAddArtist(artistInfo: CandidateArtistInfo)
    }
}
