/*
 * Shows an upsell banner whose title and body text depend on whether the playlist has a shuffle
 * button, and reports banner clicks to the Callback. Binding happens only through
 * updateContentFlat, which sets the text and a debounced click listener together.
 */
package com.lanretix.android.UtaPass.detail.viewholder

import android.view.View
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.data.SellingBanner
import com.lanretix.android.UtaPass.databinding.ItemSellingBannerBinding
import com.lanretix.android.UtaPass.view.clicklistener.DebouncedOnClickListener

class SellingBannerViewHolder(
    private val binding: ItemSellingBannerBinding,
    private val callback: Callback
) : BaseViewHolder(binding.root) {

    interface Callback {
        fun onClickSellingBanner(sellingBanner: SellingBanner)
    }


    override fun initUI() {

    }

    /**
     * Does nothing; callers must use updateContentFlat for this banner to be filled in.
     */
    override fun updateContent(data: Any?, position: Int, vararg params: Any?) {

    }

    fun updateContentFlat(data: Any?) {
        if (data !is SellingBanner) return

        // True selects the partial title and content pair, false the fully pair; both are resource
        // ids resolved below.
        val (titleString, contentString) = if (data.hasShuffleBtnInPlayList) {
            R.string.selling_banner_title_partial to R.string.selling_banner_content_partial
        } else {
            R.string.selling_banner_title_fully to R.string.selling_banner_content_fully
        }

        // Each bind replaces the root listener, so a click always reports the banner from the
        // latest call.
        binding.root.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                callback.onClickSellingBanner(data)
            }
        })

        binding.sellingBannerTitle.text = binding.sellingBannerTitle.resources.getString(titleString)
        binding.sellingBannerContent.text = binding.sellingBannerContent.resources.getString(contentString)
    }
}
