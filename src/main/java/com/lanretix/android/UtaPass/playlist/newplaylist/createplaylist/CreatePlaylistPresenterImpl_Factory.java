/*
 * Builds CreatePlaylistPresenterImpl objects for Dagger from seventeen providers, and builds a new
 * one on each get() call. The constructor, or the static create method, only stores the providers.
 * get() then resolves three of them to concrete objects: the use-case executor, the login
 * repository and the select-playlist repository. It passes the other fourteen use-case providers
 * on unresolved, so the presenter decides when, and how often, to pull each use case. newInstance
 * is the only place that calls the presenter constructor, so the graph path and any direct caller
 * share one argument order.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.CreateMyLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.CreateMyStreamPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.UpdateMyLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.UpdateMyStreamPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.ClearAllSelectMusicUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.DeleteSelectAudioUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.GetCreatePlaylistUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.GetCreateStreamPlaylistUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.GetUpdatePlaylistUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.GetUpdateStreamPlaylistUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.SyncCheckedDeleteLocalItemUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.SyncCheckedDeleteStreamItemUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.UpdateCandidateTracksUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends javax.inject.Provider, so the object graph can use
 * this class wherever a Provider of presenters is needed. Its only state is the final provider
 * fields. It keeps no presenter between calls, so any scoping has to come from whatever wraps this
 * factory.
 */
public final class CreatePlaylistPresenterImpl_Factory
    implements Factory<CreatePlaylistPresenterImpl> {
  /**
   * Resolved on every get() call rather than handed over as a Provider, because the presenter
   * constructor takes a UseCaseExecutor object.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  /**
   * This field and the thirteen after it, through getIsGracePeriodUseCaseProvider, are never
   * called in this class. They reach the presenter as Providers, so a use case is created or
   * fetched only when the presenter calls get() on it.
   */
  private final Provider<GetCreatePlaylistUIDataUseCase> getCreateLocalPlaylistUIDataUseCaseProvider;

  private final Provider<GetCreateStreamPlaylistUIDataUseCase> getCreateStreamPlaylistUIDataUseCaseProvider;

  private final Provider<GetUpdatePlaylistUIDataUseCase> getUpdatePlaylistUIDataUseCaseProvider;

  private final Provider<GetUpdateStreamPlaylistUIDataUseCase> getUpdateStreamPlaylistUIDataUseCaseProvider;

  private final Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider;

  private final Provider<CreateMyLocalPlaylistUseCase> createLocalPlaylistUseCaseProvider;

  private final Provider<CreateMyStreamPlaylistUseCase> createStreamPlaylistUseCaseProvider;

  private final Provider<UpdateMyLocalPlaylistUseCase> updateLocalPlaylistUseCaseProvider;

  private final Provider<UpdateMyStreamPlaylistUseCase> updateStreamPlaylistUseCaseProvider;

  private final Provider<DeleteSelectAudioUseCase> deleteSelectAudioUseCaseProvider;

  private final Provider<UpdateCandidateTracksUseCase> updateCandidateTracksUseCaseProvider;

  private final Provider<SyncCheckedDeleteLocalItemUseCase> syncCheckedDeleteLocalItemUseCaseProvider;

  private final Provider<SyncCheckedDeleteStreamItemUseCase> syncCheckedDeleteStreamItemUseCaseProvider;

  private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

  /**
   * This field and selectPlaylistRepositoryProvider are resolved inside get(), like the executor,
   * because the presenter constructor takes the repositories themselves rather than their
   * providers.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  /**
   * Only stores the seventeen references, in parameter order. No provider is called here, so a
   * failing binding shows up at the first get(), not when the factory is built.
   */
  public CreatePlaylistPresenterImpl_Factory(
      Provider<UseCaseExecutor> executorProvider,
      Provider<GetCreatePlaylistUIDataUseCase> getCreateLocalPlaylistUIDataUseCaseProvider,
      Provider<GetCreateStreamPlaylistUIDataUseCase> getCreateStreamPlaylistUIDataUseCaseProvider,
      Provider<GetUpdatePlaylistUIDataUseCase> getUpdatePlaylistUIDataUseCaseProvider,
      Provider<GetUpdateStreamPlaylistUIDataUseCase> getUpdateStreamPlaylistUIDataUseCaseProvider,
      Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider,
      Provider<CreateMyLocalPlaylistUseCase> createLocalPlaylistUseCaseProvider,
      Provider<CreateMyStreamPlaylistUseCase> createStreamPlaylistUseCaseProvider,
      Provider<UpdateMyLocalPlaylistUseCase> updateLocalPlaylistUseCaseProvider,
      Provider<UpdateMyStreamPlaylistUseCase> updateStreamPlaylistUseCaseProvider,
      Provider<DeleteSelectAudioUseCase> deleteSelectAudioUseCaseProvider,
      Provider<UpdateCandidateTracksUseCase> updateCandidateTracksUseCaseProvider,
      Provider<SyncCheckedDeleteLocalItemUseCase> syncCheckedDeleteLocalItemUseCaseProvider,
      Provider<SyncCheckedDeleteStreamItemUseCase> syncCheckedDeleteStreamItemUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.getCreateLocalPlaylistUIDataUseCaseProvider = getCreateLocalPlaylistUIDataUseCaseProvider;
    this.getCreateStreamPlaylistUIDataUseCaseProvider = getCreateStreamPlaylistUIDataUseCaseProvider;
    this.getUpdatePlaylistUIDataUseCaseProvider = getUpdatePlaylistUIDataUseCaseProvider;
    this.getUpdateStreamPlaylistUIDataUseCaseProvider = getUpdateStreamPlaylistUIDataUseCaseProvider;
    this.clearAllSelectMusicUseCaseProvider = clearAllSelectMusicUseCaseProvider;
    this.createLocalPlaylistUseCaseProvider = createLocalPlaylistUseCaseProvider;
    this.createStreamPlaylistUseCaseProvider = createStreamPlaylistUseCaseProvider;
    this.updateLocalPlaylistUseCaseProvider = updateLocalPlaylistUseCaseProvider;
    this.updateStreamPlaylistUseCaseProvider = updateStreamPlaylistUseCaseProvider;
    this.deleteSelectAudioUseCaseProvider = deleteSelectAudioUseCaseProvider;
    this.updateCandidateTracksUseCaseProvider = updateCandidateTracksUseCaseProvider;
    this.syncCheckedDeleteLocalItemUseCaseProvider = syncCheckedDeleteLocalItemUseCaseProvider;
    this.syncCheckedDeleteStreamItemUseCaseProvider = syncCheckedDeleteStreamItemUseCaseProvider;
    this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
  }

  /**
   * Static entry point that mirrors the constructor one for one. Each parameter has its own
   * generic type, so passing two providers in swapped positions fails to compile instead of wiring
   * the wrong dependency.
   */
  public static CreatePlaylistPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<GetCreatePlaylistUIDataUseCase> getCreateLocalPlaylistUIDataUseCaseProvider,
      Provider<GetCreateStreamPlaylistUIDataUseCase> getCreateStreamPlaylistUIDataUseCaseProvider,
      Provider<GetUpdatePlaylistUIDataUseCase> getUpdatePlaylistUIDataUseCaseProvider,
      Provider<GetUpdateStreamPlaylistUIDataUseCase> getUpdateStreamPlaylistUIDataUseCaseProvider,
      Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider,
      Provider<CreateMyLocalPlaylistUseCase> createLocalPlaylistUseCaseProvider,
      Provider<CreateMyStreamPlaylistUseCase> createStreamPlaylistUseCaseProvider,
      Provider<UpdateMyLocalPlaylistUseCase> updateLocalPlaylistUseCaseProvider,
      Provider<UpdateMyStreamPlaylistUseCase> updateStreamPlaylistUseCaseProvider,
      Provider<DeleteSelectAudioUseCase> deleteSelectAudioUseCaseProvider,
      Provider<UpdateCandidateTracksUseCase> updateCandidateTracksUseCaseProvider,
      Provider<SyncCheckedDeleteLocalItemUseCase> syncCheckedDeleteLocalItemUseCaseProvider,
      Provider<SyncCheckedDeleteStreamItemUseCase> syncCheckedDeleteStreamItemUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    return new CreatePlaylistPresenterImpl_Factory(executorProvider, getCreateLocalPlaylistUIDataUseCaseProvider, getCreateStreamPlaylistUIDataUseCaseProvider, getUpdatePlaylistUIDataUseCaseProvider, getUpdateStreamPlaylistUIDataUseCaseProvider, clearAllSelectMusicUseCaseProvider, createLocalPlaylistUseCaseProvider, createStreamPlaylistUseCaseProvider, updateLocalPlaylistUseCaseProvider, updateStreamPlaylistUseCaseProvider, deleteSelectAudioUseCaseProvider, updateCandidateTracksUseCaseProvider, syncCheckedDeleteLocalItemUseCaseProvider, syncCheckedDeleteStreamItemUseCaseProvider, getIsGracePeriodUseCaseProvider, loginRepositoryProvider, selectPlaylistRepositoryProvider);
  }

  /**
   * Matches the presenter constructor: the executor and both repositories arrive as objects, and
   * the fourteen use-case dependencies arrive as Providers. Because the method is static, it can
   * build a presenter without any factory instance, as long as the caller supplies
   * already-resolved objects in this same order.
   */
  public static CreatePlaylistPresenterImpl newInstance(UseCaseExecutor executor,
      Provider<GetCreatePlaylistUIDataUseCase> getCreateLocalPlaylistUIDataUseCaseProvider,
      Provider<GetCreateStreamPlaylistUIDataUseCase> getCreateStreamPlaylistUIDataUseCaseProvider,
      Provider<GetUpdatePlaylistUIDataUseCase> getUpdatePlaylistUIDataUseCaseProvider,
      Provider<GetUpdateStreamPlaylistUIDataUseCase> getUpdateStreamPlaylistUIDataUseCaseProvider,
      Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider,
      Provider<CreateMyLocalPlaylistUseCase> createLocalPlaylistUseCaseProvider,
      Provider<CreateMyStreamPlaylistUseCase> createStreamPlaylistUseCaseProvider,
      Provider<UpdateMyLocalPlaylistUseCase> updateLocalPlaylistUseCaseProvider,
      Provider<UpdateMyStreamPlaylistUseCase> updateStreamPlaylistUseCaseProvider,
      Provider<DeleteSelectAudioUseCase> deleteSelectAudioUseCaseProvider,
      Provider<UpdateCandidateTracksUseCase> updateCandidateTracksUseCaseProvider,
      Provider<SyncCheckedDeleteLocalItemUseCase> syncCheckedDeleteLocalItemUseCaseProvider,
      Provider<SyncCheckedDeleteStreamItemUseCase> syncCheckedDeleteStreamItemUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      LoginRepository loginRepository, SelectPlaylistRepository selectPlaylistRepository) {
    return new CreatePlaylistPresenterImpl(executor, getCreateLocalPlaylistUIDataUseCaseProvider, getCreateStreamPlaylistUIDataUseCaseProvider, getUpdatePlaylistUIDataUseCaseProvider, getUpdateStreamPlaylistUIDataUseCaseProvider, clearAllSelectMusicUseCaseProvider, createLocalPlaylistUseCaseProvider, createStreamPlaylistUseCaseProvider, updateLocalPlaylistUseCaseProvider, updateStreamPlaylistUseCaseProvider, deleteSelectAudioUseCaseProvider, updateCandidateTracksUseCaseProvider, syncCheckedDeleteLocalItemUseCaseProvider, syncCheckedDeleteStreamItemUseCaseProvider, getIsGracePeriodUseCaseProvider, loginRepository, selectPlaylistRepository);
  }

  /**
   * Returns a fresh presenter on every call. Two calls give two distinct presenters, and they
   * share repositories or an executor only if those providers hand back the same objects each
   * time.
   */
  @Override
  public CreatePlaylistPresenterImpl get() {
    // Java evaluates arguments left to right, so executorProvider.get() runs first, then
    // loginRepositoryProvider.get(), then selectPlaylistRepositoryProvider.get(). If any of them
    // throws, newInstance is never reached and no presenter is built.
    return newInstance(executorProvider.get(), getCreateLocalPlaylistUIDataUseCaseProvider, getCreateStreamPlaylistUIDataUseCaseProvider, getUpdatePlaylistUIDataUseCaseProvider, getUpdateStreamPlaylistUIDataUseCaseProvider, clearAllSelectMusicUseCaseProvider, createLocalPlaylistUseCaseProvider, createStreamPlaylistUseCaseProvider, updateLocalPlaylistUseCaseProvider, updateStreamPlaylistUseCaseProvider, deleteSelectAudioUseCaseProvider, updateCandidateTracksUseCaseProvider, syncCheckedDeleteLocalItemUseCaseProvider, syncCheckedDeleteStreamItemUseCaseProvider, getIsGracePeriodUseCaseProvider, loginRepositoryProvider.get(), selectPlaylistRepositoryProvider.get());
  }
}
