/*
 * Shows a stream detail's song list in a horizontal RecyclerView and manages a tooltip card and a
 * refresh control beside it. The adapter holds the same list instance as the holder, so bindItem
 * refills that list in place and notifies the adapter. After that, the tooltip either fades in
 * once the anchor view is laid out or fades out. The refresh and loading views appear only for one
 * playlist id, and the toggle state is passed to Callback2. Clicks on the item, the tooltip button
 * and the refresh button go through companion functions to the same callback.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.shape.ShapeAppearanceModel
import com.lanretix.android.UtaPass.view.itemdecoration.SpaceItemDecoration

class StreamSongListHolder(
        private val binding: SimpleBinding,
        val callback: Callback2
) : ArtworkViewHolder(binding.root) {

    interface Callback2 {
        fun onItemSelected()
        fun onAction()
        fun onRefresh()
        fun onRefreshToggled(on: Boolean, button: ImageView)
    }

    var animatedIn = false
    /**
     * The adapter is built around this exact list object. It must be mutated in place, because
     * assigning a new list would leave the adapter showing the old one.
     */
    var items = ArrayList<TrackInfo>()
    var adapter = StreamSongListAdapter(items, callback)

    override fun onRecycled() {}

    override fun bindItem(obj: Any?, position: Int, vararg params: Any?) {
        // The params are read by position: playlist id, refresh on, refresh loading. Missing or
        // mistyped entries throw at these casts.
        val playlistId = params[0] as String
        val refreshOn = params[1] as Boolean
        val refreshLoading = params[2] as Boolean

        // Any other obj type leaves the views exactly as the previous bind left them, including
        // the tooltip.
        if (obj is StreamDetailSongList) {

            this.items.clear()
            this.items.addAll(obj.streamAudioItems)
            itemView.setOnClickListener { onItemClick(this, it) }

            // The list stays layout-suppressed from init onward. Suppression is lifted only around
            // the notify, then restored.
            binding.itemStreamSongListRecyclerView.suppressLayout(false)
            this.adapter.notifyDataSetChanged()
            binding.itemStreamSongListRecyclerView.suppressLayout(true)

            if (obj.showFavoriteMixTooltipFlag) {
                // Posting defers the reveal until the anchor has a laid-out position and a
                // measured width, which updateShapeAppearance reads.
                binding.itemStreamSongListAnchor.post { revealCard(this) }
            } else {
                hideCard()
            }

            if (playlistId == "favorite_song_mix_playlist") {
                if (refreshLoading) {
                    setGone(binding.itemStreamSongListRefresh)
                    setVisible(binding.itemStreamSongListLoading)
                } else {
                    setGone(binding.itemStreamSongListLoading)
                    setVisible(binding.itemStreamSongListRefresh)
                }

                // Both branches pass the refreshOn value. The callback also receives the refresh
                // button so it can act on the view itself.
                if (refreshOn) {
                    this.callback.onRefreshToggled(true, binding.itemStreamSongListRefresh)
                } else {
                    this.callback.onRefreshToggled(false, binding.itemStreamSongListRefresh)
                }

            } else {
                setGone(binding.itemStreamSongListLoading)
                setGone(binding.itemStreamSongListRefresh)
            }
        }
    }

    fun hideCard() {
        // Fades from full to zero opacity over 400 ms and sets the card gone only when the fade
        // ends. A cancelled fade does not set it gone.
        val animator = ObjectAnimator.ofFloat(binding.itemStreamSongListTooltip.root, "alpha", 1.0f, 0.0f)
        animator.duration = 400
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                setGone(binding.itemStreamSongListTooltip.root)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        animator.start()
    }

    fun showCard() {
        val animator = ObjectAnimator.ofFloat(binding.itemStreamSongListTooltip.root, "alpha", 0.0f, 1.0f)
        animator.duration = 400
        // The fade-in waits 200 ms, and the card is made visible from the start callback.
        animator.startDelay = 200
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {
                setVisible(binding.itemStreamSongListTooltip.root)
            }
        })
        animator.start()
    }

    // Points the tooltip card's arrow at the horizontal center of the anchor view
    fun updateShapeAppearance() {
        val position = IntArray(2)
        binding.itemStreamSongListAnchor.getLocationOnScreen(position)
        val parentCenter = itemView.resources.displayMetrics.widthPixels / 2

        val offsetX = binding.itemStreamSongListAnchor.measuredWidth / 2
        // This offset is measured from the screen center, not the card edge. For a 1080 px wide
        // screen, an anchor at x=300 and an anchor width of 120: 540 - 300 - 60 = 180. The result
        // goes negative when the anchor's center lies right of the screen center.
        val bubbleEdge = parentCenter - position[0] - offsetX

        val arcShape = ArcShape(48f)
        val arrowShape = ArrowEdgeTreatment(arcShape, bubbleEdge)

        // The model is rebuilt on every reveal because the anchor may sit elsewhere on each bind.
        val shapeAppearanceModel = ShapeAppearanceModel()
                .toBuilder()
                .r(ArcCornerTreatment())
                .o(DisplayUtils.dipToPx(itemView.context, 8f).toFloat())
                .G(arrowShape)
                .build()

        binding.itemStreamSongListTooltip.root.shapeAppearanceModel = shapeAppearanceModel
    }

    companion object {
        private fun onRefreshClick(ee: StreamSongListHolder, v: View) {
            ee.callback.onRefresh()
        }

        private fun onActionClick(ee: StreamSongListHolder, v: View) {
            ee.callback.onAction()
        }

        private fun onItemClick(ee: StreamSongListHolder, v: View) {
            ee.callback.onItemSelected()
        }

        private fun revealCard(ee: StreamSongListHolder) {
            // The shape is updated before the card becomes visible, so the arrow is positioned
            // first. Only the first reveal on a holder animates; onRecycled leaves animatedIn set.
            ee.updateShapeAppearance()
            if (ee.animatedIn) {
                setVisible(ee.binding.itemStreamSongListTooltip.root)
            } else {
                ee.showCard()
                ee.animatedIn = true
            }
        }
    }

    /**
     * This block comes last, so it runs after the items and adapter initializers.
     */
    init {
        val gutter = DisplayUtils.dipToPx(itemView.context, 4f)
        val manager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

        binding.itemStreamSongListRecyclerView.layoutManager = manager
        binding.itemStreamSongListRecyclerView.addItemDecoration(SpaceItemDecoration(gutter, gutter))
        binding.itemStreamSongListRecyclerView.adapter = this.adapter
        binding.itemStreamSongListRecyclerView.isNestedScrollingEnabled = false
        binding.itemStreamSongListRecyclerView.suppressLayout(true)
        // With no item animator, notifyDataSetChanged swaps items without animation.
        binding.itemStreamSongListRecyclerView.itemAnimator = null

        (binding.itemStreamSongListRecyclerView.layoutParams as ConstraintLayout.LayoutParams).leftMargin = DisplayUtils.dipToPx(itemView.context, 16f)
        (binding.itemStreamSongListRecyclerView.layoutParams as ConstraintLayout.LayoutParams).rightMargin = DisplayUtils.dipToPx(itemView.context, 12f)
        // A null listener still marks the card clickable, so taps on its body stop there and do
        // not reach the item click.
        binding.itemStreamSongListTooltip.root.setOnClickListener(null)
        binding.itemStreamSongListTooltip.tooltipButton.setOnClickListener { v ->
            onActionClick(this, v)
        }
        binding.itemStreamSongListRefresh.setOnClickListener { v ->
            onRefreshClick(this, v)
        }
    }
}
