/*
 * Decides whether the AST login permissions, the storage permissions, or both are granted, should
 * be requested, or are denied, and reports the result as a ViewPermissionResultType through the
 * UseCase listeners. execute picks a path from permissionType. The login path and the combined
 * path start the AST login and report from the repository's permission callback. The storage path
 * answers directly from PermissionManager. isCheckedStoragePermission is only read here, and it
 * turns off the request outcome once storage has already been asked for.
 */
package com.lanretix.android.UtaPass.domain.usecase.login

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveTiramisu
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.data.model.login.ASTPermissionCheckCallback
import com.lanretix.android.UtaPass.data.model.login.ASTPermissionException
import com.lanretix.android.UtaPass.data.repository.login.AstaCoreRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.ast.auIdLogin

import javax.inject.Inject

class CheckViewPermissionUseCase @Inject constructor(
    private val context: Context,
    private val astaCoreRepository: AstaCoreRepository,
    private val permissionManager: PermissionManager
) : UseCase() {

    /**
     * Once this is true, the storage checks no longer give a request outcome and fall through to
     * the denied outcomes, even if the system could still show a prompt.
     */
    var isCheckedStoragePermission = false
    /**
     * This must be assigned before execute, because reading an unset lateinit property throws.
     */
    lateinit var permissionType: ViewPermissionType

    /**
     * Passes the AST login check through unchanged. The granted and denied callbacks send their
     * list straight to the success listener, and a check failure becomes an error that carries the
     * AST result.
     */
    private fun checkASTPermission() {
        astaCoreRepository.initASTLogin(false)
        astaCoreRepository.checkASTPermissions(object : ASTPermissionCheckCallback {
            override fun onLoginPermissionGranted(permissionList: ArrayList<String>) {
                notifySuccessListener(
                    ViewPermissionResultType.GRANTED_LOGIN_PERMISSION,
                    permissionList
                )
            }

            override fun onLoginPermissionDenied(permissionList: ArrayList<String>) {
                notifySuccessListener(
                    ViewPermissionResultType.DENIED_LOGIN_PERMISSION,
                    permissionList
                )
            }

            override fun onCheckPermissionError(astResult: auIdLogin.ASTResult?) {
                notifyErrorListener(ASTPermissionException(-777), astResult)
            }
        })
    }

    /**
     * Runs the same AST check, but the granted and denied callbacks both hand their list to
     * checkStoragePermissionWithLoginPermission. So the outcome depends only on whether that list
     * is empty and on the storage state. Failures are reported as in checkASTPermission.
     */
    private fun checkBothPermission() {
        astaCoreRepository.initASTLogin(false)
        astaCoreRepository.checkASTPermissions(object : ASTPermissionCheckCallback {
            override fun onLoginPermissionGranted(permissionList: ArrayList<String>) {
                checkStoragePermissionWithLoginPermission(permissionList)
            }

            override fun onLoginPermissionDenied(permissionList: ArrayList<String>) {
                checkStoragePermissionWithLoginPermission(permissionList)
            }

            override fun onCheckPermissionError(astResult: auIdLogin.ASTResult?) {
                notifyErrorListener(ASTPermissionException(-777), astResult)
            }
        })
    }

    /**
     * Storage is checked on its own here. If it is granted, that result wins. Otherwise a request
     * is offered only when none has been tried and the user has not chosen never ask, and the list
     * then holds just the two storage permissions for this OS version.
     */
    private fun checkStoragePermission() {
        when {
            permissionManager.hasGrantedReadExternalStoragePermission() -> {
                notifySuccessListener(ViewPermissionResultType.GRANTED_STORAGE_PERMISSION)
            }

            !isCheckedStoragePermission && !permissionManager.isNeverAskReadExternalStoragePermission() -> {
                notifySuccessListener(
                    ViewPermissionResultType.REQUEST_STORAGE_PERMISSION,
                    getNeedRequestPermissions(listOf())
                )
            }

            else -> {
                notifySuccessListener(ViewPermissionResultType.DENIED_STORAGE_PERMISSION)
            }
        }
    }

    /**
     * Builds the list of permissions to ask the system for. For example, where
     * isAndroidVersionAboveTiramisu is false and the login permissions are A (granted) and B (not
     * granted), the result is READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, B.
     */
    private fun getNeedRequestPermissions(loginRequiredPermissions: List<String>): List<String> {
        val temList: MutableList<String> = mutableListOf()
        // Both storage permissions of this OS version always lead the list, even when the caller
        // only needs login permissions.
        if (isAndroidVersionAboveTiramisu()) {
            temList.add(Manifest.permission.READ_MEDIA_AUDIO)
            temList.add(Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            temList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            temList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // A login permission is kept only if the app does not hold it right now, as checked
        // through ContextCompat.
        loginRequiredPermissions.forEach {
            if (ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
                temList.add(it)
            }
        }

        return temList
    }

    /**
     * Combines the AST login list with the storage state into one of five outcomes, and an empty
     * list counts as all login permissions granted. For example, storage granted with the list [B]
     * gives DENIED_LOGIN_GRANTED_STORAGE_PERMISSION. Storage not granted, not yet asked for and
     * still askable gives REQUEST_PERMISSION_LIST with the storage permissions, plus B if B is
     * still not granted.
     */
    fun checkStoragePermissionWithLoginPermission(loginRequiredPermissionList: List<String>) {
        val isGrantedLoginPermission = loginRequiredPermissionList.isEmpty()
        when {
            permissionManager.hasGrantedReadExternalStoragePermission() -> {
                when {
                    isGrantedLoginPermission -> {
                        notifySuccessListener(
                            ViewPermissionResultType.GRANTED_LOGIN_STORAGE_PERMISSION,
                            loginRequiredPermissionList
                        )
                    }
                    else -> {
                        notifySuccessListener(
                            ViewPermissionResultType.DENIED_LOGIN_GRANTED_STORAGE_PERMISSION,
                            loginRequiredPermissionList
                        )
                    }
                }
            }

            // The request branch comes before both denied outcomes, so the login state is split
            // only once storage can no longer be asked for.
            !isCheckedStoragePermission && !permissionManager.isNeverAskReadExternalStoragePermission() -> {
                notifySuccessListener(
                    ViewPermissionResultType.REQUEST_PERMISSION_LIST,
                    getNeedRequestPermissions(loginRequiredPermissionList)
                )
            }

            else -> {
                // Storage is denied and will not be requested, so the login list alone decides
                // between the last two outcomes.
                when {
                    isGrantedLoginPermission -> {
                        notifySuccessListener(
                            ViewPermissionResultType.GRANTED_LOGIN_DENIED_STORAGE_PERMISSION,
                            loginRequiredPermissionList
                        )
                    }
                    else -> {
                        notifySuccessListener(
                            ViewPermissionResultType.DENIED_LOGIN_STORAGE_PERMISSION,
                            loginRequiredPermissionList
                        )
                    }
                }
            }
        }
    }

    /**
     * The two AST paths report from the repository's callbacks, while the storage path notifies
     * directly inside execute.
     */
    override fun execute() {
        when (permissionType) {
            ViewPermissionType.LOGIN_PERMISSION -> {
                checkASTPermission()
            }

            ViewPermissionType.STORAGE_PERMISSION -> {
                checkStoragePermission()
            }

            ViewPermissionType.LOGIN_STORAGE_PERMISSION -> {
                checkBothPermission()
            }
        }
    }
}
