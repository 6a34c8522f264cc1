/*
 * Decides which onboarding prompt to show by combining login state, device type, the stored
 * onboarding status and two per-account show flags. fetchShowOnBoardingState emits a single type,
 * or fails for users who don't qualify. All flag getters and setters key the repository by the
 * encrypted msno, which is read fresh from LoginRepository on every call.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import com.lanretix.android.UtaPass.data.model.OnBoardingStatus
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.onboard.TellUsWhatYouLikeRepository
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository
import com.lanretix.android.UtaPass.domain.usecase.abtesting.ABTestingUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class TellUsWhatYouLikeUseCaseImpl @Inject constructor(
    private val loginRepository: LoginRepository,
    private val userProfileRepository: UserProfileRepository,
    private val deviceManager: DeviceManager,
    private val abTestingUseCase: ABTestingUseCase,
    private val tellUsWhatYouLikeRepository: TellUsWhatYouLikeRepository,
) : TellUsWhatYouLikeUseCase {
    /**
     * This is read on each access rather than cached, so the flags follow whichever account is
     * logged in at call time.
     */
    private val encryptedMsno: String
        get() = loginRepository.encryptedMsno

    override fun fetchShowOnBoardingState(): Flow<TellUsWhatYouLikeUseCase.OnBoardingType> {
        // The flow is cold, so the checks and repository reads rerun on every collection, on
        // Dispatchers.IO because of flowOn.
        return flow {
            // A user who is not logged in, a free-trial login, or a tablet makes the flow throw
            // instead of emitting None, so collectors must handle the exception.
            if (!loginRepository.isLogin()
                || loginRepository.isFreeTrialLogin()
                || deviceManager.isTablet
            ) {
                throw IllegalStateException("Cause user or device not satisfy")
            }

            // A null status counts as Completed, which resolves to None below.
            val onBoardingStatus = userProfileRepository.getOnBoardingStatus()
                ?: OnBoardingStatus.Completed
            val isFirstLogin = loginRepository.isFirstLogin()

            KKDebug.d(TAG, "[fetchShowOnBoardingState] " +
                    "onBoardingStatus=${onBoardingStatus}, isFirstLogin=${isFirstLogin}}")

            // Only a first login can get Page, and Page takes priority over Banner. For example,
            // an incomplete status with first login, the page flag false and the banner flag true
            // gives Banner. Later logins get at most Banner.
            val onBoardingType = if (onBoardingStatus != OnBoardingStatus.Completed) {
                if (isFirstLogin) {
                    if (isShowTUWYLPage()) {
                        TellUsWhatYouLikeUseCase.OnBoardingType.Page
                    } else if (isShowTUWYLBanner()) {
                        TellUsWhatYouLikeUseCase.OnBoardingType.Banner
                    } else {
                        TellUsWhatYouLikeUseCase.OnBoardingType.None
                    }
                } else {
                    if (isShowTUWYLBanner()) {
                        TellUsWhatYouLikeUseCase.OnBoardingType.Banner
                    } else {
                        TellUsWhatYouLikeUseCase.OnBoardingType.None
                    }
                }
            } else {
                TellUsWhatYouLikeUseCase.OnBoardingType.None
            }

            emit(onBoardingType)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * isFirstLogin is evaluated when this method is called, not when the flow is collected, so it
     * is a snapshot.
     */
    override fun isNeedShowNewOnBoardTitle(): Flow<Boolean> {
        return flowOf(loginRepository.isFirstLogin())
    }

    override fun isShowTUWYLBanner(): Boolean {
        return tellUsWhatYouLikeRepository.isShowTUWYLBanner(encryptedMsno)
    }

    override fun isShowTUWYLPage(): Boolean {
        return tellUsWhatYouLikeRepository.isShowTUWYLPage(encryptedMsno)
    }

    override fun setIsShowTUWYLBanner(isShow: Boolean) {
        tellUsWhatYouLikeRepository.setShowTUWYLBanner(encryptedMsno, isShow)
    }

    override fun setIsShowTUWYLPage(isShow: Boolean) {
        tellUsWhatYouLikeRepository.setShowTUWYLPage(encryptedMsno, isShow)
    }

    companion object {
        private const val TAG = "TellUsWhatYouLikeUseCaseImpl"
    }
}
