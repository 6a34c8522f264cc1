/*
 * Builds AutoLoginTask objects for Dagger. get reads an AppManager, a LoginRepository and an
 * AppPreferences from the three providers, in that order, and hands them to newInstance, which
 * calls the AutoLoginTask constructor. create is a static shortcut to the constructor, and
 * newInstance lets code that already holds the instances skip the providers. Each get call yields
 * a new task.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;

public final class LoginViewModelFactory implements Factory<AutoLoginTask> {
  public final Provider<AppManager> appManagerProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<AppPreferences> systemPreferenceProvider;

  public LoginViewModelFactory(Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppPreferences> systemPreferenceProvider) {
    this.appManagerProvider = appManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  public static LoginViewModelFactory create(Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppPreferences> systemPreferenceProvider) {
    return new LoginViewModelFactory(appManagerProvider, loginRepositoryProvider,
        systemPreferenceProvider);
  }

  public static AutoLoginTask newInstance(AppManager appManager,
      LoginRepository loginRepository, AppPreferences systemPreference) {
    // The argument order must match the AutoLoginTask constructor's parameter order, since two of
    // the three types could be confused only by position.
    return new AutoLoginTask(appManager, loginRepository, systemPreference
    );
  }

  @Override
  public AutoLoginTask get() {
    return newInstance(appManagerProvider.get(), loginRepositoryProvider.get(), systemPreferenceProvider.get()
    );
  }
}
