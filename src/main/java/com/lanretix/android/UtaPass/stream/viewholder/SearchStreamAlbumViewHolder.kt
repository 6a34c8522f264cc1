/*
 * Shows a StreamAlbum in the shared linear playlist row: the album name as title, the artist name
 * as subtitle, and the cover cross-faded over a default drawable. Each bind stores the album, the
 * module name from params[0] and an optional AmplitudeSearchCategoryContent from params[1]. A tap
 * on the row calls clickItem, which passes all three to Callback. The subtitle is made visible
 * once in init, and binds never hide it.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.data.model.StreamAlbum
import com.lanretix.android.UtaPass.databinding.ItemPlaylistLinearBinding

class SearchStreamAlbumViewHolder(
    private val binding: ItemPlaylistLinearBinding,
    private val callback: Callback
) : BaseImageViewHolder(
        binding.root
    ) {

    private var streamAlbum: StreamAlbum? = null
    /**
     * Set on every album bind, before clickItem can see a non-null album, so it is always
     * initialised when read there.
     */
    private lateinit var moduleName: String
    /**
     * Left as it was when params has fewer than two entries or params[1] is null, so a reused
     * holder keeps the value from an earlier bind.
     */
    private var amplitudeSearchCategoryContent: AmplitudeSearchCategoryContent? = null

    interface Callback {
        fun onClickSearchStreamAlbum(
            item: StreamAlbum,
            moduleName: String,
            amplitudeSearchCategoryContent: AmplitudeSearchCategoryContent?
        )
    }

    init {
        binding.itemPlaylistLinearSubtitle.setVisible()
    }

    /**
     * Does nothing until an album has been bound.
     */
    fun clickItem(){
        streamAlbum?.let {
            callback.onClickSearchStreamAlbum(it,moduleName,amplitudeSearchCategoryContent)
        }
    }

    override fun updateContent(data: Any?, pos: Int, vararg params: Any?) {
        val streamAlbum = data
        if (streamAlbum is StreamAlbum) {
            this.streamAlbum = streamAlbum
            // params[0] must be a non-null String, or the cast throws.
            moduleName = params[0] as String
            this.streamAlbum?.let { streamAlbum ->
                binding.itemPlaylistLinearTitle.text = streamAlbum.name
                binding.itemPlaylistLinearSubtitle.text = streamAlbum.artist.name
                startImageWithCrossFade(
                    binding.itemPlaylistCoverImage, streamAlbum.avatar.url,
                    R.drawable.bg_player_default
                )

            }
            binding.itemPlaylistLinearRootLayout.setOnClickListener { clickItem() }

            if (params.size < 2) return
            val categoryParam = params[1]
            categoryParam?.let {
                // The safe cast turns a value of any other type into null, which clears the
                // earlier category.
                amplitudeSearchCategoryContent = it as? AmplitudeSearchCategoryContent
            }
        }
    }

    override fun initUI() {
        // Do nothing
    }
}
