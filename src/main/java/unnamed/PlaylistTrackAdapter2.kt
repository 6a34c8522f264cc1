/*
 * Shows a mixed list of album intro, play-all header and stream audio rows in a RecyclerView. Each
 * item's class picks its view type, and that picks its view holder. Header and stream rows share
 * the adapter's callback. Stream rows use the hash of the song id as their stable id. That lets
 * removeItem, updateStreamAudio and markUnavailable find a row by song id and refresh only that
 * position.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.data.model.StreamAudio

class PlaylistTrackAdapter2: HeaderFooterAdapter() {

    class ViewType : HeaderFooterAdapter.ViewType() {
        companion object {
            const val TYPE_STREAM_AUDIO = 3
            const val TYPE_HEADER = 50
            const val TYPE_TRACK = 1
        }
    }

    interface TrackListCallback: PlayBehaviorListener, PlaylistListener

    var items = mutableListOf<Any>()
    lateinit var callback: TrackListCallback
    /**
     * Passed to play-all and stream audio rows when they are bound.
     */
    var sourceName: String = "na"
    private val sortHelper = PlaybackTracker(this)

    // Subtracts the number of special and header items in the whole list
    private fun indexWithoutHeaders(position: Int) : Int {
        // Every special or header item is counted, not only those before the position. With two
        // headers and tracks after them, position 5 gives track index 3. The count only matches
        // the real track index when all such items come before the tracks.
        var occupied = 0
        items.forEach {
            if (it is SpecialTrackItem || it is PlaylistDetailParams)
                occupied++
        }
        return position - occupied
    }

    override fun getDataItemCount(): Int {
        return items.size
    }

    override fun getDataItemType(position: Int): Int {
        val item = items[position]

        // Items of any other class get -1, which onCreateDataViewHolder answers with a null
        // holder.
        return when(item) {
            is SpecialTrackItem -> ViewType.TYPE_TRACK
            is PlaylistDetailParams -> ViewType.TYPE_HEADER
            is StreamAudio -> ViewType.TYPE_STREAM_AUDIO
            else -> -1
        }
    }

    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = items[position]
        // The tracker's current track is read on every bind, so rows only reflect a change after
        // they are rebound.
        val playbackTrack = sortHelper.currentTrack
        val indexWithoutHeader = indexWithoutHeaders(position)

        when(holder) {

            is AlbumIntroViewHolder -> {
                holder.bindItem(item, position)
            }
            is PlayAllViewHolder -> {
                holder.bind(item, "", sourceName)
            }
            is StreamAudioViewHolder -> {
                holder.bindItem(item, position, sourceName, indexWithoutHeader, playbackTrack, true)
            }
        }

    }

    override fun onCreateDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
        val inflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        when(viewType) {
            ViewType.TYPE_TRACK -> {
                val binding = DetailAlbumIntroBinding.inflate(inflater, parent, false)
                return AlbumIntroViewHolder(binding)
            }
            ViewType.TYPE_HEADER -> {
                val binding = ItemDetailPlayAllActionBinding.inflate(inflater, parent, false)
                // callback is lateinit, so it must be set before the first header or stream row is
                // created, or this read throws.
                return PlayAllViewHolder(binding, callback)
            }

            ViewType.TYPE_STREAM_AUDIO -> {
                val binding = StreamAudioBinding.inflate(inflater, parent, false)
                return StreamAudioViewHolder(binding, callback)

            }
            else -> {
                return null
            }
        }
    }

    override fun getItemId(position: Int): Long {
        val item = items[position]

        return when(item) {
            is StreamAudio -> {
                // Taking the hash of encryptedSongId here is what lets the update methods find a
                // song's row by hashing the same id.
                item.tag.encryptedSongId.hashCode().toLong()
            }
            is SpecialTrackItem -> {
                // Every SpecialTrackItem shares id 1 and every header shares id 50, so id lookups
                // can reach only the first of each.
                1L
            }
            is PlaylistDetailParams -> {
                ViewType.TYPE_HEADER.toLong()
            }
            else -> item.hashCode().toLong()
        }

    }

    fun removeItem(id: String?) {
        // A null id is looked up as 0. An id with no matching row is ignored.
        val position = getPositionForItemId((id?.hashCode() ?: 0).toLong())
        if (position != RecyclerView.NO_POSITION) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun updateStreamAudio(newStreamAudio: StreamAudio) {
        val position = getPositionForItemId(newStreamAudio.tag.encryptedSongId.hashCode().toLong())
        if (position != RecyclerView.NO_POSITION) {
            val item = items[position]
            (item as? StreamAudio)?.streamState = newStreamAudio.streamState
            notifyItemChanged(position)
        }
    }

    fun setSortOrder(currentTrack: ContentItem?) {
        // Only stores the track. Nothing is redrawn here, so visible rows show it on their next
        // bind.
        sortHelper.currentTrack = currentTrack
    }

    fun markUnavailable(encryptedSongId: String) {
        val position = getPositionForItemId(encryptedSongId.hashCode().toLong())
        if (position != RecyclerView.NO_POSITION) {
            val item = items[position]
            if (item is StreamAudio) {
                // Status is set to -1 and the row redrawn only when the matched item is a
                // StreamAudio.
                item.status = -1
                notifyItemChanged(position)
            }
        }
    }

}
