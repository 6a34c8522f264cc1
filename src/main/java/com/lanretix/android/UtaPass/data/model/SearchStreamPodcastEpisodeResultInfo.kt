/*
 * Mutable podcast episode search result with the same four string fields.
 */
package com.lanretix.android.UtaPass.data.model

/**
 * Defaults on all parameters allow an empty instance whose fields are set later.
 */
data class SearchStreamPodcastEpisodeResultInfo(var id: String = "",
                                                var title: String = "",
                                                var subtitle: String = "",
                                                var image: String = "")
