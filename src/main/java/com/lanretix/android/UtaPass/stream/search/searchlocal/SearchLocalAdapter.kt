/*
 * Shows local search results of several kinds in one list: titles, view-all rows, headers, and
 * lazily loaded tracks, albums, artists and playlists. The caller hands in a flat list with
 * setList. getListItemViewType picks a row type from each item's class or from a LazyItem's
 * generic type, and onCreateListItemViewHolder builds the matching holder. onItemLoaded binds data
 * using the grace-period, package-type and tier flags kept here. updateNowPlayingTrackIndicator
 * finds the playing track's row through the same hashed id that getItemId produces.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.data.model.Album
import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.SimpleHeaderInfo
import com.lanretix.android.UtaPass.data.model.TitleItemInfo
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.ViewAllInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.databinding.ItemDetailAlbumBinding
import com.lanretix.android.UtaPass.databinding.ItemDetailLocalAudioBinding
import com.lanretix.android.UtaPass.databinding.ItemPlaylistLinearBinding
import com.lanretix.android.UtaPass.databinding.ItemSimpleHeaderBinding
import com.lanretix.android.UtaPass.databinding.ItemStreamTitleBinding
import com.lanretix.android.UtaPass.databinding.ItemViewAllBinding
import com.lanretix.android.UtaPass.detail.viewholder.DetailAlbumListViewHolder
import com.lanretix.android.UtaPass.detail.viewholder.DetailLocalArtistViewHolder
import com.lanretix.android.UtaPass.detail.viewholder.DetailLocalTrackViewHolder
import com.lanretix.android.UtaPass.library.browse.allsongs.LazyListAdapter
import com.lanretix.android.UtaPass.playlist.viewholder.LocalPlaylistLinearViewHolder
import com.lanretix.android.UtaPass.stream.viewholder.SimpleHeaderViewHolder
import com.lanretix.android.UtaPass.stream.viewholder.StreamTitleViewHolder
import com.lanretix.android.UtaPass.stream.viewholder.ViewAllViewHolder
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper
import com.lanretix.android.UtaPass.view.callback.LocalAlbumItemCallback
import com.lanretix.android.UtaPass.view.callback.LocalArtistItemCallback
import com.lanretix.android.UtaPass.view.callback.LocalPlaylistCallback
import com.lanretix.android.UtaPass.view.callback.LocalTrackItemCallback

class SearchLocalAdapter(private val callback: Callback) : LazyListAdapter() {
    /**
     * Row type codes. getListItemViewType returns -1 for any item that matches none of them, and
     * onCreateListItemViewHolder returns null for that value.
     */
    object ItemType : BaseRecyclerViewAdapter.ItemType() {
        const val TITLE = 1
        const val TRACK = 2
        const val ALBUM = 3
        const val ARTIST = 4
        const val LOCAL_PLAYLIST = 5
        const val VIEW_ALL = 7
        const val SIMPLE_HEADER = 8
    }

    /**
     * The helper is bound to this adapter and supplies the trackProperty passed to track rows.
     */
    private val nowPlayingIndicatorHelper = NowplayingIndicatorHelper(this)
    private var listItems = emptyList<Any>()
    /**
     * These three flags are read only in onItemLoaded, so changing them through their setters
     * affects rows bound afterwards, not rows already on screen.
     */
    private var isInGracePeriod = false
    private var packageType: PackageType = PackageType.NEVER_PAID
    private var isHighTierUser: Boolean = false

    override fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return when (viewType) {
            ItemType.TITLE -> {
                val binding = ItemStreamTitleBinding.inflate(layoutInflater, parent, false)
                StreamTitleViewHolder(binding, callback)
            }
            ItemType.TRACK -> {
                val binding = ItemDetailLocalAudioBinding.inflate(layoutInflater, parent, false)
                // Tracks and artists inflate the same local-audio layout but use different
                // holders.
                DetailLocalTrackViewHolder(binding, callback, false)
            }
            ItemType.ALBUM -> {
                val binding = ItemDetailAlbumBinding.inflate(layoutInflater, parent, false)
                DetailAlbumListViewHolder(binding, callback, false)
            }
            ItemType.ARTIST -> {
                val binding = ItemDetailLocalAudioBinding.inflate(layoutInflater, parent, false)
                DetailLocalArtistViewHolder(binding, callback, false)
            }
            ItemType.LOCAL_PLAYLIST -> {
                val binding = ItemPlaylistLinearBinding.inflate(layoutInflater, parent, false)
                LocalPlaylistLinearViewHolder(binding, callback)
            }
            ItemType.SIMPLE_HEADER -> {
                val binding = ItemSimpleHeaderBinding.inflate(layoutInflater, parent, false)
                SimpleHeaderViewHolder(binding)
            }
            ItemType.VIEW_ALL -> {
                val binding = ItemViewAllBinding.inflate(layoutInflater, parent, false)
                ViewAllViewHolder(binding, callback)
            }
            else -> null
        }
    }

    override fun getListItemCount(): Int = listItems.size

    override fun getListItemViewType(position: Int): Int {
        val item = listItems[position]
        return if (item is TitleItemInfo) {
            ItemType.TITLE
        } else if (item is ViewAllInfo) {
            ItemType.VIEW_ALL
        } else if (item is SimpleHeaderInfo) {
            ItemType.SIMPLE_HEADER
        } else if (item is LazyItem<*>) {
            // For a LazyItem the row type comes from genericType; a class not listed here gives
            // -1.
            val itemType = item.genericType
            when (itemType) {
                TrackInfo::class.java -> ItemType.TRACK
                Album::class.java -> ItemType.ALBUM
                Artist::class.java -> ItemType.ARTIST
                Playlist::class.java -> ItemType.LOCAL_PLAYLIST
                else -> -1
            }
        } else {
            -1
        }
    }

    override fun getItem(position: Int): Any = listItems[position]

    /**
     * A LazyItem of a listed type gets a hash of a type prefix and its itemId. For example, a
     * track and an album that share itemId 42 hash "Track_42" and "Album_42" and stay distinct. A
     * LazyItem of an unlisted type keeps its raw itemId, and any other item uses its position.
     */
    override fun getItemId(position: Int): Long {
        val item = listItems[position]
        return if (item is LazyItem<*>) {
            val itemType = item.genericType
            (when (itemType) {
                TrackInfo::class.java -> "Track_"
                Artist::class.java -> "Artist_"
                Album::class.java -> "Album_"
                Playlist::class.java -> "Playlist_"
                else -> null
            })?.let { keyPrefix -> "$keyPrefix${item.itemId}".hashCode().toLong() }
                ?: item.itemId
        } else {
            position.toLong()
        }
    }

    /**
     * Only swaps the list reference and calls no notify method itself, so the caller has to
     * refresh the view after calling it.
     */
    fun setList(listItems: List<Any>) {
        this.listItems = listItems
    }

    override fun onItemLoaded(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = listItems[position]
        // Playlist and track holders are matched before the general BaseViewHolder branch, so they
        // get their own argument lists. The casts to LazyItem hold because those holders are
        // created only for the LOCAL_PLAYLIST and TRACK types, which getListItemViewType returns
        // only for LazyItem entries.
        when (holder) {

            is LocalPlaylistLinearViewHolder -> {
                holder.updateContent(
                    (listItems[position] as LazyItem<*>).item,
                    position
                )
            }

            is DetailLocalTrackViewHolder -> {
                // Track rows receive the helper's current trackProperty together with the
                // grace-period and package-type flags.
                holder.updateContent(
                    (listItems[position] as LazyItem<*>).item,
                    position,
                    nowPlayingIndicatorHelper.trackProperty,
                    isInGracePeriod,
                    packageType,
                    null
                )
            }

            is BaseViewHolder -> {
                // Any other BaseViewHolder gets the unwrapped item when the entry is a LazyItem,
                // always with position 0 and the tier flag. A holder that matches no branch is
                // left unbound.
                if (item is LazyItem<*>) {
                    holder.updateContent(item.item, 0, isHighTierUser)
                } else {
                    holder.updateContent(item, 0, isHighTierUser)
                }
            }
        }
    }

    override fun onItemLoadError(position: Int) {
    }

    fun updateNowPlayingTrackIndicator(property: TrackProperty?) {
        nowPlayingIndicatorHelper.updateNowplayingTrackIndicatorWithItemChanged(
            property,
            object : NowplayingIndicatorHelper.TrackItemPositionCallback {
                override fun getTrackItemPosition(trackProperty: TrackProperty): Int? {
                    // Builds the key the same way getItemId does for tracks, "Track_" plus the id.
                    // The lookup therefore finds a row only when the track property's id equals
                    // that row's itemId, and changing either prefix breaks the indicator.
                    return getItemPosition("Track_${trackProperty.id}".hashCode().toLong())
                }
            }
        )
    }

    override fun onItemLoading(holder: RecyclerView.ViewHolder?, position: Int) {
    }

    fun setInGracePeriod(isInGracePeriod: Boolean) {
        this.isInGracePeriod = isInGracePeriod
    }

    fun setPackageType(packageType: PackageType) {
        this.packageType = packageType
    }

    fun setHighTierUser(isHighTierUser: Boolean) {
        this.isHighTierUser = isHighTierUser
    }

    /**
     * One object implements every holder callback and is passed to each holder except
     * SimpleHeaderViewHolder.
     */
    interface Callback : StreamTitleViewHolder.Callback,
        LocalPlaylistCallback,
        LocalTrackItemCallback,
        ViewAllViewHolder.Callback,
        LocalArtistItemCallback,
        LocalAlbumItemCallback
}
