/*
 * Binds one podcast episode search result into a linear playlist-style row and reports taps on it
 * through its Callback. updateContent stores the episode, the module name and an optional search
 * category. It fills the title, subtitle and cover, and wires the row click to clickItem, which
 * passes those three stored values to the callback.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastEpisodeResultInfo
import com.lanretix.android.UtaPass.databinding.ItemPlaylistLinearBinding

class SearchStreamPodcastEpisodeViewHolder(
    private val binding: ItemPlaylistLinearBinding,
    private val callback: Callback,
) : BaseImageViewHolder(binding.root) {
    /**
     * Null until the first successful bind, and clickItem does nothing while it is null.
     */
    private var searchStreamPodcastEpisodeResultInfo: SearchStreamPodcastEpisodeResultInfo? = null
    private var amplitudeSearchCategoryContent: AmplitudeSearchCategoryContent? = null
    private lateinit var moduleName: String

    init {
        // The subtitle view is made visible once here, because every bound episode writes its
        // subtitle into it.
        binding.itemPlaylistLinearSubtitle.setVisible()
    }

    /**
     * Data of any other type returns at once and leaves the row as last bound. params[0] must be
     * the module name as a String, and a missing or non-String first entry throws.
     */
    override fun updateContent(data: Any?, position: Int, vararg params: Any?) {
        if (data !is SearchStreamPodcastEpisodeResultInfo) {
            return
        }

        searchStreamPodcastEpisodeResultInfo = data
        moduleName = params[0] as String

        searchStreamPodcastEpisodeResultInfo?.let { podcastEpisode ->
            binding.itemPlaylistLinearTitle.text = podcastEpisode.title
            binding.itemPlaylistLinearSubtitle.text = podcastEpisode.subtitle
            startImageWithCrossFade(
                binding.itemPlaylistCoverImage,
                podcastEpisode.image,
                R.drawable.bg_player_default
            )
        }

        binding.itemPlaylistLinearRootLayout.setOnClickListener {
            clickItem()
        }

        // The optional second entry is read only when it is present and non-null. A value of
        // another type becomes null through the safe cast, so the callback then gets no category,
        // and the title tag is set only for a real category.
        if (params.size >= 2) {
            params[1].let { categoryParam ->
                if (categoryParam != null) {
                    amplitudeSearchCategoryContent =
                        categoryParam as? AmplitudeSearchCategoryContent
                    amplitudeSearchCategoryContent?.let {
                        binding.itemPlaylistLinearTitle.tag =
                            it.searchCategory.toString()
                    }
                }
            }
        }
    }

    override fun initUI() {
    }

    fun clickItem() {
        searchStreamPodcastEpisodeResultInfo?.let {
            callback.onClickSearchStreamPodcastEpisode(
                it,
                moduleName,
                amplitudeSearchCategoryContent
            )
        }
    }

    interface Callback {
        fun onClickSearchStreamPodcastEpisode(
            searchStreamPodcastEpisodeResultInfo: SearchStreamPodcastEpisodeResultInfo,
            moduleName: String,
            amplitudeSearchCategoryContent: AmplitudeSearchCategoryContent?
        )
    }
}
