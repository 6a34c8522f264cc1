/*
 * Decides whether interrupted downloads can be resumed, and then cleans or resumes them for the
 * download edit screen. checkRemainSongs runs a CheckConditionUseCase on the shared executor. Its
 * condition is built from storage, login, repository and service state, and the caller's resume
 * lambda is wired to the use case's success listener. cleanRemainSongs and continueRemainSongs
 * each take a use case from its Provider and hand it to the executor for asynchronous work.
 */
package com.lanretix.android.UtaPass.library.download.edit.activity

import com.lanretix.android.UtaPass.UtaPassApplication
import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.common.extension.isRunning
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.CheckConditionUseCase
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.CleanRemainSongsUseCase
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.ResumeRemainSongsUseCase
import com.lanretix.android.UtaPass.event.LoginEvent
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassOnDemandDownloadService
import com.lanretix.android.UtaPass.util.isSpaceEnough
import com.lanretix.android.lismo.emd.util.StringUtil

import de.greenrobot.event.EventBus

import javax.inject.Inject
import javax.inject.Provider

class DownloadEditSongsActivityPresenter @Inject
constructor(
    private val cleanRemainSongsUseCaseProvider: Provider<CleanRemainSongsUseCase?>,
    private val resumeDownloadSongsUseCaseProvider: Provider<ResumeRemainSongsUseCase?>,
    private val systemPreferenceProvider: SystemPreference,
    private val loginRepository: LoginRepository,
    private val downloadingSongRepository: DownloadingSongRepository,
    private val eventBus: EventBus,
    executor: UseCaseExecutor
) : BasePresenterImpl<DownloadEditSongsActivityContract.View?>(executor), DownloadEditSongsActivityContract.Presenter {

    // resume is not called here directly; it is called from the success listener set in the first
    // lambda.
    override fun checkRemainSongs(resume: () -> Unit) {
        CheckConditionUseCase({
            setOnSuccessListener {
                resume.invoke()
            }
        }, {
            // The checks run in order and stop at the first failure: enough free space, a
            // non-empty sid, a high-tier user, remaining download songs, and last, that
            // UtaPassOnDemandDownloadService is not already running.
            val isSpaceEnough = UtaPassApplication.getInstance().isSpaceEnough()
            if (!isSpaceEnough) {
                return@CheckConditionUseCase false
            }
            if (StringUtil.isEmpty(loginRepository.sid)) {
                return@CheckConditionUseCase false
            }
            val hasHighTier = loginRepository.isHighTierUser()
            if (!hasHighTier) {
                return@CheckConditionUseCase false
            }
            val remainSongs = downloadingSongRepository.hasRemainDownloadSongs()
            if (!remainSongs) {
                return@CheckConditionUseCase false
            }
            val onDemandServiceRunning = UtaPassApplication.getInstance().isRunning(UtaPassOnDemandDownloadService::class.java)
            // Even when every earlier check passes, a running on-demand service makes the
            // condition false.
            !onDemandServiceRunning
        }, executor)
    }

    override fun cleanRemainSongs() {
        // Provider.get() is called on every invocation, so the presenter keeps no use case of its
        // own; the class simple name goes to the executor with it.
        val cleanRemainSongsUseCase = cleanRemainSongsUseCaseProvider.get()
        executor.asyncExecute(cleanRemainSongsUseCase, CleanRemainSongsUseCase::class.java.simpleName)
    }

    override fun continueRemainSongs() {
        val resumeRemainSongsUseCase = resumeDownloadSongsUseCaseProvider.get()
        executor.asyncExecute(resumeRemainSongsUseCase, ResumeRemainSongsUseCase::class.java.simpleName)
    }

    override fun turnOffWifiOnly() {
        // Writes false to the download Wi-Fi-only preference; nothing in this presenter sets it
        // back.
        systemPreferenceProvider.setDownloadWifiOnlyStatus(false)
    }

    override fun postASTLogin() {
        // The event carries the fixed tag "AST_MANUAL_LOGIN" and reaches whatever subscribers are
        // registered on this EventBus.
        eventBus.post(LoginEvent("AST_MANUAL_LOGIN"))
    }
}
