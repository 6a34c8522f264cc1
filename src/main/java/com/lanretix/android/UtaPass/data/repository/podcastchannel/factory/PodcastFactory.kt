/*
 * Builds podcast channel models from API entities and turns millisecond play times into localized
 * duration text. The companion's createChannel maps a possibly null entity with fallbacks for
 * missing values. The instance methods need the injected Context for string resources.
 * getTimeLeftWording picks a case and passes whole seconds to getDurationText or getLeftTimeText,
 * and both of those split the seconds into hours and minutes.
 */
package com.lanretix.android.UtaPass.data.repository.podcastchannel.factory

import android.content.Context
import com.lanretix.android.UtaPass.common.util.removeNewLine
import com.lanretix.android.UtaPass.data.R
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastAuthorEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastCategoryTagEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelEntity
import com.lanretix.android.UtaPass.data.model.podcast.Photo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastAuthorInfo
import unnamed.PodcastCategoryTag
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo
import javax.inject.Inject

class PodcastFactory @Inject constructor(private val context: Context) {
    companion object {
        private fun createAuthor(entity: PodcastAuthorEntity?): PodcastAuthorInfo {
            return PodcastAuthorInfo(entity?.name ?: "")
        }

        /**
         * Returns an empty list when the input is null. Otherwise each entity becomes one tag with
         * its category and name, in input order.
         */
        private fun createChannelCategoryList(list: List<PodcastCategoryTagEntity>?): List<PodcastCategoryTag> {
            return arrayListOf<PodcastCategoryTag>().apply {
                list?.forEach { entity ->
                    add(PodcastCategoryTag(entity.category, entity.name))
                }
            }
        }

        /**
         * Accepts null, and every field then gets its fallback, such as an empty id and title,
         * false for isFollowed and -1 for totalFollowers.
         */
        fun createChannel(entity: PodcastChannelEntity?): PodcastChannelInfo {
            return PodcastChannelInfo().apply {
                id = entity?.id ?: ""
                title = entity?.title ?: ""
                // displayTitle is the title passed through removeNewLine, while title keeps the
                // raw text.
                displayTitle = (entity?.title)?.removeNewLine() ?: ""
                author = createAuthor(entity?.author)
                categories = createChannelCategoryList(entity?.categories)
                description = entity?.description
                image = entity?.image
                imageInfo = Photo(entity?.imageInfo)
                url = entity?.url
                isFollowed = entity?.isFollowed ?: false
                totalFollowers = entity?.totalFollowers ?: -1
            }
        }
    }

    /**
     * Uses the same hour and minute split as getDurationText, but wraps the result in the
     * podcast_episode_left_time format. Leftover seconds are dropped, and anything under one
     * minute is reported as 1 minute.
     */
    private fun getLeftTimeText(secondsLeft: Long): String {
        val hoursLeft = (secondsLeft / 3600)
        val minutesLeft = (secondsLeft / 60) % 60

        var timeLeft = if (hoursLeft > 0) "$hoursLeft ${context.getString(R.string.podcast_episode_hour)}" else ""

        if (minutesLeft > 0) {
            if (timeLeft != "") {
                timeLeft += " "
            }
            timeLeft += "$minutesLeft ${context.getString(R.string.podcast_episode_minute)}"
        }
        if (timeLeft == "") {
            return context.getString(R.string.podcast_episode_left_time, "1 ${context.getString(R.string.podcast_episode_minute)}")
        }

        return context.getString(R.string.podcast_episode_left_time, timeLeft)
    }

    fun getDurationText(secondsDuration: Long): String {
        val hours = (secondsDuration / 3600)
        val minutes = (secondsDuration / 60) % 60

        var display = if (hours > 0) "$hours ${context.getString(R.string.podcast_episode_hour)}" else ""

        if (minutes > 0) {
            if (display != "") {
                display += " "
            }
            display += "$minutes ${context.getString(R.string.podcast_episode_minute)}"
        }
        if (display == "") {
            return "1 ${context.getString(R.string.podcast_episode_minute)}"
        }

        return display
    }

    /**
     * Both arguments are milliseconds. Example: duration 3725000 and playProgress 0 give 3725
     * seconds, which is 1 hour and 62 % 60 = 2 minutes as plain duration text. With playProgress
     * 5000, the 3720 seconds left go to getLeftTimeText instead.
     */
    fun getTimeLeftWording(duration: Long, playProgress: Long): String {
        val remainingTime = duration - playProgress
        return when {
            duration < 1000L -> {
                ""
            }
            remainingTime >= 1000L && playProgress <= 0L -> {
                getDurationText(remainingTime / 1000L)
            }
            remainingTime >= 1000L && playProgress != 0L -> {
                getLeftTimeText(remainingTime / 1000L)
            }
            else -> {
                context.getString(R.string.podcast_episode_played)
            }
        }
    }
}
