/*
 * Flips the app's shuffle setting and reports the resulting state through notifySuccess.
 */
package unnamed;

import androidx.annotation.NonNull;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.manager.AppManager;

public final class ToggleShuffleAction extends BaseUseCase {

    @NonNull
    public final AppManager appManager;

    @Inject
    public ToggleShuffleAction(@NonNull AppManager appManager) {
        Intrinsics.checkNotNullParameter(appManager, "appManager");
        this.appManager = appManager;
    }

    @Override
    public void execute() {
        appManager.setShuffleEnabled(!appManager.isShuffleEnabled());
        // The state is read back from AppManager rather than taken from the negated value, so the
        // report shows what was stored.
        notifySuccess(Boolean.valueOf(appManager.isShuffleEnabled()));
    }
}
