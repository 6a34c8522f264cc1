/*
 * Dagger module for the app-scoped playback objects. The injected MiddlePlayer2 is exposed as the
 * PlaybackPlayer named MainMiddlePlayer. A new PlayerEventRepository serves as PlaylistEvents, and
 * a middle-player implementation wrapping the PlayerController becomes the MediaPlayManager.
 * PlayerController itself is bound to MediaPlayManagerAdapter, which is what
 * provideMediaPlayManager receives. Each static provider on the outer class forwards to the
 * same-named Companion method, so the two must change together.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import javax.inject.Named;

import dagger.Binds;
import dagger.Module;
import com.lanretix.android.UtaPass.di.scope.AppScope;
import dagger.Provides;
import kotlin.jvm.JvmStatic;

@Module
public abstract class PlayerModule {

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * This Named qualifier must match the one at injection sites, such as PlaylistPlayer's
     * middlePlayer parameter, or Dagger finds no binding for them.
     */
    @JvmStatic
    @AppScope
    @Provides
    @Named("MainMiddlePlayer")
    @NotNull
    public static final PlaybackPlayer provideMiddlePlayer(@NotNull
                                                           final MiddlePlayer2 middlePlayer) {
        return Companion.provideMiddlePlayer(middlePlayer);
    }

    @JvmStatic
    @AppScope
    @Provides
    @NotNull
    public static final PlaylistEvents provideQueueManager() {
        return Companion.provideQueueManager();
    }

    @JvmStatic
    @AppScope
    @Provides
    @NotNull
    public static final MediaPlayManager provideMediaPlayManager(@NotNull
                                                                 final PlayerController mediaPlayManagerAdapter) {
        return Companion.provideMediaPlayManager(mediaPlayManagerAdapter);
    }

    /**
     * A Binds method has no body: Dagger answers every request for PlayerController with the
     * injected MediaPlayManagerAdapter.
     */
    @AppScope
    @Binds
    @NotNull
    public abstract PlayerController bindMediaPlayManagerAdapter(@NotNull final MediaPlayManagerAdapter adapter);

    @Module
    public static final class Companion {

        @JvmStatic
        @AppScope
        @Provides
        @Named("MainMiddlePlayer")
        @NotNull
        public final PlaybackPlayer provideMiddlePlayer(@NotNull
                                                        final MiddlePlayer2 middlePlayer) {
            return middlePlayer;
        }

        @JvmStatic
        @AppScope
        @Provides
        @NotNull
        public final PlaylistEvents provideQueueManager() {
            return new PlayerEventRepository();
        }

        @JvmStatic
        @AppScope
        @Provides
        @NotNull
        public final MediaPlayManager provideMediaPlayManager(@NotNull
                                                              final PlayerController mediaPlayManagerAdapter) {
            return new UtaPassMiddlePlayerImpl(mediaPlayManagerAdapter);
        }

    }
}
