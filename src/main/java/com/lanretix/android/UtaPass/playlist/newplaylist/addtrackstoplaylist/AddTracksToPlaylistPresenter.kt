/*
 * Activity-scoped presenter for AddTracksToPlaylistContract.View2 that hands its injected executor
 * to BasePresenterImpl and declares no members itself.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.ActivityScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

@ActivityScope
class AddTracksToPlaylistPresenter @Inject constructor(executor: UseCaseExecutor) :
        BasePresenterImpl<AddTracksToPlaylistContract.View2>(executor),
        AddTracksToPlaylistContract.Presenter
