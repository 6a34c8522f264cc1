/*
 * Binds the header row of a playlist create or edit list, which has a tappable add-music area and
 * a one-line summary of the track count and total duration. The click handler is attached once, at
 * construction, and forwards to the optional ActionListener. bindItem refreshes the label and
 * summary on every bind, using a DurationHolder and a PlaylistActionType passed as the first extra
 * parameter.
 */
package unnamed

import android.view.View
import androidx.core.view.isVisible
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.PlaylistActionType

class CreatePlaylistHeaderDescriptionViewHolder(
    private val binding: CreatePlaylistHeaderBinding,
    private val listener: ActionListener?
) : BaseViewHolder2(binding.root) {

    interface ActionListener {
        fun onAddClick()
    }

    init {
        // Attached once per holder, so bindItem never has to touch the click handler.
        setupClickListener()
    }

    private fun setupClickListener() {
        binding.createPlaylistAddMusicLayout.setOnClickListener(::handleAddClick)
    }

    private fun handleAddClick(view: View) {
        // With no listener, the tap is ignored.
        listener?.onAddClick()
    }

    override fun onRecycled() {
        // nothing to do
    }

    override fun bindItem(descriptionInfo: Any, itemPosition: Int, vararg params: Any) {
        // Any other item type leaves the views as they were last bound.
        if (descriptionInfo !is DurationHolder) {
            return
        }

        // params must be non-empty and start with a PlaylistActionType, or the indexing or the
        // cast throws.
        val type = params[0] as PlaylistActionType
        if (type == PlaylistActionType.CREATE_LOCAL_PLAYLIST ||
            type == PlaylistActionType.EDIT_LOCAL_PLAYLIST
        ) {
            binding.createPlaylistAddMusicTitle.setText(R.string.add_local_music)
        } else {
            binding.createPlaylistAddMusicTitle.setText(R.string.add_stream_music)
        }

        val trackDurationInfo = descriptionInfo
        val hours = trackDurationInfo.hours()
        val minutes = trackDurationInfo.minutes()
        val seconds = trackDurationInfo.seconds()

        // The label is set before this check, so it still updates when the summary is hidden for
        // zero tracks.
        if (trackDurationInfo.trackCount() == 0) {
            binding
                .itemCreatePlaylistDescription
                .isVisible = false
            return
        }

        binding
            .itemCreatePlaylistDescription
            .isVisible = true
        val songs = itemView.resources.getQuantityString(
            R.plurals.track_count,
            trackDurationInfo.trackCount(),
            trackDurationInfo.trackCount()
        )
        // For 0h 3m 20s, the minute format gets (3, 20); for 1h 3m 20s, the hour format gets all
        // three values.
        val time = if (hours == 0L) {
            itemView.resources.getString(R.string.user_intro_description_minute, minutes, seconds)
        } else {
            itemView.resources.getString(R.string.user_intro_description_hour, hours, minutes, seconds)
        }
        binding.itemCreatePlaylistDescription.setText(itemView.resources.getString(R.string.sub_title_with_comma, songs, time))
    }
}
