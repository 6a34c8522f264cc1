/*
 * Picks decoders for ExoPlayer by taking the list that MediaCodecUtil reports for the requested
 * mime type and flags. It then removes every decoder whose name begins with a listed prefix. The
 * remaining decoders keep their original order. If all of them match, the list returned is empty.
 */
package com.lanretix.android.UtaPass.data.common.media

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import kotlin.jvm.Throws

class BlacklistMediaCodecSelector : MediaCodecSelector {

    companion object {
        /**
         * Matching is a case-sensitive prefix test; "OMX.qcom.audio.decoder.aac" is dropped, while
         * "omx.qcom.x" is kept.
         */
        private val decoderBlacklist = setOf("OMX.MTK", "OMX.qcom", "OMX.Exynos", "c2.qti.avc")
    }

    @Throws(MediaCodecUtil.DecoderQueryException::class)
    override fun getDecoderInfos(
        mimeType: String,
        requiresSecureDecoder: Boolean,
        requiresTunnelingDecoder: Boolean
    ): List<MediaCodecInfo> {
        return MediaCodecUtil.getDecoderInfos(
            mimeType,
            requiresSecureDecoder,
            requiresTunnelingDecoder
        ).filter { mediaCodecInfo ->
            var isAllow = true
            // Any matching prefix sets the flag to false and no match sets it back, so one hit is
            // enough to exclude the decoder.
            decoderBlacklist.forEach {
                if (mediaCodecInfo.name.startsWith(it)) {
                    isAllow = false
                }
            }
            isAllow
        }.toMutableList()
    }
}
