/*
 * Runs the removal of a track from SD-card storage. start asks the view to check permission for
 * the SD-card documents URI stored in SystemPreference. onUriGranted loads the track by id on the
 * executor. On success, the granted URI is saved and the track is passed to the view's
 * deleteTrack. On error, the view is closed. onTrackDeleted runs the local-track deletion use case
 * with the track's property. Both result handlers check isViewAttached first, because they run
 * after asynchronous work, when the view may already have gone.
 */
package com.lanretix.android.UtaPass.removecontent

import android.net.Uri
import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase
import com.lanretix.android.UtaPass.domain.usecase.removecontent.GetTrackByIdUseCase
import javax.inject.Provider
import com.lanretix.android.UtaPass.data.model.TrackInfo

class RemoveContentPresenter(
    executor: UseCaseExecutor?,
    private val trackByIdUseCaseProvider: Provider<GetTrackByIdUseCase>,
    private val deleteLocalTrackUseCaseProvider: Provider<DeleteLocalTrackUseCase>,
    private val systemPreference: SystemPreference
) : BasePresenterImpl<RemoveContentContract.View?>(executor), RemoveContentContract.Presenter<RemoveContentContract.View?> {

    override fun onUriGranted(sdCardPath: Uri, trackId: Long) {
        // A use case is taken from the provider for each request, and its trackId and listeners
        // are set on it before it is queued.
        val useCase = trackByIdUseCaseProvider.get()
        useCase.trackId = trackId
        useCase.setOnSuccessListener { data ->
            onRemoveTrackSuccess(this, sdCardPath, data)
        }
        useCase.setOnErrorListener { ignored, data ->
            onRemoveTrackError(this, ignored, data)
        }
        // The call returns before the track is loaded, so the work continues in
        // onRemoveTrackSuccess or onRemoveTrackError.
        executor.asyncExecute(useCase)
    }

    override fun onTrackDeleted(trackInfo: TrackInfo) {
        val useCase = deleteLocalTrackUseCaseProvider.get()
        // Only the track's property reaches the deletion use case; the other TrackInfo fields are
        // not used here.
        useCase.setTrackProperty(trackInfo.property)
        executor.asyncExecute(useCase)
    }

    override fun start() {
        if (isViewAttached()) {
            // The view type is nullable, so it is read into a local and called with a safe call
            // even after the attachment check.
            val view = view
            view?.checkUriPermission(systemPreference.getSdCardDocumentsUri())
        }
    }
    companion object {
        fun onRemoveTrackSuccess(presenter: RemoveContentPresenter, sdCardUri: Uri, data: Array<Any>) {
            if (presenter.isViewAttached()) {
                // Remember the granted URI, then hand the loaded track to the view.
                presenter.systemPreference.setSdCardDocumentsUri(sdCardUri.toString())
                val view = presenter.view
                if (view != null) {
                    // Expects the first result element to be a TrackInfo; an empty array or
                    // another type throws here.
                    val trackInfo = data[0] as TrackInfo
                    view.deleteTrack(sdCardUri, trackInfo)
                }
            }
        }

        /**
         * The exception and data are not read; any load failure just closes an attached view.
         */
        fun onRemoveTrackError(presenter: RemoveContentPresenter, ignored: Exception?, data: Array<Any>) {
            if (presenter.isViewAttached()) {
                val view = presenter.view
                view?.close()
            }
        }
    }
}
