/*
 * Static helper that creates a SurfaceSyncGroup with the given name.
 */
package unnamed;

import android.window.SurfaceSyncGroup;

public final class SurfaceSyncGroupHelper {
    public static SurfaceSyncGroup newSurfaceSyncGroup(String name) {
        return new SurfaceSyncGroup(name);
    }
}
