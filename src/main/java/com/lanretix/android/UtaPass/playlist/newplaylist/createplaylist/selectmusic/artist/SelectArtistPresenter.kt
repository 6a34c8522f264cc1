/*
 * Declares a presenter for artist selection, with no body of its own, that gets its behavior from
 * SelectMusicBasePresenter and SelectArtistContract.Presenter.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist

import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBasePresenter
import javax.inject.Inject

/**
 * The injected executor is handed straight to the base presenter's constructor.
 */
@FragmentScope
class SelectArtistPresenter @Inject constructor(executor: UseCaseExecutor
) : SelectMusicBasePresenter(executor), SelectArtistContract.Presenter
