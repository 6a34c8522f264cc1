/*
 * Builds StreamViewModel objects for the dependency graph from thirteen stored providers. The
 * constructor and create() only store them; work happens in get(), which resolves ten providers,
 * passes the skip-onboard-artist and tell-us-what-you-like providers through unresolved, and wraps
 * the resume-play provider in a Lazy via DoubleCheck.lazy. Everything then goes to newInstance(),
 * which calls the view model constructor directly and can be used without the factory.
 */
package com.lanretix.android.UtaPass.stream;

import com.lanretix.android.UtaPass.common.idlingresource.EspressoIdlingResource;
import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.user.UserProfileRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.onboard.SkipOnBoardArtistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.resumeplay.ResumePlayUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.stream.GetStreamUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.stream.TellUsWhatYouLikeUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Keeps only final provider references, so one factory can build any number of view models, each
 * with its own Lazy for the resume-play use case.
 */
public final class StreamViewModel_Factory implements Factory<StreamViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  /**
   * Unlike the two use-case providers after it, this one is resolved on every get(), so the view
   * model receives a ready GetStreamUIDataUseCase instance.
   */
  private final Provider<GetStreamUIDataUseCase> getStreamUIDataUseCaseProvider;

  /**
   * Passed through as a Provider, so the view model fetches a SkipOnBoardArtistUseCase only when
   * it calls get() on it itself.
   */
  private final Provider<SkipOnBoardArtistUseCase> skipOnBoardArtistUseCaseProvider;

  private final Provider<TellUsWhatYouLikeUseCase> tellUsWhatYouLikeUseCaseProvider;

  /**
   * Despite the name this holds a plain Provider; get() turns it into a Lazy with DoubleCheck.lazy
   * before it reaches the view model.
   */
  private final Provider<ResumePlayUseCase> resumePlayLocalTrackUseCaseLazyProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  /**
   * Resolved like the other managers on every get(); the view model gets the instance, not the
   * provider.
   */
  private final Provider<EspressoIdlingResource> espressoIdlingResourceProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Stores the thirteen references without calling or null-checking any of them, so a missing
   * provider only shows up when get() uses it.
   */
  public StreamViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<GetStreamUIDataUseCase> getStreamUIDataUseCaseProvider,
      Provider<SkipOnBoardArtistUseCase> skipOnBoardArtistUseCaseProvider,
      Provider<TellUsWhatYouLikeUseCase> tellUsWhatYouLikeUseCaseProvider,
      Provider<ResumePlayUseCase> resumePlayLocalTrackUseCaseLazyProvider,
      Provider<AppManager> appManagerProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<EspressoIdlingResource> espressoIdlingResourceProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.getStreamUIDataUseCaseProvider = getStreamUIDataUseCaseProvider;
    this.skipOnBoardArtistUseCaseProvider = skipOnBoardArtistUseCaseProvider;
    this.tellUsWhatYouLikeUseCaseProvider = tellUsWhatYouLikeUseCaseProvider;
    this.resumePlayLocalTrackUseCaseLazyProvider = resumePlayLocalTrackUseCaseLazyProvider;
    this.appManagerProvider = appManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.espressoIdlingResourceProvider = espressoIdlingResourceProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Same parameters in the same order as the constructor; the resume-play argument is still a
   * Provider here, and the Lazy is only made inside get().
   */
  public static StreamViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<GetStreamUIDataUseCase> getStreamUIDataUseCaseProvider,
      Provider<SkipOnBoardArtistUseCase> skipOnBoardArtistUseCaseProvider,
      Provider<TellUsWhatYouLikeUseCase> tellUsWhatYouLikeUseCaseProvider,
      Provider<ResumePlayUseCase> resumePlayLocalTrackUseCaseLazyProvider,
      Provider<AppManager> appManagerProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<EspressoIdlingResource> espressoIdlingResourceProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider) {
    return new StreamViewModel_Factory(loginRepositoryProvider, userProfileRepositoryProvider, getStreamUIDataUseCaseProvider, skipOnBoardArtistUseCaseProvider, tellUsWhatYouLikeUseCaseProvider, resumePlayLocalTrackUseCaseLazyProvider, appManagerProvider, mediaManagerProvider, networkInteractorProvider, espressoIdlingResourceProvider, systemPreferenceProvider, executorProvider, eventBusProvider);
  }

  /**
   * Takes the resume-play dependency as a Lazy and the skip-onboard-artist and
   * tell-us-what-you-like dependencies as Providers; the other ten are plain instances, in the
   * order StreamViewModel's constructor expects.
   */
  public static StreamViewModel newInstance(LoginRepository loginRepository,
      UserProfileRepository userProfileRepository, GetStreamUIDataUseCase getStreamUIDataUseCase,
      Provider<SkipOnBoardArtistUseCase> skipOnBoardArtistUseCaseProvider,
      Provider<TellUsWhatYouLikeUseCase> tellUsWhatYouLikeUseCaseProvider,
      Lazy<ResumePlayUseCase> resumePlayLocalTrackUseCaseLazy, AppManager appManager,
      MediaManager mediaManager, NetworkInteractor networkInteractor,
      EspressoIdlingResource espressoIdlingResource, SystemPreference systemPreference,
      UseCaseExecutor executor, EventBus eventBus) {
    return new StreamViewModel(loginRepository, userProfileRepository, getStreamUIDataUseCase, skipOnBoardArtistUseCaseProvider, tellUsWhatYouLikeUseCaseProvider, resumePlayLocalTrackUseCaseLazy, appManager, mediaManager, networkInteractor, espressoIdlingResource, systemPreference, executor, eventBus);
  }

  @Override
  public StreamViewModel get() {
    // DoubleCheck.lazy does not call the provider yet: the first Lazy.get() inside the view model
    // fetches a ResumePlayUseCase and later calls return that same object. A new Lazy is made per
    // get(), so two view models built here each fetch their own on first use, while the ten eager
    // provider calls run left to right before construction.
    return newInstance(loginRepositoryProvider.get(), userProfileRepositoryProvider.get(), getStreamUIDataUseCaseProvider.get(), skipOnBoardArtistUseCaseProvider, tellUsWhatYouLikeUseCaseProvider, DoubleCheck.lazy(resumePlayLocalTrackUseCaseLazyProvider), appManagerProvider.get(), mediaManagerProvider.get(), networkInteractorProvider.get(), espressoIdlingResourceProvider.get(), systemPreferenceProvider.get(), executorProvider.get(), eventBusProvider.get());
  }
}
