/*
 * Lazy-loading list adapter for the add-local-music screen. It holds a flat list that mixes
 * section headers with candidate tracks, artists, albums and playlists. getListItemViewType maps
 * each entry's class to an ItemType. onCreateListItemViewHolder builds the matching holder.
 * onItemLoaded binds it with the entry at that position. Callback, grace-period and high-tier
 * flags are stored on the adapter and read when holders are created or bound, so they should be
 * set before the list is shown.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.data.model.AddMusicSectionInfo
import com.lanretix.android.UtaPass.data.model.AudioInfo
import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo
import com.lanretix.android.UtaPass.data.model.CandidateArtistInfo
import com.lanretix.android.UtaPass.data.model.CandidatePlaylistInfo
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.FindLocalMusicSectionInfo
import com.lanretix.android.UtaPass.databinding.ItemAddMusicSectionBinding
import com.lanretix.android.UtaPass.databinding.ItemSelectLocalAudioBinding
import com.lanretix.android.UtaPass.databinding.ItemStreamTitleBinding
import com.lanretix.android.UtaPass.library.browse.allsongs.LazyListAdapter
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.findmusic.FindLocalMusicSectionViewHolder
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder.SelectAlbumViewHolder
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder.SelectArtistViewHolder
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder.SelectAudioViewHolder
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder.SelectPlaylistViewHolder

class AddLocalMusicAdapter(private var listItems: List<Any>) : LazyListAdapter() {

    /**
     * Handed to every holder when it is created; a later setCallback does not reach holders that
     * already exist.
     */
    private var callback: Callback? = null

    /**
     * Created from the first parent's context and then reused for every later inflation.
     */
    private var inflater: LayoutInflater? = null

    override fun getListItemCount(): Int {
        return listItems.size
    }

    /**
     * Read only when binding SelectAudioViewHolder in onItemLoaded.
     */
    private var isInGracePeriod: Boolean = false

    fun setInGracePeriod(isInGracePeriod: Boolean) {
        this.isInGracePeriod = isInGracePeriod
    }

    /**
     * The id is the position, so ids shift whenever listItems is reordered or changed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Picks the view type from the runtime class of the entry; any class not listed returns -1,
     * and onCreateListItemViewHolder turns that into a null holder.
     */
    override fun getListItemViewType(position: Int): Int {
        val data = listItems[position]
        return when (data) {
            is AddMusicSectionInfo -> {
                ItemType.ADD_MUSIC_SECTION
            }

            is CandidateTrackInfo -> {
                // A candidate track whose inner item is an AudioInfo is a SONG; every other inner
                // item counts as VIDEO.
                if (data.lazyTrackInfo.item is AudioInfo) {
                    ItemType.SONG
                } else {
                    ItemType.VIDEO
                }
            }

            is CandidateArtistInfo -> {
                ItemType.ARTIST
            }

            is CandidateAlbumInfo -> {
                ItemType.ALBUM
            }

            is CandidatePlaylistInfo -> {
                ItemType.LOCAL_PLAYLIST
            }

            is FindLocalMusicSectionInfo -> {
                ItemType.FIND_MUSIC_SECTION
            }

            else -> {
                -1
            }
        }
    }

    /**
     * Returns the wrapped model rather than the Candidate wrapper; section entries and unknown
     * entries give null.
     */
    override fun getItem(position: Int): Any? {
        return when (val item = listItems[position]) {
            is CandidateTrackInfo -> {
                // Uses lazyTrackInfo, or falls back to playlistLazyTrack when it is null.
                item.let { candidateTrack ->
                    candidateTrack.lazyTrackInfo ?: candidateTrack.playlistLazyTrack
                }
            }

            is CandidateArtistInfo -> {
                item.artist
            }

            is CandidateAlbumInfo -> {
                item.album
            }

            is CandidatePlaylistInfo -> {
                item.playlist
            }

            else -> null
        }
    }

    override fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        if (inflater == null) {
            inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        // Inflated for every call; only the song, video, artist, album and playlist holders use
        // it, while the two section types inflate their own layouts.
        val selectItemBinding = ItemSelectLocalAudioBinding.inflate(requireNotNull(inflater), parent, false)

        return when (viewType) {
            ItemType.ADD_MUSIC_SECTION -> {
                val binding = ItemAddMusicSectionBinding.inflate(requireNotNull(inflater), parent, false)
                AddLocalMusicSectionViewHolder(binding, callback)
            }

            // Songs and videos share one holder class, and the holder itself handles the
            // difference.
            ItemType.SONG,
            ItemType.VIDEO,
            -> {
                SelectAudioViewHolder(selectItemBinding, callback)
            }

            ItemType.ARTIST -> {
                SelectArtistViewHolder(selectItemBinding, callback)
            }

            ItemType.ALBUM -> {
                SelectAlbumViewHolder(selectItemBinding, callback)
            }

            ItemType.LOCAL_PLAYLIST -> {
                SelectPlaylistViewHolder(selectItemBinding, callback)
            }

            ItemType.FIND_MUSIC_SECTION -> {
                val binding = ItemStreamTitleBinding.inflate(requireNotNull(inflater), parent, false)
                // The high-tier flag is captured when the holder is built, so setHighTierUser must
                // come before holders are created.
                FindLocalMusicSectionViewHolder(binding, isHighTierUser, callback)
            }

            else -> {
                null
            }
        }
    }

    override fun onItemLoading(currentViewHolder: RecyclerView.ViewHolder?, position: Int) {
    }

    /**
     * Goes through the specific holder classes before the generic BaseViewHolder fallback. The
     * select holders get position 0 plus their extra flags, while the remaining holders get the
     * real position.
     */
    override fun onItemLoaded(currentViewHolder: RecyclerView.ViewHolder?, position: Int) {
        val item = listItems[position]
        if (currentViewHolder is SelectAudioViewHolder) {
            // Passes the grace-period flag and the high-tier flag, with false, false and null for
            // the other options.
            currentViewHolder.updateContent(item, 0, isInGracePeriod, false, false, null, isHighTierUser)
            return
        }

        if (currentViewHolder is SelectArtistViewHolder) {
            currentViewHolder.updateContent(item, 0, isHighTierUser)
            return
        }

        if (currentViewHolder is SelectAlbumViewHolder) {
            currentViewHolder.updateContent(item, 0)
            return
        }

        if (currentViewHolder is SelectPlaylistViewHolder) {
            currentViewHolder.updateContent(item, 0)
            return
        }

        if (currentViewHolder is BaseViewHolder) {
            currentViewHolder.updateContent(item, position)
        }
    }

    override fun onItemLoadError(position: Int) {
    }

    /**
     * Must be called before the first holders are created, because each holder copies the value
     * when it is constructed.
     */
    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * Combines the callbacks of every holder this adapter builds, so one listener object can be
     * passed to all of them.
     */
    interface Callback : AddLocalMusicSectionViewHolder.Callback, FindLocalMusicSectionViewHolder.Callback, SelectAudioViewHolder.Callback, SelectAlbumViewHolder.Callback, SelectArtistViewHolder.Callback, SelectPlaylistViewHolder.Callback

    /**
     * View-type constants: VIDEO is 6 even though videos share SelectAudioViewHolder with SONG.
     */
    object ItemType : BaseRecyclerViewAdapter.ItemType() {
        const val ADD_MUSIC_SECTION = 0
        const val SONG = 1
        const val ARTIST = 2
        const val ALBUM = 3
        const val LOCAL_PLAYLIST = 4
        const val FIND_MUSIC_SECTION = 5
        const val VIDEO = 6
    }

    /**
     * Read when creating FindLocalMusicSectionViewHolder and when binding the audio and artist
     * holders.
     */
    private var isHighTierUser: Boolean = false

    fun setHighTierUser(isHighTierUser: Boolean) {
        this.isHighTierUser = isHighTierUser
    }
}
