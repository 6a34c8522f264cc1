/*
 * Contract between the artist page view and its presenter. The view exposes screen states for
 * loading, no network, unavailable service, no authorization, and empty or loaded data. It also
 * offers feedback for liking or favoriting the artist. The presenter adds nothing beyond
 * BasePresenter bound to this View.
 */
package com.lanretix.android.UtaPass.stream.artist

import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.BaseView
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.GetStreamArtistUIUseCase.StreamArtistUIInfo

interface StreamArtistContract {
    interface View : BaseView {
        fun showLoadingView()
        fun showNoNetworkView()
        fun showServiceUnavailableView()
        fun showEmptyView(streamArtistUIInfo: StreamArtistUIInfo)
        fun onDataLoaded(streamArtistUIInfo: StreamArtistUIInfo)
        fun showNoAuthorizedView()

        fun showFavoriteProcessingView()

        fun showLikeArtistStatusToast(isLiked: Boolean)
        fun updateLikeArtistIcon(isLiked: Boolean)
        fun showLikeArtistErrorDialog()
        fun showFavoriteArtistToast(isLiked: Boolean)
        fun hideFavoriteProcessingView()
    }

    interface Presenter : BasePresenter<View>
}
