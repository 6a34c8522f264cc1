/*
 * Shows a StreamArtist in the shared linear playlist row with the subtitle hidden, the name as
 * title and the avatar loaded with rounded corners. Each bind stores the artist, the module name
 * from params[0] and an optional category from params[1]. The click listener keeps the bound
 * artist but reads the module name and category fields only at tap time, so a category parsed
 * after the listener is set still reaches Callback. When a category is present, its searchCategory
 * text is put on the title view's tag.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import android.view.View
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.data.model.StreamArtist
import com.lanretix.android.UtaPass.databinding.ItemPlaylistLinearBinding

class SearchStreamArtistViewHolder(
    private val binding: ItemPlaylistLinearBinding,
    private val callback: Callback
) : BaseImageViewHolder(
    binding.root
) {

    private var streamArtist: StreamArtist? = null
    private var moduleName: String? = null
    private var amplitudeSearchCategoryContent: AmplitudeSearchCategoryContent? = null

    interface Callback {
        fun onClickSearchStreamArtist(
            streamArtist: StreamArtist,
            moduleName: String?,
            amplitudeSearchCategoryContent: AmplitudeSearchCategoryContent?
        )
    }

    override fun updateContent(data: Any?, pos: Int, vararg params: Any?) {
        // Hidden on every bind, even when data is not a StreamArtist.
        binding.itemPlaylistLinearSubtitle.visibility = View.GONE

        val streamArtist = data
        if (streamArtist is StreamArtist) {
            this.streamArtist = streamArtist
            // Must be a non-null String; a null or other value makes the cast throw.
            moduleName = params[0] as String
            this.streamArtist?.let { artist ->
                binding.itemPlaylistLinearTitle.text = artist.name
                startRoundedImageWithCrossFade(
                    binding.itemPlaylistCoverImage, artist.avatar.url,
                    R.drawable.bg_default_artist_light
                )

                // A new listener replaces the old one on each bind, holding this bind's artist.
                binding.itemPlaylistLinearRootLayout.setOnClickListener {
                    callback.onClickSearchStreamArtist(
                        artist,
                        moduleName,
                        amplitudeSearchCategoryContent
                    )
                }

            }

            // With only one param, the category and title tag from an earlier bind stay in place.
            if (params.size < 2) return

            val categoryParam = params[1]
            categoryParam?.let {
                amplitudeSearchCategoryContent =
                    if (categoryParam is AmplitudeSearchCategoryContent) categoryParam else null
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
