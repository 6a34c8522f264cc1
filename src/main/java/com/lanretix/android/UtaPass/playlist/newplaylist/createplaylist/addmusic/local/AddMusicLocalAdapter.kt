/*
 * Adapts a mixed list of section, artist, album, genre, section-header and candidate-track entries
 * for a RecyclerView built on BaseAdapter2, picking a view type from each entry's runtime class.
 * The flow runs getDataItemType, then onCreateDataViewHolder, which builds the matching view
 * holder, then onBindDataViewHolder, which binds the entry at that position. The public editMode,
 * selectable and listener fields are read on each creation or bind, so set them before the list is
 * shown. getItemData unwraps an entry into its underlying genre, album, artist or track.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.AddMusicSectionItem
import unnamed.AlbumInfo
import unnamed.ArtistInfo
import unnamed.BaseAdapter2
import unnamed.BaseViewHolder2
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import unnamed.GenreInfo
import unnamed.HeaderFooterAdapter
import com.lanretix.android.UtaPass.databinding.ItemAddMusicSectionBinding
import unnamed.ItemSectionHeaderBinding
import unnamed.ItemSelectMusicBinding
import unnamed.LocalTrackFile
import unnamed.SectionHeaderItem
import unnamed.SectionHeaderViewHolder
import unnamed.SelectAlbumViewHolder
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder.SelectArtistViewHolder
import unnamed.SelectGenreViewHolder
import unnamed.SelectMusicViewHolder

/**
 * Entries are matched by class; an entry of any other class gets view type -1 and no view holder.
 */
class AddMusicLocalAdapter(var items: List<Any>) :
    BaseAdapter2() {
    var editMode = false

    var selectable = false

    /**
     * Cached after the first onCreateDataViewHolder call, so the system service is looked up only
     * once.
     */
    private var inflater: LayoutInflater? = null

    var listener: AddMusicLocalAdapter.ActionListener? = null

    override fun getDataItemCount(): Int {
        return items.size
    }

    /**
     * A CandidateTrackInfo maps to one of two view types depending on whether its track file is a
     * LocalTrackFile.
     */
    override fun getDataItemType(position: Int): Int {
        val item = items[position] ?: return -1
        return when (item) {
            is AddMusicSectionItem -> AddMusicLocalAdapter.ViewType.TYPE_ADD_MUSIC_SECTION
            is CandidateTrackInfo -> if (item.track.getTrackFile() is LocalTrackFile) {
                AddMusicLocalAdapter.ViewType.TYPE_LOCAL_TRACK_ITEM
            } else {
                AddMusicLocalAdapter.ViewType.TYPE_TRACK_ITEM
            }
            is ArtistInfo -> AddMusicLocalAdapter.ViewType.TYPE_ARTIST_ITEM
            is AlbumInfo -> AddMusicLocalAdapter.ViewType.TYPE_ALBUM_ITEM
            is GenreInfo -> AddMusicLocalAdapter.ViewType.TYPE_GENRE_ITEM
            is SectionHeaderItem -> AddMusicLocalAdapter.ViewType.TYPE_SECTION_HEADER
            else -> -1
        }
    }

    /**
     * Returns null for any view type not listed in ViewType, including the -1 that getDataItemType
     * gives unknown entries.
     */
    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val context = parent.context
        if (inflater == null)
            inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Local copy so the rest of the method works with a non-null inflater.
        val inflater = inflater ?: return null
        // This binding is shared by the album, artist, genre and track holders; section and header
        // rows inflate their own layouts below.
        val binding = ItemSelectMusicBinding.inflate(inflater, parent, false)

        return when (viewType) {
            AddMusicLocalAdapter.ViewType.TYPE_ALBUM_ITEM -> SelectAlbumViewHolder(binding, listener)
            AddMusicLocalAdapter.ViewType.TYPE_ARTIST_ITEM -> SelectArtistViewHolder(binding, listener)
            AddMusicLocalAdapter.ViewType.TYPE_GENRE_ITEM -> SelectGenreViewHolder(binding, listener)
            AddMusicLocalAdapter.ViewType.TYPE_ADD_MUSIC_SECTION -> AddMusicSectionViewHolder(
                ItemAddMusicSectionBinding.inflate(inflater, parent, false), listener
            )
            // Local and non-local tracks are split by view type but use the same holder class.
            AddMusicLocalAdapter.ViewType.TYPE_LOCAL_TRACK_ITEM, AddMusicLocalAdapter.ViewType.TYPE_TRACK_ITEM -> SelectMusicViewHolder(binding, listener)
            // editMode is fixed when the header holder is built, so changing it later only reaches
            // headers created afterwards.
            AddMusicLocalAdapter.ViewType.TYPE_SECTION_HEADER -> SectionHeaderViewHolder(
                ItemSectionHeaderBinding.inflate(inflater, parent, false), editMode, listener
            )
            else -> null
        }
    }

    override fun onBindHeaderView(position: Int) {}

    /**
     * The first matching branch wins, so the BaseViewHolder2 fallback only gets holders not caught
     * above. It is also the only branch that receives the real position; the others get 0.
     */
    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = items[position]
        when (holder) {
            is SelectMusicViewHolder -> holder.bindCandidate(item, 0, selectable, false, false, null, editMode)
            is SelectArtistViewHolder -> holder.bind(item, 0, editMode)
            is SelectAlbumViewHolder -> holder.bindItem(item, 0)
            is SelectGenreViewHolder -> holder.bindItem(item, 0)
            is BaseViewHolder2 -> holder.bindItem(item, position)
        }
    }

    override fun onBindFooterView(holder: RecyclerView.ViewHolder?, position: Int) {}

    /**
     * The id is just the position, so ids move with the rows when items change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * For a CandidateTrackInfo whose track is null, temporaryTrack is returned instead. Any other
     * entry class gives null.
     */
    override fun getItemData(position: Int): Any? {
        return when (val item = items[position]) {
            is GenreInfo -> item.genre
            is AlbumInfo -> item.album
            is ArtistInfo -> item.artist
            is CandidateTrackInfo -> item.track
                ?: item.temporaryTrack
            else -> null
        }
    }

    /**
     * One object implementing this can be passed to every holder type the adapter creates.
     */
    interface ActionListener : AddMusicSectionViewHolder.ActionListener, SectionHeaderViewHolder.ActionListener, SelectMusicViewHolder.ActionListener, SelectArtistViewHolder.ActionListener, SelectGenreViewHolder.ActionListener, SelectAlbumViewHolder.ActionListener

    object ViewType : HeaderFooterAdapter.ViewTypes() {
        const val TYPE_ADD_MUSIC_SECTION = 0
        const val TYPE_LOCAL_TRACK_ITEM = 1
        const val TYPE_ARTIST_ITEM = 2
        const val TYPE_ALBUM_ITEM = 3
        const val TYPE_GENRE_ITEM = 4
        const val TYPE_SECTION_HEADER = 5
        const val TYPE_TRACK_ITEM = 6
    }
}
