/*
 * Local playlist presenter that adds nothing to BasePresenterImpl; it only hands the injected
 * executor to that base class.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist.local

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

class MyLocalPlaylistPresenter @Inject constructor(
    executor: UseCaseExecutor
) : BasePresenterImpl<MyLocalPlaylistContract.View>(executor),
    MyLocalPlaylistContract.Presenter {
}
