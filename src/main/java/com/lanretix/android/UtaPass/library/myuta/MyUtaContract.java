/*
 * Pairs the My Uta presenter with its view: neither interface adds members, so they only combine
 * the base presenter with the login-permission and now-playing indicator view contracts.
 */
package com.lanretix.android.UtaPass.library.myuta;

import com.lanretix.android.UtaPass.base.BaseLoginPermissionContract;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingTrackIndicatorContract;

public interface MyUtaContract {
    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseLoginPermissionContract.View,
                           BaseNowplayingTrackIndicatorContract.View {

    }
}
