/*
 * Social share presenter with no members of its own; all behaviour comes from BasePresenterImpl
 * and the injected executor.
 */
package com.lanretix.android.UtaPass.share

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

class SocialSharePresenter @Inject constructor(
    useCaseExecutor: UseCaseExecutor
): BasePresenterImpl<SocialShareContract.View>(useCaseExecutor),
    SocialShareContract.Presenter {
}
