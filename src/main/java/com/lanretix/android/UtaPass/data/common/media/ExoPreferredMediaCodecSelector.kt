/*
 * Reorders the decoders that MediaCodecUtil reports for a MIME type so that ExoPlayer tries
 * preferred codecs first. A decoder whose lowercased name starts with a high-priority prefix moves
 * to the front, and one that matches a low-priority prefix moves to the back. The prefix lists are
 * picked by the audio/ or video/ start of the MIME type, and any other type gets empty lists.
 * Because every name then ranks 1, the list keeps its original order.
 */
package com.lanretix.android.UtaPass.data.common.media

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.lanretix.android.UtaPass.common.util.KKDebug

class ExoPreferredMediaCodecSelector : MediaCodecSelector {
    override fun getDecoderInfos(
        mimeType: String,
        requiresSecureDecoder: Boolean,
        requiresTunnelingDecoder: Boolean,
    ): MutableList<MediaCodecInfo> {
        val decoderInfos =
            MediaCodecUtil.getDecoderInfos(
                mimeType,
                requiresSecureDecoder,
                requiresTunnelingDecoder,
            )

        val (highPriorityPrefixes, lowPriorityPrefixes) =
            when {
                mimeType.startsWith("audio/") -> audioHighPriorityPrefixes to audioLowPriorityPrefixes
                mimeType.startsWith("video/") -> videoHighPriorityPrefixes to videoLowPriorityPrefixes
                else -> emptyList<String>() to emptyList()
            }

        // Ranks a name 0 for high, 2 for low and 1 otherwise. High is checked first, so a name
        // that matches both lists gets 0.
        fun priority(name: String): Int {
            return when {
                highPriorityPrefixes.any { name.startsWith(it) } -> 0
                lowPriorityPrefixes.any { name.startsWith(it) } -> 2
                else -> 1
            }
        }

        // sortedBy is stable, so decoders of equal rank keep MediaCodecUtil's order. Names are
        // lowercased first, so prefixes only match when they are written in lowercase.
        val finalDecoderInfos =
            decoderInfos
                .sortedBy { priority(it.name.lowercase()) }
                .toMutableList()

        KKDebug.i(TAG, "getDecoderInfos: $mimeType, decoderInfos: $finalDecoderInfos")

        return finalDecoderInfos
    }

    companion object {
        private const val TAG = "ExoPreferredMediaCodecSelector"

        /**
         * Refer to [MediaCodecInfo.getName]
         */
        private val videoHighPriorityPrefixes = listOf<String>()
        private val videoLowPriorityPrefixes = listOf<String>()
        private val audioHighPriorityPrefixes = listOf<String>()
        private val audioLowPriorityPrefixes = listOf<String>()
    }
}
