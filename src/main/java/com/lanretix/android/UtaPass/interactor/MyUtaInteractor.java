/*
 * Reacts to download, login and login-error events by queueing downloads or starting background
 * use cases on the shared executor, each tagged with this class's tag. A login event forces a
 * refresh of the MyUta id info and, once that succeeds, feeds the result into a song sync, so the
 * sync runs after the id lookup. A login error starts a licence check over downloaded songs. Use
 * cases are taken from their providers at each event rather than held as fields.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.data.model.MyUtaIdInfo;
import com.lanretix.android.UtaPass.data.model.login.LoginErrorEvent;
import com.lanretix.android.UtaPass.data.repository.event.MyUtaEvent;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent;
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckAllDownloadedSongLicenceUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.MyUtaActionEvent;
import com.lanretix.android.UtaPass.domain.usecase.myuta.MyUtaIdUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.SyncMyUtaSongUseCase;
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassMyUtaDownloadService;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Provider;

public class MyUtaInteractor extends Interactor {
    private final static String TAG = MyUtaInteractor.class.getSimpleName();

    private Provider<MyUtaIdUseCase> myUtaIdUseCaseProvider;
    private Provider<SyncMyUtaSongUseCase> syncMyUtaSongUseCaseProvider;
    private Provider<CheckAllDownloadedSongLicenceUseCase> checkMyUtaLicenceUseCaseProvider;

    @Inject
    public MyUtaInteractor(EventBus eventBus, UseCaseExecutor executor,
                           Provider<MyUtaIdUseCase> myUtaIdUseCaseProvider,
                           Provider<SyncMyUtaSongUseCase> syncMyUtaSongUseCaseProvider,
                           Provider<CheckAllDownloadedSongLicenceUseCase> checkMyUtaLicenceUseCaseProvider) {
        super(eventBus, executor);
        this.myUtaIdUseCaseProvider = myUtaIdUseCaseProvider;
        this.syncMyUtaSongUseCaseProvider = syncMyUtaSongUseCaseProvider;
        this.checkMyUtaLicenceUseCaseProvider = checkMyUtaLicenceUseCaseProvider;
    }

    //region Event Bus Event

    public void onEvent(MyUtaActionEvent.DownloadMyUta event) {
        // Both download events pass their track property straight to the download service's queue
        // and do no work on this executor.
        UtaPassMyUtaDownloadService.queueDownload(event.trackProperty);
    }

    public void onEvent(MyUtaEvent.Register event) {
        UtaPassMyUtaDownloadService.queueDownload(event.trackProperty);
    }

    public void onEvent(LoginDomainEvent event) {
        MyUtaIdUseCase myUtaIdUseCase = myUtaIdUseCaseProvider.get();
        myUtaIdUseCase.setForceUpdate(true);
        myUtaIdUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... data) {
                // Assumes the success callback delivers a MyUtaIdInfo as its first value. Any
                // other type throws ClassCastException and an empty array throws
                // ArrayIndexOutOfBoundsException, both before the sync is created.
                MyUtaIdInfo info = (MyUtaIdInfo) data[0];
                SyncMyUtaSongUseCase syncMyUtaSongUseCase = syncMyUtaSongUseCaseProvider.get();
                syncMyUtaSongUseCase.setMyUtaIdInfo(info);
                // Started from the callback, so the sync is queued only after the id lookup
                // reports success.
                executor.asyncExecute(syncMyUtaSongUseCase, TAG);
            }
        });
        // The listener is attached before execution, so a quick completion cannot arrive before it
        // is set.
        executor.asyncExecute(myUtaIdUseCase, TAG);
    }

    public void onEvent(LoginErrorEvent event) {
        CheckAllDownloadedSongLicenceUseCase cadsluc = checkMyUtaLicenceUseCaseProvider.get();
        cadsluc.setContentAuthority(65536);
        executor.asyncExecute(cadsluc, TAG);
    }

    //endregion
}
