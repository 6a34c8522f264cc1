/*
 * Presenter for the choose-artist screen that adds nothing of its own to BasePresenterImpl, which
 * receives the injected UseCaseExecutor.
 */
package com.lanretix.android.UtaPass.onboard

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

class OnBoardChooseArtistPresenter @Inject constructor(executor: UseCaseExecutor) :
    BasePresenterImpl<OnBoardChooseArtistContract.View>(executor), OnBoardChooseArtistContract.Presenter {
}
