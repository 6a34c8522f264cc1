/*
 * Sets the two injectable fields of an EditAlbumInfoDialog from providers handed to the
 * constructor. injectMembers resolves the executor right away but wraps the album-edit use-case
 * provider in DoubleCheck.lazy. The static setters each write one field directly, so a caller that
 * already holds a value can set it without a provider.
 */
package com.lanretix.android.UtaPass.detail.albumedit;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.EditAlbumInfoUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class EditAlbumInfoDialog_MembersInjector implements MembersInjector<EditAlbumInfoDialog> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<EditAlbumInfoUseCase> editAlbumUseCaseProvider;

  public EditAlbumInfoDialog_MembersInjector(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<EditAlbumInfoUseCase> editAlbumUseCaseProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.editAlbumUseCaseProvider = editAlbumUseCaseProvider;
  }

  public static MembersInjector<EditAlbumInfoDialog> create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<EditAlbumInfoUseCase> editAlbumUseCaseProvider) {
    return new EditAlbumInfoDialog_MembersInjector(useCaseExecutorProvider, editAlbumUseCaseProvider);
  }

  @Override
  public void injectMembers(EditAlbumInfoDialog instance) {
    injectUseCaseExecutor(instance, useCaseExecutorProvider.get());
    // DoubleCheck.lazy memoizes the provider. The use case is not built until the dialog first
    // calls get(), and every later get() returns that same instance.
    injectEditAlbumUseCase(instance, DoubleCheck.lazy(editAlbumUseCaseProvider));
  }

  public static void injectUseCaseExecutor(EditAlbumInfoDialog instance,
      UseCaseExecutor useCaseExecutor) {
    instance.useCaseExecutor = useCaseExecutor;
  }

  public static void injectEditAlbumUseCase(EditAlbumInfoDialog instance,
      Lazy<EditAlbumInfoUseCase> editAlbumUseCase) {
    instance.editAlbumUseCase = editAlbumUseCase;
  }
}
