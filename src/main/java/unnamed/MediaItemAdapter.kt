/*
 * Adapts a mixed list of titles, view-all rows, footers and lazily loaded media items into
 * RecyclerView rows. getItemViewType classifies each entry, onCreateViewHolder inflates the
 * matching binding and holder, and onBindViewHolder feeds the entry plus the compact, selectable
 * and package settings to it. The setters only store values, which take effect on the next bind.
 * getItemId builds stable ids from a type prefix and the item id, and updateTrackProperty rebuilds
 * the same track id to find the row to refresh.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.MediaItemAdapter.ViewType.VIEW_TYPE_ALBUM
import unnamed.MediaItemAdapter.ViewType.VIEW_TYPE_ARTIST
import unnamed.MediaItemAdapter.ViewType.VIEW_TYPE_FOOTER
import unnamed.MediaItemAdapter.ViewType.VIEW_TYPE_HEADER
import unnamed.MediaItemAdapter.ViewType.VIEW_TYPE_PLACEHOLDER
import unnamed.MediaItemAdapter.ViewType.VIEW_TYPE_PLAYLIST
import unnamed.MediaItemAdapter.ViewType.VIEW_TYPE_TRACK
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.data.model.TitleItemInfo
import com.lanretix.android.UtaPass.data.model.ViewAllInfo

class MediaItemAdapter(private val callback: Callback) :
    HeaderFooterAdapter() {

    /**
     * Codes returned by getItemViewType and matched in onCreateViewHolder; an unrecognised entry
     * gets -1 and no holder.
     */
    object ViewType : BaseListAdapter.ViewTypes() {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_TRACK = 2
        const val VIEW_TYPE_ALBUM = 3
        const val VIEW_TYPE_ARTIST = 4
        const val VIEW_TYPE_PLAYLIST = 5
        const val VIEW_TYPE_PLACEHOLDER = 7
        const val VIEW_TYPE_FOOTER = 8
    }

    /**
     * Every position in this adapter indexes into this list, which setItems replaces wholesale.
     */
    private var items: List<Any> = emptyList()
    private var compact: Boolean = false
    /**
     * Holds the current track property that track rows receive on bind.
     */
    private val trackBinder = TrackItemViewBinder(this)
    /**
     * Stays NEVER_PAID until setPackageType is called.
     */
    private var packageType: PackageType = PackageType.NEVER_PAID
    private var selectable: Boolean = false

    fun setCompact(compact: Boolean) {
        this.compact = compact
    }

    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

    fun setItems(listItems: List<Any>) {
        items = listItems
    }

    fun setPackageType(packageType: PackageType) {
        this.packageType = packageType
    }

    /**
     * The position finder must build the id exactly as getItemId does for tracks, e.g. id 42
     * becomes "Track_42".hashCode() as a Long; if the two formulas differ the row cannot be found.
     */
    fun updateTrackProperty(trackProperty: ContentItem?) {
        trackBinder.updateTrack(trackProperty, object : TrackItemViewBinder.PositionFinder {
            override fun findPosition(trackProperty: ContentItem): Int? {
                return getPositionForItemId(("Track_" + trackProperty.id).hashCode().toLong())
            }
        })
    }

    /**
     * Non-lazy types are checked first; lazy items are matched by exact class equality, so a
     * subclass of a listed class yields -1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is TitleItemInfo -> VIEW_TYPE_HEADER
            item is ViewAllInfo -> VIEW_TYPE_PLACEHOLDER
            item is FooterItem -> VIEW_TYPE_FOOTER
            item is LazyItem<*> -> {
                when (item.itemClass) {
                    TrackInfo::class.java -> VIEW_TYPE_TRACK
                    Artist::class.java -> VIEW_TYPE_ARTIST
                    Album2::class.java -> VIEW_TYPE_ALBUM
                    Playlist::class.java -> VIEW_TYPE_PLAYLIST
                    else -> -1
                }
            }

            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        // Each binding is inflated with attachToParent false because the RecyclerView attaches
        // item views itself.
        val layoutInflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        when (viewType) {
            VIEW_TYPE_HEADER -> return TitleViewHolder(
                TitleItemBinding.inflate(layoutInflater, parent, false),
                callback
            )

            // Artist rows reuse the track item binding with an artist holder.
            VIEW_TYPE_ARTIST -> return ArtistItemViewHolder(
                TrackItemBinding.inflate(layoutInflater, parent, false),
                callback,
                false
            )

            VIEW_TYPE_ALBUM -> return SongItemViewHolder(
                ItemDetailAlbumBinding.inflate(layoutInflater, parent, false),
                callback,
                false
            )

            VIEW_TYPE_TRACK -> return TrackItemViewHolder(
                TrackItemBinding.inflate(layoutInflater, parent, false),
                callback,
                false
            )

            VIEW_TYPE_PLAYLIST -> return PlaylistViewHolder(
                PlaylistItemBinding.inflate(layoutInflater, parent, false),
                callback
            )

            VIEW_TYPE_PLACEHOLDER -> return ViewAllViewHolder(
                ViewAllItemBinding.inflate(layoutInflater, parent, false),
                callback
            )

            VIEW_TYPE_FOOTER -> return FooterViewHolder(
                FooterItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )

            else -> return null
        }
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun onPrefetchItem(position: Int) {
    }

    /**
     * Playlist and track holders are matched before the general BaseViewHolder case; any other
     * holder type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = items[position]
        when (holder) {
            is PlaylistViewHolder -> {
                // The cast holds because only lazy items of the playlist class get a playlist
                // holder.
                val data = items[position] as LazyItem<*>
                holder.bind(data.item, position)
            }

            is TrackItemViewHolder -> {
                val data = items[position] as LazyItem<*>
                // Track rows get the binder's current track so each row can be shown against it.
                val currentTrack = trackBinder.trackProperty
                holder.bind(
                    data.item,
                    position,
                    currentTrack,
                    selectable,
                    packageType,
                    null
                )
            }

            is BaseViewHolder -> {
                if (item is LazyItem<*>) {
                    // Lazy items are unwrapped before binding; other entries are passed as they
                    // are, both with index 0.
                    holder.bindItem(item.item, 0, compact)
                } else holder.bindItem(item, 0, compact)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder?, position: Int) {
    }

    // Stable ids are derived from the item's type prefix and its id
    override fun getItemId(position: Int): Long {
        // Example: a lazy artist with itemId 7 gets "Artist_7".hashCode() widened to Long, so an
        // album with the same itemId gets a different string; a lazy item of another class keeps
        // its raw itemId.
        val item = items[position]
        if (item is LazyItem<*>) {
            val temp = item.itemClass
            return when {
                temp == TrackInfo::class.java -> ("Track_" + item.itemId).hashCode().toLong()
                temp == Artist::class.java -> ("Artist_" + item.itemId).hashCode().toLong()
                temp == Album2::class.java -> ("Album_" + item.itemId).hashCode().toLong()
                temp == Playlist::class.java -> ("Playlist_" + item.itemId).hashCode()
                    .toLong()

                else -> item.itemId
            }
        }
        // Non-lazy rows such as headers and footers use their position, so their id changes when
        // they move.
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Gathers every listener the holders need so one object can be passed to all of them.
     */
    interface Callback : TitleViewHolder.ClickCallback, TrackListener, TrackItemCallback,
        ViewAllViewHolder.OnViewAllListener, ItemClickListener, MessageListener
}
