/*
 * Builds MyUtaFragmentViewModel instances for Dagger from fourteen providers. The constructor or
 * create only stores the providers. Each get call resolves the first six (executor, event bus,
 * network interactor, app and media managers, login repository) to objects at once, but hands the
 * eight use-case providers on unresolved, so those use cases are obtained later by whoever holds
 * the view model's copies. newInstance holds the actual constructor call and is shared by get and
 * by any caller that already has the six values.
 */
package com.lanretix.android.UtaPass.library.myuta;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayAllLocalTracksUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.GetMyUtaQuotaUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.GetMyUtaUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.IsMyUtaManagementAvailableUseCase;
import com.lanretix.android.UtaPass.domain.usecase.preference.GetMyUtaManagementTooltipPreferenceUseCase;
import com.lanretix.android.UtaPass.domain.usecase.preference.ToggleTooltipPreferenceUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalTrackContextMenuUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MyUtaFragmentViewModel_Factory implements Factory<MyUtaFragmentViewModel> {
  /**
   * This and the next five providers are resolved on every get call; whether that yields a fresh
   * object or a shared one depends on the scope of the binding, not on this factory.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * This and the seven providers below are never called here. They reach the view model as
   * Provider objects, so building the factory or the view model does not create these use cases.
   */
  private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

  private final Provider<GetMyUtaQuotaUseCase> getMyUtaQuotaUseCaseProvider;

  private final Provider<GetMyUtaUseCase> getMyUtaUseCaseProvider;

  private final Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider;

  private final Provider<IsMyUtaManagementAvailableUseCase> isMyUtaManagementAvailableUseCaseProvider;

  private final Provider<GetMyUtaManagementTooltipPreferenceUseCase> getTooltipPreferenceUseCaseProvider;

  private final Provider<ToggleTooltipPreferenceUseCase> toggleTooltipPreferenceUseCaseProvider;

  private final Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider;

  /**
   * Only assigns fields and rejects nothing. A null among the first six providers would surface as
   * a NullPointerException in get, while a null use-case provider would be passed straight into
   * the view model.
   */
  public MyUtaFragmentViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<AppManager> appManagerProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<GetMyUtaQuotaUseCase> getMyUtaQuotaUseCaseProvider,
      Provider<GetMyUtaUseCase> getMyUtaUseCaseProvider,
      Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider,
      Provider<IsMyUtaManagementAvailableUseCase> isMyUtaManagementAvailableUseCaseProvider,
      Provider<GetMyUtaManagementTooltipPreferenceUseCase> getTooltipPreferenceUseCaseProvider,
      Provider<ToggleTooltipPreferenceUseCase> toggleTooltipPreferenceUseCaseProvider,
      Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider) {
    // The assignments keep the parameter order, which is also the order get forwards them to
    // newInstance.
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.appManagerProvider = appManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
    this.getMyUtaQuotaUseCaseProvider = getMyUtaQuotaUseCaseProvider;
    this.getMyUtaUseCaseProvider = getMyUtaUseCaseProvider;
    this.getLocalTrackContextMenuUseCaseProvider = getLocalTrackContextMenuUseCaseProvider;
    this.isMyUtaManagementAvailableUseCaseProvider = isMyUtaManagementAvailableUseCaseProvider;
    this.getTooltipPreferenceUseCaseProvider = getTooltipPreferenceUseCaseProvider;
    this.toggleTooltipPreferenceUseCaseProvider = toggleTooltipPreferenceUseCaseProvider;
    this.playAllLocalTracksUseCaseProvider = playAllLocalTracksUseCaseProvider;
  }

  /**
   * Each call constructs a new MyUtaFragmentViewModel, since the factory caches nothing. For
   * example, two calls give two distinct view models that may still share one executor if that
   * binding is scoped.
   */
  @Override
  public MyUtaFragmentViewModel get() {
    // The arguments are six resolved values followed by the eight raw providers, matching the
    // newInstance signature.
    return newInstance(executorProvider.get(), eventBusProvider.get(), networkInteractorProvider.get(), appManagerProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), getIsGracePeriodUseCaseProvider, getMyUtaQuotaUseCaseProvider, getMyUtaUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, isMyUtaManagementAvailableUseCaseProvider, getTooltipPreferenceUseCaseProvider, toggleTooltipPreferenceUseCaseProvider, playAllLocalTracksUseCaseProvider);
  }

  /**
   * Static equivalent of the constructor that adds no checks, so callers can obtain a factory
   * through a method instead of new.
   */
  public static MyUtaFragmentViewModel_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<AppManager> appManagerProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<GetMyUtaQuotaUseCase> getMyUtaQuotaUseCaseProvider,
      Provider<GetMyUtaUseCase> getMyUtaUseCaseProvider,
      Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider,
      Provider<IsMyUtaManagementAvailableUseCase> isMyUtaManagementAvailableUseCaseProvider,
      Provider<GetMyUtaManagementTooltipPreferenceUseCase> getTooltipPreferenceUseCaseProvider,
      Provider<ToggleTooltipPreferenceUseCase> toggleTooltipPreferenceUseCaseProvider,
      Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider) {
    return new MyUtaFragmentViewModel_Factory(executorProvider, eventBusProvider, networkInteractorProvider, appManagerProvider, mediaManagerProvider, loginRepositoryProvider, getIsGracePeriodUseCaseProvider, getMyUtaQuotaUseCaseProvider, getMyUtaUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, isMyUtaManagementAvailableUseCaseProvider, getTooltipPreferenceUseCaseProvider, toggleTooltipPreferenceUseCaseProvider, playAllLocalTracksUseCaseProvider);
  }

  /**
   * Usable without a factory when the caller already holds the six resolved dependencies. The
   * use-case parameters stay Provider types because the view model constructor takes providers for
   * them.
   */
  public static MyUtaFragmentViewModel newInstance(UseCaseExecutor executor, EventBus eventBus,
      NetworkInteractor networkInteractor, AppManager appManager, MediaManager mediaManager,
      LoginRepository loginRepository,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<GetMyUtaQuotaUseCase> getMyUtaQuotaUseCaseProvider,
      Provider<GetMyUtaUseCase> getMyUtaUseCaseProvider,
      Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider,
      Provider<IsMyUtaManagementAvailableUseCase> isMyUtaManagementAvailableUseCaseProvider,
      Provider<GetMyUtaManagementTooltipPreferenceUseCase> getTooltipPreferenceUseCaseProvider,
      Provider<ToggleTooltipPreferenceUseCase> toggleTooltipPreferenceUseCaseProvider,
      Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider) {
    // The parameter order mirrors the MyUtaFragmentViewModel constructor. Adding or reordering a
    // dependency there needs the same change here, in get, in create, in the constructor and in
    // the field list.
    return new MyUtaFragmentViewModel(executor, eventBus, networkInteractor, appManager, mediaManager, loginRepository, getIsGracePeriodUseCaseProvider, getMyUtaQuotaUseCaseProvider, getMyUtaUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, isMyUtaManagementAvailableUseCaseProvider, getTooltipPreferenceUseCaseProvider, toggleTooltipPreferenceUseCaseProvider, playAllLocalTracksUseCaseProvider);
  }
}
