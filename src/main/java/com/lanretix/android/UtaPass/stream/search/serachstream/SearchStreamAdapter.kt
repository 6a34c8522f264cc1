package com.lanretix.android.UtaPass.stream.search.serachstream

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.IdentityHashMap
import com.lanretix.android.UtaPass.data.model.Album
import unnamed.AlbumViewHolder
import com.lanretix.android.UtaPass.data.model.Artist
import unnamed.ArtistViewHolder
import unnamed.BaseViewHolder2
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import unnamed.EventReporter2
import unnamed.HeaderFooterAdapter
import unnamed.HeaderItem
import unnamed.HeaderViewHolder
import unnamed.ItemHeaderBinding
import unnamed.ItemLabelBinding
import unnamed.ItemSearchResultBinding
import unnamed.ItemSectionHeaderBinding
import unnamed.ItemSelectMusicBinding
import unnamed.ItemTrackRecordBinding
import com.lanretix.android.UtaPass.databinding.ItemViewAllBinding
import unnamed.LabelItem
import unnamed.LabelViewHolder
import unnamed.ModuleAware
import unnamed.PagingFooter
import unnamed.PlaybackTracker
import unnamed.PlaylistItem
import unnamed.PlaylistItemViewHolder
import unnamed.PlaylistListener
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastChannelResultInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import unnamed.PodcastChannelInfoViewHolder
import unnamed.PodcastChannelViewHolder
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import unnamed.PodcastEpisodeInfoViewHolder
import unnamed.SearchCategoryContent
import unnamed.SearchPodcastEpisodeResultInfo
import unnamed.SectionHeader
import unnamed.SelectMusicViewHolder
import com.lanretix.android.UtaPass.data.model.StreamAudio
import unnamed.StreamAudioBinding
import unnamed.TitleViewHolder
import unnamed.TrackItemViewHolder
import unnamed.TrackItemViewHolder2
import unnamed.TrackRecordItem
import unnamed.TrackViewHolder2
import unnamed.ViewAllViewHolder

class SearchStreamAdapter(private val callback: SearchStreamAdapterCallback) : HeaderFooterAdapter(),
    ModuleAware {
    private var selectionMode = false
    private var downloadEnabled = false
    private var offlineMode = false
    private var selectedPlaylistTrack: CandidateTrackInfo? = null
    private var items: MutableList<Any?> = ArrayList()
    /**
     * Passed to view holders as is until setModuleName is called.
     */
    internal var moduleName = "na"
    private val selectionHelper = PlaybackTracker(this)
    /**
     * Keys are compared by reference, so only the exact instances held in items find their
     * category content; an equal copy gets null. Until a map is set, every lookup returns null.
     */
    internal var searchResultToCategoryContent: Map<Any, SearchCategoryContent?> = IdentityHashMap()
    override fun setModuleName(moduleName: String) {
        this.moduleName = moduleName
    }

    override fun getDataItemCount(): Int {
        return items.size
    }

    /**
     * Each value must match a branch in onCreateDataViewHolder. Items of any other class get -1,
     * which no branch creates, so the create step then returns null.
     */
    override fun getDataItemType(position: Int): Int {
        val `object` = items[position]
        return when (`object`) {
            is SectionHeader -> {
                TYPE_SECTION
            }
            is PlaylistItem -> {
                TYPE_PLAYLIST
            }
            is PagingFooter -> {
                TYPE_FOOTER
            }
            is LabelItem -> {
                TYPE_LABEL
            }
            is HeaderItem -> {
                TYPE_HEADER
            }
            is StreamAudio -> {
                TYPE_STREAM_AUDIO
            }
            is Artist -> {
                TYPE_ARTIST
            }
            is CandidateTrackInfo -> {
                TYPE_PLAYLIST_TRACK
            }
            is Album -> {
                TYPE_ALBUM
            }
            is SearchStreamPodcastChannelResultInfo -> {
                TYPE_PODCAST_CHANNEL
            }
            is SearchPodcastEpisodeResultInfo -> {
                TYPE_PODCAST_EPISODE_RESULT
            }
            is PodcastChannelInfo -> {
                TYPE_PODCAST_CHANNEL_INFO
            }
            is PodcastEpisodeInfo -> {
                TYPE_PODCAST_EPISODE_INFO
            }
            is TrackRecordItem -> {
                TYPE_TRACK_RECORD
            }
            else -> {
                -1
            }
        }
    }

    /**
     * The checks run in order and only the first matching holder class binds. Holders matched by
     * none of the named classes fall back to the generic bindItem, and anything else stays
     * unbound.
     */
    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val `object` = items[position]
        if (holder is TrackViewHolder2) {
            holder.bind(
                `object`, position,
                moduleName, searchResultToCategoryContent[`object`]
            )
        } else if (holder is ArtistViewHolder) {
            holder.bind(
                `object`, position,
                moduleName, searchResultToCategoryContent[`object`]
            )
        } else if (holder is TrackItemViewHolder) {
            holder.bind(
                `object`, position, selectionMode,
                downloadEnabled, offlineMode, selectionHelper.getCurrentTrack(),
                searchResultToCategoryContent[`object`], true, true
            )
        } else if (holder is SelectMusicViewHolder) {
            // Candidate rows ignore the category map and the download and offline flags. They take
            // only the selected playlist track and the selection mode.
            holder.bindCandidate(
                `object`,
                position,
                false,
                false,
                false,
                selectedPlaylistTrack,
                selectionMode
            )
        } else if (holder is AlbumViewHolder) {
            holder.bind(
                `object`, position,
                moduleName, searchResultToCategoryContent[`object`]
            )
        } else if (holder is PodcastChannelViewHolder) {
            holder.bind(
                `object`, position,
                moduleName, searchResultToCategoryContent[`object`]
            )
        } else if (holder is PlaylistItemViewHolder) {
            holder.bind(
                `object`, position,
                moduleName, searchResultToCategoryContent[`object`]
            )
        } else if (holder is PodcastChannelInfoViewHolder) {
            holder.bind(
                `object`, position,
                moduleName
            )
        } else if (holder is PodcastEpisodeInfoViewHolder) {
            holder.bind(`object`, position, moduleName)
        } else if (holder is TrackItemViewHolder2) {
            holder.bind(
                `object`, position,
                selectionMode, downloadEnabled, offlineMode,
                selectionHelper.getCurrentTrack(), searchResultToCategoryContent[`object`]
            )
        } else if (holder is BaseViewHolder2<*>) {
            (holder as BaseViewHolder2<Any?>).bindItem(`object`, position)
        }
    }

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val inflater = parent.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Several types inflate the same binding but build different holder classes. Their type
        // values must stay distinct so a recycled holder is never bound to the wrong item class.
        when (viewType) {
            TYPE_SECTION -> {
                val sectionViewBinding =
                    ItemSectionHeaderBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                return TitleViewHolder(sectionViewBinding, callback)
            }
            TYPE_PLAYLIST -> {
                val mainContentTrackBinding =
                    ItemSearchResultBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                return TrackViewHolder2(mainContentTrackBinding, callback)
            }
            TYPE_FOOTER -> {
                val viewAllBinding =
                    ItemViewAllBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                return ViewAllViewHolder(viewAllBinding, callback)
            }
            TYPE_LABEL -> {
                val itemReorderBinding = ItemLabelBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                return LabelViewHolder(itemReorderBinding)
            }
            TYPE_HEADER -> {
                val containers = ItemHeaderBinding.inflate(
                    inflater, parent, false
                )
                return HeaderViewHolder(containers, callback)
            }
            TYPE_STREAM_AUDIO -> {
                val binding = StreamAudioBinding.inflate(
                    inflater, parent, false
                )
                return TrackItemViewHolder(binding, callback)
            }
            TYPE_ARTIST -> {
                val creator = ItemSearchResultBinding.inflate(
                    inflater, parent, false
                )
                return ArtistViewHolder(creator, callback)
            }
            TYPE_PLAYLIST_TRACK -> {
                val dataItemHeaderBinding =
                    ItemSelectMusicBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                return SelectMusicViewHolder(dataItemHeaderBinding, callback)
            }
            TYPE_ALBUM -> {
                val itemLoadMoreBinding =
                    ItemSearchResultBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                return AlbumViewHolder(itemLoadMoreBinding, callback)
            }
            TYPE_PODCAST_CHANNEL -> {
                val itemLoadErrorBinding =
                    ItemSearchResultBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                return PodcastChannelViewHolder(itemLoadErrorBinding, callback)
            }
            TYPE_PODCAST_EPISODE_RESULT -> {
                val containers = ItemSearchResultBinding.inflate(
                    inflater, parent, false
                )
                return PlaylistItemViewHolder(containers, callback)
            }
            TYPE_PODCAST_CHANNEL_INFO -> {
                val binding1 = StreamAudioBinding.inflate(
                    inflater, parent, false
                )
                return PodcastChannelInfoViewHolder(binding1, callback)
            }
            TYPE_PODCAST_EPISODE_INFO -> {
                val binding2 = StreamAudioBinding.inflate(
                    inflater, parent, false
                )
                return PodcastEpisodeInfoViewHolder(binding2, callback)
            }
            TYPE_TRACK_RECORD -> {
                val containers1 = ItemTrackRecordBinding.inflate(
                    inflater, parent, false
                )
                return TrackItemViewHolder2(containers1, callback)
            }
        }
        return null
    }

    fun removeItem(position: Int) {
        // Positions at or past itemCount are ignored instead of throwing.
        if (position >= itemCount) {
            return
        }
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun removeItemByHash(itemHash: String?) {
        if (itemHash != null) {
            // Looks up by the same String hash that getItemId uses, so itemHash must be the song
            // id string. Only the first matching row is removed.
            val index = getPositionForItemId(itemHash.hashCode().toLong())
            if (index != -1) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    fun setSelectionMode(selectionMode: Boolean) {
        this.selectionMode = selectionMode
    }

    fun setItems(listItems: List<Any?>) {
        // Copies only the list, not the elements, so identity-keyed lookups still match these
        // instances, and removals never touch the caller's list. Nothing is notified here; the
        // caller has to refresh the view.
        items = listItems.toMutableList()
    }

    fun setSearchResultToCategoryContent(mapSearchResultToCategoryContent: Map<Any, SearchCategoryContent?>) {
        searchResultToCategoryContent = mapSearchResultToCategoryContent
    }

    fun setDownloadEnabled(downloadEnabled: Boolean) {
        this.downloadEnabled = downloadEnabled
    }

    fun setOfflineMode(offlineMode: Boolean) {
        this.offlineMode = offlineMode
    }

    fun setSelectedPlaylistTrack(selectedCandidateTrackInfoInPlaylist: CandidateTrackInfo) {
        // A candidate without a track clears the selection without a refresh. Only a real
        // selection redraws every row.
        if (selectedCandidateTrackInfoInPlaylist.track == null) {
            selectedPlaylistTrack = null
        } else {
            selectedPlaylistTrack = selectedCandidateTrackInfoInPlaylist
            notifyDataSetChanged()
        }
    }

    /**
     * Ids are 32-bit String hashes widened to Long, so rows with the same song id share an id, and
     * different song ids can collide too. This is why the update methods below work on position
     * lists.
     */
    override fun getItemId(position: Int): Long {
        val item = items[position]
        if (item is StreamAudio) {
            return item.trackProperty.encryptedSongId
                .hashCode()
                .toLong()
        }
        if (item is TrackRecordItem) {
            if (item.trackRecord != null) {
                val trackRecord = item.trackRecord
                val songId = trackRecord?.trackProperty?.encryptedSongId
                return if (songId != null) {
                    songId.hashCode().toLong()
                } else {
                    // Every track record without a song id gets id 0, so they all share one id.
                    0
                }
            }
        }
        return super.getItemId(position)
    }

    fun updateStreamAudio(streamAudio: StreamAudio?) {
        if (streamAudio != null) {
            // Several rows can share this id, and each one is updated.
            val positions =
                getItemPositionList(streamAudio.trackProperty.encryptedSongId.hashCode().toLong())
            for (position in positions) {
                if (position != -1) {
                    // Rows of other classes can share the id, so only StreamAudio rows take the
                    // new state. Just the state field is copied onto the existing instance.
                    if (items[position] is StreamAudio) {
                        val toUpdate = items[position] as StreamAudio
                        toUpdate.state = streamAudio.state
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }

    fun markTrackAvailable(trackProperty: TrackProperty) {
        val positions =
            getItemPositionList(trackProperty.encryptedSongId.hashCode().toLong())
        for (position in positions) {
            if (position != -1) {
                val item = items[position]
                // Only StreamAudio rows are changed, but every matching row is redrawn, including
                // rows of other classes.
                if (item is StreamAudio) {
                    item.available = true
                }
                notifyItemChanged(position)
            }
        }
    }

    fun refreshTrackSelection(contentItem: TrackProperty?) {
        // The finder answers with this adapter's id lookups, so it depends on the ids produced by
        // getItemId.
        selectionHelper.updateCurrentTrack(
            contentItem,
            object : PlaybackTracker.PositionFinder {
                override fun findPositions(trackProperty: TrackProperty): List<Int> {
                    // Recognized tracks are looked up by the hash of their song id, others by their numeric id
                    val positions: List<Int> = if (trackProperty.isStream()) {
                        getAllPositionsForItemId(
                            trackProperty.encryptedSongId.hashCode().toLong()
                        )
                    } else {
                        getAllPositionsForItemId(
                            trackProperty.id
                        )
                    }
                    return positions
                }
            }
        )
    }

    fun resetTrackState(itemHash: String?) {
        if (itemHash != null) {
            // Only the first row with this id is reset; other rows sharing it keep their status.
            val index = getPositionForItemId(itemHash.hashCode().toLong())
            if (index != -1) {
                val item = items[index]
                if (item is StreamAudio) {
                    item.status = -1
                    notifyItemChanged(index)
                } else if (item is TrackRecordItem) {
                    // Rows whose trackRecord is null are left unchanged and not redrawn.
                    if (item.trackRecord != null) {
                        val trackRecord = item.trackRecord
                        if (trackRecord != null) {
                            trackRecord.status = -1
                            notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    interface SearchStreamAdapterCallback : TitleViewHolder.ClickCallback, EventReporter2,
        PlaylistListener, ViewAllViewHolder.OnViewAllListener,
        HeaderViewHolder.Callback, ArtistViewHolder.Callback2, SelectMusicViewHolder.AddTrackListener,
        AlbumViewHolder.Callback, PodcastChannelViewHolder.Callback,
        PlaylistItemViewHolder.PlaylistClickListener, PodcastChannelInfoViewHolder.Callback,
        PodcastEpisodeInfoViewHolder.Callback {
        fun onTrackAction(first: String?, second: String?, third: String?)
    }

    /**
     * Each value here must stay unique and differ from -1, which getDataItemType returns for
     * unknown items.
     */
    companion object : HeaderFooterAdapter.ViewTypes() {
        const val TYPE_SECTION = 1
        const val TYPE_PLAYLIST = 2
        const val TYPE_FOOTER = 3
        const val TYPE_LABEL = 4
        const val TYPE_HEADER = 6
        const val TYPE_STREAM_AUDIO = 7
        const val TYPE_ARTIST = 8
        const val TYPE_PLAYLIST_TRACK = 9
        const val TYPE_ALBUM = 10
        const val TYPE_PODCAST_CHANNEL = 11
        const val TYPE_PODCAST_EPISODE_RESULT = 12
        const val TYPE_PODCAST_CHANNEL_INFO = 13
        const val TYPE_PODCAST_EPISODE_INFO = 14
        const val TYPE_TRACK_RECORD = 15
    }
}
