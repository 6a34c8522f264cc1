/*
 * Loads the albums of one artist and the context menu of one album for the artist's album tab, and
 * passes the results to the view. Each request takes a use case from its provider, sets its input
 * and listeners, and runs it asynchronously through the shared executor under the TAG and UI keys.
 * The last requested artist id is kept, so a later album-update event reloads that same artist.
 * Nothing is loaded until loadAlbums has been called once.
 */
package com.lanretix.android.UtaPass.detail.artist.tab

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.data.manager.event.LocalAlbumUpdateEvent
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.LocalArtistDetailInfo
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalAlbumContextMenuUseCase
import javax.inject.Inject
import javax.inject.Provider

class ArtistAlbumTabPresenter @Inject constructor(executor: UseCaseExecutor,
                                                  private val artistDetailUseCaseProvider: Provider<ArtistDetailUseCase>,
                                                  private var getLocalAlbumContextMenuUseCaseProvider: Provider<GetLocalAlbumContextMenuUseCase>)
    : BasePresenterImpl<ArtistDetailTabContract.View?>(executor), ArtistDetailTabContract.Presenter {

    private val TAG = ArtistAlbumTabPresenter::class.java.simpleName
    private val UI = "${TAG}_UI"
    private var artistId: String? = null

    override fun loadAlbums(artistId: String) {
        // Stored so that onEvent can repeat this request later.
        this.artistId = artistId
        val artistDetailUseCase = artistDetailUseCaseProvider.get().also {
            // toLong throws NumberFormatException for a non-numeric id, before anything is
            // executed.
            it.artistId = artistId.toLong()
            it.setOnSuccessListener { data ->
                getView()?.initAlbumList(data[0] as LocalArtistDetailInfo)
            }
            // Only a NullPointerException sends the view back a page; every other error is ignored
            // here.
            it.setOnErrorListener { e, _ ->
                if (e is NullPointerException) {
                    getView()?.backToPreviousPage()
                }
            }
        }
        executor.asyncExecute(artistDetailUseCase, TAG, UI)
    }

    fun onEvent(event: LocalAlbumUpdateEvent?) {
        // The event's contents are not read: it only reloads the last loaded artist, and does
        // nothing if loadAlbums was never called.
        artistId?.let { loadAlbums(it) }
    }

    override fun startContextMenuIntent(albumId: String) {
        val getLocalAlbumContextMenuUseCase = getLocalAlbumContextMenuUseCaseProvider.get().also {
            it.albumId = albumId
            it.setOnSuccessListener { data ->
                getView()?.onCreateBottomSheetMenu(data[0] as List<ContextMenuInfo>)
            }
        }
        executor.asyncExecute(getLocalAlbumContextMenuUseCase, TAG, UI)
    }
}
