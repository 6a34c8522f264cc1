package unnamed;

import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassMyUtaDownloadService;

public class MyUtaEventSubscriber extends BaseInteractor {

    public static final String TAG = "yg2";

    public Provider3<CheckMyUtaLicenceUseCase> checkMyUtaLicenceUseCaseProvider;
    public Provider3<AuthenticatedFetchUseCase> myUtaIdUseCaseProvider;
    public Provider3<SyncMyUtaSongTask> syncMyUtaSongUseCaseProvider;

    @Inject
    public MyUtaEventSubscriber(EventBus eventBus,
                                EventReporter executor,
                                Provider3<AuthenticatedFetchUseCase> myUtaIdUseCaseProvider,
                                Provider3<SyncMyUtaSongTask> syncMyUtaSongUseCaseProvider,
                                Provider3<CheckMyUtaLicenceUseCase> checkMyUtaLicenceUseCaseProvider) {
        super(eventBus, executor);
        this.myUtaIdUseCaseProvider = myUtaIdUseCaseProvider;
        this.syncMyUtaSongUseCaseProvider = syncMyUtaSongUseCaseProvider;
        this.checkMyUtaLicenceUseCaseProvider = checkMyUtaLicenceUseCaseProvider;
    }

    /**
     * Both update events only enqueue the target for download. No use case is run.
     */
    public void onEvent(UtaFileUpdater.UpdatedEvent event) {
        UtaPassMyUtaDownloadService.enqueue(event.target);
    }

    public void onEvent(TrackPropertyEvent.Updated event) {
        UtaPassMyUtaDownloadService.enqueue(event.target);
    }

    /**
     * Two steps: the sync task is created and queued only from the fetch's success listener, so no
     * sync starts unless the fetch succeeds.
     */
    public void onEvent(MyUtaSyncRequestEvent event) {
        AuthenticatedFetchUseCase fetchUseCase = myUtaIdUseCaseProvider.get();
        fetchUseCase.setAlternateMode(true);
        fetchUseCase.addSuccessListener(new BaseViewModel.SuccessListener() {
            @Override
            public void onSuccess(Object... params) {
                // Assumes params[0] is a MyUtaResult. Empty params or another type throws here.
                MyUtaResult myUtaResult = (MyUtaResult) params[0];
                SyncMyUtaSongTask myUtaExtraTask = syncMyUtaSongUseCaseProvider.get();
                myUtaExtraTask.setEncryptedSongIds(myUtaResult);
                useCaseExecutor.execute(myUtaExtraTask, TAG);
            }
        });

        // The listener was added above so it is in place before the use case can finish.
        useCaseExecutor.execute(fetchUseCase, TAG);
    }

    public void onEvent(MyUtaLicenceCheckEvent event) {
        CheckMyUtaLicenceUseCase useCase = checkMyUtaLicenceUseCaseProvider.get();
        useCase.setRequestFlag(65536);
        useCaseExecutor.execute(useCase, TAG);
    }
}
