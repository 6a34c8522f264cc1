/*
 * Pairs an empty View with a Presenter bound to that View through BasePresenter.
 */
package com.lanretix.android.UtaPass.stream.promo

import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.BaseView

interface PromoContract {
    interface View : BaseView {

    }

    interface Presenter : BasePresenter<View>
}
