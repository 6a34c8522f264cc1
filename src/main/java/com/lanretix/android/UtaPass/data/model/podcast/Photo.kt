package com.lanretix.android.UtaPass.data.model.podcast

import com.lanretix.android.UtaPass.data.api.entity.podcast.PhotoInfoEntity
import java.io.Serializable

/**
 * A podcast image from the API's image_info: the plain URL, the URL template used to ask for a
 * size, and the image version. Built even when image_info is missing; every field is then empty.
 */
data class Photo(
    var url: String? = null,
    var urlTemplate: String? = null,
    var version: Int = 0
) : Serializable {

    constructor(entity: PhotoInfoEntity?) : this(entity?.url, entity?.urlTemplate, entity?.version ?: 0)
}
