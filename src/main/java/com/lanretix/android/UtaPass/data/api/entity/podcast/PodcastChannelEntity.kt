/*
 * Gson-mapped podcast channel record that converts into two domain shapes: a full channel info
 * object and a lighter chart item. Both conversions turn a null id, title or author name into an
 * empty string, while description, image and url pass through unchanged and may stay null.
 */
package com.lanretix.android.UtaPass.data.api.entity.podcast

import com.google.gson.annotations.SerializedName
import com.lanretix.android.UtaPass.common.util.removeNewLine
import com.lanretix.android.UtaPass.data.model.podcast.Photo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastAuthorInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelChartItemInfo
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo

open class PodcastChannelEntity {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("categories")
    var categories: List<PodcastCategoryTagEntity>? = null

    @SerializedName("author")
    var author: PodcastAuthorEntity? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("image_info")
    var imageInfo: PhotoInfoEntity? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("is_followed")
    var isFollowed: Boolean? = false

    /**
     * Because this class has a no-arg constructor, Gson keeps -1 when the key is absent, and the
     * -1 is copied unchanged into the domain object.
     */
    @SerializedName("total_followers")
    var totalFollowers: Int = -1

    fun toPodcastChannelInfo(): PodcastChannelInfo {
        return PodcastChannelInfo().apply {
            id = this@PodcastChannelEntity.id ?: ""
            title = this@PodcastChannelEntity.title ?: ""
            // displayTitle is the title run through removeNewLine, and it becomes an empty string
            // when the title is null.
            displayTitle = this@PodcastChannelEntity.title?.removeNewLine() ?: ""
            author = PodcastAuthorInfo(this@PodcastChannelEntity.author?.name ?: "")
            // Categories stay null when the JSON had none, rather than becoming an empty list.
            categories = this@PodcastChannelEntity.categories?.map {
                it.toPodcastCategoryTag()
            }?.toMutableList()
            description = this@PodcastChannelEntity.description
            image = this@PodcastChannelEntity.image
            // Photo is constructed even when imageInfo is null, so the result's imageInfo is never
            // null.
            imageInfo = Photo(this@PodcastChannelEntity.imageInfo)
            url = this@PodcastChannelEntity.url
            isFollowed = this@PodcastChannelEntity.isFollowed ?: false
            totalFollowers = this@PodcastChannelEntity.totalFollowers
        }
    }

    /**
     * Keeps only id, title, author, description, image and url, dropping categories, image info,
     * follow state and follower count.
     */
    fun toPodcastChannelChartItemInfo(): PodcastChannelChartItemInfo {
        return PodcastChannelChartItemInfo(
            id = id ?: "",
            title = title ?: "",
            authorInfo = PodcastAuthorInfo(author?.name ?: ""),
            description = description,
            image = image,
            url = url
        )
    }
}
