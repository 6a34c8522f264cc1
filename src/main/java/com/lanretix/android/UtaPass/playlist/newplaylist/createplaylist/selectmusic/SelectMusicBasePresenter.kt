/*
 * Base presenter for the music selection screens, binding the shared selection view contract to
 * the use case executor.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

abstract class SelectMusicBasePresenter(executor: UseCaseExecutor) :
    BasePresenterImpl<SelectMusicBaseContract.View>(executor), SelectMusicBaseContract.Presenter
