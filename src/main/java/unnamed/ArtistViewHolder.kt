/*
 * Binds an Artist to a list row by showing its name and image and wiring the play button to hand
 * the artist, module name and optional search-category source to the Callback. The click listener
 * reads the stored fields when it fires, so it sees values that bind sets after the listener is
 * attached.
 */
package unnamed

import android.view.View
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.Artist

class ArtistViewHolder(val binding: ArtistItemBinding, val callback: Callback) : BaseItemViewHolder(binding.root) {
    private var track: Artist? = null
    private var moduleName: String? = null
    private var sourceInfo: SearchCategoryContent? = null

    override fun unbind() {
    }

    override fun bind(data: Any?, position: Int, vararg extras: Any?) {
        binding.badgeView.visibility = View.GONE
        if (data is Artist) {
            track = data
            // extras[0] must exist and be a String; an empty extras array throws IndexOutOfBounds
            // and any other type throws ClassCastException.
            moduleName = extras[0] as String

            track?.let { artist ->
                binding.nameText.text = artist.name
                loadImageResource(binding.artworkView, artist.image.url, R.drawable.bg_default_artist_light)

                binding.playButton.setOnClickListener(View.OnClickListener {
                    callback.onItemClicked(artist, moduleName, sourceInfo)
                })
            }

            if (extras.size >= 2) {
                val extra = extras[1]
                if (extra != null) {
                    // A second extra of any other type leaves sourceInfo null, and then the name
                    // view gets no tag.
                    sourceInfo = extra as? SearchCategoryContent
                    sourceInfo?.let {
                        binding.nameText.tag = it.id.toString()
                    }
                }
            }
        }
    }

    interface Callback {
        fun onItemClicked(artist: Artist, moduleName: String?, assetInfo: SearchCategoryContent?)
    }
}
