package unnamed;

import android.content.Context;

public final class RepositoryProvidesFactory implements Factory<BaseInteractor> {
    public final Provider3<AutoLoginTask> setCrashlyticsUserIdUseCase;
    public final Provider3<AppManager> appManager;
    public final Provider3<LoginRepository2> auLoginRepository;
    public final Provider3<Context> context;
    public final Provider3<EventBus> eventBus;
    public final Provider3<EventReporter> executor;
    public final Provider3<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCase;
    public final Provider3<LoginRepository> loginRepository;
    public final Provider3<DeviceInfo> deviceManager;
    public final Provider3<AppPreferences> systemPreference;
    public final Provider3<UserProfileRepository> userProfileRepository;

    public RepositoryProvidesFactory(Provider3<Context> context, Provider3<EventBus> eventBus, Provider3<EventReporter> executor, Provider3<LoginRepository2> auLoginRepository, Provider3<LoginRepository> loginRepository, Provider3<UserProfileRepository> userProfileRepository, Provider3<AppManager> appManager, Provider3<DeviceInfo> deviceManager, Provider3<AppPreferences> systemPreference, Provider3<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCase, Provider3<AutoLoginTask> setCrashlyticsUserIdUseCase) {
        this.context = context;
        this.eventBus = eventBus;
        this.executor = executor;
        this.auLoginRepository = auLoginRepository;
        this.loginRepository = loginRepository;
        this.userProfileRepository = userProfileRepository;
        this.appManager = appManager;
        this.deviceManager = deviceManager;
        this.systemPreference = systemPreference;
        this.getLikedStreamSongsUseCase = getLikedStreamSongsUseCase;
        this.setCrashlyticsUserIdUseCase = setCrashlyticsUserIdUseCase;
    }

    public static BaseInteractor provideInstance(Context context, EventBus eventBus, EventReporter executor, LoginRepository2 auLoginRepository, LoginRepository loginRepository, UserProfileRepository userProfileRepository, AppManager appManager, DeviceInfo deviceManager, AppPreferences systemPreference, Provider3<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCase, Provider3<AutoLoginTask> setCrashlyticsUserIdUseCase) {
        return Preconditions3.checkNotNull(ViewModelFactory.createUserViewModel(context, eventBus, executor, auLoginRepository, loginRepository, userProfileRepository, appManager, deviceManager, systemPreference, getLikedStreamSongsUseCase, setCrashlyticsUserIdUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoryProvidesFactory create(Provider3<Context> context, Provider3<EventBus> eventBus, Provider3<EventReporter> executor, Provider3<LoginRepository2> auLoginRepository, Provider3<LoginRepository> loginRepository, Provider3<UserProfileRepository> userProfileRepository, Provider3<AppManager> appManager, Provider3<DeviceInfo> deviceManager, Provider3<AppPreferences> systemPreference, Provider3<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCase, Provider3<AutoLoginTask> setCrashlyticsUserIdUseCase) {
        return new RepositoryProvidesFactory(context, eventBus, executor, auLoginRepository, loginRepository, userProfileRepository, appManager, deviceManager, systemPreference, getLikedStreamSongsUseCase, setCrashlyticsUserIdUseCase);
    }

    @Override
    public BaseInteractor get() {
        return provideInstance(this.context.get(), this.eventBus.get(), this.executor.get(), this.auLoginRepository.get(), this.loginRepository.get(), this.userProfileRepository.get(), this.appManager.get(), this.deviceManager.get(), this.systemPreference.get(), this.getLikedStreamSongsUseCase, this.setCrashlyticsUserIdUseCase);
    }
}
