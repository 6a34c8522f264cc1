/*
 * Dagger factory for DeleteSelectAudioUseCase. create stores a repository provider. get resolves
 * that provider on each call and builds the use case through newInstance, which calls the @Inject
 * constructor. The track list is not injected, so callers still have to call setTrackList on the
 * instance they get.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist;

import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteSelectAudioUseCase_Factory implements Factory<DeleteSelectAudioUseCase> {
  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  public DeleteSelectAudioUseCase_Factory(
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
  }

  @Override
  public DeleteSelectAudioUseCase get() {
    // A fresh provider lookup happens on every call, and each call returns a new use case object.
    return newInstance(selectPlaylistRepositoryProvider.get());
  }

  public static DeleteSelectAudioUseCase_Factory create(
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
    return new DeleteSelectAudioUseCase_Factory(selectPlaylistRepositoryProvider);
  }

  public static DeleteSelectAudioUseCase newInstance(
      SelectPlaylistRepository selectPlaylistRepository) {
    return new DeleteSelectAudioUseCase(selectPlaylistRepository);
  }
}
