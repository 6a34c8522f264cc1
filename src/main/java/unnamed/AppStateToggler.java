/*
 * Flips the app manager's active flag and reports the new state through the base use case's
 * success callback.
 */
package unnamed;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.manager.AppManager;

public final class AppStateToggler extends BaseUseCase {

    @NotNull
    public final AppManager appManager;

    @Inject
    public AppStateToggler(@NotNull AppManager appManager) {
        super();
        Intrinsics.checkNotNullParameter(appManager, "appManager");
        this.appManager = appManager;
    }

    @Override
    public void execute() {
        appManager.setActive(!appManager.isActive());
        // Re-reads the flag after the write rather than reusing the toggled value.
        notifySuccess(appManager.isActive());
    }
}
