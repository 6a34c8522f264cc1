/*
 * Shows one search result as a playlist row and reports taps with the result, the module name and
 * an optional category. bindItem stores all three, so dispatchClick sends whatever the last bind
 * supplied.
 */
package unnamed

import com.lanretix.android.UtaPass.R

class PlaylistItemViewHolder(binding: ItemPlaylistBinding,
                             private val callback: PlaylistItemViewHolder.PlaylistClickListener
) : ArtworkViewHolder(binding.root) {

    interface PlaylistClickListener {
        fun onPlaylistClick(item: SearchPodcastEpisodeResultInfo, moduleName: String, category: SearchCategoryContent?)
    }

    private var playlistItem: SearchPodcastEpisodeResultInfo? = null
    private lateinit var moduleName: String
    private var selectedSection: SearchCategoryContent? = null
    private val binding: ItemPlaylistBinding

    init {
        this.binding = binding
        binding.itemPlaylistLinearSubtitle.visible()
    }

    override fun onRecycled() {
    }

    override fun bindItem(item: Any?, position: Int, vararg args: Any?) {
        val playlistItem = item as? SearchPodcastEpisodeResultInfo ?: return

        this.playlistItem = playlistItem
        // args[0] must be a String. A missing or non-String first argument throws here.
        this.moduleName = args[0] as String

        playlistItem.let {
            binding.itemPlaylistTitle.text = playlistItem.title

            binding.itemPlaylistLinearSubtitle.text = playlistItem.subtitle

            this.setImage(binding.itemPlaylistArtwork, playlistItem.image, R.drawable.bg_player_default)

            binding.itemPlaylistRoot.setOnClickListener { dispatchClick() }

            // These are reset before args[1] is read, so a recycled holder does not keep the
            // previous row's category or title tag. The tag is set only when args[1] is a
            // SearchCategoryContent.
            this.selectedSection = null
            binding.itemPlaylistTitle.tag = null
            if (args.size >= 2 && args[1] != null) {
                this.selectedSection = args[1] as? SearchCategoryContent
                selectedSection?.let { selectedSection ->
                    binding.itemPlaylistTitle.tag = selectedSection.searchCategory.toString()
                }
            }
            return
        }
    }

    fun dispatchClick() {
        // Does nothing before the first bind, which also keeps the lateinit moduleName from being
        // read while unset.
        playlistItem?.let { playlistItem ->
            callback.onPlaylistClick(playlistItem, moduleName, selectedSection)
        }

    }
}
