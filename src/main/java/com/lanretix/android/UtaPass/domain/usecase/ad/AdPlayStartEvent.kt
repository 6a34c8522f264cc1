package com.lanretix.android.UtaPass.domain.usecase.ad

import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper

/**
 * Ad event
 */
class AdPlayStartEvent(val previousPlaylistWrapper: PlaylistWrapper)
