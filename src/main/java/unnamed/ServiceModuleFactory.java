/*
 * Dagger factory that supplies a ForegroundTracker by calling AppModule.provideActivityManager
 * with an EventBus and an AppManager taken from its providers.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;

public final class ServiceModuleFactory implements Factory<ForegroundTracker> {
    public final AppModule module;
    public final Provider<EventBus> eventBusProvider;
    public final Provider<AppManager> appManagerProvider;

    public ServiceModuleFactory(AppModule module, Provider<EventBus> eventBusProvider, Provider<AppManager> appManagerProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static ServiceModuleFactory create(AppModule module, Provider<EventBus> eventBusProvider, Provider<AppManager> appManagerProvider) {
        return new ServiceModuleFactory(module, eventBusProvider, appManagerProvider);
    }

    public static ForegroundTracker provideInstance(AppModule module, EventBus eventBus, AppManager appManager) {
        // A null from the module is turned into a NullPointerException with this message instead
        // of being injected.
        return Preconditions.checkNotNull(module.provideActivityManager(eventBus, appManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ForegroundTracker get() {
        // Both providers are queried and the module method is called again on every get(); nothing
        // is cached in this factory.
        return provideInstance(module, eventBusProvider.get(), appManagerProvider.get());
    }
}
