package com.lanretix.android.UtaPass.interactor;

import android.content.Context;
import android.os.Handler;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.cast.CastMediaUseCase;
import com.lanretix.android.UtaPass.domain.usecase.cast.ResumeCastUseCase;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Written for the missing interactor.CastInteractor from its one caller, CastInteractor_Factory: the interactor of
 * casting to a Cast device, holding what casting needs. Its two use cases are deprecated ("no longer use cast"), so it
 * does no more than hold them: the Google Cast library does the device's part.
 */
public class CastInteractor extends Interactor {

    private final Context context;
    private final Handler handler;
    private final MediaManager mediaManager;
    private final DeviceManager deviceManager;
    private final AppManager appManager;
    private final LoginRepository loginRepository;
    private final Provider<ResumeCastUseCase> resumeCastUseCaseProvider;
    private final Provider<CastMediaUseCase> castMediaUseCaseProvider;

    @Inject
    public CastInteractor(EventBus eventBus, UseCaseExecutor executor, Context context, Handler handler,
                          MediaManager mediaManager, DeviceManager deviceManager, AppManager appManager,
                          LoginRepository loginRepository, Provider<ResumeCastUseCase> resumeCastUseCaseProvider,
                          Provider<CastMediaUseCase> castMediaUseCaseProvider) {
        super(eventBus, executor);
        this.context = context;
        this.handler = handler;
        this.mediaManager = mediaManager;
        this.deviceManager = deviceManager;
        this.appManager = appManager;
        this.loginRepository = loginRepository;
        this.resumeCastUseCaseProvider = resumeCastUseCaseProvider;
        this.castMediaUseCaseProvider = castMediaUseCaseProvider;
    }
}
