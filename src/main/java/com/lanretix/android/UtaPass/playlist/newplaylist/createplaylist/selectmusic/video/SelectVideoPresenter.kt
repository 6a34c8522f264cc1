/*
 * An empty subclass of SelectMusicBasePresenter whose only addition is implementing the video
 * contract.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video

import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBasePresenter
import javax.inject.Inject

/**
 * Scoped per fragment component; the executor goes unchanged to the base class.
 */
@FragmentScope
class SelectVideoPresenter @Inject constructor(
    executor: UseCaseExecutor
) : SelectMusicBasePresenter(executor), SelectVideoContract.SelectVideoPresenter
