/*
 * Converts playlist API entities into the app's playlist models. Each entity is unwrapped through
 * its dataBean to reach the bean, and cover and song conversion is handed to the injected
 * StreamAudioMapper. Single-playlist entities go through the two private bean extensions, while a
 * list entity becomes a Page plus its next cursor. A detail model can also be narrowed back into a
 * one-item page of summary info.
 */
package com.lanretix.android.UtaPass.data.mapper

import android.util.Pair
import com.lanretix.android.UtaPass.data.api.entity.MyPlaylistBean
import com.lanretix.android.UtaPass.data.api.entity.MyPlaylistDetailBean
import com.lanretix.android.UtaPass.data.api.entity.MyPlaylistDetailEntity
import com.lanretix.android.UtaPass.data.api.entity.MyPlaylistEntity
import com.lanretix.android.UtaPass.data.api.entity.MyPlaylistListEntity
import com.lanretix.android.UtaPass.data.model.MyPlaylistDetail
import com.lanretix.android.UtaPass.data.model.MyStreamPlaylistInfo
import com.lanretix.android.UtaPass.data.repository.base.page.Page
import java.util.Date

class MyPlaylistMapper(
    private val streamAudioMapper: StreamAudioMapper
) {
    fun toMyPlaylist(myPlaylistEntity: MyPlaylistEntity): MyStreamPlaylistInfo {
        return myPlaylistEntity.dataBean.playlistBean.toMyPlaylist()
    }

    fun toMyPlaylist(myPlaylistDetailEntity: MyPlaylistDetailEntity): MyPlaylistDetail {
        return myPlaylistDetailEntity.dataBean.playlistBean.toMyPlaylist()
    }

    fun toMyStreamPlaylistInfoPage(myPlaylistDetail: MyPlaylistDetail): Page<MyStreamPlaylistInfo> {
        // Narrows the detail back to summary form: each song keeps only its songId as a string, so
        // a detail with songs 5 and 9 yields the ids "5" and "9", and the result becomes the
        // page's single item.
        return Page(
            MyStreamPlaylistInfo(
                myPlaylistDetail.id,
                myPlaylistDetail.title,
                myPlaylistDetail.content,
                myPlaylistDetail.cover,
                myPlaylistDetail.updatedDate,
                myPlaylistDetail.songs.map { it.songId.toString() },
                0
            )
        )
    }

    fun toPageParams(myPlaylistListEntity: MyPlaylistListEntity): Pair<Page<MyStreamPlaylistInfo>, String> {
        val channels = myPlaylistListEntity.dataBean.playlistBeans.map {
            it.toMyPlaylist()
        }.toMutableList()
        val page = Page(channels)
        // The cursor from the response's page block is passed through unchanged as the Pair's
        // second value.
        val nextCursor = myPlaylistListEntity.dataBean.page.nextCursor
        return Pair(page, nextCursor)
    }

    private fun MyPlaylistBean.toMyPlaylist(): MyStreamPlaylistInfo {
        // updatedAt is multiplied by 1000 before building the Date, which counts milliseconds, so
        // an updatedAt of 90 becomes Date(90000).
        return MyStreamPlaylistInfo(
            id,
            title,
            content,
            streamAudioMapper.toCoverInfo(cover),
            Date(updatedAt * 1000L),
            songIds
        )
    }

    private fun MyPlaylistDetailBean.toMyPlaylist(): MyPlaylistDetail {
        return MyPlaylistDetail(
            id = id,
            title = title,
            content = content,
            cover = streamAudioMapper.toCoverInfo(cover),
            updatedDate = Date(updatedAt * 1000L),
            songs = songs.map(streamAudioMapper::toStreamAudio)
        )
    }
}
