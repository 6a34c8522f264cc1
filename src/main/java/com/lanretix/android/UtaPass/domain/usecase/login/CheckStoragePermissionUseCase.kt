/*
 * Decides whether storage access is granted, should be treated as denied, or should be requested,
 * and reports one of three result types to the success listener. Granted is checked first. Denied
 * follows when the caller has marked the check as done, when the permission is marked never ask,
 * or, when isAndroidVersionAboveTiramisu holds, when audio or video reading is denied. Only the
 * request branch also passes a list of permissions to ask for.
 */
package com.lanretix.android.UtaPass.domain.usecase.login

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveTiramisu
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import javax.inject.Inject

class CheckStoragePermissionUseCase
@Inject constructor(
        private val context: Context,
        private val permissionManager: PermissionManager
) : UseCase() {

    // Set by setCheckedStoragePermission; once true, execute reports denied rather than requesting
    // again, unless access is already granted.
    private var isCheckedStoragePermission: Boolean = false

    // Starts with the version-specific pair, either the two media-read permissions or read and
    // write external storage, then appends each extra permission not yet granted, without removing
    // duplicates.
    private fun getNeedRequestPermissions(requestNecessaryPermissions: List<String>): List<String> {
        val needRequestPermissions: MutableList<String> = mutableListOf()

        if (isAndroidVersionAboveTiramisu()) {
            needRequestPermissions.add("android.permission.READ_MEDIA_AUDIO")
            needRequestPermissions.add("android.permission.READ_MEDIA_VIDEO")
        } else {
            needRequestPermissions.add("android.permission.READ_EXTERNAL_STORAGE")
            needRequestPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
        }
        for (permission in requestNecessaryPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED
            ) {
                needRequestPermissions.add(permission)
            }
        }
        return needRequestPermissions
    }

    override fun execute() {
        if (permissionManager.hasGrantedReadExternalStoragePermission()) {
            notifySuccessListener(ViewPermissionResultType.GRANTED_STORAGE_PERMISSION)
        } else if (
            isCheckedStoragePermission
            || permissionManager.isNeverAskReadExternalStoragePermission()
            || (isAndroidVersionAboveTiramisu()
                    && (permissionManager.isDeniedReadAudioPermission()
                    || permissionManager.isDeniedReadVideoPermission()))
        ) {
            notifySuccessListener(ViewPermissionResultType.DENIED_STORAGE_PERMISSION)
        } else {
            // An empty list means only the version-specific pair is requested, for example the two
            // external storage permissions on older versions.
            val needRequestPermissions = getNeedRequestPermissions(listOf())
            notifySuccessListener(ViewPermissionResultType.REQUEST_STORAGE_PERMISSION, needRequestPermissions)
        }
    }

    fun setCheckedStoragePermission(isCheckedStoragePermission: Boolean) {
        this.isCheckedStoragePermission = isCheckedStoragePermission
    }
}
