/*
 * Shows a horizontally paged runway of RunwayListInfo items that moves forward one page every five
 * seconds. The timer is a self-reposting runnable on a Handler. Window attach, each bind and the
 * end of a touch start it. Detach, a finger going down or moving, and a PAUSE_RUNWAY event stop
 * it. The holder is registered with the default EventBus only while attached. A page listener
 * passes the settled position through the adapter's getCurrentItemPosition, and while a drag lasts
 * it stops parent views from taking the touch.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import android.annotation.SuppressLint
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.RunwayListInfo
import com.lanretix.android.UtaPass.databinding.ItemRunwayBinding
import com.lanretix.android.UtaPass.event.StreamEvent
import com.lanretix.android.UtaPass.stream.adapter.RunwayPagerAdapter
import de.greenrobot.event.EventBus

@SuppressLint("ClickableViewAccessibility")
class RunwayListViewHolder(
    private val binding: ItemRunwayBinding,
    callback: RunwayPagerAdapter.Callback
) : BaseImageViewHolder(
    binding.root
), View.OnAttachStateChangeListener {
    private val pagerAdapter = RunwayPagerAdapter()
    /**
     * The no-argument Handler uses the looper of the thread that builds the holder, so the
     * runnable runs on that thread.
     */
    private val handler: Handler = Handler()
    /**
     * Each run moves one page forward and then posts itself again, so a single post starts a loop
     * that runs until removeCallbacks is called.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            binding.viewpagerRunway.apply {
                // The index only grows here; it is brought back only when the idle branch of the
                // page listener maps currentItem through pagerAdapter.getCurrentItemPosition.
                this.setCurrentItem(this.currentItem + 1, true)
            }
            handler.postDelayed(this, DEFAULT_RUNWAY_CHANGE_MILLISECOND)
        }
    }
    /**
     * Stays null until the first RunwayListInfo is bound; once set, later binds are skipped unless
     * params[0] is true.
     */
    private var runwayListInfo: RunwayListInfo? = null

    private val viewPagerChangeListener: ViewPager.OnPageChangeListener = object :
        ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int, positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
        }

        // During a drag, parent views are told not to intercept touches so they cannot take the
        // swipe partway through. On idle the page is reset to the adapter's mapped position, and
        // interception is allowed again on both settling and idle.
        override fun onPageScrollStateChanged(state: Int) {
            binding.viewpagerRunway.apply {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    requestDisallowInterceptTouchEvent(true)
                } else {
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        this.setCurrentItem(pagerAdapter.getCurrentItemPosition(currentItem))
                    }
                    requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }

    companion object {
        /**
         * Delay in milliseconds between automatic page changes.
         */
        private const val DEFAULT_RUNWAY_CHANGE_MILLISECOND = 5000L
        /**
         * Height-to-width ratio used on phones, e.g. a 1080 px wide screen gives a height of (1080
         * * 0.409).toInt() = 441 px.
         */
        private const val DEFAULT_VIEW_RATIO = 0.409f

        /**
         * Returns false in every branch, so the ViewPager still handles the touch itself; this
         * only pauses the timer while a finger is down and restarts it on up or cancel.
         */
        private fun handleRunwayTouch(
            holder: RunwayListViewHolder,
            view: View,
            event: MotionEvent
        ): Boolean {
            val action = event.action
            when (action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    holder.stopRunwayAnimation()
                    return false
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    holder.startRunwayAnimation()
                    return false
                }

                else -> return false
            }
        }
    }

    init {
        // An empty list gives the adapter valid data before the first bind.
        pagerAdapter.setList(ArrayList())
        pagerAdapter.setCallback(callback)
    }

    /**
     * On tablets, pages use the fixed runway_width and runway_height, and equal side padding
     * centres the page, e.g. a 2000 px screen with width 1200 gives 400 px on each side. On
     * phones, pages are as wide as the screen, the height comes from DEFAULT_VIEW_RATIO and there
     * is no padding.
     */
    private fun setRunwaySize(isTablet: Boolean) {
        val width = binding.viewpagerRunway.resources.getDimensionPixelSize(R.dimen.runway_width)
        var height = binding.viewpagerRunway.resources.getDimensionPixelSize(R.dimen.runway_height)
        val itemWidth = if (isTablet) width else itemView.context.resources.displayMetrics.widthPixels
        if (!isTablet) height =
            (itemWidth * DEFAULT_VIEW_RATIO).toInt()
        val marginWidth =
            if (isTablet) (itemView.context.resources.displayMetrics.widthPixels - width) / 2 else 0

        // adjust size
        binding.viewpagerRunway.apply {
            // Uses LinearLayout.LayoutParams, so the pager's parent is expected to be a
            // LinearLayout.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            // With clipToPadding off, the neighbouring pages can be drawn inside the side padding.
            this.clipToPadding = false
            this.setPadding(marginWidth, 0, marginWidth, 0)
        }

        // The adapter gets the same width and height as the pager.
        pagerAdapter.setViewSize(itemWidth, height)
    }

    private fun startRunwayAnimation() {
        // Removing first means repeated starts, such as attach followed by a bind, still leave
        // only one pending loop.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, DEFAULT_RUNWAY_CHANGE_MILLISECOND)
    }

    private fun stopRunwayAnimation() {
        handler.removeCallbacks(runnable)
    }

    /**
     * EventBus delivers to this method by its onEvent name; any other event type is ignored.
     */
    fun onEvent(event: StreamEvent) {
        if (event.type == StreamEvent.RESUME_RUNWAY) {
            startRunwayAnimation()
        } else if (event.type == StreamEvent.PAUSE_RUNWAY) {
            stopRunwayAnimation()
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        // Guarded because EventBus refuses to register a subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        startRunwayAnimation()
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Only unregisters when registered, since the detach callback can come without a matching
        // registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        stopRunwayAnimation()
    }

    /**
     * Data that is not a RunwayListInfo is ignored. After the first bind, params[0] must be a
     * Boolean, and true forces the list to be rebound.
     */
    override fun updateContent(data: Any?, pos: Int, vararg params: Any?) {
        if (data is RunwayListInfo) {
            if ((runwayListInfo != null) && !(params[0] as Boolean)) {
                return
            }
            runwayListInfo = data
            runwayListInfo?.let { info ->
                pagerAdapter.setList(info.listItems)
                setRunwaySize(info.isTablet)

                binding.viewpagerRunway.apply {
                    if (info.isTablet) {
                        // Gap of 16 dp between pages, set on tablets only.
                        pageMargin = LayoutUtil.convertDpToPixel(itemView.context, 16f)
                    }

                    this.adapter = pagerAdapter
                    this.clipToPadding = false
                    this.currentItem = pagerAdapter.getInitPosition()
                    // Tablets keep two pages on each side in memory and phones keep one, matching
                    // how many neighbours can show in the padding.
                    this.offscreenPageLimit = if (info.isTablet) 2 else 1
                    // Removing before adding keeps a single listener across repeated binds.
                    this.removeOnPageChangeListener(viewPagerChangeListener)
                    this.addOnPageChangeListener(viewPagerChangeListener)
                    this.setOnTouchListener { view, event ->
                        handleRunwayTouch(
                            this@RunwayListViewHolder,
                            view,
                            event
                        )
                    }
                }
                // Restarts the timer so the full five-second delay counts from the new data.
                startRunwayAnimation()
            }
        }
    }

    override fun initUI() {
        // do nothing
    }
}
