/*
 * Event-bus subscriber that handles each VideoThumbnailEvent. It takes a RepositoryAction from its
 * provider, sets the event's target on it and submits it to the inherited executor under this
 * class's tag.
 */
package unnamed;

import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.event.VideoThumbnailEvent;
import com.lanretix.android.UtaPass.interactor.Interactor;

public class VideoThumbnailSubscriber extends Interactor {

    public static final String TAG = "ye4";

    public Provider<RepositoryAction> generateVideoThumbnailUseCaseProvider;

    @Inject
    public VideoThumbnailSubscriber(EventBus eventBus,
                                    EventReporter executor,
                                    Provider<RepositoryAction> generateVideoThumbnailUseCaseProvider) {
        super(eventBus, executor);
        this.generateVideoThumbnailUseCaseProvider = generateVideoThumbnailUseCaseProvider;

    }

    public void onEvent(VideoThumbnailEvent event) {
        RepositoryAction useCase = generateVideoThumbnailUseCaseProvider.get();
        useCase.setTarget(event.target);

        useCaseExecutor.execute(useCase, TAG);
    }
}
