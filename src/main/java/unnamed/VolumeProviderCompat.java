/*
 * Wraps a platform VolumeProvider that has a fixed control mode and maximum and a mutable current
 * volume. The platform object is created lazily on the first getVolumeProvider call, with the
 * display id passed on API 30 and later. It forwards adjust and set requests to the overridable
 * onAdjustVolume and onSetVolumeTo, which do nothing by default. setCurrentVolume updates the
 * local value, then the platform provider, then any registered callback.
 */
package unnamed;

import android.media.VolumeProvider;
import android.os.Build;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.media3.common.util.UnstableApi;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@UnstableApi
public abstract class VolumeProviderCompat {

    @Retention(RetentionPolicy.SOURCE)
    public @interface ControlMode {}

    /**
     * The volume cannot be changed.
     */
    public static final int VOLUME_CONTROL_FIXED = 0;

    /**
     * The volume changes only in steps up or down.
     */
    public static final int VOLUME_CONTROL_RELATIVE = 1;

    /**
     * The volume can be set to a specific value.
     */
    public static final int VOLUME_CONTROL_ABSOLUTE = 2;

    public final int volumeControl;
    public final int maxVolume;
    public @Nullable Callback2 callback;
    public int currentVolume;
    public @Nullable final String displayId;
    public @Nullable VolumeProvider volumeProvider;

    public VolumeProviderCompat(int volumeControl, int maxVolume, int currentVolume) {
        this(volumeControl, maxVolume, currentVolume, null);
    }

    public VolumeProviderCompat(int volumeControl, int maxVolume, int currentVolume, @Nullable String id) {
        this.volumeControl = volumeControl;
        this.maxVolume = maxVolume;
        this.currentVolume = currentVolume;
        displayId = id;
    }

    public final int getMaxVolume() {
        return maxVolume;
    }

    /**
     * Reached through the platform provider when a specific volume is requested; it is empty
     * unless a subclass overrides it.
     */
    public void onSetVolumeTo(int volume) {}

    /**
     * Reached through the platform provider with the adjust direction; it is empty unless a
     * subclass overrides it.
     */
    public void onAdjustVolume(int direction) {}

    /**
     * If the platform provider does not exist yet, getVolumeProvider creates it here, so the new
     * value reaches it either way. The callback is copied to a local variable before the null
     * check.
     */
    public final void setCurrentVolume(int currentVolume) {
        this.currentVolume = currentVolume;
        ((VolumeProvider) getVolumeProvider()).setCurrentVolume(currentVolume);
        Callback2 callback = this.callback;
        if (callback != null) {
            callback.onVolumeChanged(this);
        }
    }

    public Object getVolumeProvider() {
        // The provider is built once and cached; after that, changes to currentVolume reach it
        // only through setCurrentVolume.
        if (volumeProvider == null) {
            // The constructor that takes a display id exists from API 30 (R) on. Older versions
            // use the three-argument form, which has no display id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                volumeProvider =
                    new VolumeProvider(volumeControl, maxVolume, currentVolume, displayId) {
                        @Override
                        public void onAdjustVolume(int direction) {
                            VolumeProviderCompat.this.onAdjustVolume(direction);
                        }

                        @Override
                        public void onSetVolumeTo(int volume) {
                            VolumeProviderCompat.this.onSetVolumeTo(volume);
                        }
                    };
            } else {
                volumeProvider =
                    new VolumeProvider(volumeControl, maxVolume, currentVolume) {
                        @Override
                        public void onAdjustVolume(int direction) {
                            VolumeProviderCompat.this.onAdjustVolume(direction);
                        }

                        @Override
                        public void onSetVolumeTo(int volume) {
                            VolumeProviderCompat.this.onSetVolumeTo(volume);
                        }
                    };
            }
        }

        return volumeProvider;
    }

    /**
     * Passing null stops change notifications.
     */
    public void setCallback(@Nullable Callback2 callback) {
        this.callback = callback;
    }

    /**
     * Callback notified after the current volume has been set.
     */
    public static abstract class Callback2 {
        public abstract void onVolumeChanged(VolumeProviderCompat volumeProvider);
    }
}
