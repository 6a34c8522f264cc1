/*
 * Shows a titled block of up to five privileged songs in a nested vertical list, and reports taps
 * on the block as a see-all request. The constructor gives PrivilegedSongsAdapter the callback,
 * the player delegate, 12dp spacing and an empty list. updateContent then passes playlist details,
 * module name, playlist number and the now-playing track to the adapter before giving it the
 * capped song list. getStreamTrialUpdateListener lets outside code reach a child row by item id.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.triallisten.SimplePlayerDelegate
import com.lanretix.android.UtaPass.common.triallisten.SimplePlayerDelegateListener
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.PrivilegedSongsInfo
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.databinding.ItemPrivilegedSongListBinding
import com.lanretix.android.UtaPass.stream.adapter.PrivilegedSongsAdapter
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter
import com.lanretix.android.UtaPass.view.itemdecoration.VerticalSpaceItemDecoration
import kotlin.math.min

class PrivilegedSongListViewHolder(
    private val binding: ItemPrivilegedSongListBinding,
    val callback: StreamAdapter.Callback?,
    val simplePlayerDelegate: SimplePlayerDelegate?
) : BaseViewHolder(binding.root) {

    private val privilegedSongsAdapter = PrivilegedSongsAdapter()
    private lateinit var privilegedSongsInfo: PrivilegedSongsInfo
    private var trackProperty: TrackProperty? = null
    private lateinit var moduleName: String
    /**
     * This value is fixed at "1" and is sent both to the adapter and with see-all clicks.
     */
    private val playlistNo = "1"
    init {
        privilegedSongsAdapter.setCallback(callback)
        privilegedSongsAdapter.setSimplePlayerDelegate(simplePlayerDelegate)
        with(binding.songListView) {
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            addItemDecoration(
                VerticalSpaceItemDecoration(
                    LayoutUtil.convertDpToPixel(
                        context,
                        12f
                    )
                )
            )
            // Gives the adapter an empty list until the first updateContent call supplies songs.
            privilegedSongsAdapter.setList(mutableListOf<StreamAudio>())
            adapter = privilegedSongsAdapter
            isNestedScrollingEnabled = false
        }
    }

    override fun updateContent(data: Any?, position: Int, vararg params: Any) {
        if (data is PrivilegedSongsInfo) {
            privilegedSongsInfo = data
            // The first param is optional: if it is absent or not a TrackProperty, this yields
            // null, which is still passed to updateNowplayingIndicator.
            trackProperty = params.getOrNull(0) as? TrackProperty
            binding.songRankingListTitle.text = privilegedSongsInfo.title
            moduleName = privilegedSongsInfo.moduleName
            // The listener is set here rather than in init, so onClickTitle can only run after
            // privilegedSongsInfo and moduleName have been assigned.
            binding.songListRootLayout.setOnClickListener {
                onClickTitle()
            }

            privilegedSongsAdapter.setPlaylistId(data.playlistId)
            privilegedSongsAdapter.setPlaylistTitle(data.title)
            privilegedSongsAdapter.setInGracePeriod(data.isInGracePeriod)

            privilegedSongsAdapter.setAmplitudeModuleData(moduleName)
            privilegedSongsAdapter.setPlaylistNo(playlistNo)
            privilegedSongsAdapter.updateNowplayingIndicator(trackProperty)
            // subList gives a view over data.streamAudios capped at PRIVILEGED_SONG_LIMIT. For
            // example, 8 songs give the first 5, while 3 songs give all 3.
            val listWithItemNumberLimit = data.streamAudios.subList(
                0,
                min(PRIVILEGED_SONG_LIMIT, privilegedSongsInfo.streamAudios.size)
            )
            privilegedSongsAdapter.setList(listWithItemNumberLimit)
            privilegedSongsAdapter.notifyDataSetChanged()
        }
    }

    override fun initUI() {
    }

    fun onClickTitle() {
        callback?.onClickPrivilegedSongsSeeAll(privilegedSongsInfo.playlistId, moduleName, playlistNo)
    }

    interface Callback {
        fun onClickPrivilegedSongsSeeAll(
            encryptedPlaylistId: String?,
            moduleName: String,
            playlistNo: String
        )
    }

    companion object {
        const val PRIVILEGED_SONG_LIMIT = 5
    }

    /**
     * Returns null when the RecyclerView holds no child row with this id, which also requires the
     * adapter to use stable ids. It also returns null when that row does not implement
     * SimplePlayerDelegateListener.
     */
    fun getStreamTrialUpdateListener(streamId: Long): SimplePlayerDelegateListener? {
        return binding.songListView.findViewHolderForItemId(streamId) as? SimplePlayerDelegateListener
    }
}
