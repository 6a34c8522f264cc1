/*
 * Adds no behaviour to BasePresenterImpl. Its @Inject constructor lets Dagger build it with the
 * use-case executor.
 */
package com.lanretix.android.UtaPass.stream.whatsnew

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

class WhatsNewPresenter @Inject constructor(executor: UseCaseExecutor): BasePresenterImpl<WhatsNewContract.View>(executor), WhatsNewContract.Presenter
