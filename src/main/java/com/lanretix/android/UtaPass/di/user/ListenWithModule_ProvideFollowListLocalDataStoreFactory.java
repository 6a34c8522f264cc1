/*
 * Supplies the FollowListLocalDataStore binding by calling
 * ListenWithModule.provideFollowListLocalDataStore. That method takes no arguments, so the factory
 * holds no providers, and create always returns the one INSTANCE.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.listenwith.followlist.FollowListLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListenWithModule_ProvideFollowListLocalDataStoreFactory implements Factory<FollowListLocalDataStore> {
    /**
     * Single stateless instance handed out by create, so no new factory is built per request.
     */
    private static final ListenWithModule_ProvideFollowListLocalDataStoreFactory INSTANCE = new ListenWithModule_ProvideFollowListLocalDataStoreFactory();

    @Override
    public FollowListLocalDataStore get() {
        return provideFollowListLocalDataStore();
    }

    public static ListenWithModule_ProvideFollowListLocalDataStoreFactory create() {
        return INSTANCE;
    }

    /**
     * A null from the module raises NullPointerException with the quoted message.
     */
    public static FollowListLocalDataStore provideFollowListLocalDataStore() {
        return Preconditions.checkNotNull(ListenWithModule.provideFollowListLocalDataStore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
