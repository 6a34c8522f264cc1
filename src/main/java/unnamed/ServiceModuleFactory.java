package unnamed;

public final class ServiceModuleFactory implements Factory<ForegroundTracker> {
    public final AppModule module;
    public final Provider3<EventBus> eventBusProvider;
    public final Provider3<AppManager> appManagerProvider;

    public ServiceModuleFactory(AppModule module, Provider3<EventBus> eventBusProvider, Provider3<AppManager> appManagerProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static ServiceModuleFactory create(AppModule module, Provider3<EventBus> eventBusProvider, Provider3<AppManager> appManagerProvider) {
        return new ServiceModuleFactory(module, eventBusProvider, appManagerProvider);
    }

    public static ForegroundTracker provideInstance(AppModule module, EventBus eventBus, AppManager appManager) {
        return Preconditions3.checkNotNull(module.provideActivityManager(eventBus, appManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ForegroundTracker get() {
        return provideInstance(module, eventBusProvider.get(), appManagerProvider.get());
    }
}
