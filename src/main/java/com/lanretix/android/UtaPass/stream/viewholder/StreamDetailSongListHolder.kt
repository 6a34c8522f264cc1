/*
 * Binds one stream-detail song-list row: a horizontal strip of song covers, a tooltip card that
 * can point at the "more" button, and refresh and loading controls, with every tap forwarded to
 * the Callback. The constructor sets up the cover RecyclerView once and leaves its layout
 * suppressed. Each updateContent call refills the shared listItems, briefly lifts that suppression
 * to redraw, then fades or shows the tooltip and toggles the refresh controls. The tooltip flag
 * and the item list persist across binds of the same holder.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import android.animation.Animator
import android.animation.ObjectAnimator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.shape.MarkerEdgeTreatment
import com.google.android.material.shape.OffsetEdgeTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.StreamDetailSongList
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.databinding.ItemNewStreamDetailSongListBinding
import com.lanretix.android.UtaPass.stream.adapter.StreamSongCoverListAdapter
import com.lanretix.android.UtaPass.view.itemdecoration.HorizontalSpaceItemDecoration

import java.util.ArrayList

class StreamDetailSongListHolder(private val binding: ItemNewStreamDetailSongListBinding, val callback: Callback) :
    BaseImageViewHolder(binding.root) {

    /**
     * Cleared and refilled in place on every bind, because this same instance was handed to the
     * adapter when it was constructed.
     */
    var listItems = ArrayList<TrackInfo>()
    var adapter = StreamSongCoverListAdapter(listItems, callback)
    /**
     * Set once the fade-in has started, so later binds that still want the tooltip show it at full
     * alpha without animating again; this class never resets it to false.
     */
    var isShownFavoriteMixAnimation: Boolean = false

    init {

        // 4dp in pixels, used for both spacing arguments of the decoration.
        val marginItemDecoration =
            LayoutUtil.convertDpToPixel(itemView.context, 4f)
        val songCoverLayoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        binding.allStreamSongListRecyclerView.layoutManager = songCoverLayoutManager
        val horizontalItemDecoration =
            HorizontalSpaceItemDecoration(marginItemDecoration, marginItemDecoration)
        binding.allStreamSongListRecyclerView.addItemDecoration(horizontalItemDecoration)
        binding.allStreamSongListRecyclerView.adapter = adapter
        binding.allStreamSongListRecyclerView.isNestedScrollingEnabled = false
        // Layout stays suppressed between binds; updateContent lifts it only around its
        // notifyDataSetChanged call so the new covers get laid out.
        binding.allStreamSongListRecyclerView.suppressLayout(true)
        binding.allStreamSongListRecyclerView.itemAnimator = null

        (binding.allStreamSongListRecyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
            leftMargin = LayoutUtil.convertDpToPixel(itemView.context, 16f)
        }
        (binding.allStreamSongListRecyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
            rightMargin = LayoutUtil.convertDpToPixel(itemView.context, 12f)
        }

        binding.tooltipCardView.root.setOnClickListener(null)
        // The close button only reports to the callback and does not hide the card itself; hiding
        // happens on a later bind without the tooltip flag.
        binding.tooltipCardView.tooltipCardViewButton.setOnClickListener { callback.onClickCloseTooltip() }
        binding.itemStreamSongListRefresh.setOnClickListener { callback.onClickRefresh() }
    }

    /**
     * Fades the card from alpha 1 to 0 over 400ms and marks it gone when the fade ends. It runs on
     * every bind whose item has no tooltip, even when the card is already hidden.
     */
    private fun hideFavoriteMixTooltipAnim() {
        ObjectAnimator.ofFloat(
            binding.tooltipCardView.root,
            "alpha",
            1f,
            0f
        ).apply {
            duration = 400
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.tooltipCardView.root.setGone()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

    /**
     * Shapes the tooltip card so that its top marker points at the centre of the "more" button.
     */
    private fun setTooltipCardView() {

        // After the call, location[0] holds the left x of the more button on screen.
        val location: IntArray = intArrayOf(0, 0)
        binding.itemListTitleMore.getLocationOnScreen(location)
        val centerOfScreen = itemView.resources.displayMetrics.widthPixels / 2
        val moreButtonOfWidth = binding.itemListTitleMore.measuredWidth

        val markerEdgeTreatment = MarkerEdgeTreatment(48F)
        // The offset is measured from the screen centre to the button's centre. For example, with
        // a 1080px-wide screen the centre is 540; with a button at x=900 that is 96px wide, the
        // offset is 540-900-48 = -408.
        val offsetEdgeTreatment = OffsetEdgeTreatment(
            markerEdgeTreatment,
            (centerOfScreen - location[0] - moreButtonOfWidth / 2).toFloat()
        )

        // All four corners are rounded at 8dp, and only the top edge carries the marker.
        val shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(LayoutUtil.convertDpToPixel(itemView.context, 8f).toFloat())
            .setTopEdge(offsetEdgeTreatment)
            .build()
        binding.tooltipCardView.root.shapeAppearanceModel = shapeAppearanceModel
    }

    /**
     * Fades from 0 to 1 over 400ms after a 200ms delay. The card becomes visible in
     * onAnimationStart, so it stays in its earlier state during the delay.
     */
    private fun showFavoriteMixTooltipAnim() {
        ObjectAnimator.ofFloat(
            binding.tooltipCardView.root,
            "alpha",
            0f,
            1f
        ).apply {
            duration = 400
            startDelay = 200
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.tooltipCardView.root.setVisible()
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

    override fun initUI() {

    }

    /**
     * Payloads must hold the screen name String, then the refresh-tutorial Boolean, then the
     * slot-loading Boolean. They are cast before the item type is checked, so a missing or
     * mistyped entry throws even for other item types.
     */
    override fun updateContent(item: Any?, position: Int, vararg payloads: Any?) {
        val screenName = payloads[0] as String
        val isShowRefreshTutorial = payloads[1] as Boolean
        val isShowSlotLoading = payloads[2] as Boolean
        if (item is StreamDetailSongList) {
            listItems.clear()
            listItems.addAll(item.streamAudio)
            itemView.setOnClickListener { callback.onClickMore() }
            binding.allStreamSongListRecyclerView.suppressLayout(false)
            adapter.notifyDataSetChanged()
            binding.allStreamSongListRecyclerView.suppressLayout(true)

            if (item.isShowFavoriteMixTooltip) {
                // Posted so that the more button has been laid out before its screen position and
                // measuredWidth are read in setTooltipCardView.
                binding.itemListTitleMore.post {
                    setTooltipCardView()

                    if (isShownFavoriteMixAnimation) {
                        binding.tooltipCardView.root.alpha = 1f
                        binding.tooltipCardView.root.setVisible()
                    } else {
                        showFavoriteMixTooltipAnim()
                        isShownFavoriteMixAnimation = true
                    }
                }


            } else {
                hideFavoriteMixTooltipAnim()
            }

            // Refresh and loading controls appear only for this screen name, where the loading
            // view replaces the refresh button while a slot loads; on any other screen both are
            // gone.
            if (screenName == "favorite_song_mix_playlist") {
                if (isShowSlotLoading) {
                    binding.itemStreamSongListRefresh.setGone()
                    binding.itemStreamSongListLoading.setVisible()
                } else {
                    binding.itemStreamSongListLoading.setGone()
                    binding.itemStreamSongListRefresh.setVisible()

                }
                // The callback is called on both branches, so it can hide the tutorial as well as
                // show it next to the refresh button.
                if (isShowRefreshTutorial) {
                    callback.displayFavoriteRefreshTutorial(true, binding.itemStreamSongListRefresh)
                } else {
                    callback.displayFavoriteRefreshTutorial(false, binding.itemStreamSongListRefresh)
                }
            } else {
                binding.itemStreamSongListLoading.setGone()
                binding.itemStreamSongListRefresh.setGone()
            }
        }
    }

    interface Callback {


        fun onClickMore()
        fun onClickCloseTooltip()

        fun onClickRefresh()

        /**
         * お気に入りミックスプレイリスト更新案内を表示
         *
         */
        fun displayFavoriteRefreshTutorial(isShowTutorial: Boolean, view: ImageView)
    }


}
