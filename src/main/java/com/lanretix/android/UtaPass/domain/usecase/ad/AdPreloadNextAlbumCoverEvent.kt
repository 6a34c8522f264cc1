/*
 * Event holding one album cover URL string for preloading.
 */
package com.lanretix.android.UtaPass.domain.usecase.ad

class AdPreloadNextAlbumCoverEvent(val albumCoverUrl: String)
