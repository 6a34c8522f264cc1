/*
 * Builds AddMusicPresenterImpl objects through Dagger's Factory contract from thirteen
 * javax.inject Providers held in final fields. get() resolves the first six providers (executor,
 * event bus, context, app manager, permission manager and section list interactor) right away and
 * passes their values into the presenter. The remaining seven, the use cases and the playlist
 * repository, are passed as Provider objects, so the presenter decides when and how often to
 * obtain them. create() only wraps the constructor. newInstance() builds a presenter from values
 * the caller has already resolved. Neither get() nor newInstance() caches anything, so each call
 * yields a new presenter.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic;

import android.content.Context;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.GetSearchHistoryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.addmusic.GetAddMusicUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.findmusic.FindLocalMusicUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectMusicUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AddMusicPresenterImpl_Factory implements Factory<AddMusicPresenterImpl> {
  /**
   * The fields from here through sectionListInteractorProvider are unwrapped with get() every time
   * a presenter is built, so their scoping decides whether presenters share these objects.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<AddMusicSectionListInteractor> sectionListInteractorProvider;

  /**
   * This field and the six below it never have get() called on them in this class; the presenter
   * receives the Provider itself.
   */
  private final Provider<GetAddMusicUIDataUseCase> getAddMusicUIDataUseCaseProvider;

  private final Provider<FindLocalMusicUIDataUseCase> findLocalMusicUIDataUseCaseProvider;

  private final Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider;

  private final Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider;

  private final Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

  private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs, so building the factory is
   * cheap and order-independent.
   */
  public AddMusicPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AddMusicSectionListInteractor> sectionListInteractorProvider,
      Provider<GetAddMusicUIDataUseCase> getAddMusicUIDataUseCaseProvider,
      Provider<FindLocalMusicUIDataUseCase> findLocalMusicUIDataUseCaseProvider,
      Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.appManagerProvider = appManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.sectionListInteractorProvider = sectionListInteractorProvider;
    this.getAddMusicUIDataUseCaseProvider = getAddMusicUIDataUseCaseProvider;
    this.findLocalMusicUIDataUseCaseProvider = findLocalMusicUIDataUseCaseProvider;
    this.updateSelectMusicUseCaseProvider = updateSelectMusicUseCaseProvider;
    this.deleteSearchHistoryUseCaseProvider = deleteSearchHistoryUseCaseProvider;
    this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
    this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
  }

  @Override
  public AddMusicPresenterImpl get() {
    // The argument order must match the AddMusicPresenterImpl constructor exactly: six resolved
    // values first, then seven raw providers. Changing the constructor's parameters requires
    // changing this call, create() and newInstance() together.
    return new AddMusicPresenterImpl(executorProvider.get(), eventBusProvider.get(), contextProvider.get(), appManagerProvider.get(), permissionManagerProvider.get(), sectionListInteractorProvider.get(), getAddMusicUIDataUseCaseProvider, findLocalMusicUIDataUseCaseProvider, updateSelectMusicUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, getIsGracePeriodUseCaseProvider, selectPlaylistRepositoryProvider);
  }

  /**
   * Static entry point equivalent to the constructor, taking the same thirteen providers in the
   * same order.
   */
  public static AddMusicPresenterImpl_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<Context> contextProvider,
      Provider<AppManager> appManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AddMusicSectionListInteractor> sectionListInteractorProvider,
      Provider<GetAddMusicUIDataUseCase> getAddMusicUIDataUseCaseProvider,
      Provider<FindLocalMusicUIDataUseCase> findLocalMusicUIDataUseCaseProvider,
      Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    return new AddMusicPresenterImpl_Factory(executorProvider, eventBusProvider, contextProvider, appManagerProvider, permissionManagerProvider, sectionListInteractorProvider, getAddMusicUIDataUseCaseProvider, findLocalMusicUIDataUseCaseProvider, updateSelectMusicUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, getIsGracePeriodUseCaseProvider, selectPlaylistRepositoryProvider);
  }

  /**
   * Bypasses the first six providers, so callers pass already-built objects for those, while the
   * last seven parameters stay Providers exactly as in get().
   */
  public static AddMusicPresenterImpl newInstance(UseCaseExecutor executor, EventBus eventBus,
      Context context, AppManager appManager, PermissionManager permissionManager,
      AddMusicSectionListInteractor sectionListInteractor,
      Provider<GetAddMusicUIDataUseCase> getAddMusicUIDataUseCaseProvider,
      Provider<FindLocalMusicUIDataUseCase> findLocalMusicUIDataUseCaseProvider,
      Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    return new AddMusicPresenterImpl(executor, eventBus, context, appManager, permissionManager, sectionListInteractor, getAddMusicUIDataUseCaseProvider, findLocalMusicUIDataUseCaseProvider, updateSelectMusicUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, getIsGracePeriodUseCaseProvider, selectPlaylistRepositoryProvider);
  }
}
