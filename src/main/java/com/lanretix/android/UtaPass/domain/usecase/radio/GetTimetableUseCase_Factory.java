/*
 * Supplies GetTimetableUseCase objects to Dagger by taking a login repository and a timetable
 * repository from the two providers stored at construction and passing them to the use case
 * constructor. Unlike the radio factories beside it, nothing here is wrapped in Lazy, so both
 * providers are called right away on every get().
 */
package com.lanretix.android.UtaPass.domain.usecase.radio;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.radio.timetable.TimetableRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTimetableUseCase_Factory implements Factory<GetTimetableUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<TimetableRepository> timetableRepositoryProvider;

  public GetTimetableUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TimetableRepository> timetableRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.timetableRepositoryProvider = timetableRepositoryProvider;
  }

  @Override
  public GetTimetableUseCase get() {
    // Argument order must match the GetTimetableUseCase constructor: login first, then timetable.
    return newInstance(
        loginRepositoryProvider.get(),
        timetableRepositoryProvider.get()
    );
  }

  public static GetTimetableUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TimetableRepository> timetableRepositoryProvider) {
    return new GetTimetableUseCase_Factory(loginRepositoryProvider, timetableRepositoryProvider);
  }

  public static GetTimetableUseCase newInstance(LoginRepository loginRepository,
      TimetableRepository timetableRepository) {
    return new GetTimetableUseCase(loginRepository, timetableRepository);
  }
}
