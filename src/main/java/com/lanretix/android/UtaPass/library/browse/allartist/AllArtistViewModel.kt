/*
 * Runs the local-artist use cases for the artist list screen and turns their results into view
 * states or one-off actions for the fragment. loadList fetches the sorted artists, loadAlbumList
 * resolves an artist before asking to open its detail screen, and startContextMenuIntent fetches
 * the bottom sheet items. Every use case runs under the same UI key, and the lifecycle observer
 * passes that key to cancelUseCase on ON_STOP.
 */
package com.lanretix.android.UtaPass.library.browse.allartist

import android.util.Pair
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.CheckShowKDRFileFoundNoticeUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetAllLocalArtistsUIDataUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalArtistContextMenuUseCase
import com.lanretix.android.UtaPass.library.browse.LibraryBrowseBaseViewModel
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider

class AllArtistViewModel @Inject constructor(
    executor: UseCaseExecutor,
    eventBus: EventBus,
    permissionManager: PermissionManager,
    mediaManager: MediaManager,
    checkShowKDRFileFoundNoticeUseCaseProvider: Provider<CheckShowKDRFileFoundNoticeUseCase>,
    checkStoragePermissionUseCaseProvider: Provider<CheckStoragePermissionUseCase>,
    private val appManager: AppManager,
    private val getAllLocalArtistsUIDataUseCaseProvider: Provider<GetAllLocalArtistsUIDataUseCase>,
    private val getLocalArtistContextMenuUseCaseProvider: Provider<GetLocalArtistContextMenuUseCase>,
    private val artistDetailUseCaseProvider: Provider<ArtistDetailUseCase>,
    private val loginRepository: LoginRepository
) : LibraryBrowseBaseViewModel(eventBus, executor, permissionManager, mediaManager, loginRepository, checkShowKDRFileFoundNoticeUseCaseProvider, checkStoragePermissionUseCaseProvider) {

    companion object {
        private val TAG = AllArtistViewModel::class.java.simpleName
        /**
         * The shared cancel key, for example "AllArtistViewModel_UI", used by every execution in
         * this class.
         */
        private val UI = TAG + "_UI"
    }

    override val tag: String get() {
        return TAG
    }

    /**
     * Each call takes a fresh use case from the provider, so the listeners of concurrent calls do
     * not overwrite each other.
     */
    fun loadAlbumList(artistId: String) {
        artistDetailUseCaseProvider.get().apply {
            // toLong throws NumberFormatException for a non-numeric id before anything is
            // executed.
            this.artistId = artistId.toLong()
            this.setOnSuccessListener {
                // The original string id is passed on, not the parsed Long.
                emitActionState(LibraryBrowseBaseActionState.StartArtistDetailFragment(artistId))
            }
        }.also { executor.asyncExecute(it, TAG, UI) }
    }

    override fun loadList(page: Int, sortBy: Int) {
        // The base implementation runs first, and then the artist query runs with the same sortBy.
        super.loadList(page, sortBy)
        getAllLocalArtistsUIDataUseCaseProvider.get().apply {
            this.sortBy = sortBy
            setOnSuccessListener(this@AllArtistViewModel.onSuccessListener)
        }.also { executor.asyncExecute(it, TAG, UI) }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(source, event)
        when (event) {
            Lifecycle.Event.ON_STOP -> cancelUseCase(UI)
            Lifecycle.Event.ON_RESUME -> {
                Analytics.getInstance()
                    .trackEvent(Events.Amplitude.openAllArtists())
            }
            else -> Unit
        }
    }

    /**
     * A null id returns before anything is executed or emitted.
     */
    fun startContextMenuIntent(artistId: String?) {
        val useCase: GetLocalArtistContextMenuUseCase = getLocalArtistContextMenuUseCaseProvider.get()
        artistId ?: return
        useCase.artistId = artistId
        useCase.setOnSuccessListener { response ->
            @Suppress("unchecked_cast")
            val menuInfoList = response[0] as List<ContextMenuInfo>
            emitActionState(LibraryBrowseBaseActionState.CreateBottomSheetMenu(menuInfoList))
        }
        executor.asyncExecute(useCase, TAG, UI)
    }


    /**
     * Response index 0 holds the rows as name/item pairs, and index 1 holds the total count used
     * by InitList.
     */
    private val onSuccessListener = UseCase.OnSuccessListener { response ->
        @Suppress("unchecked_cast")
        val dataList = response[0] as List<Pair<String, LazyItem<*>>>
        val totalCount = response[1] as Int

        // While a media scan is running, an empty result asks the view to sync local tracks
        // instead of showing an empty list. Once scanning ends, an empty result falls through to
        // InitList.
        if (dataList.isEmpty() && appManager.isScanning) {
            emitActionState(LibraryBrowseBaseActionState.SyncLocalTrack)
            return@OnSuccessListener
        }
        setViewState(LibraryBrowseBaseViewState.InitList(dataList, -1, totalCount, loginRepository.packageType))
    }
}
