/*
 * Builds the recommend radio list from recommendations plus recently played stations, fetched with
 * a count of 3. Recommendations whose station id matches a recent one are removed, and the recent
 * stations go first. The list starts the repository's schedule timer and is reported with the
 * index of targetRadioInfo. Nothing happens if sid is null.
 */
package com.lanretix.android.UtaPass.domain.usecase.radio

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.radio.recently.RecentlyPlayedRadioRepository
import com.lanretix.android.UtaPass.data.repository.radio.recommend.RecommendRadioRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import dagger.Lazy
import javax.inject.Inject

class GetRecommendRadioUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val recommendRadioRepository: Lazy<RecommendRadioRepository>,
    private val recentlyPlayedRadioRepository: Lazy<RecentlyPlayedRadioRepository>
) : UseCase() {

    /**
     * Station to locate in the final list; when it is null or absent, index 0 is reported.
     */
    var targetRadioInfo: RadioInfo? = null

    private fun addRadioToTop(radioList: MutableList<RadioInfo>, dataList: List<RadioInfo>) {
        radioList.addAll(0, dataList)
    }

    private fun removeIdenticalRadio(
        radioList: MutableList<RadioInfo>,
        recentlyList: List<RadioInfo>
    ) {
        // At most one matching entry is removed per recent radio. Breaking right after remove
        // stops iteration over the modified list, so a repeated station beyond its first copy
        // stays.
        for (recentlyRadio in recentlyList) {
            for (radio in radioList) {
                // Kotlin's nullable equals treats two null ids as equal, so entries that both lack
                // an id match too.
                if (recentlyRadio.radioStation?.id.equals(radio.radioStation?.id)) {
                    radioList.remove(radio)
                    break
                }
            }
        }
    }

    private fun combineRecommendAndRecentlyPlayedList(
        dataList: List<RadioInfo>,
        recentlyList: List<RadioInfo>
    ): MutableList<RadioInfo> {

        // Example: recommendations [A, B, C] and recent [C, D] give [A, B] after removal, then [C,
        // D, A, B].
        return ArrayList<RadioInfo>().apply {
            addAll(dataList)
            removeIdenticalRadio(this, recentlyList)
            addRadioToTop(this, recentlyList)
        }
    }

    override fun execute() {
        loginRepository.sid?.let { sid ->
            try {
                val recommendRadioList =
                    recommendRadioRepository.get().getRecommendRadio(sid)
                val recentlyPlayedRadioList: List<RadioInfo> =
                    recentlyPlayedRadioRepository.get().getRecentlyPlayedRadio(sid, 3)
                val newRadioList = combineRecommendAndRecentlyPlayedList(
                    recommendRadioList,
                    recentlyPlayedRadioList
                )
                recommendRadioRepository.get().startScheduleTimer(newRadioList, sid)
                notifySuccessListener(newRadioList, findTargetRadioInfoIndex(newRadioList))
            } catch (e: APIException) {
                notifyErrorListener(e)
            }
        }
    }

    private fun findTargetRadioInfoIndex(radioList: List<RadioInfo>): Int {
        val radioInfoIndex = radioList.indexOfFirst {
            // A null station id in the list never matches, because null == true is false.
            it.radioStation?.id?.equals(targetRadioInfo?.radioStation?.id) == true
        }
        return if (radioInfoIndex != -1) {
            radioInfoIndex
        } else {
            0
        }
    }
}
