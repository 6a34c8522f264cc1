/*
 * Fragment-scoped presenter for the all-video view with no members of its own, relying entirely on
 * BasePresenterImpl and the injected executor.
 */
package com.lanretix.android.UtaPass.library.browse.allvideo

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

@FragmentScope
class AllVideoPresenter @Inject constructor(executor: UseCaseExecutor) : 
    BasePresenterImpl<AllVideoContract.View>(executor), AllVideoContract.Presenter
