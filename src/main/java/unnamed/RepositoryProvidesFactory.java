/*
 * Supplies an Interactor to dependency injection by gathering eleven providers and passing what
 * they give to ViewModelFactory.createUserViewModel. get resolves nine of the providers at call
 * time. It passes the other two, for GetLikedStreamSongsUseCase and AutoLoginTask, through as
 * Provider objects, so this factory does not resolve them itself. A null result from the factory
 * method is rejected.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;
import com.lanretix.android.UtaPass.domain.usecase.like.GetLikedStreamSongsUseCase;
import com.lanretix.android.UtaPass.interactor.Interactor;

public final class RepositoryProvidesFactory implements Factory<Interactor> {
    /**
     * Fields are declared in a different order from the constructor parameters; the constructor,
     * create and provideInstance all share one parameter order, and callers must match that order.
     */
    public final Provider<AutoLoginTask> setCrashlyticsUserIdUseCase;
    public final Provider<AppManager> appManager;
    public final Provider<LoginRepository2> auLoginRepository;
    public final Provider<Context> context;
    public final Provider<EventBus> eventBus;
    public final Provider<EventReporter> executor;
    public final Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCase;
    public final Provider<LoginRepository> loginRepository;
    public final Provider<DeviceInfo> deviceManager;
    public final Provider<AppPreferences> systemPreference;
    public final Provider<UserProfileRepository> userProfileRepository;

    /**
     * Every argument is a Provider and none is resolved here, so building the factory creates no
     * dependencies.
     */
    public RepositoryProvidesFactory(Provider<Context> context, Provider<EventBus> eventBus, Provider<EventReporter> executor, Provider<LoginRepository2> auLoginRepository, Provider<LoginRepository> loginRepository, Provider<UserProfileRepository> userProfileRepository, Provider<AppManager> appManager, Provider<DeviceInfo> deviceManager, Provider<AppPreferences> systemPreference, Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCase, Provider<AutoLoginTask> setCrashlyticsUserIdUseCase) {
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

    /**
     * Takes nine resolved values and two Provider objects, in the same order as create, and throws
     * a NullPointerException with the message below if createUserViewModel returns null.
     */
    public static Interactor provideInstance(Context context, EventBus eventBus, EventReporter executor, LoginRepository2 auLoginRepository, LoginRepository loginRepository, UserProfileRepository userProfileRepository, AppManager appManager, DeviceInfo deviceManager, AppPreferences systemPreference, Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCase, Provider<AutoLoginTask> setCrashlyticsUserIdUseCase) {
        return Preconditions.checkNotNull(ViewModelFactory.createUserViewModel(context, eventBus, executor, auLoginRepository, loginRepository, userProfileRepository, appManager, deviceManager, systemPreference, getLikedStreamSongsUseCase, setCrashlyticsUserIdUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoryProvidesFactory create(Provider<Context> context, Provider<EventBus> eventBus, Provider<EventReporter> executor, Provider<LoginRepository2> auLoginRepository, Provider<LoginRepository> loginRepository, Provider<UserProfileRepository> userProfileRepository, Provider<AppManager> appManager, Provider<DeviceInfo> deviceManager, Provider<AppPreferences> systemPreference, Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCase, Provider<AutoLoginTask> setCrashlyticsUserIdUseCase) {
        return new RepositoryProvidesFactory(context, eventBus, executor, auLoginRepository, loginRepository, userProfileRepository, appManager, deviceManager, systemPreference, getLikedStreamSongsUseCase, setCrashlyticsUserIdUseCase);
    }

    @Override
    public Interactor get() {
        // Each call resolves the nine eager providers anew and calls provideInstance again; the
        // last two arguments are the stored Provider fields themselves, not their values.
        return provideInstance(this.context.get(), this.eventBus.get(), this.executor.get(), this.auLoginRepository.get(), this.loginRepository.get(), this.userProfileRepository.get(), this.appManager.get(), this.deviceManager.get(), this.systemPreference.get(), this.getLikedStreamSongsUseCase, this.setCrashlyticsUserIdUseCase);
    }
}
