/*
 * Event-bus subscriber that turns MyUta-related events into queued work. File-update and
 * track-property events enqueue their target with the download service directly. A sync request
 * runs an ID fetch and, on success, chains a song sync fed with the fetch result. A licence-check
 * event runs the licence use case. Use cases are taken from providers per event and run through
 * the inherited executor under TAG.
 */
package unnamed;

import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassMyUtaDownloadService;
import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.base.BaseViewModel;
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckMyUtaLicenceUseCase;
import com.lanretix.android.UtaPass.interactor.Interactor;

public class MyUtaEventSubscriber extends Interactor {

    /**
     * Tag passed with every use case this class submits to the executor.
     */
    public static final String TAG = "yg2";

    public Provider<CheckMyUtaLicenceUseCase> checkMyUtaLicenceUseCaseProvider;
    public Provider<AuthenticatedFetchUseCase> myUtaIdUseCaseProvider;
    public Provider<SyncMyUtaSongTask> syncMyUtaSongUseCaseProvider;

    @Inject
    public MyUtaEventSubscriber(EventBus eventBus,
                                EventReporter executor,
                                Provider<AuthenticatedFetchUseCase> myUtaIdUseCaseProvider,
                                Provider<SyncMyUtaSongTask> syncMyUtaSongUseCaseProvider,
                                Provider<CheckMyUtaLicenceUseCase> checkMyUtaLicenceUseCaseProvider) {
        super(eventBus, executor);
        this.myUtaIdUseCaseProvider = myUtaIdUseCaseProvider;
        this.syncMyUtaSongUseCaseProvider = syncMyUtaSongUseCaseProvider;
        this.checkMyUtaLicenceUseCaseProvider = checkMyUtaLicenceUseCaseProvider;
    }

    public void onEvent(UtaFileUpdater.UpdatedEvent event) {
        UtaPassMyUtaDownloadService.enqueue(event.target);
    }

    public void onEvent(TrackPropertyEvent.Updated event) {
        UtaPassMyUtaDownloadService.enqueue(event.target);
    }

    public void onEvent(MyUtaSyncRequestEvent event) {
        AuthenticatedFetchUseCase fetchUseCase = myUtaIdUseCaseProvider.get();
        fetchUseCase.setAlternateMode(true);
        fetchUseCase.addSuccessListener(new BaseViewModel.SuccessListener() {
            @Override
            public void onSuccess(Object... params) {
                // The listener expects the first parameter to be a MyUtaResult. Another type fails
                // with ClassCastException, and an empty params array fails with
                // ArrayIndexOutOfBoundsException.
                MyUtaResult myUtaResult = (MyUtaResult) params[0];
                SyncMyUtaSongTask myUtaExtraTask = syncMyUtaSongUseCaseProvider.get();
                myUtaExtraTask.setEncryptedSongIds(myUtaResult);
                // The sync task is only submitted from inside the fetch's success callback, so it
                // never starts without a fetched result.
                useCaseExecutor.execute(myUtaExtraTask, TAG);
            }
        });

        // The listener is attached before the fetch is submitted, so a quick success cannot be
        // missed.
        useCaseExecutor.execute(fetchUseCase, TAG);
    }

    public void onEvent(MyUtaLicenceCheckEvent event) {
        CheckMyUtaLicenceUseCase useCase = checkMyUtaLicenceUseCaseProvider.get();
        useCase.setRequestFlag(65536);
        useCaseExecutor.execute(useCase, TAG);
    }
}
