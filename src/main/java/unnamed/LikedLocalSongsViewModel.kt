/*
 * Drives the liked local songs screen. Lifecycle events from the observed owner start the storage
 * permission check, the grace period lookup and event bus registration, and a granted permission
 * leads on to loading the liked songs. Each use case comes fresh from its Provider, gets a success
 * listener and is handed to the executor, and each listener turns the callback's untyped args into
 * updates. Lasting screen content goes to stateFlow, which keeps only the latest ViewState, while
 * one-shot commands go to actionFlow. Permission names to request are published on
 * permissionsFlow, and isPermissionFlowActive tells the next check whether the user has just
 * answered a request.
 */
package unnamed

import android.util.Pair
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Provider
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker

class LikedLocalSongsViewModel @Inject constructor(
	executor: Executor,
	eventBus: UtaEventBus,
	private val getLikedSongsUseCaseProvider: Provider<LikedTracksSyncTask>,
	private val getLikedSongContextMenuUseCaseProvider: Provider<TrackActionsProvider>,
	private val playLikedLocalSongUseCaseProvider: Provider<FavoriteSongsFragment>,
	private val getIsGracePeriodUseCaseProvider: Provider<LoginStatusViewModel>,
	private val deleteLocalTrackUseCaseProvider: Provider<DeleteLocalTrackUseCase>,
	private val mediaManager: MediaManager,
	private val permissionManager: PermissionManager,
	private val loginRepository: LoginRepository,
	private val checkStoragePermissionUseCaseProvider: Provider<CheckStoragePermissionUseCase>
) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

	/**
	 * Holds the permissions the UI should ask for. It is emptied after each answer so that a later
	 * request for the same list counts as a new value, since StateFlow skips equal assignments.
	 */
	private val _permissionsFlow = MutableStateFlow<List<String>>(emptyList())
	val permissionsFlow: StateFlow<List<String>> = _permissionsFlow.asStateFlow()

	private val _stateFlow = MutableStateFlow<ViewState>(ViewState.Loading)
	val stateFlow: StateFlow<ViewState> = _stateFlow.asStateFlow()

	/**
	 * With no replay and no buffer, an action emitted while nothing collects is dropped, not kept
	 * for a later collector.
	 */
	private val _actionFlow = MutableSharedFlow<Action>()
	val actionFlow: SharedFlow<Action> = _actionFlow.asSharedFlow()

	/**
	 * True from a permission result until ON_PAUSE, and passed to setPermissionRequested on every
	 * check.
	 */
	private var isPermissionFlowActive: Boolean = false

	val userInfoFlow: StateFlow<PackageType?> = loginRepository.getPaidTierFlow()
	/**
	 * Reads isHighTierUser on each access rather than caching it.
	 */
	val isLoggedIn: Boolean
		get() = loginRepository.isHighTierUser()

	private fun handleLikedSongsCallback(args: Array<out Any?>) {
		// These are unchecked casts: args[0] must be the track list and args[1] the checker, or a
		// ClassCastException is thrown.
		val result = args[0] as List<Pair<TrackProperty, LazyItem<out TrackInfo>>>
		val downloadStateChecker = args[1] as DownloadStateChecker
		if (result.isEmpty()) {
			_stateFlow.value = ViewState.Empty
		} else {
			_stateFlow.value = ViewState.InitLikedSongsList(
				likedSongs = result,
				downloadStateChecker = downloadStateChecker,
				isHighTierUser = loginRepository.isHighTierUser()
			)
		}
	}

	private fun handlePermissionCallback(args: Array<out Any?>) {
		// A null or non-StoragePermissionState first argument ends the handler without changing
		// any state.
		val state = args[0] as? StoragePermissionState ?: return
		when (state) {
			StoragePermissionState.GRANTED_STORAGE_PERMISSION -> {
				eventBus.post(StoragePermissionGrantedEvent.create())
				loadLikedSongs()
			}
			StoragePermissionState.DENIED_STORAGE_PERMISSION -> {
				_stateFlow.value = ViewState.PermissionDenied
			}
			StoragePermissionState.REQUEST_STORAGE_PERMISSION -> {
				// A missing or non-ArrayList second argument leaves permissionsFlow as it is.
				val permissions = args[1] as? ArrayList<String>
				if (permissions != null) {
					_permissionsFlow.value = permissions
				}
			}
			else -> {}
		}
	}

	private fun handleContextMenuCallback(args: Array<out Any?>) {
		val result = args[0] as List<ContextMenuInfo>
		emitActionState(Action.CreateBottomSheetMenu(result))
	}

	fun loadLikedSongs() {
		// Loading is shown first so stale content is dropped until the success listener replaces
		// it with Empty or the list.
		_stateFlow.value = ViewState.Loading
		getLikedSongsUseCaseProvider.get().run {
			addSuccessListener { args -> handleLikedSongsCallback(args) }
			// Tagged with LIKED_LOCAL_SONGS_TAG, the same tag ON_DESTROY passes to cancelRequests,
			// whereas the permission check and playback pass no such tag.
			executor.reportStop(this, tag, LIKED_LOCAL_SONGS_TAG)
		}
	}

	fun checkStoragePermission() {
		checkStoragePermissionUseCaseProvider.get().run {
			setPermissionRequested(isPermissionFlowActive)
			addSuccessListener { args -> handlePermissionCallback(args) }
			executor.reportStop(this, tag)
		}
	}

	fun recheckStoragePermission() {
		checkStoragePermission()
	}

	fun onRequestPermissionsResult(permissions: Array<String>, grantResults: IntArray?) {
		// The flag is set before the recheck so that the check learns the user has answered. The
		// manager receives the result first, so the recheck runs after it has been recorded.
		isPermissionFlowActive = true
		_permissionsFlow.value = emptyList()
		permissionManager.onRequestPermissionsResult(permissions, grantResults)
		recheckStoragePermission()
	}

	fun playLikedLocalSong(
		playPosition: Long,
		screenTitle: String?,
		playMode: String?
	) {
		playLikedLocalSongUseCaseProvider.get().run {
			setSessionId("favorite_local_music")
			setStartPosition(playPosition)
			// A null title is skipped, while playMode is passed on even when it is null.
			if (screenTitle != null) {
				setTitle(screenTitle)
			}
			setPlayMode(playMode)
			executor.reportStop(this, tag)
		}
		// Emitted right after the task is handed off, without waiting for it to finish.
		emitActionState(Action.StartNowplayingFragment(false))
	}

	fun clearPermissionFlag() {
		isPermissionFlowActive = false
	}

	fun onTrackCountChanged(trackCount: Int) {
		updateEmptyState(trackCount)
	}

	fun showContextMenu(trackProperty: TrackProperty) {
		getLikedSongContextMenuUseCaseProvider.get().run {
			setTrackProperty(trackProperty)
			addSuccessListener { args -> handleContextMenuCallback(args) }
			executor.reportStop(this, tag, LIKED_LOCAL_SONGS_TAG)
		}
	}

	fun refreshNowPlayingIndicator() {
		val playlistTrack = mediaManager.playlistTrack
		val hasNowPlayingContentChanged = NowPlayingUtil.isNowPlayingTrack(mediaManager.playlist.id, playlistTrack, mediaManager.playFrom, 6)
		// When isNowPlayingTrack matches the playlist and its current track, the indicator points
		// at that track's property. Otherwise a null property tells the UI to clear it.
		val action = when {
			hasNowPlayingContentChanged -> Action.UpdateNowplayingTrackIndicator(playlistTrack?.trackProperty)

			else -> Action.UpdateNowplayingTrackIndicator(null)
		}
		emitActionState(action)
	}

	override fun onStateChanged(
		source: LifecycleOwner,
		event: Lifecycle.Event
	) {
		when (event) {
			// Events are handled only between ON_START and ON_STOP, because the bus is registered
			// and unregistered at those points.
			Lifecycle.Event.ON_START -> {
				registerEventBus()
				loadGracePeriod()
			}

			Lifecycle.Event.ON_STOP -> unregisterEventBus()

			// Every resume rechecks permission, and a granted result goes on to loadLikedSongs, so
			// the list reloads each time the screen returns.
			Lifecycle.Event.ON_RESUME -> recheckStoragePermission()

			Lifecycle.Event.ON_DESTROY -> cancelRequests(LIKED_LOCAL_SONGS_TAG)

			// Clearing on pause makes the next resume's check report that no request was just
			// answered.
			Lifecycle.Event.ON_PAUSE -> clearPermissionFlag()

			else -> {}
		}
	}

	private fun handleGracePeriodCallback(args: Array<out Any?>) {
		val isInGracePeriod = args[0] as Boolean
		emitActionState(Action.UpdateGracePeriodStatus(isInGracePeriod))
	}

	fun onEventMainThread(event: TrackPropertyEvent) {
		// Type 1 rechecks permission, and type 2 emits DislikedTrack and then ShowLoadingState,
		// each in its own coroutine. Other types are ignored.
		if (event.type == 1) {
			recheckStoragePermission()
		} else if (event.type == 2) {
			emitActionState(Action.DislikedTrack(event.trackProperty, loginRepository.isHighTierUser()))
			emitActionState(Action.ShowLoadingState)
		}
	}

	fun updateEmptyState(trackCount: Int) {
		// A non-zero count leaves the current state untouched; only zero switches to Empty.
		if (trackCount == 0) {
			_stateFlow.value = ViewState.Empty
		}
	}

	fun deleteLocalTrack(track: TrackProperty?) {
		deleteLocalTrackUseCaseProvider.get().run {
			// track may be null and is passed through as it is.
			setFavorite(true)
			setTrack(track)
			executor.reportStop(this, tag, LIKED_LOCAL_SONGS_TAG)
		}
	}

	/**
	 * Launched in viewModelScope so that callers need not suspend, and the launch ends when the
	 * scope is cleared.
	 */
	private fun emitActionState(action: Action) = viewModelScope.launch { _actionFlow.emit(action) }

	private fun loadGracePeriod() {
		getIsGracePeriodUseCaseProvider.get().run {
			addSuccessListener { args -> handleGracePeriodCallback(args) }
			executor.reportStop(this, tag, LIKED_LOCAL_SONGS_TAG)
		}
	}

	fun onEventMainThread(event: TrackListChangedEvent) {
		refreshNowPlayingIndicator()
	}

	fun onEventMainThread(event: FavoriteChangedEvent) {
		refreshNowPlayingIndicator()
	}

	fun onEventMainThread(event: PlaylistChangedEvent) {
		refreshNowPlayingIndicator()
	}

	fun onEventMainThread(event: DownloadChangedEvent) {
		refreshNowPlayingIndicator()
	}

	fun onEventMainThread(event: LoginChangedEvent) {
		refreshNowPlayingIndicator()
	}

	fun onEventMainThread(event: LibraryChangedEvent) {
		refreshNowPlayingIndicator()
	}

	fun onEventMainThread(event: ConnectionChangedEvent.TrackStatusAction) {
		recheckStoragePermission()
	}

	fun onEventMainThread(event: ConnectionChangedEvent.RemoveTracksAction) {
		recheckStoragePermission()
	}

	/**
	 * Emits ShowEmptyState whenever this overload is chosen, including for a null event.
	 */
	fun onEventMainThread(event: ConnectionChangedEvent?) {
		emitActionState(Action.ShowEmptyState)
	}

	/**
	 * One-shot commands sent through actionFlow.
	 */
	sealed class Action {
		object ShowEmptyState : Action()
		data class UpdateGracePeriodStatus(val isInGracePeriod: Boolean) : Action()
		data class DislikedTrack(
			val trackProperty: TrackProperty?,
			val isHighTierUser: Boolean
		) : Action()

		data class StartNowplayingFragment(
			val isNeedExpand: Boolean
		) : Action()

		object ShowLoadingState : Action()
		data class UpdateNowplayingTrackIndicator(
			val trackProperty: TrackProperty?
		) : Action()

		data class CreateBottomSheetMenu(
			val menuList: List<ContextMenuInfo>
		) : Action()
	}

	/**
	 * Screen content held by stateFlow, starting at Loading. The object cases compare equal, so
	 * repeating one does not emit again.
	 */
	sealed class ViewState {
		data class InitLikedSongsList(
			val likedSongs: List<Pair<TrackProperty, LazyItem<out TrackInfo>>>,
			val downloadStateChecker: DownloadStateChecker?,
			val isHighTierUser: Boolean
		) : ViewState()
		object Empty : ViewState()
		object PermissionDenied : ViewState()
		object Loading : ViewState()
	}
}
