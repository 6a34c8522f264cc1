/*
 * Contract between the program detail screen and its presenter. The View renders the detail list
 * and shows error, maintenance, unavailable and loading states, and the Presenter loads data,
 * starts and stops listening, plays radio and cancels a timer.
 */
package com.lanretix.android.UtaPass.radio.detial

import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.BaseView
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoData
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo

interface ProgramDetailContract {

    interface View : BaseView {

        fun updateUI(programDetailList: List<Any>, isTablet: Boolean)

        fun refreshData()
        fun showNetworkErrorPage()
        fun showSystemMaintenancePage()
        fun showServiceUnavailablePage()
        fun showLoading()
    }

    interface Presenter : BasePresenter<View>, AnalysisPlayInfoData {
        /**
         * The isProtocol flag is handed through to the implementation together with the radio to
         * load.
         */
        fun loadProgramDetailData(radioInfo: RadioInfo, isProtocol: Boolean)
        fun startListenData()
        fun stopListenData()
        fun playRadio(radioInfo: RadioInfo, moduleName: String, source: String, playlistNo: String)
        fun cancelTimer()
    }
}
