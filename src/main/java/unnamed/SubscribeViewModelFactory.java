package unnamed;

import com.lanretix.android.UtaPass.subscribe.SubscribePresenter;

/**
 * Every call to get() builds a new SubscribePresenter.
 */
public final class SubscribeViewModelFactory implements TC0<SubscribePresenter> {
    /**
     * Supplies the EventReporter passed as the presenter's first argument.
     */
    public final ZQ2<EventReporter> executorProvider;
    public final ZQ2<ex0> eventBusProvider;
    public final ZQ2<SubscribeRequestTask> getSubscribeUIDataUseCaseProvider;
    public final ZQ2<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider;

    public SubscribeViewModelFactory(final ZQ2<EventReporter> executorProvider,
                                     final ZQ2<ex0> eventBusProvider,
                                     final ZQ2<SubscribeRequestTask> getSubscribeUIDataUseCaseProvider,
                                     final ZQ2<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider
    ) {
        this.executorProvider = executorProvider;
        this.eventBusProvider = eventBusProvider;
        this.getSubscribeUIDataUseCaseProvider = getSubscribeUIDataUseCaseProvider;
        this.cleanRemainSongsUseCaseProvider = cleanRemainSongsUseCaseProvider;
    }

    public static SubscribeViewModelFactory create(final ZQ2<EventReporter> executorProvider,
                                                   final ZQ2<ex0> eventBusProvider,
                                                   final ZQ2<SubscribeRequestTask> getSubscribeUIDataUseCaseProvider,
                                                   final ZQ2<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider) {
        return new SubscribeViewModelFactory(executorProvider, eventBusProvider, getSubscribeUIDataUseCaseProvider, cleanRemainSongsUseCaseProvider);
    }

    /**
     * Parameter order must match the SubscribePresenter constructor, and get() relies on that
     * order.
     */
    public static SubscribePresenter newInstance(final EventReporter schedulerProvider,
                                                 final ex0 eventBus,
                                                 final ZQ2<SubscribeRequestTask> getSubscribeUIDataUseCaseProvider,
                                                 final ZQ2<CleanRemainSongsUseCase> cleanRemainSongsUseCaseProvider) {
        return new SubscribePresenter(schedulerProvider, eventBus, getSubscribeUIDataUseCaseProvider, cleanRemainSongsUseCaseProvider);
    }

    /**
     * The event reporter and event bus are resolved here, on each call. The two use-case providers
     * are passed through unresolved, so the presenter decides when and how often to obtain those
     * use cases.
     */
    @Override
    public SubscribePresenter get() {
        return newInstance(executorProvider.get(),
                eventBusProvider.get(),
                getSubscribeUIDataUseCaseProvider,
                cleanRemainSongsUseCaseProvider
        );
    }
}
