package com.lanretix.android.UtaPass.data.model.login

/**
 * Has no fields, so only its type carries meaning.
 */
class ASTLoginActionEvent() {
    /** Receivers pass the login flag; it is carried by ASTLoginStatusEvent, posted just before. */
    constructor(@Suppress("UNUSED_PARAMETER") isLogin: Boolean) : this()
}
