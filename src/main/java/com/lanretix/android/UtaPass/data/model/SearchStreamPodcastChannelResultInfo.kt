/*
 * Mutable podcast channel search result made of four strings.
 */
package com.lanretix.android.UtaPass.data.model

/**
 * Every parameter has a default, so it can be built empty and filled afterwards.
 */
data class SearchStreamPodcastChannelResultInfo(var id: String = "",
                                                var title: String = "",
                                                var subtitle: String = "",
                                                var image: String = "")
