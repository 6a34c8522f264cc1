/*
 * Holds the podcast transcripts read from the "transcripts" key; the list may be null.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName

data class TranscriptEntity(
    @SerializedName("transcripts") var transcripts: List<PodcastTranscriptEntity>?
)
