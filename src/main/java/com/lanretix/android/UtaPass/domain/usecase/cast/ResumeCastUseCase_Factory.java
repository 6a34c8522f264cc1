/*
 * Produces ResumeCastUseCase objects for Dagger from providers of the greenrobot EventBus, the
 * login repository and the channel repository. create wraps the three providers in a factory, and
 * get resolves them and builds the use case through newInstance.
 */
package com.lanretix.android.UtaPass.domain.usecase.cast;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ResumeCastUseCase_Factory implements Factory<ResumeCastUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  public ResumeCastUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  public static ResumeCastUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new ResumeCastUseCase_Factory(eventBusProvider, loginRepositoryProvider, channelRepositoryProvider);
  }

  /**
   * Passes the event bus, login repository and channel repository to the constructor in that
   * order. Callers holding these objects can use it without providers.
   */
  public static ResumeCastUseCase newInstance(EventBus eventBus, LoginRepository loginRepository,
      ChannelRepository channelRepository) {
    return new ResumeCastUseCase(eventBus, loginRepository, channelRepository);
  }

  /**
   * Resolves each provider once per call, event bus first, so every call yields a new
   * ResumeCastUseCase.
   */
  @Override
  public ResumeCastUseCase get() {
    return newInstance(eventBusProvider.get(), loginRepositoryProvider.get(), channelRepositoryProvider.get());
  }
}
