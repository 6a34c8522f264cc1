/*
 * Activity-scoped presenter for NewPlaylistContract.View that passes its injected executor to
 * BasePresenterImpl and adds no behaviour of its own.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.ActivityScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

@ActivityScope
class NewPlaylistPresenter @Inject constructor(executor: UseCaseExecutor) :
        BasePresenterImpl<NewPlaylistContract.View>(executor),
        NewPlaylistContract.Presenter
