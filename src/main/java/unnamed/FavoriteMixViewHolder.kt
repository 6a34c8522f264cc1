/*
 * Binds a favorite-song mix row in a track list. A mix with a playlist gets the shortcut view with
 * four cover images and a click that reports the mix to the adapter listener, and a mix without
 * one gets the banner instead. Each cover URL is first converted to a medium stream album cover
 * URL and then loaded, with a default player background as fallback.
 */
package unnamed

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.common.util.KKDebug

class FavoriteMixViewHolder(
    private val binding: FavoriteMixItemBinding,
    private val callback: TrackAdapter.Listener
) : ArtworkViewHolder(binding.root) {

    /**
     * The module name passed to the listener; it is a var, so it can be reassigned before clicks
     * happen.
     */
    var mixName: String = AmplitudeModuleType.FAVORITE_SONG_MIX.value()

    override fun onRecycled() {
        // do nothing
    }

    override fun bindItem(obj: Any?, position: Int, vararg args: Any) {
        // Precondition: obj must be a FavoriteSongMixPlaylist, and any other object, including
        // null, throws ClassCastException here.
        val mixPlaylist = obj as FavoriteSongMixPlaylist
        if (mixPlaylist.playlist != null) {
            binding.viewFavoriteMixShortcut.visible()
            binding.viewFavoriteMixBanner.gone()
            binding.viewFavoriteMixShortcutCover.visible()
            // The lambda reads mixName when it is clicked, not when it is bound, and always passes
            // an empty string as the third argument.
            binding.viewFavoriteMixShortcut.setOnClickListener {
                callback.onFavoriteMixSelected(mixPlaylist, mixName, "")
            }
            // Indexes 0 to 3 expect four shortcuts; with only two, covers 1 and 2 load, the
            // IndexOutOfBoundsException is caught and logged, and covers 3 and 4 keep whatever
            // they showed before.
            try {
                loadCover(
                    binding.imgFavoriteMixShortcutCover1, resizeCoverUrl(
                        mixPlaylist.shortcuts[0].track().thumbnail.cover
                    ), R.drawable.bg_player_default
                )
                loadCover(
                    binding.imgFavoriteMixShortcutCover2, resizeCoverUrl(
                        mixPlaylist.shortcuts[1].track().thumbnail.cover
                    ), R.drawable.bg_player_default
                )
                loadCover(
                    binding.imgFavoriteMixShortcutCover3, resizeCoverUrl(
                        mixPlaylist.shortcuts[2].track().thumbnail.cover
                    ), R.drawable.bg_player_default
                )
                loadCover(
                    binding.imgFavoriteMixShortcutCover4, resizeCoverUrl(
                        mixPlaylist.shortcuts[3].track().thumbnail.cover
                    ), R.drawable.bg_player_default
                )
            } catch (e: Exception) {
                KKDebug.e(e.message)
            }
        } else {
            // Without a playlist the banner replaces both shortcut views, and no click listener is
            // set in this branch.
            binding.viewFavoriteMixShortcut.gone()
            binding.viewFavoriteMixBanner.visible()
            binding.viewFavoriteMixShortcutCover.gone()
        }
    }

    /**
     * Asks ImageUtil for the MEDIUM stream album cover variant of the given URL.
     */
    private fun resizeCoverUrl(url: String): String {
        return ImageUtil.getStreamAlbumCoverURL(url, ImageUtil.StreamCoverSize.MEDIUM)
    }
}
