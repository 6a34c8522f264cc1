package com.lanretix.android.UtaPass.data.model.podcast

import java.io.Serializable

/**
 * The author of a podcast channel; name is "" when the API gives none.
 */
data class PodcastAuthorInfo(
    val name: String
) : Serializable
