/*
 * Injects an EditArtistNameDialog's executor and its artist-edit use case. The executor is
 * resolved immediately. The use case is wrapped with DoubleCheck.lazy, so it is built only on the
 * dialog's first Lazy.get(), and that same instance is returned on later calls.
 */
package com.lanretix.android.UtaPass.detail.artistedit;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.EditArtistInfoUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class EditArtistNameDialog_MembersInjector implements MembersInjector<EditArtistNameDialog> {
  private final Provider<UseCaseExecutor> useCaseExecutorProvider;

  private final Provider<EditArtistInfoUseCase> editArtistInfoUseCaseProvider;

  public EditArtistNameDialog_MembersInjector(Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<EditArtistInfoUseCase> editArtistInfoUseCaseProvider) {
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.editArtistInfoUseCaseProvider = editArtistInfoUseCaseProvider;
  }

  public static MembersInjector<EditArtistNameDialog> create(
      Provider<UseCaseExecutor> useCaseExecutorProvider,
      Provider<EditArtistInfoUseCase> editArtistInfoUseCaseProvider) {
    return new EditArtistNameDialog_MembersInjector(useCaseExecutorProvider, editArtistInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(EditArtistNameDialog instance) {
    injectUseCaseExecutor(instance, useCaseExecutorProvider.get());
    // Each injectMembers call makes a new Lazy wrapper, so two dialogs do not share the memoised
    // value through the wrapper. The provider's own scope may still hand both the same object.
    injectEditArtistInfoUseCase(instance, DoubleCheck.lazy(editArtistInfoUseCaseProvider));
  }

  public static void injectUseCaseExecutor(EditArtistNameDialog instance,
      UseCaseExecutor useCaseExecutor) {
    instance.useCaseExecutor = useCaseExecutor;
  }

  /**
   * Stores the Lazy itself, so the dialog controls when the use case is created.
   */
  public static void injectEditArtistInfoUseCase(EditArtistNameDialog instance,
      Lazy<EditArtistInfoUseCase> editArtistInfoUseCase) {
    instance.editArtistInfoUseCase = editArtistInfoUseCase;
  }
}
