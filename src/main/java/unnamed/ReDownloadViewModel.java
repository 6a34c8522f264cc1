/*
 * Use case that reports a Boolean through notifySuccess. The value depends on a mutable state
 * field that starts as NO_RE_DOWNLOAD_MY_UTA_LIST and is changed through setReDownloadState.
 */
package unnamed;

import androidx.annotation.NonNull;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.manager.AppManager;

public final class ReDownloadViewModel extends BaseUseCase {

    @NonNull
    public final AppManager appManager;

    @NonNull
    public ReDownloadStatus.State reDownloadState;

    @Inject
    public ReDownloadViewModel(@NonNull final AppManager appManager) {
        super();
        Intrinsics.checkNotNullParameter(appManager, "appManager");
        this.appManager = appManager;
        this.reDownloadState = ReDownloadStatus.State.NO_RE_DOWNLOAD_MY_UTA_LIST;
    }

    @Override
    public void execute() {
        // Only HAS_RE_DOWNLOAD_MY_UTA_LIST asks AppManager.hasReDownloadList(). Every other state,
        // including the initial one, reports TRUE without consulting it.
        if (this.reDownloadState == ReDownloadStatus.State.HAS_RE_DOWNLOAD_MY_UTA_LIST) {
            notifySuccess(this.appManager.hasReDownloadList());
        } else {
            notifySuccess(Boolean.TRUE);
        }
    }

    @NonNull
    public final ReDownloadStatus.State getReDownloadState() {
        return this.reDownloadState;
    }

    public final void setReDownloadState(@NonNull final ReDownloadStatus.State state) {
        // Rejects null, so execute always compares against a non-null state.
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.reDownloadState = state;
    }
}
