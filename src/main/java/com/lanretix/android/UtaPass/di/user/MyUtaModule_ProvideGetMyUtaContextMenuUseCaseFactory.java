/*
 * Provides a GetMyUtaContextMenuUseCase from a single MediaRepository. get() resolves the
 * repository on each call, and the static method delegates to MyUtaModule and rejects a null
 * result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.myuta.GetMyUtaContextMenuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyUtaModule_ProvideGetMyUtaContextMenuUseCaseFactory implements Factory<GetMyUtaContextMenuUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public MyUtaModule_ProvideGetMyUtaContextMenuUseCaseFactory(
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetMyUtaContextMenuUseCase get() {
    // The repository provider is queried on every get(), so sharing of the repository depends on
    // that provider's scope.
    return provideGetMyUtaContextMenuUseCase(mediaRepositoryProvider.get());
  }

  public static MyUtaModule_ProvideGetMyUtaContextMenuUseCaseFactory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new MyUtaModule_ProvideGetMyUtaContextMenuUseCaseFactory(mediaRepositoryProvider);
  }

  public static GetMyUtaContextMenuUseCase provideGetMyUtaContextMenuUseCase(
      MediaRepository mediaRepository) {
    // checkNotNull throws a NullPointerException with this message if MyUtaModule returns null.
    return Preconditions.checkNotNull(MyUtaModule.provideGetMyUtaContextMenuUseCase(mediaRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
