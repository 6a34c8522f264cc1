/*
 * Dagger factory that supplies a PlayerService. It keeps six providers: a Context, a MediaManager,
 * the platform AudioManager, a DeviceInfo, a StreamDownloadManager and an AudioFocusManager. On
 * each get() it draws one value from each provider, in constructor order. It passes them to
 * PlayerModule.providePlayerService and rejects a null result.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayerServiceFactory implements Factory<PlayerService> {
    public final Provider<Context> contextProvider;

    public final Provider<MediaManager> mediaManagerProvider;

    public final Provider<AudioManager> audioManagerProvider;

    public final Provider<DeviceInfo> deviceManagerProvider;

    public final Provider<StreamDownloadManager> prefetchProvider;

    public final Provider<AudioFocusManager> audioFocusManagerProvider;

    public PlayerServiceFactory(Provider<Context> contextProvider, Provider<MediaManager> mediaManagerProvider, Provider<AudioManager> audioManagerProvider, Provider<DeviceInfo> deviceManagerProvider, Provider<StreamDownloadManager> prefetchProvider, Provider<AudioFocusManager> audioFocusManagerProvider) {
        this.contextProvider = contextProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.audioManagerProvider = audioManagerProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.prefetchProvider = prefetchProvider;
        this.audioFocusManagerProvider = audioFocusManagerProvider;
    }

    /**
     * Static entry point that only forwards to the constructor. The argument order must match the
     * constructor, because several of the six parameters share the Provider type and are told
     * apart only by position.
     */
    public static PlayerServiceFactory create(Provider<Context> contextProvider, Provider<MediaManager> mediaManagerProvider, Provider<AudioManager> audioManagerProvider, Provider<DeviceInfo> deviceManagerProvider, Provider<StreamDownloadManager> prefetchProvider, Provider<AudioFocusManager> audioFocusManagerProvider) {
        return new PlayerServiceFactory(contextProvider, mediaManagerProvider, audioManagerProvider, deviceManagerProvider, prefetchProvider, audioFocusManagerProvider);
    }

    /**
     * Lets the service be built from plain values without providers. checkNotNull throws a
     * NullPointerException with the given message when the module returns null.
     */
    public static PlayerService provideService(Context context, MediaManager mediaManager, AudioManager audioManager, DeviceInfo deviceManager, StreamDownloadManager prefetch, AudioFocusManager audioFocusManager) {
        return Preconditions.checkNotNull(PlayerModule.providePlayerService(context, mediaManager, audioManager, deviceManager, prefetch, audioFocusManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlayerService get() {
        // Every provider is called on each get() and the result is not cached. Each call therefore
        // builds the service again through the module.
        return provideService(this.contextProvider.get(), this.mediaManagerProvider.get(), this.audioManagerProvider.get(), this.deviceManagerProvider.get(), this.prefetchProvider.get(), this.audioFocusManagerProvider.get());
    }
}
