/*
 * Declares the local search detail presenter with no members of its own, handing the injected
 * UseCaseExecutor to BasePresenterImpl.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal.detail

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

/**
 * The injector shares one instance within each component that carries this scope.
 */
@FragmentScope
class SearchLocalDetailPresenter @Inject constructor(
    executor: UseCaseExecutor
) : BasePresenterImpl<SearchLocalDetailContract.View>(executor), SearchLocalDetailContract.Presenter
