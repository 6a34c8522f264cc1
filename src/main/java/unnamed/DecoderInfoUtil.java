/*
 * Asks MediaCodecUtil for the decoder list that matches a MIME type and its secure and tunneling
 * flags, returning that list unchanged.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.mediacodec.h;

import java.util.List;

public final class DecoderInfoUtil {
    static {
        h selector = h.a;
    }

    public static List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.t(h.a.a(mimeType, secure, tunneling));
    }
}
