/*
 * Exposes a Boolean binding that the RecentlyPlayModule.Companion instance computes from a
 * RecentlyPlayInfoRepository. Unlike the object-returning factories here, it calls an instance
 * method on the held module. It performs no null check because the value is a primitive boolean.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.recentplay.RecentlyPlayInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyPlayModule_Companion_ProvidePassFactory implements Factory<Boolean> {
    /**
     * This is the module instance whose providePass computes the value. A null here makes get()
     * throw a NullPointerException at the instance call.
     */
    private final RecentlyPlayModule.Companion module;

    private final Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider;

    public RecentlyPlayModule_Companion_ProvidePassFactory(RecentlyPlayModule.Companion module,
            Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider) {
        this.module = module;
        this.recentlyPlayInfoRepositoryProvider = recentlyPlayInfoRepositoryProvider;
    }

    @Override
    public Boolean get() {
        // The primitive result is autoboxed to Boolean to satisfy Factory<Boolean>. The repository
        // is resolved again on each call.
        return providePass(module, recentlyPlayInfoRepositoryProvider.get());
    }

    public static RecentlyPlayModule_Companion_ProvidePassFactory create(RecentlyPlayModule.Companion module,
            Provider<RecentlyPlayInfoRepository> recentlyPlayInfoRepositoryProvider) {
        return new RecentlyPlayModule_Companion_ProvidePassFactory(module, recentlyPlayInfoRepositoryProvider);
    }

    public static boolean providePass(RecentlyPlayModule.Companion instance,
            RecentlyPlayInfoRepository recentlyPlayInfoRepository) {
        // The return type is boolean, so there is nothing to null-check, unlike the factories that
        // return objects.
        return instance.providePass(recentlyPlayInfoRepository);
    }
}
