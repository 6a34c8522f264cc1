/*
 * Immutable carrier of one login flag, set once at construction.
 */
package com.lanretix.android.UtaPass.data.model.login

class ASTLoginStatusEvent(val isLogin: Boolean)
