/*
 * Decides the app's storage-access state and reports one of three events through notifySuccess:
 * granted, denied, or a request that carries the permissions to ask for. The
 * storagePermissionRequested flag is set from outside through setPermissionRequested; once set,
 * execute reports denied instead of asking again. When isAndroidVersionAboveTiramisu is true, the
 * media audio and video permissions replace external storage read and write.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt;

public final class StoragePermissionChecker extends BaseUseCase {
    @NotNull
    public final Context context;
    @NotNull
    public final PermissionManager permissionManager;
    public boolean storagePermissionRequested;

    @Inject
    public StoragePermissionChecker(@NotNull Context context, @NotNull PermissionManager permissionManager) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        this.context = context;
        this.permissionManager = permissionManager;
    }

    @Override
    public void execute() {

        if (this.permissionManager.hasStoragePermission()) {
            this.notifySuccess(UseCaseEvent.GRANTED_STORAGE_PERMISSION);
            return;
        }
        // Reports denied when a request was already made or the permission is permanently denied.
        // On newer versions it also reports denied when either media permission is held even
        // though storage permission is not.
        if (this.storagePermissionRequested ||
                (this.permissionManager.isPermanentlyDenied() ||
                        BuildVersionKt.isAndroidVersionAboveTiramisu() &&
                                (this.permissionManager.hasMediaAudioPermission() || this.permissionManager.hasMediaVideoPermission()))
        ) {
            this.notifySuccess(UseCaseEvent.DENIED_STORAGE_PERMISSION);
            return;
        }
        // An empty extra list is passed, so the request carries just the two base permissions for
        // the running version.
        List<String> missingPermissions = this.getMissingPermissions(CollectionsKt.emptyList());
        this.notifySuccess(UseCaseEvent.REQUEST_STORAGE_PERMISSION, missingPermissions);
    }

    public final List<String> getMissingPermissions(List<String> otherPermissionList) {
        ArrayList<String> list = new ArrayList<>();
        if (BuildVersionKt.isAndroidVersionAboveTiramisu()) {
            list.add("android.permission.READ_MEDIA_AUDIO");
            list.add("android.permission.READ_MEDIA_VIDEO");
        } else {
            list.add("android.permission.READ_EXTERNAL_STORAGE");
            list.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }

        // Extra permissions are added only when not yet granted, since checkSelfPermission returns
        // 0 for PERMISSION_GRANTED. The two base permissions are always listed without a check.
        for (String permission : otherPermissionList) {
            if (ContextCompat.checkSelfPermission(this.context, permission) != 0) {
                list.add(permission);
            }
        }

        return list;
    }

    public final void setPermissionRequested(boolean permissionRequested) {
        this.storagePermissionRequested = permissionRequested;
    }
}
