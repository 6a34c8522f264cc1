/*
 * Binds a podcast episode's description, artist text and two optional labels into an inflated item
 * view for a RecyclerView. Holders are made only through newInstance, which inflates the layout
 * without attaching it to the parent. bindData then sets the text and visibility on each reuse.
 */
package com.brivalor.discover.v5.podcast.viewholder

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.R

class PodcastEpisodeInfoViewHolder private constructor (view: View) : RecyclerView.ViewHolder(view) {
    private val artistView: TextView = view.findViewById(R.id.label_artist)
    private val descriptionView: TextView = view.findViewById(R.id.label_description)
    private val labelInfo: TextView = view.findViewById(R.id.label_info)
    private val labelExplicit: TextView = view.findViewById(R.id.label_explicit)

    fun bindData(description: String, showInfo: Boolean, artists: String, isExplicit: Boolean) {
        val sp = SpannableString(description)

        // The info label and the artist line share the showInfo flag, so they are shown or hidden
        // together. GONE also removes the space they take up.
        labelInfo.visibility = if (showInfo) View.VISIBLE else View.GONE
        artistView.apply {
            text = artists
            visibility = if (showInfo) View.VISIBLE else View.GONE
        }
        descriptionView.apply {
            text = sp
            // LinkMovementMethod makes any clickable spans in the description respond to taps and
            // lets the text scroll inside the view.
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Visibility is set on every bind, so a recycled holder never keeps the explicit label
        // from a previous episode.
        labelExplicit.visibility = if (isExplicit) View.VISIBLE else View.GONE
    }

    companion object {
        fun newInstance(inflater: LayoutInflater, parent: ViewGroup): PodcastEpisodeInfoViewHolder {
            return PodcastEpisodeInfoViewHolder(inflater.inflate(R.layout.layout_podcast_episode_info,
                parent, false))
        }
    }
}
