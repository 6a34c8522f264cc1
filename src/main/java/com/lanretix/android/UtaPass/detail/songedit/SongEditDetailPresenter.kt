/*
 * Presenter for the song edit screen that adds nothing to BasePresenterImpl beyond binding it to
 * the contract's View type and the executor.
 */
package com.lanretix.android.UtaPass.detail.songedit

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

class SongEditDetailPresenter @Inject constructor(executor: UseCaseExecutor) :
    BasePresenterImpl<SongEditDetailContract.View>(executor), SongEditDetailContract.Presenter {

}
