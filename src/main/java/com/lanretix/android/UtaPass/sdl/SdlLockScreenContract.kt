/*
 * Pairs the lock screen presenter, which manages event listening and login checks, with the view
 * callbacks that receive the login result.
 */
package com.lanretix.android.UtaPass.sdl

import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.BaseView

interface SdlLockScreenContract {

    interface Presenter : BasePresenter<View> {
        fun startListenData()
        fun stopListenData()
        fun checkLogin()
    }

    interface View : BaseView {
        fun onLogin()
        fun onNotLogin()
    }
}
