/*
 * Binds one PodcastEpisodeInfo to an episode card: title, an optional prompt about music or
 * explicit content, a description sized around that prompt, publish date, time left, cover image,
 * collected mark, play/pause button and progress bar. Each bind replaces every click listener, so
 * clicks act on the episode bound last and read the holder's position at click time. Clicks are
 * only reported to EpisodeCardClickListener; the collected and more-menu callbacks hand back the
 * new collected state, which the card writes into the same info object and shows at once.
 */
package com.lanretix.android.UtaPass.podcast.channel.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.common.util.image.setRoundedCornersImage
import com.lanretix.android.UtaPass.data.model.podcast.PodcastEpisodeInfo
import com.lanretix.android.UtaPass.podcast.channel.listener.EpisodeCardClickListener
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

class PodcastEpisodeCardViewHolder private constructor(
    view: View,
    val listener: EpisodeCardClickListener
) : RecyclerView.ViewHolder(view), CoroutineScope by MainScope() {

    /**
     * Views are looked up once at construction, so each bind only sets values on them.
     */
    private val labelTitle: TextView = view.findViewById(R.id.label_title)
    private val labelInfo: TextView = view.findViewById(R.id.label_info)

    private val labelDescription: TextView = view.findViewById(R.id.label_description)

    private val viewMore = view.findViewById<ImageView>(R.id.button_more)

    private val labelPublishedAt: TextView = view.findViewById(R.id.label_published_at)

    private val labelDot: TextView = view.findViewById(R.id.label_dot)

    private val labelDurationOrLefttime: TextView = view.findViewById(R.id.label_duration_or_lefttime)

    private val viewImage: ImageView = view.findViewById(R.id.view_image)

    private val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)

    private val buttonToggle: ImageView = view.findViewById(R.id.button_toggle)

    private val buttonCollected: ImageView = view.findViewById(R.id.button_collected)

    private var podcastMoreClickJob: Job? = null

    private fun hidePrompt() {
        labelInfo.visibility = View.GONE
    }

    private fun setPromptContent(@DrawableRes drawableStart: Int, content: Int) {
        labelInfo.text = itemView.context.getText(content)
        labelInfo.setCompoundDrawablesWithIntrinsicBounds(drawableStart, 0, 0, 0)
    }

    private fun showPrompt() {
        labelInfo.visibility = View.VISIBLE
    }

    fun bindData(podcastEpisodeInfo: PodcastEpisodeInfo) = podcastEpisodeInfo.run {
        labelTitle.text = displayTitle

        val promptLine: Int

        // A playlist takes priority over the explicit flag, so an explicit episode that has a
        // playlist shows the music prompt. With no prompt, the description takes the freed line
        // and gets three lines instead of two.
        when {
            hasPlaylist -> {
                showPrompt()
                setPromptContent(R.drawable.ic_song_20, R.string.podcast_channel_has_music)
                promptLine = 2
            }

            !explicit -> {
                hidePrompt()
                promptLine = 3
            }

            else -> {
                showPrompt()
                setPromptContent(R.drawable.ic_explicit_20, R.string.podcast_episode_is_explicit)
                promptLine = 2
            }
        }

        labelDescription.text = description ?: ""
        labelDescription.setLines(promptLine)
        // The value passed to convertDpToPixel is 2 × 19 = 38 with a prompt and 3 × 19 + 9 = 66
        // without.
        labelDescription.minHeight = if (promptLine == 2) {
            LayoutUtil.convertDpToPixel(itemView.context, promptLine * 19)
        } else {
            LayoutUtil.convertDpToPixel(itemView.context, promptLine * 19 + 9)
        }

        // publishedAt is taken as seconds since the epoch and multiplied into milliseconds for
        // Date; the result is formatted in the default locale and time zone.
        labelPublishedAt.text = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date(publishedAt * 1000L))

        // Only an empty timeLeft hides the dot separator; the timeLeft text itself is shown
        // unchanged.
        labelDot.visibility = if (timeLeft == "") View.GONE else View.VISIBLE
        labelDurationOrLefttime.text = timeLeft

        itemView.setOnClickListener {
            listener.onEpisodeCardClick(podcastEpisodeInfo, adapterPosition)
        }

        // A null url also cancels a load still running for the previous episode, then shows the
        // placeholder.
        viewImage.setRoundedCornersImage(
            itemView.context,
            image,
            itemView.context.resources.getDimensionPixelSize(R.dimen.podcast_channel_icon_radius),
            R.drawable.bg_player_default
        )

        // The callback receives the new collected state and updates both the model and the
        // button's visibility without a rebind.
        buttonCollected.isVisible = isCollected
        buttonCollected.setOnClickListener {
            listener.onEpisodeCollectedClick(podcastEpisodeInfo) {
                podcastEpisodeInfo.isCollected = it
                buttonCollected.isVisible = it
                Toast.makeText(buttonCollected.context, R.string.remove_from_favorite, Toast.LENGTH_SHORT).show()
            }
        }

        buttonToggle.setImageResource(
            if (isPlaying == true) R.drawable.ic_nowplaying_pause_32
            else R.drawable.ic_nowplaying_play_32
        )

        // Only an isPlaying of exactly false logs the play event; the click is then reported
        // whatever the state.
        buttonToggle.setOnClickListener {
            if (isPlaying == false) {
                Analytics.getInstance().trackEvent(Events.playPodcastEpisode(channelId, id))
            }

            listener.onEpisodePlayClick(podcastEpisodeInfo, adapterPosition)
        }

        // The bar uses duration as its max and position as its value, both truncated to Int.
        if (!hasPlayed()) {
            progressBar.visibility = View.GONE
        } else {
            progressBar.visibility = View.VISIBLE
            progressBar.max = duration.toInt()
            progressBar.progress = position.toInt()
        }

        // Unlike the collected button, this callback picks its toast from the returned state, add
        // or remove.
        viewMore.setOnClickListener {
            listener.onEpisodeMoreClick(podcastEpisodeInfo) {
                podcastEpisodeInfo.isCollected = it

                buttonCollected.isVisible = it

                val message = if (it) {
                    R.string.add_to_favorite
                } else {
                    R.string.remove_from_favorite
                }

                Toast.makeText(viewMore.context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        fun newInstance(inflater: LayoutInflater, root: ViewGroup, listener: EpisodeCardClickListener): PodcastEpisodeCardViewHolder {
            return PodcastEpisodeCardViewHolder(inflater.inflate(R.layout.layout_mih_podcast_episode_card, root, false), listener)
        }
    }
}
