/*
 * Track info extended with a volume factor, a playback type, and call-to-action text and link.
 * Equality adds the volume and playback type to TrackInfo's own checks.
 */
package com.lanretix.android.UtaPass.data.model;

public class AudioInfo extends TrackInfo {
    private static final long serialVersionUID = -6652134131713118185L;
    public float normalizedVolume = 1.0f;

    /**
     * 再生方式
     */
    public int playBackType = 2;

    /**
     * The call-to-action fields default to empty strings and take no part in equals or hashCode.
     */
    public String ctaText = "";
    public String ctaUrl = "";

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;

        AudioInfo audioInfo = (AudioInfo) o;

        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which matches the
        // bit-based hashing below.
        if (Float.compare(audioInfo.normalizedVolume, normalizedVolume) != 0)
            return false;
        return playBackType == audioInfo.playBackType;
    }

    @Override
    public int hashCode() {

        int result = super.hashCode();
        // Both +0.0 and -0.0 hash as 0. Any other value uses its floatToIntBits value.
        result = 31 * result + (normalizedVolume != +0.0f ? Float.floatToIntBits(normalizedVolume) : 0);
        result = 31 * result + playBackType;
        return result;
    }
}
