package com.lanretix.android.UtaPass.view

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.R
import java.lang.ref.WeakReference
import unnamed.CountListener
import unnamed.DensityUtil
import unnamed.DownloadInfo
import unnamed.DownloadStatusProvider
import unnamed.FastScrollerBuilder
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import unnamed.ListItemWrapper
import unnamed.LocalTrackRootLayoutBinding
import unnamed.MusicListAdapter
import unnamed.PaidTier

/**
 * Wraps the song list: owns the adapter and fast scroller, and funnels updates through a handler
 * so they run on the thread that built this helper.
 */
class MediaBrowseHelper(
    val context: Context,
    private val binding: LocalTrackRootLayoutBinding,
    moduleName: String,
    callback: MusicListAdapter.ListCallback,
    inGracePeriod: Boolean = false
) {

    private val handler: MessageHandler
    private var adapter: MusicListAdapter
    private var countListener: CountListener? = null
    private var itemDecoration: ItemDecoration? = null

    init {
        adapter = MusicListAdapter(context, ArrayList(), 0, 1, callback, inGracePeriod)
        adapter.setModuleName(moduleName)
        binding.recyclerView.run {
            layoutManager = object : LinearLayoutManager(this@run.context, RecyclerView.VERTICAL, false) {

                // Shows the fast scroller only when not all items fit on the screen
                private fun updateVisibility(
                    firstvisibleItem: Int,
                    firstVisibleIndex: Int
                ) {
                    // The list fits when the last visible position spans every item. With 30 items
                    // and positions 0..11 visible, 30 > 12, so the scroller shows.
                    binding.fastScroller.visibility = if (this@MediaBrowseHelper.adapter.itemCount > (firstvisibleItem - firstVisibleIndex + 1)) View.VISIBLE else View.GONE
                }

                // If the first visible position is above 0, the list is already scrolled, so
                // visibility is left as it is.
                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                    super.onLayoutChildren(recycler, state)
                    val firstVisibleIndex = findFirstVisibleItemPosition()
                    if (firstVisibleIndex == 0) {
                        val firstVisibleItem = findLastVisibleItemPosition()
                        binding.fastScroller.run {
                            // Posted so the visibility change happens after this layout pass
                            // rather than during it.
                            post {
                                updateVisibility(firstVisibleItem, firstVisibleIndex)
                            }
                        }
                    } else if (firstVisibleIndex == -1) {
                        // -1 means no child is laid out, as with an empty list, so there is
                        // nothing to scroll.
                        binding.fastScroller.visibility = View.GONE
                    }
                }
            }

            adapter = this@MediaBrowseHelper.adapter
            // No item animations run when the whole list is replaced.
            itemAnimator = null
            contentDescription = this.context.getString(R.string.songs)
        }
        // Handler() binds to this thread's Looper, so this helper must be built on a thread that
        // has one. Every handleMessage call then runs there.
        handler = MessageHandler(this)
    }

    fun sendHeaderAdded(headerView: View) {
        val message = Message()
        message.what = MessageHandler.PLAY_ALL
        message.obj = headerView
        handler.sendMessage(message)
    }

    fun sendHeaderRemoved(headerView: View) {
        val message = Message()
        message.what = MessageHandler.SHUFFLE
        message.obj = headerView
        handler.sendMessage(message)
    }

    fun onPlayAllClicked(view: View) {
        adapter.run {
            clearSelection()
            playAll(view)
        }
        countListener?.onCountChanged(adapter.songCount)
    }

    fun onShuffleClicked(view: View) {
        adapter.shuffle(view)
        countListener?.onCountChanged(adapter.songCount)
    }

    fun sendPackageType(packageType: PaidTier) {
        val message = Message()
        message.what = MessageHandler.PACKAGE_TYPE
        message.obj = packageType
        handler.sendMessage(message)
    }

    fun sendFlag(showDownloaded: Boolean) {
        val message = Message()
        message.what = MessageHandler.FLAG
        message.obj = showDownloaded
        handler.sendMessage(message)
    }

    fun sendList(newList: List<Pair<String, ListItemWrapper<*>>>, sortBy: Int, filter: Int) {
        val message = Message()
        message.what = MessageHandler.SONG_LIST
        message.obj = newList
        message.arg1 = sortBy
        message.arg2 = filter
        handler.sendMessage(message)
    }

    fun sendSongStatus(encryptedSongId: String, canSongAddToMyUta: Boolean, isDownloadedSong: Boolean, downloadProgress: Float) {
        val message = Message()
        message.what = MessageHandler.MY_UTA_INFO
        message.obj = DownloadInfo(encryptedSongId, canSongAddToMyUta, isDownloadedSong, downloadProgress)
        handler.sendMessage(message)
    }

    fun updateMyUtaInfo(myUtaSongInfo: DownloadInfo) {
        adapter.setReDownloadMyUtaInfo(myUtaSongInfo)
    }

    fun sendDownloadState(downloadStateChecker: DownloadStatusProvider) {
        val message = Message()
        message.what = MessageHandler.DOWNLOAD_STATE
        message.obj = downloadStateChecker
        handler.sendMessage(message)
    }

    fun updateDownloadState(stateChecker: DownloadStatusProvider) {
        adapter.setDownloadStateChecker(stateChecker)
    }

    fun sendLong(position: Long) {
        val message = Message()
        message.what = MessageHandler.LONG_VALUE
        message.obj = position
        handler.sendMessage(message)
    }

    fun setShowDownloaded(downloaded: Boolean) {
        adapter.setInGracePeriod(downloaded)
    }

    fun setSongList(songList: List<Pair<String, ListItemWrapper<*>>>, filterBy: Int, sortBy: Int) {

        // An empty list clears the rows and returns early. The previous decoration and fast
        // scroller are left in place.
        if (songList.isEmpty()) {
            adapter.replaceItems(emptyList())
            adapter.notifyDataSetChanged()
            return
        }
        countListener = null
        countListener = CountListener(songList, sortBy, adapter.songCount)

        adapter.setSortBy(sortBy)
        adapter.setFilter(filterBy)
        adapter.replaceItems(songList)
        val builder: FastScrollerBuilder = FastScrollerBuilder()
            .setAdapter(adapter)
            .setRecyclerView(binding.recyclerView)
            .setPadding(DensityUtil.dipToPx(binding.recyclerView.context, 50f), 0, 0, DensityUtil.dipToPx(binding.recyclerView.context, 9f))
            .setCountListener(countListener, true)
            .setBubbleEnabled(adapter.songCount > 0)
        binding.recyclerView.run {
            // Remove the previous decoration first so repeated calls don't stack one per list.
            itemDecoration?.run {
                binding.recyclerView.removeItemDecoration(this)
            }
            builder.build().let {
                addItemDecoration(it)
                itemDecoration = it
            }
        }
        binding.fastScroller.run {
            // Each call starts from an empty fast scroller before configure runs again.
            removeAllViews()
            setRecyclerView(binding.recyclerView)
            configure(R.layout.view_fast_scroller, R.id.fast_scroller_bubble, R.id.fast_scroller_handle)
            // Fast scrolling stays off when sortBy is 0.
            setFastScrollEnabled(sortBy != 0)
        }
    }

    fun updateSelection(nowPlayingItemId: Long) {
        // Skipped on an empty list, where there is no row to mark.
        if (!isEmpty()) {
            adapter.updateTrackPosition(nowPlayingItemId)
        }
    }

    fun setPackageType(packageType: PaidTier) {
        adapter.setPackageType(packageType)
    }

    fun addScrollListener(onScrollListener: RecyclerView.OnScrollListener) {
        binding.recyclerView.addOnScrollListener(onScrollListener)
    }

    fun isEmpty(): Boolean {
        return adapter.itemCount == 0
    }

    fun removeScrollListener(onScrollListener: RecyclerView.OnScrollListener) {
        binding.recyclerView.removeOnScrollListener(onScrollListener)
    }

    fun clearMessages() {
        // A null token drops every pending message, so no queued update reaches the helper after
        // teardown.
        handler.removeCallbacksAndMessages(null)
    }

    class MessageHandler constructor(helper: MediaBrowseHelper) : Handler() {

        /**
         * Weak, so queued messages don't keep the helper, its binding or its context alive.
         * Messages that arrive after it is collected are dropped.
         */
        private val helperRef = WeakReference(helper)

        companion object {
            const val SONG_LIST = 0
            const val LONG_VALUE = 1
            const val FLAG = 2
            const val MY_UTA_INFO = 4
            const val DOWNLOAD_STATE = 5
            const val PLAY_ALL = 6
            const val SHUFFLE = 7
            const val PACKAGE_TYPE = 8
        }

        /**
         * obj must have the type that goes with its what code, or the unchecked cast throws
         * ClassCastException. Unknown codes are ignored.
         */
        override fun handleMessage(msg: Message) {
            val helper = helperRef.get() ?: return
            if (msg.what == SONG_LIST) {
                helper.setSongList(msg.obj as List<Pair<String, ListItemWrapper<*>>>, msg.arg1, msg.arg2)
            } else if (msg.what == LONG_VALUE) {
                helper.updateSelection(msg.obj as Long)
            } else if (msg.what == FLAG) {
                helper.setShowDownloaded(msg.obj as Boolean)
            } else if (msg.what == PACKAGE_TYPE) {
                helper.setPackageType(msg.obj as PaidTier)
            } else if (msg.what == MY_UTA_INFO) {
                helper.updateMyUtaInfo(msg.obj as DownloadInfo)
            } else if (msg.what == DOWNLOAD_STATE) {
                helper.updateDownloadState(msg.obj as DownloadStatusProvider)
            } else if (msg.what == PLAY_ALL) {
                helper.onPlayAllClicked(msg.obj as View)
            } else if (msg.what == SHUFFLE) {
                helper.onShuffleClicked(msg.obj as View)
            }
        }
    }
}
