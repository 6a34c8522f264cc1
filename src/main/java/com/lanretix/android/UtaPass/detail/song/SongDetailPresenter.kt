/*
 * Injected song detail presenter that passes its use-case executor to BasePresenterImpl and adds
 * no members of its own.
 */
package com.lanretix.android.UtaPass.detail.song

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

class SongDetailPresenter @Inject constructor(
        executor: UseCaseExecutor
) : BasePresenterImpl<SongDetailContract.View>(executor), SongDetailContract.Presenter
