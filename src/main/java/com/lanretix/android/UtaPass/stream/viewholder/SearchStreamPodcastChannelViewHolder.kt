/*
 * Shows a SearchStreamPodcastChannelResultInfo in the shared linear playlist row: title, subtitle
 * and an image cross-faded over a default drawable. Each bind stores the result, the module name
 * from params[0] and an optional category from params[1]. A tap on the row calls clickItem, which
 * passes all three to Callback. When a category is given, the text of its searchCategory is put on
 * the title view's tag. The subtitle is made visible once in init.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastChannelResultInfo
import com.lanretix.android.UtaPass.databinding.ItemPlaylistLinearBinding

class SearchStreamPodcastChannelViewHolder (
    private val binding: ItemPlaylistLinearBinding,
    private val callback: Callback
) : BaseImageViewHolder(
        binding.root
    ) {
    private var searchStreamPodcastChannelResultInfo: SearchStreamPodcastChannelResultInfo? = null
    /**
     * Set on every podcast bind before the result field becomes non-null, so clickItem only reads
     * it after it has been initialised.
     */
    private lateinit var moduleName: String
    /**
     * Keeps its old value when a bind passes fewer than two params or a null params[1].
     */
    private var amplitudeSearchCategoryContent: AmplitudeSearchCategoryContent? = null

    init {
        binding.itemPlaylistLinearSubtitle.setVisible()
    }

    interface Callback {
        fun onClickSearchStreamPodcastChannel(
            searchStreamPodcastChannelResultInfo: SearchStreamPodcastChannelResultInfo,
            moduleName: String,
            amplitudeSearchCategoryContent: AmplitudeSearchCategoryContent?
        )
    }

    /**
     * Does nothing until a podcast result has been bound.
     */
    fun clickItem(){
        searchStreamPodcastChannelResultInfo?.let {
            callback.onClickSearchStreamPodcastChannel(it, moduleName, amplitudeSearchCategoryContent)
        }
    }

    override fun updateContent(data: Any?, pos: Int, vararg params: Any?) {
        val searchStreamPodcastChannelResultInfo = data
        if (searchStreamPodcastChannelResultInfo is SearchStreamPodcastChannelResultInfo) {
            this.searchStreamPodcastChannelResultInfo = searchStreamPodcastChannelResultInfo
            // params[0] must be a non-null String, or the cast throws.
            moduleName = params[0] as String
            this.searchStreamPodcastChannelResultInfo?.let { info ->
                binding.itemPlaylistLinearTitle.text = info.title
                binding.itemPlaylistLinearSubtitle.text = info.subtitle
                startImageWithCrossFade(
                    binding.itemPlaylistCoverImage, info.image,
                    R.drawable.bg_player_default
                )

            }
            // The listener goes through clickItem, so a tap uses whatever result, module name and
            // category the fields hold at that moment.
            binding.itemPlaylistLinearRootLayout.setOnClickListener { clickItem() }

            // A single param leaves the category and the title tag as they were.
            if (params.size < 2) return
            val categoryParam = params[1]
            categoryParam?.let {
                // A non-null value of any other type sets the category to null.
                amplitudeSearchCategoryContent =
                    if (categoryParam is AmplitudeSearchCategoryContent) categoryParam else null
                // The tag is only written when a category exists and is not cleared otherwise.
                amplitudeSearchCategoryContent?.let { itemContent ->
                    binding.itemPlaylistLinearTitle.tag = itemContent.searchCategory.toString()
                }
            }
        }
    }

    override fun initUI() {
        // Do nothing
    }
}
