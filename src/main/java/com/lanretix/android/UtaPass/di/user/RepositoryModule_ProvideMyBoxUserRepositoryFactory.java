/*
 * Builds a MyBoxUserRepository for Dagger from two server data stores, one for user info and one
 * for profile edits, without creating either store up front. get turns each provider into a Lazy
 * and hands both to RepositoryModule's static provide method. A store is therefore built only when
 * the repository first reads its Lazy. The static helper then checks that the module did not
 * return null.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.listenwith.mybox.userinfo.EditProfileServerDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.mybox.userinfo.MyBoxUserRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.mybox.userinfo.UserInfoServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMyBoxUserRepositoryFactory implements Factory<MyBoxUserRepository> {
  private final Provider<UserInfoServerDataStore> userInfoServerDataStoreProvider;

  private final Provider<EditProfileServerDataStore> editProfileServerDataStoreProvider;

  public RepositoryModule_ProvideMyBoxUserRepositoryFactory(
      Provider<UserInfoServerDataStore> userInfoServerDataStoreProvider,
      Provider<EditProfileServerDataStore> editProfileServerDataStoreProvider) {
    this.userInfoServerDataStoreProvider = userInfoServerDataStoreProvider;
    this.editProfileServerDataStoreProvider = editProfileServerDataStoreProvider;
  }

  @Override
  public MyBoxUserRepository get() {
    // Each Lazy resolves its provider at most once, on the first read, and returns the same store
    // on later reads. Until then, neither store is built.
    return provideMyBoxUserRepository(DoubleCheck.lazy(userInfoServerDataStoreProvider), DoubleCheck.lazy(editProfileServerDataStoreProvider));
  }

  public static RepositoryModule_ProvideMyBoxUserRepositoryFactory create(
      Provider<UserInfoServerDataStore> userInfoServerDataStoreProvider,
      Provider<EditProfileServerDataStore> editProfileServerDataStoreProvider) {
    return new RepositoryModule_ProvideMyBoxUserRepositoryFactory(userInfoServerDataStoreProvider, editProfileServerDataStoreProvider);
  }

  public static MyBoxUserRepository provideMyBoxUserRepository(
      Lazy<UserInfoServerDataStore> userInfoServerDataStore,
      Lazy<EditProfileServerDataStore> editProfileServerDataStore) {
    return Preconditions.checkNotNull(RepositoryModule.provideMyBoxUserRepository(userInfoServerDataStore, editProfileServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
