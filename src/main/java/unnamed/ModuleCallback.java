/*
 * A module callback declares an install notice for a track and module name, a load by id that
 * returns a non-null AnalysisPlayTrackInfo, and a start time. The nested ModuleCallbacks.onInstall
 * only null-checks moduleName.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

public interface ModuleCallback {
    public static final class ModuleCallbacks {
        public static void onInstall(@NotNull ModuleCallback callback, @Nullable TrackInfo track, @NotNull String moduleName) {
            Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        }
    }

    void onInstall(@Nullable TrackInfo track, @NotNull String moduleName);

    @NotNull
    AnalysisPlayTrackInfo onLoad(long id);

    void onStart(long time);
}
