/*
 * Builds AddTracksToPlaylistViewModel objects from ten providers held since construction. When a
 * view model is requested, the event bus, executor and login repository are resolved to instances
 * right away. The seven use-case providers are passed on untouched, so the view model decides
 * when, and how often, each use case is obtained. create does the same job as the constructor.
 * newInstance is the single place that calls the view model constructor, so get and any direct
 * caller share one argument order.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.AddMyLocalPlaylistTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.AddMyStreamPlaylistTrackListUseCase;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.IsCreateMyStreamPlaylistEnabledUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectLocalMusicUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectStreamMusicUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.AddTracksToLocalLocalPlaylistUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.AddTracksToStreamPlaylistUIDataUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AddTracksToPlaylistViewModel_Factory implements Factory<AddTracksToPlaylistViewModel> {
  /**
   * Of the ten fields, only this one and the next two are resolved with get inside this class; the
   * rest leave it as providers.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Each field from here to the last keeps the use-case provider it was given and is only ever
   * forwarded, never called here.
   */
  private final Provider<AddTracksToLocalLocalPlaylistUIDataUseCase> addTracksToLocalPlaylistUIDataUseCaseProvider;

  private final Provider<AddTracksToStreamPlaylistUIDataUseCase> addTracksToStreamPlaylistUIDataUseCaseProvider;

  private final Provider<AddMyLocalPlaylistTrackUseCase> addLocalPlaylistTrackUseCaseProvider;

  private final Provider<AddMyStreamPlaylistTrackListUseCase> addStreamPlaylistTrackListUseCaseProvider;

  private final Provider<UpdateSelectLocalMusicUseCase> addSelectLocalMusicUseCaseProvider;

  private final Provider<UpdateSelectStreamMusicUseCase> addSelectStreamMusicUseCaseProvider;

  private final Provider<IsCreateMyStreamPlaylistEnabledUseCase> isCreateMyStreamPlaylistEnabledUseCaseProvider;

  /**
   * Every parameter has a distinct generic type, so passing providers in the wrong order fails to
   * compile instead of wiring one dependency into another's slot.
   */
  public AddTracksToPlaylistViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AddTracksToLocalLocalPlaylistUIDataUseCase> addTracksToLocalPlaylistUIDataUseCaseProvider,
      Provider<AddTracksToStreamPlaylistUIDataUseCase> addTracksToStreamPlaylistUIDataUseCaseProvider,
      Provider<AddMyLocalPlaylistTrackUseCase> addLocalPlaylistTrackUseCaseProvider,
      Provider<AddMyStreamPlaylistTrackListUseCase> addStreamPlaylistTrackListUseCaseProvider,
      Provider<UpdateSelectLocalMusicUseCase> addSelectLocalMusicUseCaseProvider,
      Provider<UpdateSelectStreamMusicUseCase> addSelectStreamMusicUseCaseProvider,
      Provider<IsCreateMyStreamPlaylistEnabledUseCase> isCreateMyStreamPlaylistEnabledUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.addTracksToLocalPlaylistUIDataUseCaseProvider = addTracksToLocalPlaylistUIDataUseCaseProvider;
    this.addTracksToStreamPlaylistUIDataUseCaseProvider = addTracksToStreamPlaylistUIDataUseCaseProvider;
    this.addLocalPlaylistTrackUseCaseProvider = addLocalPlaylistTrackUseCaseProvider;
    this.addStreamPlaylistTrackListUseCaseProvider = addStreamPlaylistTrackListUseCaseProvider;
    this.addSelectLocalMusicUseCaseProvider = addSelectLocalMusicUseCaseProvider;
    this.addSelectStreamMusicUseCaseProvider = addSelectStreamMusicUseCaseProvider;
    this.isCreateMyStreamPlaylistEnabledUseCaseProvider = isCreateMyStreamPlaylistEnabledUseCaseProvider;
  }

  /**
   * Each call constructs a fresh view model with no caching in this class; reuse within an
   * activity comes from the ActivityScope on the module's map binding.
   */
  @Override
  public AddTracksToPlaylistViewModel get() {
    // Example: two get calls run eventBusProvider.get, executorProvider.get and
    // loginRepositoryProvider.get twice each but construct no use case at all, because the seven
    // use-case providers are forwarded as objects. A use case is built only when the view model
    // later calls get on its provider.
    return newInstance(eventBusProvider.get(), executorProvider.get(), loginRepositoryProvider.get(), addTracksToLocalPlaylistUIDataUseCaseProvider, addTracksToStreamPlaylistUIDataUseCaseProvider, addLocalPlaylistTrackUseCaseProvider, addStreamPlaylistTrackListUseCaseProvider, addSelectLocalMusicUseCaseProvider, addSelectStreamMusicUseCaseProvider, isCreateMyStreamPlaylistEnabledUseCaseProvider);
  }

  /**
   * Static equivalent of the constructor, keeping the same ten-provider order.
   */
  public static AddTracksToPlaylistViewModel_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AddTracksToLocalLocalPlaylistUIDataUseCase> addTracksToLocalPlaylistUIDataUseCaseProvider,
      Provider<AddTracksToStreamPlaylistUIDataUseCase> addTracksToStreamPlaylistUIDataUseCaseProvider,
      Provider<AddMyLocalPlaylistTrackUseCase> addLocalPlaylistTrackUseCaseProvider,
      Provider<AddMyStreamPlaylistTrackListUseCase> addStreamPlaylistTrackListUseCaseProvider,
      Provider<UpdateSelectLocalMusicUseCase> addSelectLocalMusicUseCaseProvider,
      Provider<UpdateSelectStreamMusicUseCase> addSelectStreamMusicUseCaseProvider,
      Provider<IsCreateMyStreamPlaylistEnabledUseCase> isCreateMyStreamPlaylistEnabledUseCaseProvider) {
    return new AddTracksToPlaylistViewModel_Factory(eventBusProvider, executorProvider, loginRepositoryProvider, addTracksToLocalPlaylistUIDataUseCaseProvider, addTracksToStreamPlaylistUIDataUseCaseProvider, addLocalPlaylistTrackUseCaseProvider, addStreamPlaylistTrackListUseCaseProvider, addSelectLocalMusicUseCaseProvider, addSelectStreamMusicUseCaseProvider, isCreateMyStreamPlaylistEnabledUseCaseProvider);
  }

  /**
   * Takes three ready instances and seven providers, which mirrors what get resolves and what it
   * forwards. A caller outside dependency injection must still supply providers for the use cases.
   */
  public static AddTracksToPlaylistViewModel newInstance(EventBus eventBus,
      UseCaseExecutor executor, LoginRepository loginRepository,
      Provider<AddTracksToLocalLocalPlaylistUIDataUseCase> addTracksToLocalPlaylistUIDataUseCaseProvider,
      Provider<AddTracksToStreamPlaylistUIDataUseCase> addTracksToStreamPlaylistUIDataUseCaseProvider,
      Provider<AddMyLocalPlaylistTrackUseCase> addLocalPlaylistTrackUseCaseProvider,
      Provider<AddMyStreamPlaylistTrackListUseCase> addStreamPlaylistTrackListUseCaseProvider,
      Provider<UpdateSelectLocalMusicUseCase> addSelectLocalMusicUseCaseProvider,
      Provider<UpdateSelectStreamMusicUseCase> addSelectStreamMusicUseCaseProvider,
      Provider<IsCreateMyStreamPlaylistEnabledUseCase> isCreateMyStreamPlaylistEnabledUseCaseProvider) {
    // The provider objects reach the view model as received, without wrapping, so whatever scoping
    // they carry stays in effect.
    return new AddTracksToPlaylistViewModel(eventBus, executor, loginRepository, addTracksToLocalPlaylistUIDataUseCaseProvider, addTracksToStreamPlaylistUIDataUseCaseProvider, addLocalPlaylistTrackUseCaseProvider, addStreamPlaylistTrackListUseCaseProvider, addSelectLocalMusicUseCaseProvider, addSelectStreamMusicUseCaseProvider, isCreateMyStreamPlaylistEnabledUseCaseProvider);
  }
}
