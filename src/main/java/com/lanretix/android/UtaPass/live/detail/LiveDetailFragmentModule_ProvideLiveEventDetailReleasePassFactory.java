/*
 * Supplies the release flag to Dagger: get() pulls the repository from its provider and passes it
 * to the module's static method, which calls onDestroy on it. The fragment's Lazy wrapper is what
 * keeps this to a single call.
 */
package com.lanretix.android.UtaPass.live.detail;

import com.lanretix.android.UtaPass.data.repository.live.eventdetail.LiveEventDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveDetailFragmentModule_ProvideLiveEventDetailReleasePassFactory implements Factory<Boolean> {
    private final Provider<LiveEventDetailRepository> liveEventDetailRepositoryProvider;

    public LiveDetailFragmentModule_ProvideLiveEventDetailReleasePassFactory(Provider<LiveEventDetailRepository> liveEventDetailRepositoryProvider) {
        this.liveEventDetailRepositoryProvider = liveEventDetailRepositoryProvider;
    }

    @Override
    public Boolean get() {
        // Nothing is cached here; every call runs onDestroy on the repository it is given.
        return provideLiveEventDetailReleasePass(liveEventDetailRepositoryProvider.get());
    }

    public static LiveDetailFragmentModule_ProvideLiveEventDetailReleasePassFactory create(Provider<LiveEventDetailRepository> liveEventDetailRepositoryProvider) {
        return new LiveDetailFragmentModule_ProvideLiveEventDetailReleasePassFactory(liveEventDetailRepositoryProvider);
    }

    public static boolean provideLiveEventDetailReleasePass(LiveEventDetailRepository liveEventDetailRepository) {
        return LiveDetailFragmentModule.provideLiveEventDetailReleasePass(liveEventDetailRepository);
    }
}
