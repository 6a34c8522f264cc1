/*
 * Shows a mixed list of stream search rows (section titles, playlists, tracks, artists, albums,
 * podcast channels and episodes, hot keywords, labels and view-all footers) in a RecyclerView
 * built on HeaderFooterAdapter. Each entry in the items list is a model object. Its class picks a
 * view type, the type picks a layout binding and view holder, and binding hands the holder the
 * object along with shared flags and its category entry. Track rows are identified by the hash of
 * their song id, so later updates to download status, availability, the playing indicator or auth
 * state find their rows through that id and redraw them in place. The list and flag setters only
 * store values, except setSelectedPlaylistTrack, which also redraws.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.IdentityHashMap
import com.lanretix.android.UtaPass.data.model.StreamAlbum
import com.lanretix.android.UtaPass.stream.viewholder.SearchStreamAlbumViewHolder
import com.lanretix.android.UtaPass.data.model.StreamArtist
import com.lanretix.android.UtaPass.stream.viewholder.SearchStreamArtistViewHolder
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.view.callback.StreamTrackItemCallback
import unnamed.HeaderFooterAdapter
import com.lanretix.android.UtaPass.data.model.SearchHotKeywordInfo
import com.lanretix.android.UtaPass.stream.viewholder.SearchHotKeywordViewHolder
import com.lanretix.android.UtaPass.databinding.ItemSearchHotkeywordBinding
import com.lanretix.android.UtaPass.databinding.ItemSimpleHeaderBinding
import com.lanretix.android.UtaPass.databinding.ItemPlaylistLinearBinding
import com.lanretix.android.UtaPass.databinding.ItemStreamTitleBinding
import com.lanretix.android.UtaPass.databinding.ItemSelectLocalAudioBinding
import com.lanretix.android.UtaPass.databinding.ItemDetailTopResultStreamAudioBinding
import com.lanretix.android.UtaPass.databinding.ItemViewAllBinding
import com.lanretix.android.UtaPass.data.model.SimpleHeaderInfo
import com.lanretix.android.UtaPass.stream.viewholder.SimpleHeaderViewHolder
import com.lanretix.android.UtaPass.data.model.ViewAllInfo
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.stream.viewholder.SearchStreamPodcastEpisodeViewHolder
import com.lanretix.android.UtaPass.view.callback.StreamPlaylistCallback
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastChannelResultInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import com.lanretix.android.UtaPass.stream.viewholder.LikedPodcastChannelViewHolder
import com.lanretix.android.UtaPass.stream.viewholder.SearchStreamPodcastChannelViewHolder
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.stream.viewholder.LikedPodcastEpisodeViewHolder
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastEpisodeResultInfo
import com.lanretix.android.UtaPass.data.model.TitleItemInfo
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.viewholder.SelectAudioViewHolder
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.databinding.ItemDetailStreamAudioBinding
import com.lanretix.android.UtaPass.stream.viewholder.StreamTitleViewHolder
import com.lanretix.android.UtaPass.stream.viewholder.SearchStreamAudioViewHolder
import com.lanretix.android.UtaPass.stream.viewholder.SearchTopResultStreamAudioViewHolder
import com.lanretix.android.UtaPass.data.model.stream.SearchTopResultInfo
import com.lanretix.android.UtaPass.stream.viewholder.StreamPlaylistLinearViewHolder
import com.lanretix.android.UtaPass.stream.viewholder.ViewAllViewHolder

/**
 * All holder events go to the single callback given here. It is passed to every holder this
 * adapter creates except SimpleHeaderViewHolder.
 */
class SearchStreamAdapter(private val callback: Callback) : HeaderFooterAdapter() {
    /**
     * Display flags read only in onBindDataViewHolder. Their setters do not notify, so a new value
     * reaches a row only the next time that row is bound.
     */
    private var selectionMode = false
    private var downloadEnabled = false
    private var offlineMode = false
    /**
     * Passed to SelectAudioViewHolder rows on bind. It changes only through
     * setSelectedPlaylistTrack.
     */
    private var selectedPlaylistTrack: CandidateTrackInfo? = null
    /**
     * Rows of mixed model classes. The class of each element decides its view type, so only the
     * classes listed in getDataItemType get a holder.
     */
    private var items: MutableList<Any> = ArrayList()
    /**
     * Passed to most holders on bind. It stays "na" until setAmplitudeModuleData or a direct
     * assignment changes it.
     */
    internal var moduleName = "na"
    /**
     * Receives this adapter. Its trackProperty is handed to the audio row binders, and
     * refreshTrackSelection drives its updates.
     */
    private val selectionHelper = NowplayingIndicatorHelper(this)
    /**
     * Category content per row, looked up with the row object itself. The default IdentityHashMap
     * matches keys by reference, so keys must be the same instances held in items, and an equal
     * copy would find nothing.
     */
    internal var searchResultToCategoryContent: Map<Any, AmplitudeSearchCategoryContent?> = IdentityHashMap()
    fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }

    override fun getDataItemCount(): Int {
        return items.size
    }

    /**
     * Maps a row's class to its view type; for example, a StreamArtist yields TYPE_ARTIST (8). A
     * class not listed yields -1, which no branch of onCreateDataViewHolder matches, so null is
     * returned for it.
     */
    override fun getDataItemType(position: Int): Int {
        val `object` = items[position]
        return when (`object`) {
            is TitleItemInfo -> {
                TYPE_SECTION
            }
            is Channel -> {
                TYPE_PLAYLIST
            }
            is ViewAllInfo -> {
                TYPE_FOOTER
            }
            is SimpleHeaderInfo -> {
                TYPE_LABEL
            }
            is SearchHotKeywordInfo -> {
                TYPE_HEADER
            }
            is StreamAudio -> {
                TYPE_STREAM_AUDIO
            }
            is StreamArtist -> {
                TYPE_ARTIST
            }
            is CandidateTrackInfo -> {
                TYPE_PLAYLIST_TRACK
            }
            is StreamAlbum -> {
                TYPE_ALBUM
            }
            is SearchStreamPodcastChannelResultInfo -> {
                TYPE_PODCAST_CHANNEL
            }
            is SearchStreamPodcastEpisodeResultInfo -> {
                TYPE_PODCAST_EPISODE_RESULT
            }
            is PodcastChannelInfo -> {
                TYPE_PODCAST_CHANNEL_INFO
            }
            is PodcastEpisodeInfo -> {
                TYPE_PODCAST_EPISODE_INFO
            }
            is SearchTopResultInfo -> {
                TYPE_TRACK_RECORD
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Branches are tried in order and the first matching holder class wins, with the general
     * BaseViewHolder branch last. Most branches also pass the category entry for this exact
     * object, which is null when the map holds none.
     */
    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val `object` = items[position]
        if (holder is StreamPlaylistLinearViewHolder) {
            holder.updateContent(
                `object`, position,
                moduleName, searchResultToCategoryContent[`object`]
            )
        } else if (holder is SearchStreamArtistViewHolder) {
            holder.updateContent(
                `object`, position,
                moduleName, searchResultToCategoryContent[`object`]
            )
        } else if (holder is SearchStreamAudioViewHolder) {
            // Audio rows get the selection, download and offline flags plus the helper's current
            // track.
            holder.updateContentFlat(
                `object`, position, selectionMode,
                downloadEnabled, offlineMode, selectionHelper.trackProperty,
                searchResultToCategoryContent[`object`], true, true
            )
        } else if (holder is SelectAudioViewHolder) {
            // Track picker rows get three fixed false flags in place of the adapter's download and
            // offline state, followed by the selected track and the selection mode.
            holder.updateContent(
                `object`,
                position,
                false,
                false,
                false,
                selectedPlaylistTrack,
                selectionMode
            )
        } else if (holder is SearchStreamAlbumViewHolder) {
            holder.updateContent(
                `object`, position,
                moduleName, searchResultToCategoryContent[`object`]
            )
        } else if (holder is SearchStreamPodcastChannelViewHolder) {
            holder.updateContent(
                `object`, position,
                moduleName, searchResultToCategoryContent[`object`]
            )
        } else if (holder is SearchStreamPodcastEpisodeViewHolder) {
            holder.updateContent(
                `object`, position,
                moduleName, searchResultToCategoryContent[`object`]
            )
        } else if (holder is LikedPodcastChannelViewHolder) {
            // Liked podcast rows are bound without a category entry.
            holder.updateContent(
                `object`, position,
                moduleName
            )
        } else if (holder is LikedPodcastEpisodeViewHolder) {
            holder.updateContent(`object`, position, moduleName)
        } else if (holder is SearchTopResultStreamAudioViewHolder) {
            holder.updateContentFlat(
                `object`, position,
                selectionMode, downloadEnabled, offlineMode,
                selectionHelper.trackProperty, searchResultToCategoryContent[`object`]
            )
        } else if (holder is BaseViewHolder) {
            holder.updateContent(`object`, position)
        }
    }

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val inflater = parent.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Several types share one layout. ItemPlaylistLinearBinding backs playlist, artist, album
        // and both podcast result types, and ItemDetailStreamAudioBinding backs stream audio and
        // both liked podcast types, so only the holder class tells these rows apart.
        when (viewType) {
            TYPE_SECTION -> {
                val sectionViewBinding =
                    ItemStreamTitleBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                return StreamTitleViewHolder(sectionViewBinding, callback)
            }
            TYPE_PLAYLIST -> {
                val binding =
                    ItemPlaylistLinearBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                return StreamPlaylistLinearViewHolder(binding, callback)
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
                val binding = ItemSimpleHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // The only holder here built without the callback.
                return SimpleHeaderViewHolder(binding)
            }
            TYPE_HEADER -> {
                val binding = ItemSearchHotkeywordBinding.inflate(
                    inflater, parent, false
                )
                return SearchHotKeywordViewHolder(binding, callback)
            }
            TYPE_STREAM_AUDIO -> {
                val binding = ItemDetailStreamAudioBinding.inflate(
                    inflater, parent, false
                )
                return SearchStreamAudioViewHolder(binding, callback)
            }
            TYPE_ARTIST -> {
                val binding = ItemPlaylistLinearBinding.inflate(
                    inflater, parent, false
                )
                return SearchStreamArtistViewHolder(binding, callback)
            }
            TYPE_PLAYLIST_TRACK -> {
                val binding =
                    ItemSelectLocalAudioBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                return SelectAudioViewHolder(binding, callback)
            }
            TYPE_ALBUM -> {
                val binding =
                    ItemPlaylistLinearBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                return SearchStreamAlbumViewHolder(binding, callback)
            }
            TYPE_PODCAST_CHANNEL -> {
                val binding =
                    ItemPlaylistLinearBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                return SearchStreamPodcastChannelViewHolder(binding, callback)
            }
            TYPE_PODCAST_EPISODE_RESULT -> {
                val binding = ItemPlaylistLinearBinding.inflate(
                    inflater, parent, false
                )
                return SearchStreamPodcastEpisodeViewHolder(binding, callback)
            }
            TYPE_PODCAST_CHANNEL_INFO -> {
                val binding = ItemDetailStreamAudioBinding.inflate(
                    inflater, parent, false
                )
                return LikedPodcastChannelViewHolder(binding, callback)
            }
            TYPE_PODCAST_EPISODE_INFO -> {
                val binding = ItemDetailStreamAudioBinding.inflate(
                    inflater, parent, false
                )
                return LikedPodcastEpisodeViewHolder(binding, callback)
            }
            TYPE_TRACK_RECORD -> {
                val binding = ItemDetailTopResultStreamAudioBinding.inflate(
                    inflater, parent, false
                )
                return SearchTopResultStreamAudioViewHolder(binding, callback)
            }
        }
        return null
    }

    /**
     * Drops the row at a position and notifies its removal. Positions at or past itemCount are
     * ignored.
     */
    fun removeItem(position: Int) {
        if (position >= itemCount) {
            return
        }
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Looks up the row by the id getItemId gives a track whose song id string equals itemHash; for
     * example, "abc" hashes to 96354. A null hash or a lookup result of -1 does nothing, and only
     * the single position returned is removed.
     */
    fun removeItemByHash(itemHash: String?) {
        if (itemHash != null) {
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

    /**
     * Stores a mutable copy, so later removals do not change the caller's list. Nothing is
     * notified here, so the caller must refresh the view.
     */
    fun setList(listItems: List<Any>) {
        items = listItems.toMutableList()
    }

    /**
     * Replaces the whole lookup map. The key matching of the map passed in decides which rows find
     * an entry when they are bound.
     */
    fun setSearchResultToCategoryContent(mapSearchResultToCategoryContent: Map<Any, AmplitudeSearchCategoryContent?>) {
        searchResultToCategoryContent = mapSearchResultToCategoryContent
    }

    fun setDownloadEnabled(downloadEnabled: Boolean) {
        this.downloadEnabled = downloadEnabled
    }

    fun setOfflineMode(offlineMode: Boolean) {
        this.offlineMode = offlineMode
    }

    fun setSelectedPlaylistTrack(selectedCandidateTrackInfoInPlaylist: CandidateTrackInfo) {
        // A candidate without a track clears the selection. Either way every row is redrawn.
        selectedPlaylistTrack = if (selectedCandidateTrackInfoInPlaylist.playlistLazyTrack == null) null
            else selectedCandidateTrackInfoInPlaylist
        notifyDataSetChanged()
    }

    /**
     * StreamAudio rows, and top results that hold a StreamAudio, use the hash of the song id as
     * their id, so both kinds of row for one song share an id. A top result whose song id is null
     * gets 0, and every other row, including a top result without audio, uses the base id.
     */
    override fun getItemId(position: Int): Long {
        val item = items[position]
        if (item is StreamAudio) {
            return item.property.encryptedSongId
                .hashCode()
                .toLong()
        }
        if (item is SearchTopResultInfo) {
            if (item.streamAudio != null) {
                val trackRecord = item.streamAudio
                val songId = trackRecord?.property?.encryptedSongId
                return if (songId != null) {
                    songId.hashCode().toLong()
                } else {
                    0
                }
            }
        }
        return super.getItemId(position)
    }

    /**
     * Copies only the download status from the given audio onto each StreamAudio row that shares
     * its id, then redraws those rows. Top result rows with the same id are left alone because
     * their item is not a StreamAudio. A null argument does nothing.
     */
    fun updateStreamAudio(streamAudio: StreamAudio?) {
        if (streamAudio != null) {
            val positions =
                getPositionsForItemId(streamAudio.property.encryptedSongId.hashCode().toLong())
            for (position in positions) {
                if (position != -1) {
                    if (items[position] is StreamAudio) {
                        val toUpdate = items[position] as StreamAudio
                        toUpdate.downloadStatus = streamAudio.downloadStatus
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * Every row with the track's id is redrawn, but only StreamAudio rows get isMyUtaRegistered
     * set to true. Other rows rebind with unchanged data.
     */
    fun markTrackAvailable(trackProperty: TrackProperty) {
        val positions =
            getPositionsForItemId(trackProperty.encryptedSongId.hashCode().toLong())
        for (position in positions) {
            if (position != -1) {
                val item = items[position]
                if (item is StreamAudio) {
                    item.isMyUtaRegistered = true
                }
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Passes the track to the helper together with a lookup from any track to all of its row
     * positions. The helper decides which of those rows to redraw.
     */
    fun refreshTrackSelection(contentItem: TrackProperty?) {
        selectionHelper.updateNowplayingTrackIndicatorWithItemsChanged(
            contentItem,
            object : NowplayingIndicatorHelper.TrackItemPositionsCallback {
                override fun getTrackItemPositions(trackProperty: TrackProperty): List<Int> {
                    // Recognized tracks are looked up by the hash of their song id, others by their numeric id
                    val positions: List<Int> = if (trackProperty.isStream()) {
                        // Stream tracks use the same hash as getItemId, so song id "abc" looks up
                        // id 96354.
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

    /**
     * Sets authStatus to -1 on the first row with itemHash's id and redraws it. That row may be a
     * StreamAudio or a top result holding one. Any other row kind, a null hash or no match leaves
     * everything unchanged.
     */
    fun resetTrackState(itemHash: String?) {
        if (itemHash != null) {
            val index = getPositionForItemId(itemHash.hashCode().toLong())
            if (index != -1) {
                val item = items[index]
                if (item is StreamAudio) {
                    item.authStatus = -1
                    notifyItemChanged(index)
                } else if (item is SearchTopResultInfo) {
                    if (item.streamAudio != null) {
                        val trackRecord = item.streamAudio
                        if (trackRecord != null) {
                            trackRecord.authStatus = -1
                            notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Combines every holder callback, so the one object given to the constructor can be passed to
     * each holder type the adapter creates.
     */
    interface Callback : StreamTitleViewHolder.Callback, StreamTrackItemCallback,
        StreamPlaylistCallback, ViewAllViewHolder.Callback,
        SearchHotKeywordViewHolder.Callback, SearchStreamArtistViewHolder.Callback, SelectAudioViewHolder.Callback,
        SearchStreamAlbumViewHolder.Callback, SearchStreamPodcastChannelViewHolder.Callback,
        SearchStreamPodcastEpisodeViewHolder.Callback, LikedPodcastChannelViewHolder.Callback,
        LikedPodcastEpisodeViewHolder.Callback {
        /**
         * Declared on top of the inherited holder callbacks, taking three nullable strings.
         */
        fun onClickEditorMadeDetailWithSongId(first: String?, second: String?, third: String?)
    }

    /**
     * View type ids returned by getDataItemType and matched in onCreateDataViewHolder. Each item
     * class needs its own value so that its rows get the right holder.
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
