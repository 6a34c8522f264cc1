/*
 * Gson maps an article JSON object onto ArticleBean, keeping every value, published_date included,
 * as a raw String.
 */
package com.lanretix.android.UtaPass.data.api.entity.entrance

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class ArticleBean(
        @SerializedName("id")
        @JvmField
        var id: String,
        @SerializedName("title")
        @JvmField
        var title: String,
        @SerializedName("cover_url")
        @JvmField
        var coverURL: String,
        @SerializedName("link")
        @JvmField
        var link: String,
        @SerializedName("published_date")
        @JvmField
        var publishedDate: String
)
