package com.lanretix.android.UtaPass.data.model.login

/**
 * Has no fields, so only its type carries meaning.
 */
class ASTLoginActionEvent
