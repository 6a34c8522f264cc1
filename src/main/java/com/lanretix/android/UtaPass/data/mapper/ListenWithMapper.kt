/*
 * Turns listen-with API entities into MyBox messages, users and a channel followability flag.
 * Message mapping funnels through the private TextFrom overload, which also builds the sender as a
 * MyBoxUser. User mapping copies the creator fields of each channel or user entity. Every public
 * method accepts a null entity and returns null, an empty list or false instead of failing.
 */
package com.lanretix.android.UtaPass.data.mapper

import com.lanretix.android.UtaPass.data.api.entity.ListenWithChannelEntity
import com.lanretix.android.UtaPass.data.api.entity.ListenWithMultiTextEntity
import com.lanretix.android.UtaPass.data.api.entity.ListenWithSingleChannelEntity
import com.lanretix.android.UtaPass.data.api.entity.ListenWithSingleTextEntity
import com.lanretix.android.UtaPass.data.api.entity.ListenWithUserEntity
import com.lanretix.android.UtaPass.data.api.entity.TextFrom
import com.lanretix.android.UtaPass.data.model.ChannelFollowableInfo
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser

class ListenWithMapper {

    /**
     * Overload resolution picks the private TextFrom version for it.textFrom; a null entity or a
     * null textFrom gives null.
     */
    fun toMyBoxMessage(singleTextEntity: ListenWithSingleTextEntity?): MyBoxMessage? =
        singleTextEntity?.let { toMyBoxMessage(it.textFrom) }

    /**
     * A null entity or null textFroms gives an empty list; null entries are dropped, so the result
     * can be shorter than textFroms.
     */
    fun toMyBoxMessageList(multiTextEntity: ListenWithMultiTextEntity?): List<MyBoxMessage> {
        val textFroms: List<TextFrom?>? = multiTextEntity?.textFroms
        val listCount = textFroms?.size ?: 0
        // Capacity is the input size, or 0 when there is none; it only presizes the list.
        val textList = ArrayList<MyBoxMessage>(listCount)
        if (multiTextEntity != null) {
            multiTextEntity.textFroms?.forEach {
                val message = toMyBoxMessage(it)
                if (message != null) textList.add(message)
            }
        }

        return textList
    }

    private fun toMyBoxMessage(textFrom: TextFrom?): MyBoxMessage? =
        textFrom?.let {
            // A text entry carries no follower or playback data, so these are fixed at 0 and the
            // sender is always followable.
            val user = MyBoxUser(
                msno = it.from.id.toString(),
                nickname = it.from.nickname,
                userType = MyBoxUser.UserType.fromType(it.from.type),
                avatarUrl = it.from.avatar.url,
                intro = it.from.intro,
                followerCount = 0,
                currentPlayback = 0,
                followable = true
            )

            MyBoxMessage(
                id = it.id,
                text = it.text,
                timestamp = it.createdAt * 1000,
                highlighted = false,
                sender = user,
                photoUrl = null,
                photoUrlSmall = null
            )
        }

    fun toMyBoxUsers(listenWithChannelEntity: ListenWithChannelEntity?): List<MyBoxUser> =
        listenWithChannelEntity?.channelEntities?.map {
            MyBoxUser(
                msno = it.creator.id.toString(),
                nickname = it.creator.nickname,
                userType = MyBoxUser.UserType.fromType(it.creator.type),
                avatarUrl = it.creator.avatar.url,
                intro = it.creator.intro,
                followerCount = it.visitors,
                followable = it.followable
            )
        } ?: emptyList()


    fun toMyBoxUser(listenWithUserEntity: ListenWithUserEntity?) = listenWithUserEntity?.let {
        MyBoxUser(
            msno = it.creator.id.toString(),
            nickname = it.creator.nickname,
            userType = MyBoxUser.UserType.fromType(it.creator.type),
            avatarUrl = it.creator.avatar.url,
            intro = it.creator.intro,
            followerCount = 0,
            followable = false
        )
    }

    /**
     * True only when the entity and its channel are present and the channel is followable; any
     * null along the way gives false.
     */
    fun toChannelFollowableInfo(singleChannelEntity: ListenWithSingleChannelEntity?): ChannelFollowableInfo {
        val isFollowable =
            singleChannelEntity?.channelEntity?.run {
                followable
            } ?: false

        return ChannelFollowableInfo(isFollowable)
    }
}
