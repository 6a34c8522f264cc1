/*
 * Declares the onboarding contract. One flow picks whether to show nothing, a banner or a full
 * page, and another flow gives a first-login title flag. Per-account show flags are read and
 * written synchronously.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import kotlinx.coroutines.flow.Flow

interface TellUsWhatYouLikeUseCase {
    sealed class OnBoardingType {
        object None : OnBoardingType()
        object Banner : OnBoardingType()
        object Page : OnBoardingType()
    }

    fun isNeedShowNewOnBoardTitle(): Flow<Boolean>
    fun fetchShowOnBoardingState(): Flow<OnBoardingType>

    fun isShowTUWYLBanner(): Boolean
    fun setIsShowTUWYLBanner(isShow: Boolean)

    fun isShowTUWYLPage(): Boolean
    fun setIsShowTUWYLPage(isShow: Boolean)
}
