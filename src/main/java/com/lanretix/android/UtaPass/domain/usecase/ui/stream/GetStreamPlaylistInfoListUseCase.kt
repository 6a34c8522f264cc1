/*
 * Maps channels into PlaylistInfo entries; subclasses of this abstract UseCase inherit the mapping
 * and decide when to call it.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.model.stream.PlaylistInfo
import com.lanretix.android.UtaPass.data.model.stream.PlaylistInfoType
import com.lanretix.android.UtaPass.domain.usecase.UseCase

abstract class GetStreamPlaylistInfoListUseCase : UseCase() {

    fun getPlaylistInfoList(channels: List<Channel>): List<PlaylistInfo> {
        // Output keeps input order and size, so an empty list yields an empty list; every entry is
        // typed EDITORIAL whatever the channel.
        return channels.map { channel ->
            PlaylistInfo(
                channel.id,
                PlaylistInfoType.EDITORIAL.value,
                channel.title,
                channel.description,
                channel.cover,
                channel.coverURLs,
                channel.isLike,
                channel.likeCount,
                null,
                channel.reason
            )
        }
    }
}
