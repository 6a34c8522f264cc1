/*
 * Pairs the View and Presenter for the all-radio screen. The presenter loads and plays radios, and
 * the view offers loading, no-network, offline, maintenance and service-unavailable states for the
 * presenter to choose among. Both sides also inherit the login-permission and now-playing
 * indicator contracts.
 */
package com.lanretix.android.UtaPass.radio.allradio

import com.lanretix.android.UtaPass.base.BaseLoginPermissionContract
import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingPlaylistIndicatorContract
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoData
import com.lanretix.android.UtaPass.data.model.radio.CategoryRadioInfo
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo

interface AllRadioContract {
    interface View : BaseLoginPermissionContract.View, BaseNowplayingPlaylistIndicatorContract.View {
        fun setRadioCardList(categoryRadioInfoList: List<CategoryRadioInfo>)

        fun showLoadingView()

        fun showNoNetworkView()

        fun onOfflineMode()

        fun onSystemMaintenanceMode(message: String)

        fun onServiceUnavailableMode()

        fun showRadioOfflineDialog()
    }

    interface Presenter : BaseNowplayingPlaylistIndicatorContract.Presenter<View>, BaseLoginPermissionContract.Presenter<View>, AnalysisPlayInfoData {

        fun loadRadioList()

        fun checkNetworkStatus()

        fun playRadio(radioInfo: RadioInfo, moduleName: String)

        /**
         * startListenData and stopListenData form a pair, so a caller that starts listening should
         * also stop it.
         */
        fun startListenData()

        fun stopListenData()
    }
}
