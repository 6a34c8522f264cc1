/*
 * APIException subtype whose constant gives callers one fixed code to pass in and compare against.
 */
package com.lanretix.android.UtaPass.data.model.login

import com.lanretix.android.UtaPass.data.api.base.APIException

class ASTPermissionException(errorCode: Int) : APIException(errorCode) {
    companion object {
        const val AST_PERMISSION_ERROR = -777
    }
}
