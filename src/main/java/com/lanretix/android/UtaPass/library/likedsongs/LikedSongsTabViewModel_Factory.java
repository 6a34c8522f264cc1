/*
 * Builds LikedSongsTabViewModel instances for Dagger from a provider of LoginRepository. The
 * static create() wraps the provider, and newInstance builds a view model directly from a
 * repository already in hand.
 */
package com.lanretix.android.UtaPass.library.likedsongs;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikedSongsTabViewModel_Factory implements Factory<LikedSongsTabViewModel> {
    private final Provider<LoginRepository> loginRepositoryProvider;

    public LikedSongsTabViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static LikedSongsTabViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider) {
        return new LikedSongsTabViewModel_Factory(loginRepositoryProvider);
    }

    public static LikedSongsTabViewModel newInstance(LoginRepository loginRepository) {
        return new LikedSongsTabViewModel(loginRepository);
    }

    @Override // javax.inject.Provider
    public LikedSongsTabViewModel get() {
        // Each call asks the provider for a repository and constructs a fresh view model, so this
        // factory never caches one.
        return newInstance(this.loginRepositoryProvider.get());
    }
}
