/*
 * Declares the view and presenter pair for the recommend-radio screen. The presenter loads radio
 * lists, plays and pauses radios, and starts or stops listening for data. It reports results back
 * through View callbacks such as setRadioCardList, updateSingleRadioInfo and the error-mode
 * handlers.
 */
package com.lanretix.android.UtaPass.radio.recommend

import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.BaseView
import com.lanretix.android.UtaPass.data.model.analysis.AnalysisPlayInfoData
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo

interface RecommendRadioContract {
    interface View : BaseView {
        fun setRadioCardList(radioInfo: List<RadioInfo>, redirectRadioIndex: Int)

        fun updatePlayPauseIcon()

        fun setRedirectRadioInfo(radioInfo: RadioInfo?)

        fun getCurrentRadioIdentity(): Int?

        fun updateSingleRadioInfo(radioInfoList: List<RadioInfo>, targetRadioIndex: Int)

        fun onSystemMaintenanceMode(message: String)

        fun onSomethingWrongMode()

        fun onForceUpdateMode()

        fun onASTNotLoginMode()

        fun onNetworkStatusChanged(isNetworkConnected: Boolean)

        val isSeeAllPage: Boolean

        fun toProgramHistory(programId: String)

        fun toRadioSeeAll()
    }

    /**
     * Besides the screen actions below, the presenter must also implement AnalysisPlayInfoData.
     */
    interface Presenter : BasePresenter<View>, AnalysisPlayInfoData {
        fun loadRadioList()

        fun checkNetworkStatus()

        fun loadProgramHistory(radioInfo: RadioInfo)

        fun isPlayingRadioInCurrentPage(): Boolean

        fun loadRadioListFromProgramUpdate(radioInfo: RadioInfo)

        /**
         * Paired with stopListenData, declared last in this interface.
         */
        fun startListenData()

        fun cancelUpdateProgram()

        fun playRadio(radioInfo: RadioInfo, moduleName: String)

        fun pauseRadio()

        fun checkIfNeedForceUpdate()

        /**
         * The argument is nullable here and in View.setRedirectRadioInfo, so null is an accepted
         * value on both sides.
         */
        fun setRedirectRadioInfo(radioInfo: RadioInfo?)

        fun stopListenData()
    }
}
