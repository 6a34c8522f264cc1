/*
 * Builds ReDownloadMyUtaInteractor objects for Dagger from eight providers. The constructor or
 * create only stores them. get() resolves just the first three: the EventBus, the UseCaseExecutor
 * and the LoginRepository. It passes the other five to newInstance unresolved: the add-info,
 * favorite-sync, history-sync, playlist-sync and check use-case providers. The interactor thus
 * receives those Provider objects and decides when, and how often, to call get() on them. This
 * factory never creates those use cases itself.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.SyncReDownloadMyUtaWithPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.history.SyncReDownloadMyUtaWithHistoryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.SyncReDownloadMyUtaWithFavoriteUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.AddReDownloadedMyUtaInfoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckIsReDownloadMyUtaUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ReDownloadMyUtaInteractor_Factory implements Factory<ReDownloadMyUtaInteractor> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Unlike the first three, this field and the four that follow are handed on as they are by
   * get(). Every interactor this factory builds therefore holds the same five Provider references.
   */
  private final Provider<AddReDownloadedMyUtaInfoUseCase> addReDownloadedMyUtaInfoUseCaseProvider;

  private final Provider<SyncReDownloadMyUtaWithFavoriteUseCase> syncReDownloadMyUtaWithFavoriteUseCaseProvider;

  private final Provider<SyncReDownloadMyUtaWithHistoryUseCase> syncReDownloadMyUtaWithHistoryUseCaseProvider;

  private final Provider<SyncReDownloadMyUtaWithPlaylistUseCase> syncReDownloadMyUtaWithPlaylistUseCaseProvider;

  private final Provider<CheckIsReDownloadMyUtaUseCase> checkIsReDownloadMyUtaUseCaseProvider;

  public ReDownloadMyUtaInteractor_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AddReDownloadedMyUtaInfoUseCase> addReDownloadedMyUtaInfoUseCaseProvider,
      Provider<SyncReDownloadMyUtaWithFavoriteUseCase> syncReDownloadMyUtaWithFavoriteUseCaseProvider,
      Provider<SyncReDownloadMyUtaWithHistoryUseCase> syncReDownloadMyUtaWithHistoryUseCaseProvider,
      Provider<SyncReDownloadMyUtaWithPlaylistUseCase> syncReDownloadMyUtaWithPlaylistUseCaseProvider,
      Provider<CheckIsReDownloadMyUtaUseCase> checkIsReDownloadMyUtaUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.addReDownloadedMyUtaInfoUseCaseProvider = addReDownloadedMyUtaInfoUseCaseProvider;
    this.syncReDownloadMyUtaWithFavoriteUseCaseProvider = syncReDownloadMyUtaWithFavoriteUseCaseProvider;
    this.syncReDownloadMyUtaWithHistoryUseCaseProvider = syncReDownloadMyUtaWithHistoryUseCaseProvider;
    this.syncReDownloadMyUtaWithPlaylistUseCaseProvider = syncReDownloadMyUtaWithPlaylistUseCaseProvider;
    this.checkIsReDownloadMyUtaUseCaseProvider = checkIsReDownloadMyUtaUseCaseProvider;
  }

  /**
   * Returns a new factory over the eight providers; nothing is resolved at this point.
   */
  public static ReDownloadMyUtaInteractor_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AddReDownloadedMyUtaInfoUseCase> addReDownloadedMyUtaInfoUseCaseProvider,
      Provider<SyncReDownloadMyUtaWithFavoriteUseCase> syncReDownloadMyUtaWithFavoriteUseCaseProvider,
      Provider<SyncReDownloadMyUtaWithHistoryUseCase> syncReDownloadMyUtaWithHistoryUseCaseProvider,
      Provider<SyncReDownloadMyUtaWithPlaylistUseCase> syncReDownloadMyUtaWithPlaylistUseCaseProvider,
      Provider<CheckIsReDownloadMyUtaUseCase> checkIsReDownloadMyUtaUseCaseProvider) {
    return new ReDownloadMyUtaInteractor_Factory(eventBusProvider, executorProvider, loginRepositoryProvider, addReDownloadedMyUtaInfoUseCaseProvider, syncReDownloadMyUtaWithFavoriteUseCaseProvider, syncReDownloadMyUtaWithHistoryUseCaseProvider, syncReDownloadMyUtaWithPlaylistUseCaseProvider, checkIsReDownloadMyUtaUseCaseProvider);
  }

  /**
   * Takes three resolved objects and five Provider objects, matching the interactor's constructor.
   * A caller building the interactor by hand must pass providers for the use cases, not instances.
   */
  public static ReDownloadMyUtaInteractor newInstance(EventBus eventBus, UseCaseExecutor executor,
      LoginRepository loginRepository,
      Provider<AddReDownloadedMyUtaInfoUseCase> addReDownloadedMyUtaInfoUseCase,
      Provider<SyncReDownloadMyUtaWithFavoriteUseCase> syncReDownloadMyUtaWithFavoriteUseCase,
      Provider<SyncReDownloadMyUtaWithHistoryUseCase> syncReDownloadMyUtaWithHistoryUseCase,
      Provider<SyncReDownloadMyUtaWithPlaylistUseCase> syncReDownloadMyUtaWithPlaylistUseCase,
      Provider<CheckIsReDownloadMyUtaUseCase> checkIsReDownloadMyUtaUseCase) {
    return new ReDownloadMyUtaInteractor(eventBus, executor, loginRepository, addReDownloadedMyUtaInfoUseCase, syncReDownloadMyUtaWithFavoriteUseCase, syncReDownloadMyUtaWithHistoryUseCase, syncReDownloadMyUtaWithPlaylistUseCase, checkIsReDownloadMyUtaUseCase);
  }

  @Override
  public ReDownloadMyUtaInteractor get() {
    // Resolves eventBus, executor and loginRepository once per call, in that order. The five
    // use-case providers are passed through, so no use case exists until the interactor asks for
    // one. For example, two get() calls build two interactors, each with its own resolved EventBus
    // value but sharing the same five Provider objects.
    return newInstance(eventBusProvider.get(), executorProvider.get(), loginRepositoryProvider.get(), addReDownloadedMyUtaInfoUseCaseProvider, syncReDownloadMyUtaWithFavoriteUseCaseProvider, syncReDownloadMyUtaWithHistoryUseCaseProvider, syncReDownloadMyUtaWithPlaylistUseCaseProvider, checkIsReDownloadMyUtaUseCaseProvider);
  }
}
