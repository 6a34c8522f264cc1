package com.lanretix.android.UtaPass.settings

import com.lanretix.android.ast.client.login.LoginActivity

/**
 * Stand-in for the app's request-code table (unnamed.RequestCodes, missing everywhere): only the
 * login request code SettingsActivity.onActivityResult checks. Derived from the login screen's
 * class name as SystemEqualizer derives EQUALIZER_RESULT_CODE.
 */
object RequestCodes {
    fun loginRequestCode(): Int = LoginActivity::class.java.simpleName.hashCode() and 0xffff
}
