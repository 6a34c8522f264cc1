/*
 * Converts socket entities to app model objects and back, each method a stateless field-by-field
 * copy. Every inbound method accepts a null entity and returns a model whose copied fields are
 * null instead of failing. Inbound playback and response string codes are translated or filtered,
 * and only messages and songs convert outward.
 */
package com.lanretix.android.UtaPass.data.mapper

import com.lanretix.android.UtaPass.data.api.entity.io.AttachmentEntity
import com.lanretix.android.UtaPass.data.api.entity.io.ChannelEntity
import com.lanretix.android.UtaPass.data.api.entity.io.MessageEntity
import com.lanretix.android.UtaPass.data.api.entity.io.PlaybackStatusEntity
import com.lanretix.android.UtaPass.data.api.entity.io.ReasonEntity
import com.lanretix.android.UtaPass.data.api.entity.io.ResponseEntity
import com.lanretix.android.UtaPass.data.api.entity.io.SongEntity
import com.lanretix.android.UtaPass.data.model.FollowInfo
import com.lanretix.android.UtaPass.data.model.PlaybackStatusInfo
import com.lanretix.android.UtaPass.data.model.ReasonInfo
import com.lanretix.android.UtaPass.data.model.ResponseInfo
import com.lanretix.android.UtaPass.data.model.SongInfo
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser

//use in socket io
class SocketIoMapper {

    /**
     * The attachment array always has exactly one element: an "image" attachment with both photo
     * URLs when photoUrl is set, otherwise a placeholder whose fields, type included, are all
     * null.
     */
    fun toMessageEntity(myBoxMessage: MyBoxMessage): MessageEntity {
        return MessageEntity(
            id = myBoxMessage.id,
            text = myBoxMessage.text,
            null,
            null,
            null,
            attachmentEntities =
            if (myBoxMessage.photoUrl != null)
                arrayOf(
                    AttachmentEntity(
                        type = "image",
                        null,
                        null,
                        null,
                        imageUrl = myBoxMessage.photoUrl,
                        thumbnailUrl = myBoxMessage.photoUrlSmall,
                        null,
                        null
                    )
                )
            else arrayOf(
                AttachmentEntity(null, null, null, null, null, null, null, null)
            )
        )
    }

    /**
     * A null entity still yields a message and a sender, with every copied field null.
     */
    fun toMyBoxMessage(messageEntity: MessageEntity?): MyBoxMessage {
        val user = MyBoxUser(
            msno = messageEntity?.userEntity?.userId,
            nickname = messageEntity?.userEntity?.userName,
            userType = messageEntity?.userEntity?.status?.let {
                // verified true gives VIP and false gives NORMAL; a missing status leaves userType
                // null.
                if (it.verified) MyBoxUser.UserType.VIP else MyBoxUser.UserType.NORMAL
            },
            avatarUrl = messageEntity?.userEntity?.avatarUrl,
            null
        )
        val myBoxMessage = MyBoxMessage(
            id = messageEntity?.id,
            text = messageEntity?.text,
            timestamp = messageEntity?.timestamp,
            highlighted = messageEntity?.status?.isHighlighted,
            sender = user
        )
        // Only "image" attachments change the message. The null-typed placeholder from
        // toMessageEntity and unknown types are skipped. With several images, the last one's URLs
        // win.
        messageEntity?.attachmentEntities?.forEach {
            when (it.type) {
                "user" -> {
                }
                "image" -> {
                    myBoxMessage.photoUrl = it.imageUrl
                    myBoxMessage.photoUrlSmall = it.thumbnailUrl
                }
                "song" -> {
                }
            }
        }
        return myBoxMessage
    }

    /**
     * Codes map onto PlaybackStatusInfo's PLAY, PAUSE and STOP. Matching is case-sensitive, so
     * "Playing", an unknown code or a null entity gives a null status.
     */
    fun toPlaybackStatusInfo(playbackStatusEntity: PlaybackStatusEntity?): PlaybackStatusInfo {
        return PlaybackStatusInfo(
            status = when (playbackStatusEntity?.status) {
                "playing" -> 1
                "paused" -> 2
                "stopped" -> 0
                else -> null
            },
            songId = playbackStatusEntity?.songId,
            progress = playbackStatusEntity?.progress
        )
    }

    /**
     * Only the three known type strings pass through; any other value becomes null, while message
     * is copied regardless.
     */
    fun toResponseInfo(responseEntity: ResponseEntity?): ResponseInfo {
        return ResponseInfo(
            type = when (responseEntity?.type) {
                "OK" -> "OK"
                "ConnectionError" -> "ConnectionError"
                "UnknownError" -> "UnknownError"
                else -> null
            },
            message = responseEntity?.message
        )
    }

    /**
     * followStatus and followedDJ keep their defaults. A null channel sets djMsno to null rather
     * than to the empty-string default.
     */
    fun toFollowInfo(channelEntity: ChannelEntity?): FollowInfo {
        return FollowInfo(
            djMsno = channelEntity?.id,
            role = channelEntity?.role
        )
    }

    fun toReasonInfo(reasonEntity: ReasonEntity?): ReasonInfo {
        return ReasonInfo(
            message = reasonEntity?.message
        )
    }

    /**
     * status comes from the caller, not the entity, and progress is truncated, so 12.9 becomes 12.
     */
    fun toSongInfo(songEntity: SongEntity?, playbackType: Int?): SongInfo {
        return SongInfo(
            status = playbackType,
            songId = songEntity?.songId,
            progress = songEntity?.progress?.toInt()
        )
    }

    /**
     * status is dropped, so a 12.9 that went through toSongInfo comes back as 12.0.
     */
    fun toSongEntity(songInfo: SongInfo): SongEntity {
        return SongEntity(
            songId = songInfo.songId,
            progress = songInfo.progress?.toFloat()
        )
    }
}
