/*
 * Declares the welcome screen's view and presenter roles, adding no members to their bases.
 */
package com.lanretix.android.UtaPass.welcome

import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.BaseView

interface WelcomeContract {
    interface View : BaseView {

    }

    interface Presenter : BasePresenter<View> {

    }
}
