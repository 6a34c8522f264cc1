/*
 * Pairs an image url with a url template.
 */
package com.lanretix.android.UtaPass.data.model

data class StreamAlbumUrlInfo(
    var url: String,
    var urlTemplate: String
) {
    companion object {
        /**
         * Each read returns a new instance holding two empty strings.
         */
        val emptyObject: StreamAlbumUrlInfo
            get() = StreamAlbumUrlInfo("", "")
    }
}
