/*
 * Builds a ProfileRepository by calling ListenWithModule.provideProfileRepository with a Lazy
 * ProfileServerDataStore, so the repository can exist before its server store does. The store
 * provider runs only when the repository first reads the Lazy, and later reads of that handle get
 * the same store. A null repository from the module raises NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.listenwith.profile.ProfileRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.profile.ProfileServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenWithModule_ProvideProfileRepositoryFactory
        implements Factory<ProfileRepository> {
    private final Provider<ProfileServerDataStore> profileServerDataStoreProvider;

    public ListenWithModule_ProvideProfileRepositoryFactory(
            Provider<ProfileServerDataStore> profileServerDataStoreProvider) {
        this.profileServerDataStoreProvider = profileServerDataStoreProvider;
    }

    public static ProfileRepository provideProfileRepository(
            Lazy<ProfileServerDataStore> profileServerDataStore) {
        return Preconditions.checkNotNull(
                ListenWithModule.provideProfileRepository(profileServerDataStore),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProfileRepository get() {
        // No dependency is resolved at this point; the only work before the module call is
        // wrapping the provider in a new Lazy.
        return provideProfileRepository(DoubleCheck.lazy(profileServerDataStoreProvider));
    }

    public static ListenWithModule_ProvideProfileRepositoryFactory create(
            Provider<ProfileServerDataStore> profileServerDataStoreProvider) {
        return new ListenWithModule_ProvideProfileRepositoryFactory(
                profileServerDataStoreProvider);
    }
}
