/*
 * Dagger factory that builds a ReDownloadMyUtaEventHandler from eight providers. The constructor
 * and create only store the providers, and nothing is resolved until get runs. Each get call
 * resolves the event bus, executor and login repository at once and hands the other five to the
 * handler still as providers, so the handler decides when, or whether, to obtain those use cases.
 * newInstance is the construction step that get calls, and it can also be used directly when the
 * first three dependencies are already at hand.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckIsReDownloadMyUtaUseCase;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

public final class ReDownloadSyncFactory implements Factory<ReDownloadMyUtaEventHandler> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<UseCaseExecutor> executorProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * This field and the four provider fields below it are never resolved here; get passes them to
   * the handler unchanged.
   */
  public final Provider<AddReDownloadedMyUtaInfoUseCase> addReDownloadedMyUtaInfoUseCaseProvider;

  public final Provider<LikeTrackWorker> syncReDownloadMyUtaWithFavoriteUseCaseProvider;

  public final Provider<SyncReDownloadMyUtaWithHistoryUseCase> syncReDownloadMyUtaWithHistoryUseCaseProvider;

  public final Provider<SyncReDownloadMyUtaWithPlaylistUseCase> syncReDownloadMyUtaWithPlaylistUseCaseProvider;

  public final Provider<CheckIsReDownloadMyUtaUseCase> checkIsReDownloadMyUtaUseCaseProvider;

  /**
   * Stores each provider as given; no argument is checked or resolved here.
   */
  public ReDownloadSyncFactory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<AddReDownloadedMyUtaInfoUseCase> addReDownloadedMyUtaInfoUseCaseProvider,
      Provider<LikeTrackWorker> syncReDownloadMyUtaWithFavoriteUseCaseProvider,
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

  @Override
  public ReDownloadMyUtaEventHandler get() {
    // Each call asks only the first three providers for a value and builds a new handler; the
    // arguments are positional and must stay in newInstance's parameter order.
    return newInstance(eventBusProvider.get(), executorProvider.get(), loginRepositoryProvider.get(), addReDownloadedMyUtaInfoUseCaseProvider, syncReDownloadMyUtaWithFavoriteUseCaseProvider, syncReDownloadMyUtaWithHistoryUseCaseProvider, syncReDownloadMyUtaWithPlaylistUseCaseProvider, checkIsReDownloadMyUtaUseCaseProvider);
  }

  /**
   * Static entry point equivalent to the constructor, taking the same eight providers in the same
   * order.
   */
  public static ReDownloadSyncFactory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<AddReDownloadedMyUtaInfoUseCase> addReDownloadedMyUtaInfoUseCaseProvider,
      Provider<LikeTrackWorker> syncReDownloadMyUtaWithFavoriteUseCaseProvider,
      Provider<SyncReDownloadMyUtaWithHistoryUseCase> syncReDownloadMyUtaWithHistoryUseCaseProvider,
      Provider<SyncReDownloadMyUtaWithPlaylistUseCase> syncReDownloadMyUtaWithPlaylistUseCaseProvider,
      Provider<CheckIsReDownloadMyUtaUseCase> checkIsReDownloadMyUtaUseCaseProvider) {
    return new ReDownloadSyncFactory(eventBusProvider, executorProvider, loginRepositoryProvider, addReDownloadedMyUtaInfoUseCaseProvider, syncReDownloadMyUtaWithFavoriteUseCaseProvider, syncReDownloadMyUtaWithHistoryUseCaseProvider, syncReDownloadMyUtaWithPlaylistUseCaseProvider, checkIsReDownloadMyUtaUseCaseProvider);
  }

  /**
   * Takes three resolved dependencies plus five providers and forwards all eight positionally to
   * the handler's constructor; the last parameter keeps the provider type even though its name
   * lacks the Provider suffix.
   */
  public static ReDownloadMyUtaEventHandler newInstance(EventBus eventBus,
      UseCaseExecutor executor, LoginRepository loginRepository,
      Provider<AddReDownloadedMyUtaInfoUseCase> addReDownloadedMyUtaInfoUseCaseProvider,
      Provider<LikeTrackWorker> syncReDownloadMyUtaWithFavoriteUseCaseProvider,
      Provider<SyncReDownloadMyUtaWithHistoryUseCase> syncReDownloadMyUtaWithHistoryUseCaseProvider,
      Provider<SyncReDownloadMyUtaWithPlaylistUseCase> syncReDownloadMyUtaWithPlaylistUseCaseProvider,
      Provider<CheckIsReDownloadMyUtaUseCase> checkIsReDownloadMyUtaUseCase) {
    return new ReDownloadMyUtaEventHandler(eventBus, executor, loginRepository, addReDownloadedMyUtaInfoUseCaseProvider, syncReDownloadMyUtaWithFavoriteUseCaseProvider, syncReDownloadMyUtaWithHistoryUseCaseProvider, syncReDownloadMyUtaWithPlaylistUseCaseProvider, checkIsReDownloadMyUtaUseCase);
  }
}
