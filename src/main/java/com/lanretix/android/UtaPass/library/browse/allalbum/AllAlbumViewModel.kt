/*
 * Loads local albums for the album list and builds the context menu for an album, using use cases
 * run on the executor, and reports results to the UI as view or action states. Each load takes a
 * use case from its provider, sets its sort id and listener, and runs it asynchronously. As a
 * lifecycle observer it cancels that work on stop and logs an analytics event on resume.
 */
package com.lanretix.android.UtaPass.library.browse.allalbum

import android.util.Pair
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.manager.PermissionManager
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.CheckShowKDRFileFoundNoticeUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetAllLocalAlbumsUIDataUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalAlbumContextMenuUseCase
import com.lanretix.android.UtaPass.library.browse.LibraryBrowseBaseViewModel
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Provider

class AllAlbumViewModel @Inject constructor(
    executor: UseCaseExecutor,
    eventBus: EventBus,
    permissionManager: PermissionManager,
    mediaManager: MediaManager,
    checkShowKDRFileFoundNoticeUseCaseProvider: Provider<CheckShowKDRFileFoundNoticeUseCase>,
    checkStoragePermissionUseCaseProvider: Provider<CheckStoragePermissionUseCase>,
    private val appManager: AppManager,
    private val getAllLocalAlbumsUIDataUseCaseProvider: Provider<GetAllLocalAlbumsUIDataUseCase>,
    private val getLocalAlbumContextMenuUseCaseProvider: Provider<GetLocalAlbumContextMenuUseCase>,
    private val loginRepository: LoginRepository
) : LibraryBrowseBaseViewModel(
    eventBus, executor, permissionManager, mediaManager, loginRepository,
    checkShowKDRFileFoundNoticeUseCaseProvider, checkStoragePermissionUseCaseProvider
), LifecycleEventObserver {

    companion object {

        private val TAG = AllAlbumViewModel::class.java.simpleName
        /**
         * The list load and the context-menu load both run under this group, so one
         * cancelUseCase(UI) call cancels both.
         */
        private val UI = "${TAG}_UI"
    }

    override val tag: String get() {
        return TAG
    }

    // Receives the album list and the total count
    private val onSuccessListener = object : UseCase.OnSuccessListener {
        // The use case sends the pair list at index 0 and the total count at index 1, and the
        // casts throw if it sends other types.
        override fun onSuccess(vararg data: Any?) {
            @Suppress("UNCHECKED_CAST")
            val pairList = data[0] as List<Pair<String, LazyItem<*>>>
            val total = data[1] as Int
            // An empty result while the app is still scanning emits SyncLocalTrack instead of a
            // list. An empty result once scanning has finished still produces an InitList with no
            // items.
            if (pairList.isEmpty() && appManager.isScanning()) {
                emitActionState(LibraryBrowseBaseActionState.SyncLocalTrack)
                return
            }
            setViewState(
                LibraryBrowseBaseViewState.InitList(
                    pairList,
                    -1, total, loginRepository.packageType
                )
            )
        }
    }

    override fun loadList(page: Int, sortBy: Int) {
        super.loadList(page, sortBy)
        // Each call takes its use case from the provider, then sets the sort id and listener on it
        // before running it.
        val useCase = getAllLocalAlbumsUIDataUseCaseProvider.get()
        useCase.sortBy = sortBy
        useCase.setOnSuccessListener(onSuccessListener)
        executor.asyncExecute(useCase, tag, UI)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The base handling runs first, and then this class adds its own steps for stop and
        // resume.
        super.onStateChanged(source, event)
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                // Pending list or menu loads are cancelled once the screen stops, so their results
                // are not delivered while it is hidden.
                cancelUseCase(UI)
            }
            Lifecycle.Event.ON_RESUME -> {
                Analytics.getInstance().trackEvent(Events.Amplitude.openAllAlbums())
            }
            else -> {}
        }
    }

    fun startContextMenuIntent(albumId: String?) {
        val useCase = getLocalAlbumContextMenuUseCaseProvider.get()
        // With a null id nothing runs and no menu is shown.
        if (albumId == null) return
        useCase.albumId = albumId
        useCase.setOnSuccessListener(object : UseCase.OnSuccessListener {
            override fun onSuccess(vararg data: Any?) {
                @Suppress("UNCHECKED_CAST")
                val menuList = data[0] as List<ContextMenuInfo>
                // The menu entries are passed on as an action that opens a bottom sheet.
                emitActionState(LibraryBrowseBaseActionState.CreateBottomSheetMenu(menuList))
            }
        })
        executor.asyncExecute(useCase, tag, UI)
    }
}
