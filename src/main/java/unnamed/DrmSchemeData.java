/*
 * Holds a DRM scheme UUID, its initialization bytes and a deprecated forceLegacy flag, which the
 * two-argument constructor sets to false. A static block computes isAmazonFireTv once per class
 * load from the device's manufacturer and model strings.
 */
package unnamed;

import android.os.Build;

import java.util.UUID;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class DrmSchemeData implements DrmSchemeDataBase {
    public static final boolean isAmazonFireTv;
    public final byte[] initData;
    @Deprecated
    public final boolean forceLegacy;
    public final UUID uuid;

    static {
        boolean amazonFireTv = "Amazon".equals(Build.MANUFACTURER);
        // The model is examined only for Amazon devices, so the flag is true only when the
        // manufacturer matches and the model is one of the two listed.
        if (amazonFireTv) {
            String model = Build.MODEL;
            amazonFireTv = "AFTM".equals(model) || "AFTB".equals(model);
        }
        isAmazonFireTv = amazonFireTv;
    }

    public DrmSchemeData(UUID uuid, byte[] initData) {
        this(uuid, initData, false);
    }

    @Deprecated
    public DrmSchemeData(UUID uuid, byte[] initData, boolean forceLegacy) {
        this.uuid = uuid;
        this.initData = initData;
        this.forceLegacy = forceLegacy;
    }
}
