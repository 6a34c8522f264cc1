/*
 * Backs the download-edit activity with actions that post a login event, change a download
 * preference and start the resume and clean-remaining use cases on the executor. It also runs a
 * caller's resume callback only when conditions allow. That conditional path joins two lambdas:
 * one decides from network, login and download state whether resuming is allowed, and the other
 * attaches the caller's callback as a success listener. Both lambdas go to ValidationRunner
 * together with the executor.
 */
package com.lanretix.android.UtaPass.library.download.edit.activity;

import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassOnDemandDownloadService;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import kotlin.jvm.functions.Function0;
import unnamed.BaseViewModel2;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.CleanRemainSongsUseCase;
import kotlin.jvm.functions.Function1;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import de.greenrobot.event.EventBus;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.event.LoginEvent;
import unnamed.NetworkUtils;
import unnamed.ResumeDownloadSongsUseCase;
import unnamed.ServiceExtensionKt;
import com.lanretix.android.lismo.emd.util.StringUtil;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import unnamed.ValidationRunner;
import unnamed.ValidationTask;
import javax.inject.Provider;
import kotlin.Unit;

public final class DownloadEditSongsPresenter extends BasePresenterImpl<DownloadEditSongsContract.View2> implements DownloadEditSongsContract.Presenter {

    /**
     * Providers rather than instances, so each init call takes its use case from the provider at
     * the time it runs.
     */
    public final @NotNull Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider;
    public final @NotNull Provider<ResumeDownloadSongsUseCase> resumeDownloadSongsUseCaseProvider;
    public final @NotNull SystemPreference systemPreferenceProvider;
    public final @NotNull LoginRepository loginRepository;
    public final @NotNull DownloadingSongRepository downloadingSongRepository;
    public final @NotNull EventBus eventBus;

    @Inject
    public DownloadEditSongsPresenter(@NotNull Provider<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider,
                                      @NotNull Provider<ResumeDownloadSongsUseCase> resumeDownloadSongsUseCaseProvider,
                                      @NotNull SystemPreference systemPreferenceProvider,
                                      @NotNull LoginRepository loginRepository,
                                      @NotNull DownloadingSongRepository downloadingSongRepository,
                                      @NotNull EventBus eventBus,
                                      @NotNull UseCaseExecutor executor) {
        super(executor);
        this.cleanRemainSongsUseCaseProvider = cleanRemainSongsUseCaseProvider;
        this.resumeDownloadSongsUseCaseProvider = resumeDownloadSongsUseCaseProvider;
        this.systemPreferenceProvider = systemPreferenceProvider;
        this.loginRepository = loginRepository;
        this.downloadingSongRepository = downloadingSongRepository;
        this.eventBus = eventBus;
    }

    @Override
    public void onLoginRequested() {
        eventBus.post(new LoginEvent("AST_MANUAL_LOGIN", null, 2, null));
    }

    @Override
    public void disableAutoDownload() {
        // Writes false to the Wi-Fi-only download preference; nothing else is changed here.
        systemPreferenceProvider.setDownloadWifiOnly(false);
    }

    @Override
    public void initResumeDownloadUseCase() {
        ResumeDownloadSongsUseCase resumeDownloadSongsUseCase = resumeDownloadSongsUseCaseProvider.get();
        // The use case's simple class name serves as the execution tag, so the resume and clean
        // use cases run under different tags.
        executor.asyncExecute(resumeDownloadSongsUseCase, ResumeDownloadSongsUseCase.class.getSimpleName());
    }

    @Override
    public void initCleanRemainSongsUseCase() {
        CleanRemainSongsUseCase cleanRemainSongsUseCase = cleanRemainSongsUseCaseProvider.get();
        executor.asyncExecute(cleanRemainSongsUseCase, CleanRemainSongsUseCase.class.getSimpleName());
    }

    @Override
    public void resumeDownloadIfAllowed(@NotNull Function0<Unit> resume) {
        // Given a ValidationTask, this adds a success listener that calls the caller's resume.
        Function1<ValidationTask, Unit> conditionBinder = useCase -> bindResumeCondition(resume, useCase);
        // Passed as a method reference, so the checks run whenever the function is invoked, not at
        // this line.
        Function0 condition = this::shouldResumeDownload;
        ValidationRunner.runIfValid(conditionBinder, condition, executor);
    }

    /**
     * Returns Unit.INSTANCE so the method fits Function1<ValidationTask, Unit>; the listener
     * ignores the result values and only invokes resume.
     */
    private static Unit bindResumeCondition(Function0 resume, ValidationTask useCase) {
        useCase.addSuccessListener(new BaseViewModel2.SuccessListener() {
            @Override
            public void onSuccess(Object ... result) {
                resume.invoke();
            }
        });
        return Unit.INSTANCE;
    }

    // Resume only when online, logged in with a token, songs are pending and the download service is not already running.
    private boolean shouldResumeDownload() {
        UtaPassApplication application = UtaPassApplication.getInstance();
        // Network is checked first, so when offline the method returns false without consulting
        // the login repository.
        if (!NetworkUtils.isNetworkAvailable(application)) {
            return false;
        } else if (StringUtil.isEmpty(loginRepository.getAccessToken())) {
            return false;
        } else if (loginRepository.isLoggedIn() && downloadingSongRepository.hasDownloadingSongs()) {
            application = UtaPassApplication.getInstance();
            if (!ServiceExtensionKt.isServiceRunning(application, UtaPassOnDemandDownloadService.class)) {
                return true;
            }
        }
        return false;
    }
}
