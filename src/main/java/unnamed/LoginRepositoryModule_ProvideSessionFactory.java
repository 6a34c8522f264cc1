package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A {@link Factory} for {@link SelectionSlots} instances provided by {@link LoginRepositoryModule}.
 */
public final class LoginRepositoryModule_ProvideSessionFactory implements Factory<SelectionSlots> {
  /**
   * The module responsible for this factory's {@link #get()} method implementation.
   */
  public final LoginRepositoryModule module;

  /**
   * These providers are read again on every get(), so each call gets whatever instance the
   * provider's scope yields.
   */
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<AppPreferences> systemPreferenceProvider;

  /**
   * Initializes a {@code LoginRepositoryModule_ProvideSessionFactory} instance.
   *
   * @param module The {@link LoginRepositoryModule} instance for which the {@link #get()}
   *               method is being implemented,
   * @param loginRepositoryProvider A provider of the {@link LoginRepository}.
   * @param systemPreferenceProvider A provider of the {@link AppPreferences}.
   */
  public LoginRepositoryModule_ProvideSessionFactory(
      LoginRepositoryModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppPreferences> systemPreferenceProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  /**
   * Returns a {@link SelectionSlots} from the factory's {@link LoginRepositoryModule}.
   */
  @Override
  public SelectionSlots get() {
    // Nothing is cached here. Each call goes back to the module's createSession with freshly
    // provided dependencies.
    return provideSession(module, loginRepositoryProvider.get(), systemPreferenceProvider.get());
  }

  /**
   * Creates and returns a new {@link LoginRepositoryModule_ProvideSessionFactory} instance.
   *
   * @param module The {@link LoginRepositoryModule} instance from which the {@link #get()}
   *               method will be implemented by the resulting factory instance.
   * @param loginRepositoryProvider A provider of the {@link LoginRepository}.
   * @param systemPreferenceProvider A provider of the {@link AppPreferences}.
   * @return A new {@link LoginRepositoryModule_ProvideSessionFactory}.
   */
  public static LoginRepositoryModule_ProvideSessionFactory create(
      LoginRepositoryModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppPreferences> systemPreferenceProvider) {
    // This is equivalent to calling the constructor. It only stores the three references and
    // resolves nothing yet.
    return new LoginRepositoryModule_ProvideSessionFactory(
        module, loginRepositoryProvider, systemPreferenceProvider);
  }

  /**
   * Returns a {@link SelectionSlots} from the given {@code instance}, which must not be null.
   *
   * @param instance The {@link LoginRepositoryModule} providing the value.
   * @param loginRepository The {@link LoginRepository} passed to the module.
   * @param systemPreference The {@link AppPreferences} passed to the module.
   * @return A {@link SelectionSlots} from the given {@code instance}.
   */
  public static SelectionSlots provideSession(
      LoginRepositoryModule instance,
      LoginRepository loginRepository,
      AppPreferences systemPreference) {
    // A null from createSession is rejected by checkNotNull with this message instead of reaching
    // dependents. A null instance throws NullPointerException at the createSession call, before
    // this check runs.
    return Preconditions.checkNotNull(
        instance.createSession(loginRepository, systemPreference),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
