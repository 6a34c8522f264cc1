/*
 * Tells CheckViewPermissionUseCase.execute which permission check to run.
 */
package com.lanretix.android.UtaPass.domain.usecase.login

@Suppress("EnumEntryName")
enum class ViewPermissionType {
    LOGIN_PERMISSION, STORAGE_PERMISSION, LOGIN_STORAGE_PERMISSION
}
