/*
 * Supplies MyUtaRegisterUseCase instances to Dagger. On every get() it pulls the MyUta, login and
 * MyUta id repositories from their providers and passes them, in that order, to the use case
 * constructor. create builds the factory from providers, and newInstance builds the use case from
 * ready instances.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.id.MyUtaIdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyUtaRegisterUseCase_Factory implements Factory<MyUtaRegisterUseCase> {
  private final Provider<MyUtaRepository> myUtaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MyUtaIdRepository> myUtaIdRepositoryProvider;

  public MyUtaRegisterUseCase_Factory(Provider<MyUtaRepository> myUtaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyUtaIdRepository> myUtaIdRepositoryProvider) {
    this.myUtaRepositoryProvider = myUtaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.myUtaIdRepositoryProvider = myUtaIdRepositoryProvider;
  }

  @Override
  public MyUtaRegisterUseCase get() {
    // Returns a fresh use case on every call. This matters because the use case keeps the track
    // given to setTrackProperty in a field, and a shared instance would share that track.
    return newInstance(myUtaRepositoryProvider.get(), loginRepositoryProvider.get(), myUtaIdRepositoryProvider.get());
  }

  public static MyUtaRegisterUseCase_Factory create(
      Provider<MyUtaRepository> myUtaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyUtaIdRepository> myUtaIdRepositoryProvider) {
    return new MyUtaRegisterUseCase_Factory(myUtaRepositoryProvider, loginRepositoryProvider, myUtaIdRepositoryProvider);
  }

  public static MyUtaRegisterUseCase newInstance(MyUtaRepository myUtaRepository,
      LoginRepository loginRepository, MyUtaIdRepository myUtaIdRepository) {
    // The argument order must match the use case constructor: MyUta, login, then MyUta id.
    return new MyUtaRegisterUseCase(myUtaRepository, loginRepository, myUtaIdRepository);
  }
}
