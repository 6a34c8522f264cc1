/*
 * Presenter for the liked-items tab screen that adds no behaviour, only passing the executor to
 * BasePresenterImpl.
 */
package com.lanretix.android.UtaPass.library.likedsongs

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

class LikedSongsTabPresenter @Inject constructor(
    executor: UseCaseExecutor
) : BasePresenterImpl<LikedSongTabContract.View>(executor), LikedSongTabContract.Presenter
