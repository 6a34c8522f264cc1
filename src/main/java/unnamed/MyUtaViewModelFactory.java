/*
 * Dependency-injection factory for RegistrationPresenter. Each get() pulls one value from each of
 * three providers and constructs a new presenter with them. Unlike module-backed factories, it
 * calls the constructor directly, so no null check is needed.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyUtaViewModelFactory implements Factory<RegistrationPresenter> {
  public final Provider<MyUtaRepository> myUtaRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Despite the name, this provider yields ApiService4, which is passed as the presenter's third
   * argument.
   */
  public final Provider<ApiService4> myUtaIdRepositoryProvider;

  public MyUtaViewModelFactory(Provider<MyUtaRepository> myUtaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ApiService4> myUtaIdRepositoryProvider) {
    this.myUtaRepositoryProvider = myUtaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.myUtaIdRepositoryProvider = myUtaIdRepositoryProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // Every call builds a separate presenter; no instance is cached here.
    return provideViewModel(myUtaRepositoryProvider.get(), loginRepositoryProvider.get(), myUtaIdRepositoryProvider.get());
  }

  public static MyUtaViewModelFactory create(Provider<MyUtaRepository> myUtaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ApiService4> myUtaIdRepositoryProvider) {
    return new MyUtaViewModelFactory(myUtaRepositoryProvider, loginRepositoryProvider, myUtaIdRepositoryProvider);
  }

  /**
   * Static, so callers holding the three values can build a presenter without creating a factory.
   */
  public static RegistrationPresenter provideViewModel(MyUtaRepository myUtaRepository,
      LoginRepository loginRepository, ApiService4 myUtaIdRepository) {
    return new RegistrationPresenter(myUtaRepository, loginRepository, myUtaIdRepository);
  }
}
