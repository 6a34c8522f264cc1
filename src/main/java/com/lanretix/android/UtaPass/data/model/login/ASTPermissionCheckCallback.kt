/*
 * Callback with three outcomes of a permission check: a granted list, a denied list, or an error
 * whose result may be null.
 */
package com.lanretix.android.UtaPass.data.model.login

import com.lanretix.android.ast.auIdLogin

import java.util.ArrayList

interface ASTPermissionCheckCallback {

    fun onLoginPermissionGranted(permissionList: ArrayList<String>)

    fun onLoginPermissionDenied(permissionList: ArrayList<String>)

    fun onCheckPermissionError(astResult: auIdLogin.ASTResult?)

}
