/*
 * Has no body of its own. It passes the injected use-case executor straight to the base presenter,
 * so its behavior comes from that base.
 */
package com.lanretix.android.UtaPass.detail.streamsong

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

@FragmentScope
class SongInfoPresenter @Inject constructor(executor: UseCaseExecutor) : BasePresenterImpl<SongInfoContract.View>(executor), SongInfoContract.Presenter
