/*
 * Runs an onboarding screen where the user picks artists. It loads the artist list, filters it by
 * name, sends the chosen ids and then fetches best playlists for them, and it publishes each phase
 * through state flows the UI observes. Loading states go through initState and sending states
 * through sendingState. As a lifecycle observer it starts work on ON_CREATE. A network status flow
 * reacts to later connectivity changes, and what it does depends on whether artists were selected
 * and whether the send has completed.
 */
package com.lanretix.android.UtaPass.onboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.data.api.base.APIException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.model.OnBoardBestPlaylistInfo
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardBestPlaylistRepository
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeOnBoardingContentNameParam
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeOnBoardingInfo
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeOnBoardingOptionParam
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeOnBoardingTypeParam
import com.lanretix.android.UtaPass.domain.usecase.onboard.SkipOnBoardArtistUseCase
import com.lanretix.android.UtaPass.domain.usecase.onboard.GetOnBoardArtistUseCase
import com.lanretix.android.UtaPass.data.model.OnBoardArtistInfo
import com.lanretix.android.UtaPass.domain.usecase.onboard.SendSelectedArtistUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.stream.TellUsWhatYouLikeUseCase
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamArtistUseCase
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository
import com.lanretix.android.UtaPass.common.extension.launchAndCollect

/**
 * Use cases built per call are injected as Providers, and each call site takes an instance with
 * get(). sendSelectedArtistUseCase is injected directly and reused.
 */
class OnBoardChooseArtistViewModel @Inject constructor(
    private val executor: UseCaseExecutor,
    private val networkInteractor: NetworkInteractor,
    private val getOnBoardArtistUseCaseProvider: Provider<GetOnBoardArtistUseCase>,
    private val skipOnBoardArtistUseCaseProvider: Provider<SkipOnBoardArtistUseCase>,
    private val likeStreamArtistUseCaseProvider: Provider<LikeStreamArtistUseCase>,
    private val tellUsWhatYouLikeUseCaseProvider: Provider<TellUsWhatYouLikeUseCase>,
    private val sendSelectedArtistUseCase: SendSelectedArtistUseCase,
    private val userProfileRepository: UserProfileRepository,
    private val loginRepository: LoginRepository,
    private val onBoardBestPlaylistRepository: OnBoardBestPlaylistRepository,
    private val appManager: AppManager,
) : ViewModel(), LifecycleEventObserver {

    /**
     * States for loading and filtering the artist list; Finished is set only by skipOnBoarding.
     */
    sealed class OnBoardChooseArtistViewState {
        object Empty : OnBoardChooseArtistViewState()
        object Finished : OnBoardChooseArtistViewState()
        data class InitOnBoardArtist(val onBoardArtistInfos: List<OnBoardArtistInfo>?) :
            OnBoardChooseArtistViewState()
        object Loading : OnBoardChooseArtistViewState()
        object Idle : OnBoardChooseArtistViewState()
        object Failed : OnBoardChooseArtistViewState()
    }

    /**
     * States for sending the selection; ShowArtistPlaylistMode carries the playlists fetched after
     * a successful send.
     */
    sealed class OnBoardChooseArtistSendingViewState {
        object Idle : OnBoardChooseArtistSendingViewState()
        object Sending : OnBoardChooseArtistSendingViewState()
        object Sent : OnBoardChooseArtistSendingViewState()
        object Error : OnBoardChooseArtistSendingViewState()
        data class ShowArtistPlaylistMode(val artistPlaylists: List<Any>) :
            OnBoardChooseArtistSendingViewState()
    }

    /**
     * Starts as Loading, so the UI shows progress until loadArtists, a filter or a network event
     * replaces it.
     */
    private val initState = MutableStateFlow<OnBoardChooseArtistViewState>(OnBoardChooseArtistViewState.Loading)
    val initStateFlow = initState.asStateFlow()

    private val sendingState = MutableStateFlow<OnBoardChooseArtistSendingViewState>(OnBoardChooseArtistSendingViewState.Idle)
    val sendingStateFlow = sendingState.asStateFlow()

    /**
     * Written only by the network observer after a send has completed; it is true while the
     * network is disconnected.
     */
    private val showNewTitle = MutableStateFlow(false)
    val showNewTitleFlow = showNewTitle.asStateFlow()

    /**
     * Receives the result of isNeedShowNewOnBoardTitle from checkShowNewTitle, with errors turned
     * into false.
     */
    private val newTitleLoading = MutableStateFlow(false)
    val newTitleLoadingFlow = newTitleLoading.asStateFlow()

    val isNoSelection: Boolean
        get() = !hasSelectedArtists

    /**
     * Set by selectArtists. While true, loadArtists returns early and network changes follow the
     * sending branch. newTitleChecked becomes true once the send flow emits.
     */
    private var hasSelectedArtists = false
    private var newTitleChecked = false
    /**
     * artistList keeps the full list from the last successful load; filtering always starts from
     * it, so narrowing a search never loses artists.
     */
    private var artistList: List<OnBoardArtistInfo> = mutableListOf()
    private var filteredArtistList: List<OnBoardArtistInfo> = mutableListOf()
    private var artistPlaylists: List<Any> = mutableListOf()


    init {
        // drop(1) ignores the first emitted status, so only later changes reach this block; the
        // first load comes from ON_CREATE.
        networkInteractor
            .getNetStatusByFlow()
            .drop(1)
            .launchAndCollect(viewModelScope) {
                // Check Selected or NOT
                if (hasSelectedArtists) {

                    // After a completed send, connectivity changes only toggle showNewTitle and
                    // never touch the sending state.
                    if (newTitleChecked) {
                        showNewTitle.value = it.isDisconnected
                        return@launchAndCollect
                    }

                    // Case Sending
                    if (it.isDisconnected) {
                        // A disconnect while the send is still pending moves the state to Sent,
                        // not Error.
                        sendingState.value = OnBoardChooseArtistSendingViewState.Sent
                        return@launchAndCollect
                    }
                } else {
                    // With no selection yet, a reconnect reloads the artists and a disconnect
                    // shows Idle.
                    if (it.isConnected) {
                        loadArtists()
                    } else {
                        initState.value = OnBoardChooseArtistViewState.Idle
                    }
                }

            }
    }

    fun checkShowNewTitle() {
        viewModelScope.launch {
            tellUsWhatYouLikeUseCaseProvider
                .get()
                .isNeedShowNewOnBoardTitle()
                .catch {
                    // An error becomes false, so collection ends normally instead of failing the
                    // coroutine.
                    emit(false)
                }
                .collect {
                    newTitleLoading.value = it
                }
        }
    }

    fun markProfileOnboarded() {
        userProfileRepository.setOnBoardingCompleted()
    }

    fun showAllArtists() {
        // Clears any filter. The full list is published even when it is empty, unlike
        // filterArtists, which publishes Empty in that case.
        filteredArtistList = artistList
        initState.value = OnBoardChooseArtistViewState.InitOnBoardArtist(filteredArtistList)
    }

    fun likeArtist(artistId: String) {
        // Runs the like use case with isLiked set to false. Both listeners are empty, so success
        // and failure are both ignored.
        executor.execute(
            likeStreamArtistUseCaseProvider.get().apply {
                this.artistId = artistId
                isLiked = false
                setOnSuccessListener {
                }
                setOnErrorListener { _, _ ->
                }
            }, TAG
        )
    }

    /**
     * A null result becomes an empty list, and any error also emits an empty list, so a collector
     * always gets one list.
     */
    fun fetchArtistPlaylists(artistIds: List<String>): Flow<List<OnBoardBestPlaylistInfo>> =
        onBoardBestPlaylistRepository.getOnBoardBestPlaylists(loginRepository.sid, artistIds)
            .map {
                it.orEmpty()
            }
            .catch {
                emit(emptyList())
            }

    /**
     * Returns null unless the current sending state is ShowArtistPlaylistMode and the element at
     * index is a playlist Channel. The list holds Any, so other element types are possible.
     */
    fun getArtistPlaylistItem(index: Int): Channel? {
        // The index must lie within the playlist list's range, because the element is read
        // directly.
        if (sendingStateFlow.value is OnBoardChooseArtistSendingViewState.ShowArtistPlaylistMode) {
            val item = (sendingStateFlow.value as OnBoardChooseArtistSendingViewState.ShowArtistPlaylistMode)
                .artistPlaylists[index]
            if (item is Channel) {
                return item
            }
        }
        return null
    }

    fun loadArtists() {
        // Once artists are selected, reloads are ignored, so a network event cannot put the artist
        // list back over the sending phase.
        if (hasSelectedArtists) return
        initState.value = OnBoardChooseArtistViewState.Loading
        // The callback receives whether the network is connected. If it is false, no request is
        // made and the state becomes Idle.
        networkInteractor.delayRunIfNotConnected {
            if (it) {
                executor.execute(
                    getOnBoardArtistUseCaseProvider.get().apply {
                        setOnSuccessListener {
                            artistList =
                                it[0] as? List<OnBoardArtistInfo> ?: mutableListOf()
                            initState.value =
                                OnBoardChooseArtistViewState.InitOnBoardArtist(artistList)
                        }
                        setOnErrorListener { throwable, _ ->
                            val e = throwable as? APIException
                            // Only an APIException with NETWORK_ERROR maps to Idle. Any other
                            // throwable, including one that is not an APIException (so e is null),
                            // maps to Failed.
                            if (e?.errorCode == APIException.ErrorCodes.NETWORK_ERROR) {
                                initState.value = OnBoardChooseArtistViewState.Idle
                            } else {
                                initState.value = OnBoardChooseArtistViewState.Failed
                            }
                        }
                    },
                    TAG,
                    TAG_UI
                )
            } else {
                initState.value = OnBoardChooseArtistViewState.Idle
            }
        }
    }

    fun hideTellUsWhatYouLike() {
        tellUsWhatYouLikeUseCaseProvider.get().setIsShowTUWYLPage(false)
    }

    fun selectArtists(selectedArtistIds: List<String>, selectedArtistNames: List<String>) {
        // Both lists must be non-empty. For example, ids ["a"] with empty names gives false: no
        // event is tracked and the sending state returns to Idle.
        hasSelectedArtists = selectedArtistIds.isNotEmpty() && selectedArtistNames.isNotEmpty()
        if (hasSelectedArtists) {
            Analytics.getInstance().trackEvent(
                Events.Amplitude.onBoarding(
                    AmplitudeOnBoardingInfo(
                        AmplitudeOnBoardingOptionParam.COMPLETE.value,
                        AmplitudeOnBoardingContentNameParam.TUWYL.value,
                        selectedArtistIds.size,
                        AmplitudeOnBoardingTypeParam.ARTIST.value,
                        selectedArtistIds.toTypedArray(),
                        selectedArtistNames.toTypedArray(),
                    )
                )
            )
            // Sending is published before the connectivity check, so the UI shows progress even
            // when the result turns out to be Sent.
            sendingState.value = OnBoardChooseArtistSendingViewState.Sending
            networkInteractor.delayRunIfNotConnected {
                if (it) {
                    viewModelScope.launch {
                        // flatMapConcat fetches playlists only after the send flow emits. Each
                        // info is mapped to its artistBestPlaylist, and these items are what
                        // getArtistPlaylistItem reads later.
                        createSendFlow(selectedArtistIds)
                            .flatMapConcat { fetchArtistPlaylists(selectedArtistIds) }
                            .collect {
                                sendingState.value = OnBoardChooseArtistSendingViewState.ShowArtistPlaylistMode(it.map { info -> info.artistBestPlaylist })
                            }
                    }
                } else {
                    // Without a connection the selection is not sent, and the state goes straight
                    // to Sent.
                    sendingState.value = OnBoardChooseArtistSendingViewState.Sent
                }
            }
        } else {
            sendingState.value = OnBoardChooseArtistSendingViewState.Idle
        }
    }

    /**
     * A failed send sets the Error sending state and emits nothing, so this flow sets neither
     * newTitleChecked nor the playlists state.
     */
    private fun createSendFlow(artistIds: List<String>): Flow<Unit> =
        sendSelectedArtistUseCase.setOnBoardSelectArtists(artistIds)
            .catch {
                sendingState.value = OnBoardChooseArtistSendingViewState.Error
            }
            .map {
                // Each emission from the send marks newTitleChecked and becomes Unit. From then
                // on, the network observer only toggles showNewTitle.
                newTitleChecked = true
            }


    fun skipOnBoarding() {
        Analytics.getInstance().trackEvent(
            Events.Amplitude.onBoarding(
                AmplitudeOnBoardingInfo(
                    AmplitudeOnBoardingOptionParam.SKIP.value,
                    AmplitudeOnBoardingContentNameParam.TUWYL.value,
                    0,
                    AmplitudeOnBoardingTypeParam.ARTIST.value,
                    null,
                    null,
                )
            )
        )
        // The skip use case runs through the executor, and Finished is published right away
        // without waiting for its result.
        executor.execute(skipOnBoardArtistUseCaseProvider.get(), TAG, TAG_UI)
        initState.value = OnBoardChooseArtistViewState.Finished
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // On creation the new-title check runs first, then the artist load, then the tell-us
            // page flag is cleared. Other lifecycle events are ignored.
            Lifecycle.Event.ON_CREATE -> {
                checkShowNewTitle()
                loadArtists()
                hideTellUsWhatYouLike()
            }

            else -> Unit
        }
    }


    fun filterArtists(input: String) {
        // The match is a case-insensitive substring check because both sides are lowercased. For
        // example, input "AD" matches the name "Ado". Empty input restores the full list.
        filteredArtistList = if (input.isEmpty()) {
            artistList
        } else {
            artistList.filter {
                it.artistName.lowercase().contains(input.lowercase())
            }
        }
        // No matches publish Empty instead of an empty InitOnBoardArtist, so the UI can show a
        // no-results state.
        initState.value = if (filteredArtistList.isEmpty())
            OnBoardChooseArtistViewState.Empty
        else
            OnBoardChooseArtistViewState.InitOnBoardArtist(filteredArtistList)
    }

    companion object {
        /**
         * TAG labels every executor call. loadArtists and skipOnBoarding also pass TAG_UI, which
         * is built from TAG with a "_UI" suffix.
         */
        private val TAG = OnBoardChooseArtistViewModel::class.java.simpleName
        private val TAG_UI = "${TAG}_UI"
    }
}
