/*
 * Returns true only when the context is non-null and holds every listed permission; an empty list
 * with a non-null context gives true.
 */
package com.lanretix.android.UtaPass.common.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionUtil {
    /**
     * Check if all permissions are granted
     */
    fun areAllPermissionsGranted(context: Context?, permissionList: List<String>): Boolean {
        return context?.let {
            permissionList.all { permission ->
                ContextCompat.checkSelfPermission(it, permission) == PackageManager.PERMISSION_GRANTED
            }
        } ?: false
    }
}
