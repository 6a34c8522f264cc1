/*
 * Dagger factory for SendPhotoUseCase that takes a MessageRepository and a LoginRepository
 * straight from their providers on every get() and passes both to newInstance. Neither is wrapped
 * in a Lazy, so both are resolved when the use case is built.
 */
package com.lanretix.android.UtaPass.domain.usecase.listenwith;

import com.lanretix.android.UtaPass.data.repository.listenwith.message.MessageRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPhotoUseCase_Factory implements Factory<SendPhotoUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public SendPhotoUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public SendPhotoUseCase get() {
    // Each call makes a new use case. Whether it shares its repositories with earlier ones depends
    // on the scope of the provider bindings, not on this factory.
    return newInstance(messageRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static SendPhotoUseCase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new SendPhotoUseCase_Factory(messageRepositoryProvider, loginRepositoryProvider);
  }

  public static SendPhotoUseCase newInstance(MessageRepository messageRepository,
      LoginRepository loginRepository) {
    return new SendPhotoUseCase(messageRepository, loginRepository);
  }
}
