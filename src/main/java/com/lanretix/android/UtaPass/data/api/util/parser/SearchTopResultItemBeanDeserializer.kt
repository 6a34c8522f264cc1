/*
 * Turns one search top-result JSON object into an ItemBean by reading its "type" string and
 * parsing its "content" object into the bean class that matches that type. Gson calls deserialize,
 * which passes JSON objects to parseItemBean and returns null for anything else. Each supported
 * type has its own branch that turns the content object back into a string and parses it with a
 * new default Gson. As a result, adapters registered on the calling Gson do not apply to the typed
 * content. A missing or unknown type produces null rather than an error.
 */
package com.lanretix.android.UtaPass.data.api.util.parser

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean
import com.lanretix.android.UtaPass.data.api.entity.StreamAlbumPageEntity
import com.lanretix.android.UtaPass.data.api.entity.entrance.SearchTopResultEntity
import com.lanretix.android.UtaPass.data.api.entity.entrance.StreamArtistBean
import com.lanretix.android.UtaPass.data.api.entity.entrance.StreamAudioBean
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelEntity
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastEpisodeEntity
import com.zalleto.karuta.common.utils.extensions.toJson
import java.lang.reflect.Type

class SearchTopResultItemBeanDeserializer : JsonDeserializer<SearchTopResultEntity.DataBean.ItemBean> {

    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): SearchTopResultEntity.DataBean.ItemBean? {
        // A null element, a JSON array, a primitive or a JSON null literal fails the safe cast and
        // returns null, so Gson stores null for that item instead of throwing. The type and
        // context arguments are never read.
        return (element as? JsonObject)?.parseItemBean()
    }

    private fun JsonObject.parseItemBean(): SearchTopResultEntity.DataBean.ItemBean? {
        // This stays null unless a branch below matches, so null is the result both for a missing
        // "type" key and for any type string outside the six listed ContentType values.
        var itemBean: SearchTopResultEntity.DataBean.ItemBean? = null

        if (has("type")) {
            val contentType: String? = getAsJsonPrimitive("type").asString
            // This is null when "content" is absent, and the safe call then passes a null string
            // on to fromJson.
            val contentJson: JsonObject? = getAsJsonObject("content")

            when (contentType) {
                SearchTopResultEntity.DataBean.ItemBean.ContentType.SONG.value -> {
                    // For example, a "type" equal to SONG.value sends the content to
                    // StreamAudioBean. The branches below repeat this pattern and change only the
                    // target class.
                    val content = GsonBuilder()
                        .create()
                        .fromJson(contentJson?.toJson(), StreamAudioBean::class.java)
                    itemBean = SearchTopResultEntity.DataBean.ItemBean(contentType, content)
                }
                SearchTopResultEntity.DataBean.ItemBean.ContentType.ALBUM.value -> {
                    val content = GsonBuilder()
                        .create()
                        .fromJson(contentJson?.toJson(), StreamAlbumPageEntity.DataBean.StreamAlbumBean::class.java)
                    itemBean = SearchTopResultEntity.DataBean.ItemBean(contentType, content)
                }
                SearchTopResultEntity.DataBean.ItemBean.ContentType.ARTIST.value -> {
                    val content = GsonBuilder()
                        .create()
                        .fromJson(contentJson?.toJson(), StreamArtistBean::class.java)
                    itemBean = SearchTopResultEntity.DataBean.ItemBean(contentType, content)
                }
                SearchTopResultEntity.DataBean.ItemBean.ContentType.PLAYLIST.value -> {
                    val content = GsonBuilder()
                        .create()
                        .fromJson(contentJson?.toJson(), PlaylistBean::class.java)
                    itemBean = SearchTopResultEntity.DataBean.ItemBean(contentType, content)
                }
                SearchTopResultEntity.DataBean.ItemBean.ContentType.PODCAST_CHANNEL.value -> {
                    val content = GsonBuilder()
                        .create()
                        .fromJson(contentJson?.toJson(), PodcastChannelEntity::class.java)
                    itemBean = SearchTopResultEntity.DataBean.ItemBean(contentType, content)
                }
                SearchTopResultEntity.DataBean.ItemBean.ContentType.PODCAST_EPISODE.value -> {
                    val content = GsonBuilder()
                        .create()
                        .fromJson(contentJson?.toJson(), PodcastEpisodeEntity::class.java)
                    itemBean = SearchTopResultEntity.DataBean.ItemBean(contentType, content)
                }
                else -> {
                    // Skip parsing
                }
            }
        }

        return itemBean
    }
}
