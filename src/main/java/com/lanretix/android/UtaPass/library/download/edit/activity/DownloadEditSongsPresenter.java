package com.lanretix.android.UtaPass.library.download.edit.activity;

import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassOnDemandDownloadService;

import unnamed.AbstractExecutorSession;
import unnamed.BS0;
import unnamed.BaseViewModel2;
import unnamed.CleanRemainSongsUseCase;
import unnamed.DS0;
import unnamed.DownloadingSongRepository;
import unnamed.EventBus;
import unnamed.Executor2;
import unnamed.Gm2;
import unnamed.Hc1;
import unnamed.LoginRepository;
import unnamed.ManualLoginEvent;
import unnamed.NetworkUtils;
import unnamed.ResumeDownloadSongsUseCase;
import unnamed.ServiceExtensionKt;
import unnamed.StringUtil;
import unnamed.SystemPreference;
import unnamed.ValidationRunner;
import unnamed.ValidationTask;
import unnamed.ZQ2;
import unnamed.g44;

/**
 * Presenter for the download edit screen. It handles login requests, the download setting, and
 * resuming downloads.
 */
public final class DownloadEditSongsPresenter extends AbstractExecutorSession<DownloadEditSongsContract.View2> implements DownloadEditSongsContract.Presenter {

    public final @Gm2 ZQ2<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider;
    public final @Gm2 ZQ2<ResumeDownloadSongsUseCase> resumeDownloadSongsUseCaseProvider;
    public final @Gm2 SystemPreference systemPreferenceProvider;
    public final @Gm2 LoginRepository loginRepository;
    public final @Gm2 DownloadingSongRepository downloadingSongRepository;
    public final @Gm2 EventBus eventBus;

    @Hc1
    public DownloadEditSongsPresenter(@Gm2 ZQ2<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider,
                                      @Gm2 ZQ2<ResumeDownloadSongsUseCase> resumeDownloadSongsUseCaseProvider,
                                      @Gm2 SystemPreference systemPreferenceProvider,
                                      @Gm2 LoginRepository loginRepository,
                                      @Gm2 DownloadingSongRepository downloadingSongRepository,
                                      @Gm2 EventBus eventBus,
                                      @Gm2 Executor2 executor) {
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
        eventBus.post(new ManualLoginEvent("AST_MANUAL_LOGIN", null, 2, null));
    }

    @Override
    public void disableAutoDownload() {
        // Only clears the Wi-Fi-only download flag. Nothing else is changed.
        systemPreferenceProvider.setDownloadWifiOnly(false);
    }

    @Override
    public void initResumeDownloadUseCase() {
        ResumeDownloadSongsUseCase resumeDownloadSongsUseCase = resumeDownloadSongsUseCaseProvider.get();
        // The use case class name is the executor key for this run.
        executor.executeUseCase(resumeDownloadSongsUseCase, ResumeDownloadSongsUseCase.class.getSimpleName());
    }

    @Override
    public void initCleanRemainSongsUseCase() {
        CleanRemainSongsUseCase cleanRemainSongsUseCase = cleanRemainSongsUseCaseProvider.get();
        executor.executeUseCase(cleanRemainSongsUseCase, CleanRemainSongsUseCase.class.getSimpleName());
    }

    @Override
    public void resumeDownloadIfAllowed(@Gm2 BS0<g44> resume) {
        // Attaches resume to whatever validation task the runner supplies. resume is never called
        // directly here.
        DS0<ValidationTask, g44> conditionBinder = useCase -> bindResumeCondition(resume, useCase);
        // The runner evaluates this check, so the decision is made when it runs, not when it is
        // bound.
        BS0 condition = this::shouldResumeDownload;
        ValidationRunner.runIfValid(conditionBinder, condition, executor);
    }

    /**
     * Static and capturing only its arguments. It returns g44.a because DS0 needs a g44 result.
     */
    private static g44 bindResumeCondition(BS0 resume, ValidationTask useCase) {
        useCase.addSuccessListener(new BaseViewModel2.SuccessListener() {
            @Override
            public void onSuccess(Object ... result) {
                resume.invoke();
            }
        });
        return g44.a;
    }

    // Resume only when online, logged in with a token, songs are pending and the download service is not already running.
    private boolean shouldResumeDownload() {
        UtaPassApplication application = UtaPassApplication.getInstance();
        if (!NetworkUtils.isNetworkAvailable(application)) {
            return false;
        } else if (StringUtil.isEmpty(loginRepository.getAccessToken())) {
            return false;
        } else if (loginRepository.isLoggedIn() && downloadingSongRepository.hasDownloadingSongs()) {
            application = UtaPassApplication.getInstance();
            // Prevents starting the on-demand download service again while it is already running.
            if (!ServiceExtensionKt.isServiceRunning(application, UtaPassOnDemandDownloadService.class)) {
                return true;
            }
        }
        return false;
    }
}
