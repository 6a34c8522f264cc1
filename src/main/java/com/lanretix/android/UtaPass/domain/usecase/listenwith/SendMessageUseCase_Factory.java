/*
 * Builds SendMessageUseCase objects from a MessageRepository and a LoginRepository, asking each
 * provider for a value every time get() runs. create() wraps the two providers into a factory, and
 * newInstance() takes repositories that are already resolved.
 */
package com.lanretix.android.UtaPass.domain.usecase.listenwith;

import com.lanretix.android.UtaPass.data.repository.listenwith.message.MessageRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessageUseCase_Factory implements Factory<SendMessageUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public SendMessageUseCase_Factory(Provider<MessageRepository> messageRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public SendMessageUseCase get() {
    // Argument order is message repository, then login repository, matching the constructor. There
    // is no laziness, so both repositories are obtained even if the use case never touches one.
    return new SendMessageUseCase(messageRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static SendMessageUseCase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new SendMessageUseCase_Factory(messageRepositoryProvider, loginRepositoryProvider);
  }

  public static SendMessageUseCase newInstance(MessageRepository messageRepository,
      LoginRepository loginRepository) {
    return new SendMessageUseCase(messageRepository, loginRepository);
  }
}
