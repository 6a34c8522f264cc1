/*
 * Supplies an AppManager to dependency injection by calling provideAppManager on an AppModule
 * instance. Each get() pulls one fresh value from each of the three providers, in the order
 * context, preferences, event bus. It passes them straight through to the module method. A null
 * result is turned into an error by ProvisionChecks.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;

public final class AppConfigFactory implements Factory<AppManager> {
  /**
   * Module instance whose provideAppManager does the actual construction; this factory only
   * gathers its arguments.
   */
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppPreferences> systemPreferenceProvider;

  public final Provider<EventBus> eventBusProvider;

  public AppConfigFactory(AppModule module, Provider<Context> contextProvider,
      Provider<AppPreferences> systemPreferenceProvider, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AppManager get() {
    // Providers are asked again on every call, so any caching or scoping depends on how those
    // providers were built.
    return provideAppConfig(module, contextProvider.get(), systemPreferenceProvider.get(), eventBusProvider.get());
  }

  public static AppConfigFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<AppPreferences> systemPreferenceProvider, Provider<EventBus> eventBusProvider) {
    return new AppConfigFactory(module, contextProvider, systemPreferenceProvider, eventBusProvider);
  }

  /**
   * Static, so an injector can call it with values it already holds, without a factory instance;
   * the null check still applies.
   */
  public static AppManager provideAppConfig(AppModule instance, Context context,
      AppPreferences systemPreference, EventBus eventBus) {
    return ProvisionChecks.checkNotNull(instance.provideAppManager(context, systemPreference, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
