/*
 * Lists SongItem rows with stable ids, each the hash of the track's encrypted song id.
 * updateTrackState and setCurrentTrack find a row by computing that same hash and calling
 * getPositionForItemId, so both keys must stay in step with getItemId. The selection flag and the
 * tracker's current track are passed to every row when it binds.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TrackListAdapter2(private val callback: Callback) : HeaderFooterAdapter() {

    override fun getDataItemType(position: Int): Int {
        return ViewType.TYPE_ITEM
    }

    private var selectionMode: Boolean = false

    private var items = listOf<SongItem>()

    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position counts data rows only, because the base adapter hands out data positions to
        // this method.
        val data = items[position]

        val currentTrack = selectionHelper.currentTrack
        (holder as DownloadableTrackViewHolder).bind(data, 0, currentTrack, selectionMode)
    }

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ItemDownloadableTrackBinding.inflate(inflater, parent, false)
        return DownloadableTrackViewHolder(binding, callback)
    }

    init {
        // Stable ids must be enabled before an observer attaches, which is why it happens in init.
        setHasStableIds(true)
    }

    fun updateTrackState(id: String?, isPlaying: Boolean, isPause: Boolean, progress: Float) {
        if (id != null) {
            // -1 means no row has this hash, and then the call does nothing.
            val position = getPositionForItemId(id.hashCode().toLong())
            if (position != -1) {
                items[position].isEnabled = isPause
                items[position].isPlaying = isPlaying
                // A row that is not playing always shows progress 0. For example, isPlaying=false
                // with progress 0.4 stores 0f.
                items[position].progress = if (isPlaying.not()) 0f else progress
                y(position)
            }
        }
    }

    override fun getDataItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Two songs whose encrypted ids share a hashCode get the same item id, and lookups then
        // return whichever one getPositionForItemId finds.
        return items[position].track.property.encryptedSongId.hashCode().toLong()
    }

    fun setSelectionMode(setMode: Boolean) {
        selectionMode = setMode
    }

    fun submitList(myUtaSongs: List<SongItem>) {
        items = myUtaSongs
        // Replaces the list and redraws every row, with no diffing.
        notifyDataSetChanged()
    }

    interface Callback {
        fun onPlayClick(track: ContentItem)
        fun onMoreClick(data: ContentItem)
        fun onLongClick(data: ContentItem)
        fun onCheckChanged(position: Int, checked: Boolean, data: ContentItem)
        fun onAddClick(track: ContentItem)

        fun onDeleteClick(data: ContentItem)
    }

    /**
     * Holds the adapter so it can look up and refresh rows itself when the current track changes.
     */
    private var selectionHelper = PlaybackTracker(this)

    fun setCurrentTrack(track: ContentItem?) {
        selectionHelper.updateCurrentTrack(track, object : PlaybackTracker.PositionCallback {
            override fun positionOf(trackProperty: ContentItem): Int? {
                val itemPositionInList: Int

                // A track with no encrypted id gets -1, the same as a track that is not in the
                // list.
                val positionOfUtaTrack: Int = if (trackProperty.encryptedSongId == null) {
                    -1
                } else {
                    getPositionForItemId(trackProperty.encryptedSongId!!.hashCode().toLong())
                }
                itemPositionInList = positionOfUtaTrack

                return itemPositionInList
            }
        })
    }

    object ViewType : HeaderFooterAdapter.ViewTypes() {
        const val TYPE_ITEM = 1
    }
}
