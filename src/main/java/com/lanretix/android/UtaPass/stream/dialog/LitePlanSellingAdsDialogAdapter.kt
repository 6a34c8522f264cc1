/*
 * Supplies the pager in the selling dialog with a fixed number of pages, taken from the view's
 * count constant. Each page is a new ad view configured for its position, and the same indicator
 * icon is used for every page.
 */
package com.lanretix.android.UtaPass.stream.dialog

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.view.viewpagerindicator.IconPagerAdapter

class LitePlanSellingAdsDialogAdapter : PagerAdapter(), IconPagerAdapter {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LitePlanSellingAdsView(container.context)
        view.setPagePosition(position)
        // Each call builds a fresh view, so no state carries over between pages.
        container.addView(view, 0)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, source: Any) {
        container.removeView(source as View)
    }

    override fun isViewFromObject(view: View, source: Any): Boolean {
        // The view itself is returned as the page key, so a page matches only by identity.
        return view == source
    }

    override fun getCount(): Int {
        return LitePlanSellingAdsView.LITE_PLAN_SELLING_AD_VIEW_COUNT;
    }

    override fun getIconResId(index: Int): Int {
        return R.drawable.selector_ic_indicator_black
    }
}
