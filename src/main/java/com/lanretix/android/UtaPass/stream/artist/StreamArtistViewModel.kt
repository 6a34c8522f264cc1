/*
 * Drives a stream artist page by loading the artist's UI info through a use case executor, turning
 * success or failure into one view state, and tracking whether the artist is liked. ON_CREATE
 * starts collectors for network changes and like/unlike events, and ON_DESTROY cancels every use
 * case run under TAG. `artistId` must be set before `loadData` runs, or the call does nothing.
 * Liking goes through a flow use case that raises a processing flag and clears it on both success
 * and error. One-off UI actions go out on a shared flow, separate from the view state.
 */
package com.lanretix.android.UtaPass.stream.artist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.common.behavior.login.LoginBaseViewModel
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteArtistRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamArtistFlowUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.artistpage.GetStreamArtistUIUseCase
import com.lanretix.android.UtaPass.util.isUnauthorized
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePreferenceActionType
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Gets lifecycle events only if it is added as an observer; `initObserver` runs only on ON_CREATE,
 * so no network or favorite events arrive until then.
 */
class StreamArtistViewModel @Inject constructor(
    private val executor: UseCaseExecutor,
    private val networkInteractor: NetworkInteractor,
    private val getStreamArtistUIUseCaseProvider: Provider<GetStreamArtistUIUseCase>,
    private val likeStreamArtistFlowUseCaseProvider: Provider<LikeStreamArtistFlowUseCase>,
    private val favoriteArtistRepository: FavoriteArtistRepository,
    private val loginRepository: LoginRepository,
    loginUseCaseProvider: Provider<LoginUseCase>
) : LoginBaseViewModel(loginUseCaseProvider), LifecycleEventObserver {

    companion object {
        private const val TAG = "StreamArtistViewModel"
        private const val UI = "${TAG}_UI"
    }

    /**
     * The success listener picks `EmptyMode` over `LoadData` when `isAllListEmpty` is true; the
     * other modes come from errors or from the network status.
     */
    sealed class StreamArtistViewState {
        object LoadingMode : StreamArtistViewState()
        object NoNetworkMode : StreamArtistViewState()
        object NoAuthorizedMode : StreamArtistViewState()
        object ServiceUnavailableMode : StreamArtistViewState()
        data class LoadData(
            val streamArtistUIInfo: GetStreamArtistUIUseCase.StreamArtistUIInfo
        ) : StreamArtistViewState()

        data class EmptyMode(
            val streamArtistUIInfo: GetStreamArtistUIUseCase.StreamArtistUIInfo
        ) : StreamArtistViewState()
    }

    /**
     * One-off events, as opposed to view states that the UI keeps showing.
     */
    sealed class StreamArtistActionState {
        object GoStream : StreamArtistActionState()
        object ShowLikeArtistErrorDialog : StreamArtistActionState()
        data class ShowLikeArtistStatusToast(val isLiked: Boolean) : StreamArtistActionState()
    }

    enum class ArtistTabType{
        SONG, ALBUM, PLAYLIST
    }


    /**
     * Starts as `LoadingMode`, so the screen shows loading until the first `loadData` result.
     */
    private val _viewState = MutableStateFlow<StreamArtistViewState>(StreamArtistViewState.LoadingMode)
    val viewState: StateFlow<StreamArtistViewState> = _viewState.asStateFlow()

    /**
     * Has no replay, so an action emitted while nobody is collecting is dropped, not queued.
     */
    private val _actionState = MutableSharedFlow<StreamArtistActionState>()
    val actionState: SharedFlow<StreamArtistActionState> = _actionState.asSharedFlow()

    private val _artistFavoriteStatus = MutableStateFlow(false)
    val artistFavoriteStatus: StateFlow<Boolean> = _artistFavoriteStatus.asStateFlow()

    /**
     * True from the start of `updateFavoriteStatus` until its flow either emits or fails.
     */
    private val _favoriteProcessingViewStatus = MutableStateFlow(false)
    val favoriteProcessingViewStatus: StateFlow<Boolean> = _favoriteProcessingViewStatus.asStateFlow()
    /**
     * Set only by a successful load; it stays empty until then and is sent with the preference
     * tracking event.
     */
    private var artistName = ""

    /**
     * Used as a guard in `loadData` and to filter favorite events and like results for this page.
     */
    var artistId: String = ""
    var amplitudeInfoCollection = AmplitudeInfoCollection()


    /**
     * If the first result is not a `StreamArtistUIInfo`, the listener returns without changing the
     * state or sending the open-page event.
     */
    private val loadDataSuccessListener = UseCase.OnSuccessListener { objects ->

        val info = objects[0] as? GetStreamArtistUIUseCase.StreamArtistUIInfo ?: return@OnSuccessListener

        artistName = info.name
        _artistFavoriteStatus.value = info.isLike

        _viewState.value = if (info.isAllListEmpty) {
            StreamArtistViewState.EmptyMode(info)
        } else {
            StreamArtistViewState.LoadData(info)
        }

        Events.Amplitude.openStreamArtistPage(
            amplitudeInfoCollection.externalSource,
            artistId,
            artistName
        ).run { Analytics.getInstance().trackEvent(this) }
    }

    /**
     * Any non-API throwable maps to `ServiceUnavailableMode`, and the open-page event is still
     * sent with "na" as the artist name.
     */
    private val loadDataErrorListener = UseCase.OnErrorListener { throwable, _ ->

        if (throwable is APIException) {
            _viewState.value = getErrorState(throwable)
        } else {
            _viewState.value = StreamArtistViewState.ServiceUnavailableMode
        }

        Events.Amplitude.openStreamArtistPage(
            amplitudeInfoCollection.externalSource,
            artistId,
            "na"
        ).run { Analytics.getInstance().trackEvent(this) }
    }

    // -101: network error, -102: error returned by the API
    private fun getErrorState(throwable: APIException): StreamArtistViewState {
        // An API error with an unauthorized response gives `NoAuthorizedMode`, and any other API
        // error or unknown code falls back to `ServiceUnavailableMode`.
        return when (throwable.errorCode) {
            APIException.ErrorCodes.NETWORK_ERROR -> StreamArtistViewState.NoNetworkMode
            APIException.ErrorCodes.API_ERROR -> {
                val apiError = throwable.apiError
                if (apiError.isUnauthorized())
                    StreamArtistViewState.NoAuthorizedMode
                else StreamArtistViewState.ServiceUnavailableMode
            }
            else -> StreamArtistViewState.ServiceUnavailableMode
        }
    }

    /**
     * Only an API error with status 401 or 503 starts `login(true, false)`, and every other
     * failure is left to the caller's error dialog.
     */
    private fun handleFavoriteApiError(throwable: APIException) {
        when (throwable.errorCode) {
            APIException.ErrorCodes.API_ERROR -> {
                when (throwable.apiError.status.toInt()) {
                    HttpURLConnection.HTTP_UNAUTHORIZED,
                    HttpURLConnection.HTTP_UNAVAILABLE -> login(true, false)
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun initObserver() {

        // `drop(1)` skips the first status the flow emits, so only later changes reload the data
        // or switch to `NoNetworkMode`.
        networkInteractor
            .getNetStatusByFlow()
            .drop(1)
            .launchAndCollect(viewModelScope) { netStatus -> onNetworkStatusChanged(netStatus.isConnected) }

        // Events for other artists are ignored, so the toast shows only for the artist on this
        // page.
        favoriteArtistRepository
            .getFavoriteArtistEventFlow()
            .launchAndCollect(viewModelScope) { event ->
                when (event) {
                    is FavoriteArtistRepository.FavoriteArtistEvent.LikeArtist -> {
                        if (event.artistId == artistId) {
                            emitActionState(StreamArtistActionState.ShowLikeArtistStatusToast(true))
                        }
                    }
                    is FavoriteArtistRepository.FavoriteArtistEvent.UnlikeArtist -> {
                        if (event.artistId == artistId) {
                            emitActionState(StreamArtistActionState.ShowLikeArtistStatusToast(false))
                        }
                    }
                }
            }
    }

    /**
     * Launching in `viewModelScope` lets non-suspending callers emit, since `emit` on the shared
     * flow is a suspend call.
     */
    private fun emitActionState(actionState: StreamArtistActionState) = viewModelScope.launch {
        _actionState.emit(actionState)
    }

    /**
     * Reconnecting always reloads the whole page, not just the part that failed.
     */
    private fun onNetworkStatusChanged(isConnected: Boolean) {
        if (isConnected) {
            loadData()
        } else {
            _viewState.value = StreamArtistViewState.NoNetworkMode
        }
    }

    fun clickGoStream() {
        emitActionState(StreamArtistActionState.GoStream)
    }

    /**
     * The checks run in order, so a high-tier user gets SONG, ALBUM, PLAYLIST even if the premium
     * or basic checks would also match. Premium or basic users get SONG, PLAYLIST, and any other
     * user gets PLAYLIST before SONG.
     */
    fun getTabs(): List<ArtistTabType> {
        return when {
            loginRepository.isHighTierUser() -> listOf(ArtistTabType.SONG, ArtistTabType.ALBUM, ArtistTabType.PLAYLIST)
            loginRepository.isPremiumUser() || loginRepository.isBasicUser() -> listOf(ArtistTabType.SONG, ArtistTabType.PLAYLIST)
            else -> listOf(ArtistTabType.PLAYLIST, ArtistTabType.SONG)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                initObserver()
            }
            // Cancels the load started by `loadData`, which is run under the same TAG.
            Lifecycle.Event.ON_DESTROY -> {
                executor.cancelUseCaseByTag(TAG)
            }
            else -> {
            }
        }
    }

    fun loadData() {
        if (artistId.isEmpty()) return

        // The network is checked first, so an offline call goes straight to `NoNetworkMode`
        // without a loading flash.
        if (networkInteractor.isNetworkConnectedByFlow()) {
            _viewState.value = StreamArtistViewState.LoadingMode
            // Each call takes a fresh use case from the provider and sets the artist id and both
            // listeners before running it.
            getStreamArtistUIUseCaseProvider.get().apply {
                this.artistId = this@StreamArtistViewModel.artistId
                setOnSuccessListener(loadDataSuccessListener)
                setOnErrorListener(loadDataErrorListener)
            }.run {
                executor.asyncExecute(this, TAG, UI)
            }
        } else {
            _viewState.value = StreamArtistViewState.NoNetworkMode
        }
    }

    /**
     * Raises the processing flag before the request; both the `catch` block and the collector
     * clear it.
     */
    fun updateFavoriteStatus(isLike: Boolean) {
        _favoriteProcessingViewStatus.value = true

        likeStreamArtistFlowUseCaseProvider
            .get()
            .updateArtistFavoriteStatus(artistId, isLike)
            .catch {
                // Non-API errors skip the login handling but still clear the flag and show the
                // error dialog.
                if (it is APIException) {
                    handleFavoriteApiError(it)
                }
                _favoriteProcessingViewStatus.value = false
                emitActionState(StreamArtistActionState.ShowLikeArtistErrorDialog)
            }
            .launchAndCollect(viewModelScope) { (artistId, isLike) ->
                _favoriteProcessingViewStatus.value = false
                // The destructured `artistId` shadows the property, so `this@` reads the page's
                // own id. A result for a different artist only clears the flag and does not change
                // the liked status.
                if (artistId == this@StreamArtistViewModel.artistId) {
                    _artistFavoriteStatus.value = isLike

                    // For example, a result of `isLike = true` sets the status to liked and sends
                    // a FAVORITE event; `false` sends UN_FAVORITE.
                    val type = if (isLike) {
                        AmplitudePreferenceActionType.FAVORITE
                    } else {
                        AmplitudePreferenceActionType.UN_FAVORITE
                    }

                    Events.Amplitude.preferenceArtist(
                        type,
                        this@StreamArtistViewModel.artistId,
                        artistName,
                        amplitudeInfoCollection
                    ).run { Analytics.getInstance().trackEvent(this) }
                }
            }
    }
}
