/*
 * Dagger factory that builds AddLocalMusicViewModel from fifteen providers captured at
 * construction. Each get() resolves seven of them at once (executor, event bus, context, app
 * manager, permission manager, section list interactor and login repository) and hands the other
 * eight, seven use cases plus the select playlist repository, to the view model still as Provider
 * objects, so the view model chooses when, and how often, to obtain those. This split follows the
 * view model's constructor, which newInstance mirrors for callers holding the values directly.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local;

import android.content.Context;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.GetSearchHistoryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.ClearAllSelectMusicUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.addmusic.GetAddLocalMusicUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.findmusic.FindLocalMusicUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectLocalMusicUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AddLocalMusicViewModel_Factory implements Factory<AddLocalMusicViewModel>
{

  /**
   * Resolved to an instance in get(), like the next five fields.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Resolved in get() before construction, so the interactor exists before the view model does.
   */
  private final Provider<AddLocalMusicSectionListInteractor> sectionListInteractorProvider;

  /**
   * From here through clearAllSelectMusicUseCaseProvider, each provider is passed on unresolved;
   * none of these use cases is created while the view model is being built.
   */
  private final Provider<GetAddLocalMusicUIDataUseCase> getAddLocalMusicUIDataUseCaseProvider;

  private final Provider<FindLocalMusicUIDataUseCase> findLocalMusicUIDataUseCaseProvider;

  private final Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider;

  private final Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider;

  private final Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

  private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

  /**
   * Also passed as a Provider, so the repository is not obtained at construction, unlike the login
   * repository below.
   */
  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  private final Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider;

  /**
   * The last constructor argument and the only one after the eight pass-through providers that
   * get() resolves to an instance.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved here, so creating the factory has no cost
   * beyond the references.
   */
  public AddLocalMusicViewModel_Factory(Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider, Provider<Context> contextProvider, Provider<AppManager> appManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<AddLocalMusicSectionListInteractor> sectionListInteractorProvider, Provider<GetAddLocalMusicUIDataUseCase> getAddLocalMusicUIDataUseCaseProvider, Provider<FindLocalMusicUIDataUseCase> findLocalMusicUIDataUseCaseProvider, Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider, Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider, Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider, Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider, Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider, Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider, Provider<LoginRepository> loginRepositoryProvider)
  {
     this.executorProvider = executorProvider;
     this.eventBusProvider = eventBusProvider;
     this.contextProvider = contextProvider;
     this.appManagerProvider = appManagerProvider;
     this.permissionManagerProvider = permissionManagerProvider;
     this.sectionListInteractorProvider = sectionListInteractorProvider;
     this.getAddLocalMusicUIDataUseCaseProvider = getAddLocalMusicUIDataUseCaseProvider;
     this.findLocalMusicUIDataUseCaseProvider = findLocalMusicUIDataUseCaseProvider;
     this.updateSelectMusicUseCaseProvider = updateSelectMusicUseCaseProvider;
     this.deleteSearchHistoryUseCaseProvider = deleteSearchHistoryUseCaseProvider;
     this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
     this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
     this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
     this.clearAllSelectMusicUseCaseProvider = clearAllSelectMusicUseCaseProvider;
     this.loginRepositoryProvider = loginRepositoryProvider;
  }

  /**
   * Builds a new view model on each call. For example, calling get() twice calls each of the seven
   * resolved providers twice but only passes the same eight provider objects along twice, leaving
   * their use to the two view models.
   */
  @Override
  public AddLocalMusicViewModel get() {
                return new AddLocalMusicViewModel(this.executorProvider.get(), this.eventBusProvider.get(), this.contextProvider.get(), this.appManagerProvider.get(), this.permissionManagerProvider.get(), this.sectionListInteractorProvider.get(), this.getAddLocalMusicUIDataUseCaseProvider, this.findLocalMusicUIDataUseCaseProvider, this.updateSelectMusicUseCaseProvider, this.deleteSearchHistoryUseCaseProvider, this.getSearchHistoryUseCaseProvider, this.getIsGracePeriodUseCaseProvider, this.selectPlaylistRepositoryProvider, this.clearAllSelectMusicUseCaseProvider, this.loginRepositoryProvider.get());
          }

  /**
   * Static equivalent of the constructor, taking the same fifteen providers in the same order.
   */
  public static AddLocalMusicViewModel_Factory create(Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider, Provider<Context> contextProvider, Provider<AppManager> appManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<AddLocalMusicSectionListInteractor> sectionListInteractorProvider, Provider<GetAddLocalMusicUIDataUseCase> getAddLocalMusicUIDataUseCaseProvider, Provider<FindLocalMusicUIDataUseCase> findLocalMusicUIDataUseCaseProvider, Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider, Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider, Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider, Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider, Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider, Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider, Provider<LoginRepository> loginRepositoryProvider)
  {
    return new AddLocalMusicViewModel_Factory(executorProvider, eventBusProvider, contextProvider, appManagerProvider, permissionManagerProvider, sectionListInteractorProvider, getAddLocalMusicUIDataUseCaseProvider, findLocalMusicUIDataUseCaseProvider, updateSelectMusicUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, getIsGracePeriodUseCaseProvider, selectPlaylistRepositoryProvider, clearAllSelectMusicUseCaseProvider, loginRepositoryProvider);
  }

  /**
   * Takes seven plain values and eight providers, in the view model constructor's exact order, and
   * builds the view model without touching any provider, so a caller can assemble it outside the
   * graph.
   */
  public static AddLocalMusicViewModel newInstance(UseCaseExecutor executor, EventBus eventBus, Context context, AppManager appManager, PermissionManager permissionManager, AddLocalMusicSectionListInteractor sectionListInteractor, Provider<GetAddLocalMusicUIDataUseCase> getAddLocalMusicUIDataUseCaseProvider, Provider<FindLocalMusicUIDataUseCase> findLocalMusicUIDataUseCaseProvider, Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider, Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider, Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider, Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider, Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider, Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider, LoginRepository loginRepository) {
          return new AddLocalMusicViewModel(executor, eventBus, context, appManager, permissionManager, sectionListInteractor, getAddLocalMusicUIDataUseCaseProvider, findLocalMusicUIDataUseCaseProvider, updateSelectMusicUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, getIsGracePeriodUseCaseProvider, selectPlaylistRepositoryProvider, clearAllSelectMusicUseCaseProvider, loginRepository);
        }
}
