/*
 * Shows a horizontally paged banner section that advances itself one page every five seconds.
 * bindItem gives a RunwaySection's items to a RunwayAdapter, sizes the ViewPager for either a grid
 * or a full-width layout, and starts a Runnable that reposts itself on a Handler. Touches,
 * EventBus RunwayEvents and window attach and detach callbacks all stop or restart that same
 * Runnable. Each restart first removes any pending post, so at most one page advance is queued at
 * a time. A page-change listener re-selects the adapter's normalized position once scrolling
 * settles.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.lanretix.android.UtaPass.R
import de.greenrobot.event.EventBus

@SuppressLint("ClickableViewAccessibility")
class RunwayViewHolder(private val binding: RunwayItemBinding, callback: RunwayAdapter.Callback) : ArtworkViewHolder(binding.root), View.OnAttachStateChangeListener{
    private var model :RunwaySection? = null
    private val adapter :RunwayAdapter = RunwayAdapter()
    private val handler:Handler = Handler()
    /**
     * Each run advances one page with animation and then posts itself again, so the loop keeps
     * going until stopAutoScroll removes it.
     */
    private val autoScrollTask = object :Runnable{
        override fun run() {
            binding.viewPagerRunway.let { pager->
                pager.setCurrentItem(pager.currentItem + 1, true)
            }
            handler.postDelayed(this, 5000L)
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) = binding.viewPagerRunway.let { pager ->
            when(state){
                // While the user drags, the parent is told not to intercept touches, so it cannot
                // take over the horizontal swipe.
                ViewPager.SCROLL_STATE_DRAGGING -> {
                    pager.requestDisallowInterceptTouchEvent(true)
                }
                ViewPager.SCROLL_STATE_IDLE -> {
                    // Once the scroll settles, the pager re-selects whatever position
                    // adapter.normalizePosition maps the current one to.
                    pager.setCurrentItem(adapter.normalizePosition(pager.currentItem))
                    pager.requestDisallowInterceptTouchEvent(false)
                }
                else -> {
                    pager.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        override fun onPageSelected(position: Int) { }
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
    }

    init {
        adapter.setItems(ArrayList())
        adapter.setCallback(callback)
    }

    /**
     * The action codes are MotionEvent's own: 0 (down) and 2 (move) pause auto-scroll, while 1
     * (up) and 3 (cancel) restart it. Every branch returns false, so the ViewPager still handles
     * the touch itself.
     */
    private fun handleTouch(view: View, event: MotionEvent): Boolean {
        val action = event.action
        if (action == 0 || action == 2) {
            stopAutoScroll()
            return false
        } else if (action != 1 && action != 3) {
            return false
        } else {
            startAutoScroll()
            return false
        }
    }

    override fun onRecycled() {

    }

    override fun bindItem(item: Any?, position: Int, vararg payloads: Any?) {
        // A holder binds only its first section, or binds again when the first payload is true;
        // otherwise it keeps its current pages and timer.
        if(item is RunwaySection && (model == null || payloads[0] as Boolean)) {
            model = item
            adapter.setItems(item.listItems)
            updateLayout(item.isGrid())
            binding.viewPagerRunway.apply {
                if(item.isGrid()){
                    pageMargin = DisplayUtils.dipToPx(itemView.context, 16f)
                }
                adapter = this@RunwayViewHolder.adapter
                clipToPadding = false
                setCurrentItem(this@RunwayViewHolder.adapter.getInitialPosition())
                offscreenPageLimit = if (item.isGrid()) 2 else 1
                // Removing the listener before adding it keeps a single registration across
                // repeated binds.
                removeOnPageChangeListener(pageChangeListener)
                addOnPageChangeListener(pageChangeListener)
                setOnTouchListener { view, event ->  handleTouch(view, event)  }
            }
            startAutoScroll()
        }
    }

    private fun updateLayout(grid: Boolean) {
        var itemWidth = binding.viewPagerRunway.resources.getDimensionPixelSize(R.dimen.runway_width)
        var itemHeight = binding.viewPagerRunway.resources.getDimensionPixelSize(R.dimen.runway_height)
        val screenWidth = itemView.context.resources.displayMetrics.widthPixels
        // Example: on a 1080 px screen a non-grid runway is 1080 px wide and (1080 ×
        // 0.409).toInt() = 441 px tall. A grid runway keeps the dimension sizes; with an 800 px
        // item it gets (1080 − 800) / 2 = 140 px of padding on each side, which with clipToPadding
        // off leaves the neighbouring pages visible.
        if (!grid) {
            itemWidth = screenWidth
            itemHeight = (itemWidth * 0.409f).toInt()
        }
        var padding = 0
        if (grid) {
            padding = (screenWidth - itemWidth) / 2
        }

        binding.viewPagerRunway.apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight)
            clipToPadding = false
            setPadding(padding, 0, padding, 0)
        }
        adapter.setItemSize(itemWidth, itemHeight)
    }

    private fun startAutoScroll() {
        handler.removeCallbacks(autoScrollTask)
        handler.postDelayed(autoScrollTask, 5000L)
    }

    // Type 1 restarts the auto-scroll timer, type 2 stops it.
    fun onEvent(event: RunwayEvent) {
        if (event.type == 1) startAutoScroll()
        else if (event.type == 2) stopAutoScroll()
    }


    private fun stopAutoScroll() {
        handler.removeCallbacks(autoScrollTask)
    }

    /**
     * The isRegistered check keeps a repeated attach from registering the holder with the bus a
     * second time, and the timer restarts on every attach.
     */
    override fun onViewAttachedToWindow(v: View) {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        startAutoScroll()
    }

    /**
     * Detach undoes both steps, so a holder that is off the window neither receives RunwayEvents
     * nor keeps posting page advances.
     */
    override fun onViewDetachedFromWindow(v: View) {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        stopAutoScroll()
    }
}
