/*
 * Binds a song list RecyclerView and its fast scroller from a fragment binding to a
 * LibraryBrowseAdapter. Most public update methods do not touch the adapter themselves. They pack
 * their argument into a Message for MessageHandler, which later unpacks it on the handler's thread
 * and calls the matching direct method, such as setSongList or updateSelection. Each non-empty
 * list rebuilds the sticky header adapter, the item decoration and the fast scroller. After every
 * layout pass, the layout manager decides whether the fast scroller is shown, and unbind drops any
 * messages still queued.
 */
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
import com.lanretix.android.UtaPass.library.browse.LibraryBrowseHeaderAdapter
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.ReDownloadMyUtaInfo
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.view.stickyheaders.StickyHeadersBuilder
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.databinding.FragmentLocalTrackBinding
import com.lanretix.android.UtaPass.library.browse.LibraryBrowseAdapter
import com.lanretix.android.UtaPass.data.model.login.PackageType

class MediaBrowseHelper(
    val context: Context,
    private val layout: FragmentLocalTrackBinding,
    moduleName: String,
    holderUpdater: LibraryBrowseAdapter.Callback,
    isFromLocalTab: Boolean = false
) {

    private val handler: MessageHandler
    private var adapter: LibraryBrowseAdapter
    /**
     * Sticky header adapter, replaced on every non-empty setSongList and told the new header view
     * count after each header change; it stays null until the first non-empty list arrives.
     */
    private var countListener: LibraryBrowseHeaderAdapter? = null
    /**
     * The decoration last added by setSongList, kept so the next call can remove it before adding
     * its replacement instead of stacking decorations.
     */
    private var itemDecoration: ItemDecoration? = null

    init {
        // The adapter starts with an empty list; rows arrive later through setSongList.
        adapter = LibraryBrowseAdapter(context, ArrayList(), 0, 1, holderUpdater, isFromLocalTab)
        adapter.setAmplitudeModuleData(moduleName)
        layout.localTrackRecyclerView.run {
            layoutManager = object : LinearLayoutManager(this@run.context, RecyclerView.VERTICAL, false) {

                // Shows the fast scroller only when not all items fit on the screen
                private fun updateVisibility(
                    firstvisibleItem: Int,
                    firstVisibleIndex: Int
                ) {
                    // firstvisibleItem holds the last visible position here, so the bracket is the
                    // number of rows on screen: with positions 0 to 9 visible and 25 items, 25 >
                    // 10 shows the scroller, while 10 items would hide it.
                    layout.browseFastScroller.visibility = if (this@MediaBrowseHelper.adapter.itemCount > (firstvisibleItem - firstVisibleIndex + 1)) View.VISIBLE else View.GONE
                }

                override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                    super.onLayoutChildren(recycler, state)
                    // The visibility check is redone only when the list is scrolled to the top,
                    // because the visible count from position 0 tells whether everything fits on
                    // one screen.
                    val firstVisibleIndex = findFirstVisibleItemPosition()
                    if (firstVisibleIndex == 0) {
                        val firstVisibleItem = findLastVisibleItemPosition()
                        layout.browseFastScroller.run {
                            // The change is posted so it runs after the current layout pass rather
                            // than altering a view in the middle of it.
                            post {
                                updateVisibility(firstVisibleItem, firstVisibleIndex)
                            }
                        }
                    } else if (firstVisibleIndex == -1) {
                        // -1 means no row was laid out, so there is nothing to scroll.
                        layout.browseFastScroller.visibility = View.GONE
                    }
                }
            }

            adapter = this@MediaBrowseHelper.adapter
            itemAnimator = null
            contentDescription = this.context.getString(R.string.songs)
        }
        // Created after the adapter and recycler view are wired, so handled messages always find
        // them in place.
        handler = MessageHandler(this)
    }

    /**
     * Queued under PLAY_ALL, which MessageHandler routes to onPlayAllClicked; because that method
     * clears existing headers first, the adapter ends up with only this header.
     */
    fun addHeaderView(headerView: View) {
        val message = Message()
        message.what = MessageHandler.PLAY_ALL
        message.obj = headerView
        handler.sendMessage(message)
    }

    /**
     * Queued under SHUFFLE, which MessageHandler routes to onShuffleClicked, where the view is
     * removed from the adapter.
     */
    fun removeHeaderView(headerView: View) {
        val message = Message()
        message.what = MessageHandler.SHUFFLE
        message.obj = headerView
        handler.sendMessage(message)
    }

    fun onPlayAllClicked(view: View) {
        adapter.run {
            clearHeaderViews()
            addHeaderView(view)
        }
        // Keeps the sticky header adapter's header count in step with the adapter; this is skipped
        // until a non-empty list has created countListener.
        countListener?.setHeaderViewCount(adapter.headerViewCount)
    }

    fun onShuffleClicked(view: View) {
        adapter.removeHeaderView(view)
        countListener?.setHeaderViewCount(adapter.headerViewCount)
    }

    fun updatePackageTypeStatus(packageType: PackageType) {
        val message = Message()
        message.what = MessageHandler.PACKAGE_TYPE
        message.obj = packageType
        handler.sendMessage(message)
    }

    fun updateGracePeriodStatus(showDownloaded: Boolean) {
        val message = Message()
        message.what = MessageHandler.FLAG
        message.obj = showDownloaded
        handler.sendMessage(message)
    }

    /**
     * The list travels in obj, filterBy in arg1 and sortBy in arg2, and MessageHandler passes them
     * to setSongList in that order.
     */
    fun updateList(newList: List<Pair<String, LazyItem<*>>>, filterBy: Int, sortBy: Int) {
        val message = Message()
        message.what = MessageHandler.SONG_LIST
        message.obj = newList
        message.arg1 = filterBy
        message.arg2 = sortBy
        handler.sendMessage(message)
    }

    /**
     * The four values are wrapped into one ReDownloadMyUtaInfo so they fit in obj; the handler
     * applies it through updateMyUtaInfo.
     */
    fun notifyDownloadStatusChanged(encryptedSongId: String, isDownloading: Boolean, isDownloaded: Boolean, downloadProgress: Float) {
        val message = Message()
        message.what = MessageHandler.MY_UTA_INFO
        message.obj = ReDownloadMyUtaInfo(encryptedSongId, isDownloading, isDownloaded, downloadProgress)
        handler.sendMessage(message)
    }

    /**
     * Applied at once on the calling thread, unlike notifyDownloadStatusChanged, which queues the
     * same change.
     */
    fun updateMyUtaInfo(myUtaSongInfo: ReDownloadMyUtaInfo) {
        adapter.setReDownloadMyUtaInfo(myUtaSongInfo)
    }

    fun updateDownloadStateChecker(downloadStateChecker: DownloadStateChecker) {
        val message = Message()
        message.what = MessageHandler.DOWNLOAD_STATE
        message.obj = downloadStateChecker
        handler.sendMessage(message)
    }

    fun updateDownloadState(stateChecker: DownloadStateChecker) {
        adapter.setDownloadStateChecker(stateChecker)
    }

    /**
     * The Long is boxed into obj, and the handler casts it back for updateSelection, which uses it
     * as the now-playing item id.
     */
    fun updateNowPlayingIndicatorAnimator(position: Long) {
        val message = Message()
        message.what = MessageHandler.LONG_VALUE
        message.obj = position
        handler.sendMessage(message)
    }

    fun setShowDownloaded(downloaded: Boolean) {
        adapter.setInGracePeriod(downloaded)
    }

    fun setSongList(songList: List<Pair<String, LazyItem<*>>>, filterBy: Int, sortBy: Int) {

        // An empty list only clears the adapter; the previous header adapter, decoration and fast
        // scroller setup are left as they were.
        if (songList.isEmpty()) {
            adapter.updateList(emptyList())
            adapter.notifyDataSetChanged()
            return
        }
        countListener = null
        // Built from the new list, sortBy and the current header count, so sections follow the
        // latest data.
        countListener = LibraryBrowseHeaderAdapter(songList, sortBy, adapter.headerViewCount)

        adapter.setSortBy(sortBy)
        adapter.setFilter(filterBy)
        adapter.updateList(songList)
        // The 50 dp and 9 dp divider values are converted to pixels for the current screen
        // density.
        val builder: StickyHeadersBuilder = StickyHeadersBuilder()
            .setAdapter(adapter)
            .setRecyclerView(layout.localTrackRecyclerView)
            .setDivider(LayoutUtil.convertDpToPixel(layout.localTrackRecyclerView.context, 50f), 0, 0, LayoutUtil.convertDpToPixel(layout.localTrackRecyclerView.context, 9f))
            .setStickyHeadersAdapter(countListener, true)
            .hasBottomDivider(adapter.headerViewCount > 0)
        layout.localTrackRecyclerView.run {
            // The previous decoration is removed first, otherwise each call would add another set
            // of headers and dividers.
            itemDecoration?.run {
                layout.localTrackRecyclerView.removeItemDecoration(this)
            }
            builder.build().let {
                addItemDecoration(it)
                itemDecoration = it
            }
        }
        layout.browseFastScroller.run {
            // The scroller's child views are cleared before configure, so repeated calls start
            // from an empty scroller.
            removeAllViews()
            setRecyclerView(layout.localTrackRecyclerView)
            configure(R.layout.view_fast_scroller, R.id.fast_scroller_bubble, R.id.fast_scroller_handle)
            // Fast scrolling is off when sortBy is 0 and on for any other value.
            setFastScrollEnabled(sortBy != 0)
        }
    }

    fun updateSelection(nowPlayingItemId: Long) {
        // With no items there is no row to mark, so the call is skipped.
        if (!isEmpty()) {
            adapter.internalUpdateNowplayingTrackIndicator(nowPlayingItemId)
        }
    }

    fun setPackageType(packageType: PackageType) {
        adapter.setPackageType(packageType)
    }

    fun addScrollListener(onScrollListener: RecyclerView.OnScrollListener) {
        layout.localTrackRecyclerView.addOnScrollListener(onScrollListener)
    }

    fun isEmpty(): Boolean {
        return adapter.itemCount == 0
    }

    fun removeOnScrollListener(onScrollListener: RecyclerView.OnScrollListener) {
        layout.localTrackRecyclerView.removeOnScrollListener(onScrollListener)
    }

    fun unbind() {
        // A null token matches every pending message and callback, so no queued update reaches the
        // layout after this.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Built with the no-argument Handler constructor, it uses the Looper of the thread that
     * constructs the helper, and every queued update is applied on that thread.
     */
    class MessageHandler constructor(helper: MediaBrowseHelper) : Handler() {

        /**
         * Held weakly so that queued messages do not keep the helper and its views alive.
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

        override fun handleMessage(msg: Message) {
            // If the helper has already been collected, the message is dropped.
            val helper = helperRef.get() ?: return
            if (msg.what == SONG_LIST) {
                // Each cast mirrors the obj type its sender stored; a sender that puts in a
                // different type would make the cast throw ClassCastException.
                helper.setSongList(msg.obj as List<Pair<String, LazyItem<*>>>, msg.arg1, msg.arg2)
            } else if (msg.what == LONG_VALUE) {
                helper.updateSelection(msg.obj as Long)
            } else if (msg.what == FLAG) {
                helper.setShowDownloaded(msg.obj as Boolean)
            } else if (msg.what == PACKAGE_TYPE) {
                helper.setPackageType(msg.obj as PackageType)
            } else if (msg.what == MY_UTA_INFO) {
                helper.updateMyUtaInfo(msg.obj as ReDownloadMyUtaInfo)
            } else if (msg.what == DOWNLOAD_STATE) {
                helper.updateDownloadState(msg.obj as DownloadStateChecker)
            } else if (msg.what == PLAY_ALL) {
                helper.onPlayAllClicked(msg.obj as View)
            } else if (msg.what == SHUFFLE) {
                helper.onShuffleClicked(msg.obj as View)
            }
        }
    }
}
