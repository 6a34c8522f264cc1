/*
 * Immutable description of a playback device's volume: playback type, minimum and maximum volume,
 * and an optional routing controller id. Instances are made from a Builder, whose build checks min
 * <= max and whose setRoutingControllerId rejects an id when the type is local (0). toBundle
 * writes only non-default fields, and fromBundle reads missing keys back as 0 or null, so default
 * values survive a round trip. equals and hashCode use all four fields.
 */
package unnamed;

import android.os.Bundle;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Objects;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

public final class DeviceVolumeInfo {
    @IntRange(from = 0)
    public final int maxVolume;
    @IntRange(from = 0)
    public final int minVolume;
    @Nullable
    public final String routingControllerId;
    public final int playbackType;
    /**
     * Local type 0 is also the default that fromBundle uses when no type key is present.
     */
    public static final int PLAYBACK_TYPE_LOCAL = 0;
    public static final int PLAYBACK_TYPE_REMOTE = 1;
    /**
     * Local type, min 0, max 0 and a null controller id, so toBundle turns it into an empty
     * bundle.
     */
    public static final DeviceVolumeInfo DEFAULT = new Builder(0).build();
    /**
     * The index given to Util2.fieldName fixes each key, so the four indexes must stay distinct
     * and unchanged for fromBundle to read what toBundle wrote.
     */
    public static final String FIELD_PLAYBACK_TYPE = Util2.fieldName(0);
    public static final String FIELD_MIN_VOLUME = Util2.fieldName(1);
    public static final String FIELD_MAX_VOLUME = Util2.fieldName(2);
    public static final String FIELD_ROUTING_CONTROLLER_ID = Util2.fieldName(3);

    /**
     * Source retention means the annotation has no effect at runtime.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.TYPE_USE})
    public @interface PlaybackTypeAnnotation {
    }

    public DeviceVolumeInfo(Builder builder) {
        // Copies the builder's fields through its static getters; no checks run here.
        this.playbackType = Builder.getPlaybackType(builder);
        this.minVolume = Builder.getMinVolume(builder);
        this.maxVolume = Builder.getMaxVolume(builder);
        this.routingControllerId = Builder.getRoutingControllerId(builder);
    }

    @Deprecated
    @UnstableApi
    public DeviceVolumeInfo(int playbackType, @IntRange(from = 0) int minVolume, @IntRange(from = 0) int maxVolume) {
        // The routing controller id stays null because the setter is never called.
        this(new Builder(playbackType).setMinVolume(minVolume).setMaxVolume(maxVolume));
    }

    @UnstableApi
    public static DeviceVolumeInfo fromBundle(Bundle bundle) {
        // Missing keys default to 0 or null. A stored id with type 0 fails
        // setRoutingControllerId's check, and min above max fails build's check.
        return new Builder(bundle.getInt(FIELD_PLAYBACK_TYPE, 0)).setMinVolume(bundle.getInt(FIELD_MIN_VOLUME, 0)).setMaxVolume(bundle.getInt(FIELD_MAX_VOLUME, 0)).setRoutingControllerId(bundle.getString(FIELD_ROUTING_CONTROLLER_ID)).build();
    }

    @UnstableApi
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        int type = this.playbackType;
        // Zero values and a null id are left out because fromBundle restores those same defaults.
        if (type != 0) {
            bundle.putInt(FIELD_PLAYBACK_TYPE, type);
        }
        int min = this.minVolume;
        if (min != 0) {
            bundle.putInt(FIELD_MIN_VOLUME, min);
        }
        int max = this.maxVolume;
        if (max != 0) {
            bundle.putInt(FIELD_MAX_VOLUME, max);
        }
        String controllerId = this.routingControllerId;
        if (controllerId != null) {
            bundle.putString(FIELD_ROUTING_CONTROLLER_ID, controllerId);
        }
        return bundle;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceVolumeInfo)) {
            return false;
        }
        DeviceVolumeInfo deviceVolumeInfo = (DeviceVolumeInfo) o;
        return this.playbackType == deviceVolumeInfo.playbackType && this.minVolume == deviceVolumeInfo.minVolume && this.maxVolume == deviceVolumeInfo.maxVolume && Objects.equals(this.routingControllerId, deviceVolumeInfo.routingControllerId);
    }

    @Override
    public int hashCode() {
        // Example: type 1, min 0, max 15 and a null id give ((528 * 31 + 0) * 31 + 15) * 31 =
        // 15730113, with 0 added for the id.
        int hashCode = (((((527 + this.playbackType) * 31) + this.minVolume) * 31) + this.maxVolume) * 31;
        String controllerId = this.routingControllerId;
        return hashCode + (controllerId == null ? 0 : controllerId.hashCode());
    }

    public static final class Builder {
        /**
         * Final and set at construction, so setRoutingControllerId can always check the type.
         */
        public final int playbackType;
        public int minVolume = 0;
        public int maxVolume = 0;
        @Nullable
        public String routingControllerId = null;

        public Builder(int playbackType) {
            this.playbackType = playbackType;
        }

        /**
         * These static getters are how the DeviceVolumeInfo constructor reads the builder.
         */
        public static int getPlaybackType(Builder builder) {
            return builder.playbackType;
        }

        public static int getMinVolume(Builder builder) {
            return builder.minVolume;
        }

        public static int getMaxVolume(Builder builder) {
            return builder.maxVolume;
        }

        public static String getRoutingControllerId(Builder builder) {
            return builder.routingControllerId;
        }

        @CanIgnoreReturnValue
        public Builder setMinVolume(@IntRange(from = 0) int minVolume) {
            this.minVolume = minVolume;
            return this;
        }

        @CanIgnoreReturnValue
        public Builder setMaxVolume(@IntRange(from = 0) int maxVolume) {
            this.maxVolume = maxVolume;
            return this;
        }

        /** A routing controller id is only allowed for a non-local playback type. */
        @CanIgnoreReturnValue
        public Builder setRoutingControllerId(@Nullable String routingControllerId) {
            boolean valid = true;
            // Fails only for the local type with a non-null id. A null id is always accepted, and
            // any other type accepts any id.
            if (this.playbackType == 0 && routingControllerId != null) {
                valid = false;
            }
            Assertions2.checkArgument(valid);
            this.routingControllerId = routingControllerId;
            return this;
        }

        public DeviceVolumeInfo build() {
            boolean valid;
            // Equal bounds pass; for example min 5 with max 3 fails the check.
            if (this.minVolume <= this.maxVolume) {
                valid = true;
            } else {
                valid = false;
            }
            Assertions2.checkArgument(valid);
            return new DeviceVolumeInfo(this);
        }
    }
}
