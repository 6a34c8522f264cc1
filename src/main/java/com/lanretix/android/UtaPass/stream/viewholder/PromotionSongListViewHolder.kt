/*
 * Shows one promotion module: a title, a subtitle and a horizontally paged grid of songs. initUI
 * binds the views through ButterKnife, builds the adapter and attaches a snap helper that reports
 * flings. Each call to updateContent pushes playlist data, the now-playing track and the song list
 * into that adapter. Clicks on the title and flings of the grid are forwarded to the callback.
 * getStreamTrialUpdateListener lets outside code reach the holder of a single song for trial
 * playback updates.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.triallisten.SimplePlayerDelegate
import com.lanretix.android.UtaPass.common.triallisten.SimplePlayerDelegateListener
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.PromotionSongsInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.stream.adapter.PromotionSongsAdapter
import com.lanretix.android.UtaPass.stream.adapter.StreamAdapter
import com.lanretix.android.UtaPass.view.GridPagerSnapHelper

class PromotionSongListViewHolder(
    itemView: View?,
    val callback: StreamAdapter.Callback?,
    val simplePlayerDelegate: SimplePlayerDelegate?
) : BaseViewHolder(itemView) {

    @BindView(R.id.promotion_song_list_root_layout)
    lateinit var rootLayout: View

    @BindView(R.id.promotion_song_list_title)
    lateinit var title: TextView

    @BindView(R.id.promotion_song_list_subtitle)
    lateinit var subTitle: TextView

    @BindView(R.id.promotion_song_listview)
    lateinit var recyclerView: RecyclerView

    private var trackProperty: TrackProperty? = null
    private lateinit var promotionSongsInfo: PromotionSongsInfo
    private lateinit var promotionSongsAdapter: PromotionSongsAdapter
    private lateinit var moduleName: String

    init {
        promotionSongsAdapter.setCallback(callback)
        promotionSongsAdapter.setSimplePlayerDelegate(simplePlayerDelegate)
    }

    /**
     * The top and bottom padding is converted from 26 dp to pixels, so it stays the same physical
     * size on every screen density.
     */
    override fun initUI() {
        ButterKnife.bind(this, itemView)

        rootLayout.setPadding(
            0,
            LayoutUtil.convertDpToPixel(
                itemView.context,
                26f
            ),
            0,
            LayoutUtil.convertDpToPixel(
                itemView.context,
                26f
            )
        )

        promotionSongsAdapter = PromotionSongsAdapter()
        // With HORIZONTAL orientation, the span count sets the number of rows, so the songs fill
        // columns of PROMOTION_SONG_LIST_SPAN_COUNT items.
        val layoutManager: LinearLayoutManager =
            GridLayoutManager(itemView.context, PROMOTION_SONG_LIST_SPAN_COUNT)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        // The adapter starts with an empty list, so it has data before the first updateContent
        // call.
        promotionSongsAdapter.list = ArrayList()
        recyclerView.adapter = promotionSongsAdapter
        // Turning off nested scrolling keeps this horizontal list from passing its scroll events
        // to an enclosing scrolling parent.
        recyclerView.isNestedScrollingEnabled = false

        val promotionSongsPagerSnapHelper: GridPagerSnapHelper =
            object : GridPagerSnapHelper(PROMOTION_SONG_LIST_SPAN_COUNT) {
                // The fling is reported first, and the snap behaviour still runs. Its result tells
                // the RecyclerView whether the fling was handled.
                override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                    callback?.onFlingPromotionSongs()
                    return super.onFling(velocityX, velocityY)
                }
            }

        promotionSongsPagerSnapHelper.attachToRecyclerView(recyclerView)
    }

    override fun updateContent(`object`: Any?, commonViewType: Int, vararg hasMoreData: Any) {
        // Any other object type is ignored, and the previously bound content stays on screen.
        if (`object` is PromotionSongsInfo) {
            promotionSongsInfo = `object`

            // The now-playing track is optional. It becomes null when no extra is passed or the
            // first extra is a different type, and null is still handed to the adapter's indicator
            // update.
            trackProperty = if (hasMoreData.isNotEmpty() && hasMoreData[0] is TrackProperty) {
                hasMoreData[0] as TrackProperty
            } else {
                null
            }

            title.text = promotionSongsInfo.title
            subTitle.text = promotionSongsInfo.subTitle
            moduleName = promotionSongsInfo.moduleName

            // All adapter fields are set before the list is replaced and notifyDataSetChanged is
            // called, so every rebound row sees the new values.
            promotionSongsAdapter.playlistId = promotionSongsInfo.playlistId
            promotionSongsAdapter.playlistTitle = promotionSongsInfo.title
            promotionSongsAdapter.isInGracePeriod = promotionSongsInfo.isInGracePeriod
            promotionSongsAdapter.setAmplitudeModuleData(moduleName)
            promotionSongsAdapter.updateNowplayingIndicator(trackProperty)
            promotionSongsAdapter.list = promotionSongsInfo.streamAudios
            promotionSongsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * This handler needs updateContent to have bound a PromotionSongsInfo first. Otherwise,
     * reading the lateinit fields throws UninitializedPropertyAccessException.
     */
    @OnClick(R.id.promotion_song_list_title)
    fun onClickTitle() {
        callback?.onClickPromotionSongsSeeAll(promotionSongsInfo.playlistId, moduleName)
    }

    /**
     * The lookup searches only view holders currently in the RecyclerView. It returns null when no
     * holder has that item id or the holder is not a SimplePlayerDelegateListener.
     */
    fun getStreamTrialUpdateListener(trackAdapterId: Long): SimplePlayerDelegateListener? {
        val holder = recyclerView.findViewHolderForItemId(trackAdapterId)
        return if (holder is SimplePlayerDelegateListener) {
            holder
        } else {
            null
        }
    }

    /**
     * The two events are a tap on the title to see all songs, which carries the playlist id and
     * module name, and a fling of the song grid.
     */
    interface Callback {
        fun onClickPromotionSongsSeeAll(playlistId: String?, moduleName: String)
        fun onFlingPromotionSongs()
    }
}
