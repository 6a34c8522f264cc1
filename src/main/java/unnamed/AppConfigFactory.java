package unnamed;

import android.content.Context;

public final class AppConfigFactory implements Factory<AppManager> {
  public final AppModule module;

  public final Provider3<Context> contextProvider;

  public final Provider3<AppPreferences> systemPreferenceProvider;

  public final Provider3<EventBus> eventBusProvider;

  /**
   * The module instance is kept and reused; the three providers are resolved again on each get().
   */
  public AppConfigFactory(AppModule module, Provider3<Context> contextProvider,
      Provider3<AppPreferences> systemPreferenceProvider, Provider3<EventBus> eventBusProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AppManager get() {
    return provideAppConfig(module, contextProvider.get(), systemPreferenceProvider.get(), eventBusProvider.get());
  }

  public static AppConfigFactory create(AppModule module, Provider3<Context> contextProvider,
      Provider3<AppPreferences> systemPreferenceProvider, Provider3<EventBus> eventBusProvider) {
    return new AppConfigFactory(module, contextProvider, systemPreferenceProvider, eventBusProvider);
  }

  /**
   * The module's provideAppManager builds the object. A null result is rejected with this message
   * instead of being returned.
   */
  public static AppManager provideAppConfig(AppModule instance, Context context,
      AppPreferences systemPreference, EventBus eventBus) {
    return ProvisionChecks.checkNotNull(instance.provideAppManager(context, systemPreference, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
