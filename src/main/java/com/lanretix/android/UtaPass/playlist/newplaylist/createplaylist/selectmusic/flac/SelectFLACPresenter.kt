/*
 * Declares the presenter for picking FLAC tracks while building a new playlist; it adds no members
 * and takes all behaviour from SelectMusicBasePresenter, built with the injected executor.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac

import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBasePresenter
import javax.inject.Inject

@FragmentScope
class SelectFLACPresenter @Inject constructor(
        executor: UseCaseExecutor
) : SelectMusicBasePresenter(executor), SelectFlacContract.Presenter {
}
