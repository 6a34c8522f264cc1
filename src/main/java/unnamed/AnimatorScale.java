/*
 * Keeps a process-wide animation scale in a mutable static field set through setScale, and
 * separately reads the system animator duration scale setting, returning 1.0 when that setting is
 * absent, without touching the field.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;
import androidx.annotation.NonNull;

@ApiVisibility(ApiVisibility.RestrictToScope.LIBRARY_GROUP)
public class AnimatorScale {
    public static float scale = 1f;

    @Ri4
    public static void setScale(float scale) {
        AnimatorScale.scale = scale;
    }

    public float readAnimatorScale(@NonNull ContentResolver contentResolver) {
        return Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
    }
}
