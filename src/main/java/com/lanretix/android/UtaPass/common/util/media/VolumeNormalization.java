/*
 * Reads a loudness value in decibels from an audio stream's tags and turns it into a volume factor
 * between 0 and 1, falling back to 1.0 when the tag is absent, unparsable or the type is
 * unsupported.
 */
package com.lanretix.android.UtaPass.common.util.media;

import com.lanretix.android.UtaPass.common.util.KKDebug;

import java.io.IOException;
import java.io.InputStream;

public class VolumeNormalization {

    private static final float DEF_SET_VOLUME = 1.0f;
    private static final float MIN_NORV_VALUE = -16.0F;

    public static float getVolume(InputStream inputStream, int masterType, int maxSize) {
        String normalizationVolumeValue = null;
        // Type 2 reads the NORV text through ID3v2, type 0 parses M4A atoms, and any other type
        // yields the default.
        if (masterType == 2) {
            ID3v2 id3v2Tag = new ID3v2(inputStream);

            final String NORV_TAG = "NORV";
            normalizationVolumeValue = id3v2Tag.getText(NORV_TAG);
        } else if (masterType == 0) {
            M4aHeaderParser m4aHeaderParser;
            try {
                m4aHeaderParser = new M4aHeaderParser(maxSize);
                m4aHeaderParser.parse(inputStream);
                normalizationVolumeValue = m4aHeaderParser.getNormalizationValue();
            } catch (IOException e) {
                return DEF_SET_VOLUME;
            }
        }

        if (normalizationVolumeValue != null) {
            try {
                float value = Float.parseFloat(normalizationVolumeValue);
                if (value < MIN_NORV_VALUE) {
                    value = MIN_NORV_VALUE;
                }
                // Converts decibels to linear gain: -6 gives 10^(-0.3), about 0.50; -20 is first
                // raised to -16, giving about 0.16; +3 gives about 1.41, which is clamped to 1.0
                // below.
                double scale = Math.pow(10.0, value / 20);
                float volume = Float.parseFloat(Double.toString(scale)) * DEF_SET_VOLUME;
                if (volume > 1.0f) {
                    volume = 1.0f;
                } else if (volume < 0.0f) {
                    volume = 0.0f;
                }
                KKDebug.i("get Normalized Volume: " + volume);
                return volume;
            } catch (NumberFormatException e) {
                return DEF_SET_VOLUME;
            }
        } else {
            return DEF_SET_VOLUME;
        }
    }
}
