/*
 * Supplies GetProgramDetailUseCase instances to Dagger from three dependencies. The
 * RadioProgramRepository is handed over as a dagger Lazy, while the RadioMapper and the
 * LoginRepository are resolved immediately. The constructor and create only store the providers.
 * get() wraps or resolves them in constructor order and builds the use case through newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.radio;

import com.lanretix.android.UtaPass.data.mapper.RadioMapper;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.radio.program.RadioProgramRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProgramDetailUseCase_Factory implements Factory<GetProgramDetailUseCase> {
  /**
   * Despite the field name, this holds a plain Provider; it becomes a Lazy only when get() wraps
   * it.
   */
  private final Provider<RadioProgramRepository> radioProgramRepositoryLazyProvider;

  private final Provider<RadioMapper> radioMapperProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public GetProgramDetailUseCase_Factory(
      Provider<RadioProgramRepository> radioProgramRepositoryLazyProvider,
      Provider<RadioMapper> radioMapperProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.radioProgramRepositoryLazyProvider = radioProgramRepositoryLazyProvider;
    this.radioMapperProvider = radioMapperProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetProgramDetailUseCase get() {
    // The Lazy is created first, but it queries its provider only when the use case first reads
    // it. After that it returns the cached repository.
    return newInstance(DoubleCheck.lazy(radioProgramRepositoryLazyProvider), radioMapperProvider.get(), loginRepositoryProvider.get());
  }

  public static GetProgramDetailUseCase_Factory create(
      Provider<RadioProgramRepository> radioProgramRepositoryLazyProvider,
      Provider<RadioMapper> radioMapperProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetProgramDetailUseCase_Factory(radioProgramRepositoryLazyProvider, radioMapperProvider, loginRepositoryProvider);
  }

  public static GetProgramDetailUseCase newInstance(
      Lazy<RadioProgramRepository> radioProgramRepositoryLazy, RadioMapper radioMapper,
      LoginRepository loginRepository) {
    return new GetProgramDetailUseCase(radioProgramRepositoryLazy, radioMapper, loginRepository);
  }
}
