package unnamed;

public class VideoThumbnailSubscriber extends BaseInteractor {

    public static final String TAG = "ye4";

    public Provider3<RepositoryAction> generateVideoThumbnailUseCaseProvider;

    @Inject
    public VideoThumbnailSubscriber(EventBus eventBus,
                                    EventReporter executor,
                                    Provider3<RepositoryAction> generateVideoThumbnailUseCaseProvider) {
        super(eventBus, executor);
        this.generateVideoThumbnailUseCaseProvider = generateVideoThumbnailUseCaseProvider;

    }

    /**
     * A use case is taken from the provider on every event. It is given the event's target before
     * being queued under TAG.
     */
    public void onEvent(VideoThumbnailEvent event) {
        RepositoryAction useCase = generateVideoThumbnailUseCaseProvider.get();
        useCase.setTarget(event.target);

        useCaseExecutor.execute(useCase, TAG);
    }
}
