/*
 * Immutable playback speed and pitch. Both must be positive, and both default to 1 in UNITY and
 * when missing from a Bundle. Speed also sets scaledUsPerMs, the factor used by scaleUs. withSpeed
 * and withPitch return new instances, and toBundle and fromBundle round-trip the two floats.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.Nullable;

public final class PlaybackParameters {
    public final float pitch;
    public final float speed;

    /**
     * Speed times 1000, rounded. Speed 1.5 gives 1500, and speed 0.0004 gives 0.4, which rounds to
     * 0.
     */
    public final int scaledUsPerMs;
    public static final PlaybackParameters UNITY = new PlaybackParameters(1.0f);
    public static final String FIELD_SPEED = Util2.toBundleKey(0);
    public static final String FIELD_PITCH = Util2.toBundleKey(1);

    public PlaybackParameters(@FloatRange(from = 0.0d, fromInclusive = false) float speed) {
        this(speed, 1.0f);
    }

    @UnstableApi
    public static PlaybackParameters fromBundle(Bundle bundle) {
        // A Bundle without a key yields 1.0 for that field. A stored zero or negative value still
        // fails the constructor checks.
        return new PlaybackParameters(bundle.getFloat(FIELD_SPEED, 1.0f), bundle.getFloat(FIELD_PITCH, 1.0f));
    }

    @UnstableApi
    public long scaleUs(long timeUs) {
        // Multiplies by the precomputed factor. With speed 1.5, scaleUs(2) returns 3000. A timeUs
        // above Long.MAX_VALUE divided by the factor overflows.
        return timeUs * ((long) this.scaledUsPerMs);
    }

    @UnstableApi
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putFloat(FIELD_SPEED, this.speed);
        bundle.putFloat(FIELD_PITCH, this.pitch);
        return bundle;
    }

    @CheckResult
    public PlaybackParameters withSpeed(@FloatRange(from = 0.0d, fromInclusive = false) float speed) {
        return new PlaybackParameters(speed, this.pitch);
    }

    @CheckResult
    @UnstableApi
    public PlaybackParameters withPitch(@FloatRange(from = 0.0d, fromInclusive = false) float pitch) {
        return new PlaybackParameters(this.speed, pitch);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackParameters.class != obj.getClass()) {
            return false;
        }
        PlaybackParameters playbackParameters = (PlaybackParameters) obj;
        // Exact float comparison is workable because the constructor rejects NaN: NaN > 0 is
        // false.
        return this.speed == playbackParameters.speed && this.pitch == playbackParameters.pitch;
    }

    public int hashCode() {
        // Starts at 527, which is 17 times 31, then mixes the raw bits of speed and then pitch.
        return ((527 + Float.floatToRawIntBits(this.speed)) * 31) + Float.floatToRawIntBits(this.pitch);
    }

    public String toString() {
        return Util2.format("PlaybackParameters(speed=%.2f, pitch=%.2f)", Float.valueOf(this.speed), Float.valueOf(this.pitch));
    }

    public PlaybackParameters(@FloatRange(from = 0.0d, fromInclusive = false) float speed, @FloatRange(from = 0.0d, fromInclusive = false) float pitch) {
        // Both checks reject zero, negatives and NaN before any field is set.
        Assertions2.checkArgument(speed > 0.0f);
        Assertions2.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        this.scaledUsPerMs = Math.round(speed * 1000.0f);
    }
}
