/*
 * Dagger factory that builds a GetHistorySongContextMenuUseCase from a MediaRepository provider.
 * It delegates to the module's static method and rejects a null result.
 */
package com.lanretix.android.UtaPass.library.playhistory.track;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetHistorySongContextMenuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistorySongChildFragmentModule_ProvideGetHistorySongContextMenuUseCaseFactory implements Factory<GetHistorySongContextMenuUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public HistorySongChildFragmentModule_ProvideGetHistorySongContextMenuUseCaseFactory(
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetHistorySongContextMenuUseCase get() {
    // Resolves the repository again on each call and forwards it, so every get() yields a new use
    // case.
    return provideGetHistorySongContextMenuUseCase(mediaRepositoryProvider.get());
  }

  /**
   * Only wraps the provider in a new factory; the repository is not requested until get().
   */
  public static HistorySongChildFragmentModule_ProvideGetHistorySongContextMenuUseCaseFactory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new HistorySongChildFragmentModule_ProvideGetHistorySongContextMenuUseCaseFactory(mediaRepositoryProvider);
  }

  public static GetHistorySongContextMenuUseCase provideGetHistorySongContextMenuUseCase(
      MediaRepository mediaRepository) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, which keeps a null out of the graph.
    return Preconditions.checkNotNull(HistorySongChildFragmentModule.provideGetHistorySongContextMenuUseCase(mediaRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
