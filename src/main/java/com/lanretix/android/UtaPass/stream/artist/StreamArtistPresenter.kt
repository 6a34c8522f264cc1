/*
 * Presenter for the artist contract, scoped with FragmentScope, adding no behavior beyond
 * BasePresenterImpl built with the injected UseCaseExecutor.
 */
package com.lanretix.android.UtaPass.stream.artist

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

@FragmentScope
class StreamArtistPresenter @Inject constructor(
    useCaseExecutor: UseCaseExecutor
) : BasePresenterImpl<StreamArtistContract.View>(useCaseExecutor), StreamArtistContract.Presenter
