/*
 * Presenter for on-demand views that starts download, redownload and delete use cases on the
 * shared executor and reports results through OnDemandViewUnit. Each action takes a use case from
 * its Provider, configures it and runs it asynchronously. Both download paths first run
 * CheckConditionUseCase: when wifi-only downloading is on and wifi is off, or no network is
 * connected, the error listener shows a wifi warning or a no-network dialog. Otherwise the success
 * listener clears the multi-login dialog flag and starts the download. Grace-period queries go
 * straight to LoginRepository.
 */
package com.lanretix.android.UtaPass.common.unit

import com.lanretix.android.UtaPass.common.util.TextUtil
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.CheckConditionUseCase
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.DownloadSingleUseCase
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.IsDownloadedUseCase
import unnamed.IsReDownloadAllMyUtaUseCase
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.ReDownloadAllMyUtaUseCase
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase
import com.lanretix.android.UtaPass.view.DownloadErrorBehavior

import de.greenrobot.event.EventBus

import javax.inject.Inject
import javax.inject.Provider

class OnDemandPresenterUnit @Inject constructor(
        executor: UseCaseExecutor, eventBus: EventBus,
        private val systemPreference: SystemPreference,
        private val downloadSingleUseCaseProvider: Provider<DownloadSingleUseCase>,
        private val networkDetector: NetworkDetector,
        private val reDownloadAllMyUtaUseCaseProvider: Provider<ReDownloadAllMyUtaUseCase>,
        private val loginRepository: LoginRepository,
        private val deleteLocalTrackUseCaseProvider: Provider<DeleteLocalTrackUseCase>,
        private val isReDownloadAllMyUtaUseCaseProvider: Provider<IsReDownloadAllMyUtaUseCase>
        ) : BasePresenterUnit<OnDemandViewUnit>(executor, eventBus) {


    /**
     * Reached only from the success listener of reDownloadAllMyUtaSongWifiCheck, so the network
     * check has already passed; sortBy is passed on unchanged.
     */
    private fun reDownloadAllMyUtaSong(sortBy: Int) {
        reDownloadAllMyUtaUseCaseProvider.get().apply {
            setSortBy(sortBy)
            executor.asyncExecute(this, TAG)
        }
    }

    /**
     * The first success result is read as a CheckResult. When some songs are not downloaded, the
     * view asks for confirmation with their count and the sort order; any other result shows the
     * is-downloading toast.
     */
    fun checkReDownloadAllMyUtaSong(sortBy: Int) {
        isReDownloadAllMyUtaUseCaseProvider.get().apply {
            setOnSuccessListener { results ->
                val result = results[0] as IsDownloadedUseCase.CheckResult
                if (result is IsDownloadedUseCase.CheckResult.SomeSongsNotDownloaded) {
                    viewUnit.showDownloadConfirmation(
                        result.notDownloadedCount,
                        sortBy
                    )
                } else {
                    viewUnit.showIsDownloadingToast()
                }
            }
            executor.asyncExecute(this, TAG)
        }
    }

    /**
     * Runs asynchronously under TAG like the other actions, and nothing is reported back to the
     * view from here.
     */
    fun deleteUnauthorizedSong(trackProperty: TrackProperty) {
        deleteLocalTrackUseCaseProvider.get().apply {
            setTrackProperty(trackProperty)
            setDeleteDownloadStreamSong(true)
            executor.asyncExecute(this, TAG)
        }
    }

    /**
     * A null property does nothing. Example: with wifi-only on, wifi off and mobile data on,
     * isValid is false but isConnected is true, so the wifi warning is shown for this track; with
     * no connection at all, the no-network dialog is shown.
     */
    fun downloadSong(property: TrackProperty?) {
        property?.let { trackProperty ->
            CheckConditionUseCase(init = {
                setOnSuccessListener {
                    // Cleared before each accepted download, the same as before a full redownload.
                    DownloadErrorBehavior.hasShownDownloadMultiLoginDialog = false
                    downloadSingleUseCaseProvider.get().apply {
                        // The single track is wrapped as a one-item list.
                        this.trackProperty = listOf(trackProperty)
                        // Unlike the other actions, this one is queued without TAG.
                        executor.asyncExecute(this)
                    }
                }
                setOnErrorListener { errorType, _ ->
                    if (networkDetector.isConnected()) {
                        viewUnit?.showWifiWarningDialog(trackProperty, 4)
                    } else {
                        viewUnit?.showNoNetWorkDialog()
                    }
                }
            }, isValid = {
                if (systemPreference.isDownloadWifiOnly && !networkDetector.isWifiConnected()) {
                    false
                } else {
                    networkDetector.isConnected()
                }
            }, executor = executor)
        }
    }

    fun getDueDate(): String {
        // The repository's grace-period due date is formatted according to the current language by
        // TextUtil.
        return TextUtil.timeMillisToStringByLanguage(loginRepository.gracePeriodDueDate)
    }

    fun isInGracePeriod(): Boolean {
        return loginRepository.isInGracePeriod()
    }

    /**
     * Uses the same condition as downloadSong, but the wifi warning gets a null track because it
     * concerns all songs.
     */
    fun reDownloadAllMyUtaSongWifiCheck(sortBy: Int) {
        CheckConditionUseCase(init = {
            setOnSuccessListener {
                DownloadErrorBehavior.hasShownDownloadMultiLoginDialog = false
                reDownloadAllMyUtaSong(sortBy)
            }
            setOnErrorListener { errorType, _ ->
                if (networkDetector.isConnected()) {
                    viewUnit?.showWifiWarningDialog(null, 4)
                } else {
                    viewUnit?.showNoNetWorkDialog()
                }
            }
        }, isValid = {
            if (systemPreference.isDownloadWifiOnly && !networkDetector.isWifiConnected()) {
                false
            } else {
                networkDetector.isConnected()
            }
        }, executor = executor)
    }

    /**
     * With wifi-only off, the isValid checks above pass whenever any network is connected.
     */
    fun turnOffWifiOnly() = systemPreference.setDownloadWifiOnlyStatus(false)

}
