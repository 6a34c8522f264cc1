package com.lanretix.android.UtaPass.data.api.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastPlaylistDataEntity
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Prints the failure and completes the flow without emitting
internal val playlistErrorHandler : suspend FlowCollector<Response<PodcastPlaylistDataEntity>>.(Throwable) -> Unit =  { e -> println(e) }
