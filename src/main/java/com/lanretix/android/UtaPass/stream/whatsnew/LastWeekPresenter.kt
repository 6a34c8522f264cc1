/*
 * Provides the last-week screen with a presenter that adds nothing to BasePresenterImpl beyond
 * being built with the injected use-case executor.
 */
package com.lanretix.android.UtaPass.stream.whatsnew

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

class LastWeekPresenter @Inject constructor(
    executor: UseCaseExecutor
): BasePresenterImpl<LastWeekContract.View>(executor), LastWeekContract.Presenter {

}
