/*
 * Presenter for the artist ranking screen that adds nothing to BasePresenterImpl and only passes
 * the injected executor to it.
 */
package com.lanretix.android.UtaPass.stream.artist.ranking

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

class ArtistRankingListPresenter @Inject constructor(
    executor: UseCaseExecutor
) : BasePresenterImpl<ArtistRankingListContract.View?>(executor), ArtistRankingListContract.Presenter
