/*
 * Supplies ExoPlayer's decoder choice by taking the platform decoder list from MediaCodecUtil and
 * re-sorting it with PreferredCodecComparator. The MIME type's prefix picks which pair of name
 * lists feeds the comparator. Audio types use the audio lists and video types the video lists. Any
 * other type gets two empty lists, so all its decoders rank neutral.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.media3.common.util.UnstableApi;
import kotlin.collections.CollectionsKt;
import com.lanretix.android.UtaPass.common.util.KKDebug;

@UnstableApi
public final class PreferredMediaCodecSelector implements MediaCodecSelector {

    @NonNull
    public static final String TAG = "ExoPreferredMediaCodecSelector";

    /**
     * All four lists are empty, so every decoder currently ranks neutral and the returned order
     * matches the order from MediaCodecUtil.
     */
    @NonNull
    public static final List<String> preferredVideoCodecNames = CollectionsKt.emptyList(
        //Add preferred codec name on here
    );

    @NonNull
    public static final List<String> disallowedVideoCodecNames = CollectionsKt.emptyList(
        //Add disallowed codec name on here
    );

    @NonNull
    public static final List<String> preferredAudioCodecNames = CollectionsKt.emptyList(
        //Add preferred codec name on here
    );

    @NonNull
    public static final List<String> disallowedAudioCodecNames = CollectionsKt.emptyList(
        //Add disallowed codec name on here
    );

    @Override
    public @NonNull List<MediaCodecInfo> getDecoderInfos(
        @NonNull String mimeType,
        boolean requiresSecureDecoder,
        boolean requiresTunnelingDecoder
    ) throws MediaCodecUtil.DecoderQueryException {
        // A DecoderQueryException from the platform query propagates unchanged to the caller.
        List<MediaCodecInfo> decoderInfos = MediaCodecUtil.getDecoderInfos(
            mimeType,
            requiresSecureDecoder,
            requiresTunnelingDecoder
        );

        List<String> preferredCodecNames;
        List<String> disallowedCodecNames;
        // Matching is on the start of the MIME type, so for example audio/mp4a-latm takes the
        // audio lists.
        if (StringOps.startsWith(mimeType, "audio/", false, 2, null)) {
            Pair2<List<String>, List<String>> nameList = Pairs.to(
                preferredAudioCodecNames,
                disallowedAudioCodecNames
            );

            preferredCodecNames = nameList.getFirst();
            disallowedCodecNames = nameList.getSecond();
        } else if (StringOps.startsWith(mimeType, "video/", false, 2, null)) {
            Pair2<List<String>, List<String>> nameList = Pairs.to(
                preferredVideoCodecNames,
                disallowedVideoCodecNames
            );

            preferredCodecNames = nameList.getFirst();
            disallowedCodecNames = nameList.getSecond();
        } else {
            Pair2<List<String>, List<String>> nameList = Pairs.to(
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
            );

            preferredCodecNames = nameList.getFirst();
            disallowedCodecNames = nameList.getSecond();
        }

        // Kotlin's sortedWith is stable, so decoders of equal rank keep their relative order from
        // MediaCodecUtil and only those with preferred or disallowed names move. The sorted result
        // is then copied into a mutable list.
        List<MediaCodecInfo> sortedDecoderInfos = CollectionsKt.toMutableList(
            CollectionsKt.sortedWith(
                decoderInfos,
                new PreferredCodecComparator<>(preferredCodecNames, disallowedCodecNames)
            )
        );

        // Logs the MIME type and the sorted list on every query.
        KKDebug.d(TAG, "getDecoderInfos: " + mimeType + ", decoderInfos: " + sortedDecoderInfos);
        return sortedDecoderInfos;
    }
}
