/*
 * Liked stream songs presenter whose empty body adds nothing to BasePresenterImpl; the injected
 * UseCaseExecutor is passed straight through to the base class.
 */
package com.lanretix.android.UtaPass.library.likedsongs.streamsongs

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

@ChildFragmentScope
class LikedStreamSongsPresenterImpl @Inject constructor(executor: UseCaseExecutor) :
    BasePresenterImpl<LikedStreamSongsContract.View>(executor), LikedStreamSongsContract.Presenter {
}
