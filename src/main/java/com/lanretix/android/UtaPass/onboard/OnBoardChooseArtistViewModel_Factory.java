/*
 * Builds OnBoardChooseArtistViewModel for Dagger from eleven dependency providers, all stored once
 * in the constructor. Each get() call resolves seven of them at once. It passes the other four,
 * the providers for GetOnBoardArtistUseCase, SkipOnBoardArtistUseCase, LikeStreamArtistUseCase and
 * TellUsWhatYouLikeUseCase, unresolved, so those objects are created only when the view model
 * calls get on them. newInstance is the single place the view model's constructor is invoked.
 */
package com.lanretix.android.UtaPass.onboard;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardBestPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamArtistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.onboard.GetOnBoardArtistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.onboard.SendSelectedArtistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.onboard.SkipOnBoardArtistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.stream.TellUsWhatYouLikeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardChooseArtistViewModel_Factory implements Factory<OnBoardChooseArtistViewModel> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  /**
   * First of four providers that are passed on to the view model without calling get; see get().
   */
  private final Provider<GetOnBoardArtistUseCase> getOnBoardArtistUseCaseProvider;

  private final Provider<SkipOnBoardArtistUseCase> skipOnBoardArtistUseCaseProvider;

  private final Provider<LikeStreamArtistUseCase> likeStreamArtistUseCaseProvider;

  private final Provider<TellUsWhatYouLikeUseCase> tellUsWhatYouLikeUseCaseProvider;

  /**
   * Resolved to an instance on each get(); OnBoardChooseArtistModule binds it to
   * SendSelectedArtistUseCaseImpl with no scope.
   */
  private final Provider<SendSelectedArtistUseCase> sendSelectedArtistUseCaseProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<OnBoardBestPlaylistRepository> onBoardBestPlaylistRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs, so building the factory
   * creates no dependency.
   */
  public OnBoardChooseArtistViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<GetOnBoardArtistUseCase> getOnBoardArtistUseCaseProvider,
      Provider<SkipOnBoardArtistUseCase> skipOnBoardArtistUseCaseProvider,
      Provider<LikeStreamArtistUseCase> likeStreamArtistUseCaseProvider,
      Provider<TellUsWhatYouLikeUseCase> tellUsWhatYouLikeUseCaseProvider,
      Provider<SendSelectedArtistUseCase> sendSelectedArtistUseCaseProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<OnBoardBestPlaylistRepository> onBoardBestPlaylistRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.executorProvider = executorProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.getOnBoardArtistUseCaseProvider = getOnBoardArtistUseCaseProvider;
    this.skipOnBoardArtistUseCaseProvider = skipOnBoardArtistUseCaseProvider;
    this.likeStreamArtistUseCaseProvider = likeStreamArtistUseCaseProvider;
    this.tellUsWhatYouLikeUseCaseProvider = tellUsWhatYouLikeUseCaseProvider;
    this.sendSelectedArtistUseCaseProvider = sendSelectedArtistUseCaseProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.onBoardBestPlaylistRepositoryProvider = onBoardBestPlaylistRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same eleven providers in the same order.
   */
  public static OnBoardChooseArtistViewModel_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<GetOnBoardArtistUseCase> getOnBoardArtistUseCaseProvider,
      Provider<SkipOnBoardArtistUseCase> skipOnBoardArtistUseCaseProvider,
      Provider<LikeStreamArtistUseCase> likeStreamArtistUseCaseProvider,
      Provider<TellUsWhatYouLikeUseCase> tellUsWhatYouLikeUseCaseProvider,
      Provider<SendSelectedArtistUseCase> sendSelectedArtistUseCaseProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<OnBoardBestPlaylistRepository> onBoardBestPlaylistRepositoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new OnBoardChooseArtistViewModel_Factory(executorProvider, networkInteractorProvider, getOnBoardArtistUseCaseProvider, skipOnBoardArtistUseCaseProvider, likeStreamArtistUseCaseProvider, tellUsWhatYouLikeUseCaseProvider, sendSelectedArtistUseCaseProvider, userProfileRepositoryProvider, loginRepositoryProvider, onBoardBestPlaylistRepositoryProvider, appManagerProvider);
  }

  /**
   * Mixes plain instances and Provider types in the exact order of the view model constructor:
   * positions 3 to 6 are Providers and the rest are instances. A change to that constructor needs
   * the same change here and in get().
   */
  public static OnBoardChooseArtistViewModel newInstance(UseCaseExecutor executor,
      NetworkInteractor networkInteractor,
      Provider<GetOnBoardArtistUseCase> getOnBoardArtistUseCaseProvider,
      Provider<SkipOnBoardArtistUseCase> skipOnBoardArtistUseCaseProvider,
      Provider<LikeStreamArtistUseCase> likeStreamArtistUseCaseProvider,
      Provider<TellUsWhatYouLikeUseCase> tellUsWhatYouLikeUseCaseProvider,
      SendSelectedArtistUseCase sendSelectedArtistUseCase,
      UserProfileRepository userProfileRepository, LoginRepository loginRepository,
      OnBoardBestPlaylistRepository onBoardBestPlaylistRepository, AppManager appManager) {
    return new OnBoardChooseArtistViewModel(executor, networkInteractor, getOnBoardArtistUseCaseProvider, skipOnBoardArtistUseCaseProvider, likeStreamArtistUseCaseProvider, tellUsWhatYouLikeUseCaseProvider, sendSelectedArtistUseCase, userProfileRepository, loginRepository, onBoardBestPlaylistRepository, appManager);
  }

  /**
   * Example: one get() call invokes get() on seven providers (executor, network interactor,
   * send-selected-artist use case, user profile, login, best playlist repository and app manager)
   * and on none of the other four; a second get() repeats this and returns a separate view model.
   */
  @Override
  public OnBoardChooseArtistViewModel get() {
    // The eleven arguments must line up with newInstance; the four use-case providers are the same
    // Provider objects this factory holds, so every view model it builds shares them.
    return newInstance(executorProvider.get(), networkInteractorProvider.get(), getOnBoardArtistUseCaseProvider, skipOnBoardArtistUseCaseProvider, likeStreamArtistUseCaseProvider, tellUsWhatYouLikeUseCaseProvider, sendSelectedArtistUseCaseProvider.get(), userProfileRepositoryProvider.get(), loginRepositoryProvider.get(), onBoardBestPlaylistRepositoryProvider.get(), appManagerProvider.get());
  }
}
