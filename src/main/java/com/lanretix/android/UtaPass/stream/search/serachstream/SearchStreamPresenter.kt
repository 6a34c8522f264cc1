/*
 * Presenter for the search-stream view; it passes its injected UseCaseExecutor to
 * BasePresenterImpl and is bound to SearchStreamContract.Presenter in
 * SearchStreamChildFragmentModule.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

/**
 * Reads the module's NAME so it keeps the module's scope.
 */
@ChildFragmentScope(childName = SearchStreamChildFragmentModule.NAME)
class SearchStreamPresenter @Inject constructor(executor: UseCaseExecutor) : BasePresenterImpl<SearchStreamContract.View>(executor), SearchStreamContract.Presenter
