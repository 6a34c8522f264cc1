/*
 * Dagger module that binds TrackRepository to a new TrackRepositoryImpl under @AppScope.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.track.TrackRepository;
import com.lanretix.android.UtaPass.data.repository.track.TrackRepositoryImpl;
import com.lanretix.android.UtaPass.di.scope.AppScope;

import dagger.Provides;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public final class AppRepositoryModule {

    @AppScope
    @Provides
    @NotNull
    public final TrackRepository provideTrackRepository() {
        return new TrackRepositoryImpl();
    }
}
