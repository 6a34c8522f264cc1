/*
 * Builds CategoryPresenterImpl for Dagger. create stores one provider per dependency, and each get
 * call resolves them into a new presenter. Five providers are resolved on the spot. The use-case
 * provider is passed through unchanged so the presenter can ask for a new data use case per load.
 * The play-channel provider is wrapped with DoubleCheck.lazy, so that use case is made only when
 * first requested. newInstance builds a presenter from values already in hand, with no providers
 * resolved.
 */
package com.lanretix.android.UtaPass.stream.category;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.category.GetCategoryUIDataUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class CategoryPresenterImpl_Factory implements Factory<CategoryPresenterImpl> {
  /**
   * Providers are held unresolved, so no dependency is created until get runs.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetCategoryUIDataUseCase> getCategoryUIDataUseCaseProvider;

  private final Provider<PlayChannelUseCase> playChannelUseCaseProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public CategoryPresenterImpl_Factory(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetCategoryUIDataUseCase> getCategoryUIDataUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.getCategoryUIDataUseCaseProvider = getCategoryUIDataUseCaseProvider;
    this.playChannelUseCaseProvider = playChannelUseCaseProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Each get creates a new presenter and a new Lazy wrapper, so the lazily made play use case is
   * shared only within one presenter.
   */
  @Override
  public CategoryPresenterImpl get() {
    return new CategoryPresenterImpl(
        executorProvider.get(),
        eventBusProvider.get(),
        getCategoryUIDataUseCaseProvider,
        DoubleCheck.lazy(playChannelUseCaseProvider),
        networkDetectorProvider.get(),
        mediaManagerProvider.get(),
        loginRepositoryProvider.get());
  }

  /**
   * Gives a static entry point equal to the constructor, taking the same seven providers.
   */
  public static CategoryPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetCategoryUIDataUseCase> getCategoryUIDataUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new CategoryPresenterImpl_Factory(
        executorProvider,
        eventBusProvider,
        getCategoryUIDataUseCaseProvider,
        playChannelUseCaseProvider,
        networkDetectorProvider,
        mediaManagerProvider,
        loginRepositoryProvider);
  }

  /**
   * The caller supplies resolved values plus the Provider and Lazy the presenter constructor
   * takes, and nothing is wrapped here.
   */
  public static CategoryPresenterImpl newInstance(
      UseCaseExecutor executor,
      EventBus eventBus,
      Provider<GetCategoryUIDataUseCase> getCategoryUIDataUseCaseProvider,
      Lazy<PlayChannelUseCase> playChannelUseCase,
      NetworkDetector networkDetector,
      MediaManager mediaManager,
      LoginRepository loginRepository) {
    return new CategoryPresenterImpl(
        executor,
        eventBus,
        getCategoryUIDataUseCaseProvider,
        playChannelUseCase,
        networkDetector,
        mediaManager,
        loginRepository);
  }
}
