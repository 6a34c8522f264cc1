/*
 * Binds a playlist card in a stream list, choosing a standard playlist layout or a favorite song
 * mix layout by the item's type. bindItem dispatches to one of two bind methods, and each one sets
 * the title, images, artwork margins, mask visibility, subtitle and click listener for its layout.
 * A holder may be rebound to the other kind, so each path sets the mask visibility and margins
 * that the other path changes. Clicks go back through StreamListAdapter.Callback, either as a
 * reported event or as a favorite mix result, and each carries the card's 1-based position.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType

class PlaylistViewHolder(
    val binding: ItemPlaylistCardBinding, val callback: StreamListAdapter.Callback
) : ArtworkViewHolder(binding.root) {

    override fun onRecycled() {
    }

    /**
     * Holds the item last bound by either bind path.
     */
    private var currentItem: PlaylistItem? = null

    override fun bindItem(data: Any?, playerId: Int, vararg params: Any) {
        // params needs at least three entries, a nullable String and then two Ints, because these
        // casts run before the type check.
        val eventSource = params[0] as String?
        val screenId = params[1] as Int
        val dataIndex = params[2] as Int
        // Data that is neither a StandardPlaylist nor a FavoriteSongMixPlaylist leaves the views
        // as they were.
        if (data is PlaylistItem) {
            if (data is StandardPlaylist) {
                bindPlaylistCard(data)
                return
            }
            if (data is FavoriteSongMixPlaylist) {
                bindFavoriteMix(data)
            }
        }
    }

    private fun bindPlaylistCard(item: PlaylistItem) {
        this.currentItem = item
        binding.itemPlaylistCardImage.setVisible()
        binding.itemPlaylistCardMask.setVisible()
        binding.itemPlaylistCardMaskTwo.setVisible()
        binding.itemPlaylistLogo.setVisible()
        binding.itemPlaylistCardTitle.setText(item.title)
        loadImage(binding.itemPlaylistCardImage, item.imageUrl, R.drawable.bg_player_default)
        loadBackgroundImage(
            binding.itemPlaylistCardBackground,
            item.imageUrl,
            R.drawable.bg_default_image, 100
        )
        // 20dp is converted to pixels and used on all four sides of the artwork; bindFavoriteMix
        // sets these margins back to zero.
        val smallPadding = DisplayUtils.dipToPx(itemView.context, 20f)

        (binding.itemPlaylistCardImage.getLayoutParams() as FrameLayout.LayoutParams).setMargins(
            smallPadding,
            smallPadding,
            smallPadding,
            smallPadding
        )
        binding.itemPlaylistCard.setOnClickListener { v: View? ->
            this.onCardClick(
                item
            )
        }
        // joinToString separates names with ", ", so ["A", "B"] shows "A, B"; an empty list gives
        // "" and hides the subtitle, while a null list leaves the subtitle unchanged.
        val artistNamesOrEmpty = item.artistNames?.joinToString()
        if (artistNamesOrEmpty != null) {
            if (artistNamesOrEmpty.isNotEmpty()) {
                binding.itemPlaylistCardSubtitle.setText(artistNamesOrEmpty)
                binding.itemPlaylistCardSubtitle.setVisible()
                return
            }
            binding.itemPlaylistCardSubtitle.setGone()
        }
    }

    private fun bindFavoriteMix(item: PlaylistItem) {
        this.currentItem = item
        binding.itemPlaylistCardTitle.setText(item.title)
        // The favorite mix puts a fixed frame drawable in the artwork view and loads the playlist
        // image into the background view instead.
        binding.itemPlaylistCardImage.setImageResource(R.drawable.ic_frame_favoritemix)

        loadImage(
            binding.itemPlaylistCardBackground,
            item.imageUrl,
            R.drawable.bg_player_default
        )
        (binding.itemPlaylistCardImage.getLayoutParams() as FrameLayout.LayoutParams).setMargins(0,0,0,0)
        binding.itemPlaylistCardMask.setGone()
        binding.itemPlaylistCardMaskTwo.setGone()
        binding.itemPlaylistCard.setOnClickListener { v: View? ->
            onFavoriteMixClick(
                item
            )
        }
        val artistNamesOrEmpty = item.artistNames?.joinToString()
        if (artistNamesOrEmpty != null) {
            if (artistNamesOrEmpty.isNotEmpty()) {
                binding.itemPlaylistCardSubtitle.setText(artistNamesOrEmpty)
                binding.itemPlaylistCardSubtitle.setVisible()
                return
            }
            binding.itemPlaylistCardSubtitle.setGone()
        }
    }


    /**
     * Reports the click with the item id and source; the position string is adapterPosition + 1,
     * so the first card reports "1".
     */
    private fun onCardClick(item: PlaylistItem) {
        callback.reportEvent(
            item.id,
            "",
            0,
            "",
            item.source,
            "na",
            (adapterPosition + 1).toString(), null
        )
    }

    private fun onFavoriteMixClick(item: PlaylistItem) {
        // The cast holds because this listener is set only in bindFavoriteMix, which bindItem
        // reaches only for a FavoriteSongMixPlaylist.
        callback.onResult(
            item as FavoriteSongMixPlaylist,
            AmplitudeModuleType.FAVORITE_SONG_MIX.getValue(),
            (adapterPosition + 1).toString()
        )
    }
}
