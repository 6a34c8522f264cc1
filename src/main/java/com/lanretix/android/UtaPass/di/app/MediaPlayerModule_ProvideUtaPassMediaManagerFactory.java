/*
 * Supplies the MediaManager. get() takes the EventBus from its provider, calls
 * MediaPlayerModule.provideUtaPassMediaManager, and rejects a null result with a
 * NullPointerException.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.manager.MediaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MediaPlayerModule_ProvideUtaPassMediaManagerFactory implements Factory<MediaManager> {
    private final Provider<EventBus> eventBusProvider;

    public MediaPlayerModule_ProvideUtaPassMediaManagerFactory(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    public static MediaPlayerModule_ProvideUtaPassMediaManagerFactory create(Provider<EventBus> eventBusProvider) {
        return new MediaPlayerModule_ProvideUtaPassMediaManagerFactory(eventBusProvider);
    }

    public static MediaManager provideUtaPassMediaManager(EventBus eventBus) {
        return Preconditions.checkNotNull(MediaPlayerModule.provideUtaPassMediaManager(eventBus), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MediaManager get() {
        // The factory keeps no instance, so every get() constructs a new MediaManager with a new
        // MediaManagerDelegate; reuse has to come from the caller holding this factory.
        return provideUtaPassMediaManager(eventBusProvider.get());
    }
}
