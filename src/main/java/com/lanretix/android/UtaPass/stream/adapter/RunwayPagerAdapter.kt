/*
 * Feeds a ViewPager with runway image cards that wrap around the list by modulo over a large fixed
 * page count. instantiateItem reads the list, callback and size stored by the setters, so set them
 * first; destroyItem cancels the image load and removes the page.
 */
package com.lanretix.android.UtaPass.stream.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.util.image.ImageLoader
import com.lanretix.android.UtaPass.common.util.image.setImage
import com.lanretix.android.UtaPass.data.model.Runway

class RunwayPagerAdapter : PagerAdapter() {

    /**
     * Stay 0 until setViewSize; each new page's image view gets exactly these pixel sizes.
     */
    private var width = 0
    private var height = 0

    private lateinit var list: List<Runway>
    private lateinit var callback: Callback

    private fun getRunwaySize(): Int {
        return list.size
    }

    /**
     * With 51840 pages this is 25920, far from both ends.
     */
    fun getInitPosition() = count / 2

    /**
     * With 4 runways, page 25921 shows item 1.
     */
    private fun getItem(position: Int): Runway {
        return list[position % getRunwaySize()]
    }

    // Large fixed page count so the runway appears to loop endlessly
    override fun getCount(): Int {
        return 51840
    }

    /**
     * Within 100 pages of either end, returns the middle page showing the same item: with 5
     * runways, page 30 is item 0 and maps to 25920 - 0 + 0 = 25920.
     */
    fun getCurrentItemPosition(position: Int): Int {
        if (position > count - 100 || position < 100) {
            val currentItem = position % getRunwaySize()
            return getInitPosition() - getInitPosition() % getRunwaySize() + currentItem
        }
        return position
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (container.context.applicationContext == null) return Any()
        val runway = getItem(position)
        val view = LayoutInflater.from(container.context).inflate(
            R.layout.item_runway_card,
            container,
            false
        )
        val viewRunway = view.findViewById<ImageView>(R.id.view_runway)

        viewRunway.setOnClickListener {
            callback.onClickRunway(runway.link)
        }

        viewRunway.layoutParams = LinearLayout.LayoutParams(width, height)
        viewRunway.setImage(
            container.context,
            runway.imageUrl,
            null,
            true
        )
        // The returned view itself is the key that isViewFromObject compares.
        container.addView(view, 0)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view = obj as View
        val viewRunway = view.findViewById<ImageView>(R.id.view_runway)
        // Cancels any pending load before clearing the drawable and removing the page.
        ImageLoader.clear(viewRunway)
        viewRunway.setImageDrawable(null)
        container.removeView(view)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun setList(list: List<Runway>) {
        this.list = list
    }

    fun setViewSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }
    
    interface Callback {
        fun onClickRunway(link: String)
    }
}
