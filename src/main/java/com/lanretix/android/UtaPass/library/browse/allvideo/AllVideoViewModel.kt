/*
 * Drives the local video list screen. loadList disables the play action bar and runs
 * GetTracksUseCase asynchronously. onSuccessListener then turns the result into either a sync
 * action state or an InitList view state plus an action-bar flag. playTrack and
 * startContextMenuIntent fetch their use case from its provider on each call and report back
 * through action states. Work submitted under the UI tag is cancelled on ON_STOP, while playback
 * work carries only TAG and is not cancelled there.
 */
package com.lanretix.android.UtaPass.library.browse.allvideo

import android.util.Pair

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.media.PlayFrom
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.library.GetTracksUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayAllLocalTracksUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.CheckShowKDRFileFoundNoticeUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalTrackContextMenuUseCase
import com.lanretix.android.UtaPass.library.browse.LibraryBrowseBaseViewModel
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events

import de.greenrobot.event.EventBus

import javax.inject.Inject
import javax.inject.Provider

/**
 * The first six parameters go to LibraryBrowseBaseViewModel; appManager, loginRepository and the
 * three providers are kept here for video-specific work.
 */
class AllVideoViewModel @Inject constructor(
    executor: UseCaseExecutor,
    eventBus: EventBus,
    permissionManager: PermissionManager,
    mediaManager: MediaManager,
    checkShowKDRFileFoundNoticeUseCaseProvider: Provider<CheckShowKDRFileFoundNoticeUseCase>,
    checkStoragePermissionUseCaseProvider: Provider<CheckStoragePermissionUseCase>,
    private val appManager: AppManager,
    private val loginRepository: LoginRepository,
    private val getTracksUseCaseProvider: Provider<GetTracksUseCase>,
    private val getLocalTrackContextMenuUseCaseProvider: Provider<GetLocalTrackContextMenuUseCase>,
    private val playAllLocalTracksUseCaseProvider: Provider<PlayAllLocalTracksUseCase>,
) : LibraryBrowseBaseViewModel(
    eventBus,
    executor,
    permissionManager,
    mediaManager,
    loginRepository,
    checkShowKDRFileFoundNoticeUseCaseProvider,
    checkStoragePermissionUseCaseProvider
) {

    /**
     * Shared by every loadList call; reads the video list from index 0 and the selection count
     * from index 3 of the result array, and the casts assume the use case puts those types there.
     */
    private val onSuccessListener = UseCase.OnSuccessListener { data ->
        val videos = data[0] as List<Pair<String, LazyItem<*>>>
        val selectCount = data[3] as Int
        val isEmptyData = videos.isEmpty()
        val enableActionBar = videos.isNotEmpty()

        // An empty result while a scan is running asks for a sync instead of showing an empty
        // list. For example, with 0 videos and isScanning true it emits SyncLocalTrack and
        // returns, so the bar stays disabled from loadList; with 0 videos and no scan it shows an
        // empty InitList and the bar stays disabled.
        if (isEmptyData && appManager.isScanning) {
            emitActionState(LibraryBrowseBaseActionState.SyncLocalTrack)
            return@OnSuccessListener
        }

        setViewState(
            LibraryBrowseBaseViewState.InitList(
                videos,
                filterType,
                selectCount,
                loginRepository.packageType
            )
        )
        // Play controls are enabled only when at least one video came back.
        setPlayActionBarState(enableActionBar)
    }

    override val tag: String get() {
        return TAG
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(source, event)

        when (event) {
            Lifecycle.Event.ON_STOP -> {
                // Cancels only work tagged UI, which covers list loading and context-menu lookups;
                // playback started by playTrack is tagged only with TAG and keeps running.
                executor.cancelUseCaseByTag(UI)
            }
            Lifecycle.Event.ON_RESUME -> {
                Analytics.getInstance().trackEvent(Events.Amplitude.openAllVideos())
            }
            else -> {
            }
        }
    }

    override fun loadList(query: Int, selection: Int) {
        super.loadList(query, selection)

        // Play controls stay off while the list reloads, and onSuccessListener turns them back on
        // if videos arrive.
        setPlayActionBarState(false)

        val getTracksUseCase = getTracksUseCaseProvider.get().apply {
            // The mime type and content authority values are fixed and passed unchanged, and
            // selection becomes the sort order.
            setMimeType(16)
            setContentAuthority(273)
            setSortBy(selection)

            setOnSuccessListener(onSuccessListener)
        }

        // Tagged UI so that ON_STOP can cancel a load that is still pending.
        executor.asyncExecute(getTracksUseCase, TAG, UI)
    }

    fun playTrack(
        playTrackPosition: Int,
        allTrackModels: TrackProperty?,
        amplitudeModuleData: String?,
        playlistPlayBehaviorType: String?
    ) {
        // The position argument is handed to setSortBy, and a start track ID is set only when
        // allTrackModels is non-null.
        val playAllLocalTracksUseCase = playAllLocalTracksUseCaseProvider.get().apply {
            setSortBy(playTrackPosition)
            setPlayFrom(PlayFrom.videoPage())
            setMimeType(16)
            setPlaylistPlayBehaviorType(playlistPlayBehaviorType)
            setRecentlyPlayInfoType(RecentlyPlayInfoType.LocalVideo)
            setContentAuthority(268501265)
            setPlaylistId("local_video_playlist")

            allTrackModels?.let {
                setStartWithTrackId(allTrackModels.id)
            }

            amplitudeModuleData?.let {
                setAmplitudeModuleData(it)
            }
        }

        // Not tagged UI, so ON_STOP does not cancel playback setup.
        executor.asyncExecute(playAllLocalTracksUseCase, TAG)

        // The now-playing screen is requested right away, without waiting for the use case to
        // finish.
        emitActionState(LibraryBrowseBaseActionState.StartNowplayingFragment(false))
    }

    fun startContextMenuIntent(trackModel: TrackProperty) {
        val getLocalTrackContextMenuUseCase = getLocalTrackContextMenuUseCaseProvider.get().apply {
            this.trackProperty = trackModel
            // Index 0 of the result is taken as the menu entries and shown as a bottom sheet.
            setOnSuccessListener { data -> emitActionState(LibraryBrowseBaseActionState.CreateBottomSheetMenu(data[0] as List<ContextMenuInfo>)) }
        }

        executor.asyncExecute(getLocalTrackContextMenuUseCase, TAG, UI)
    }

    companion object {
        /**
         * UI is built from TAG, for example "AllVideoViewModel_UI", so both tags name this class.
         */
        private val TAG = AllVideoViewModel::class.java.simpleName
        private val UI = "${TAG}_UI"
    }
}
