package unnamed;

import org.jetbrains.annotations.NotNull;

import javax.inject.Named;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PlayerModule {

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Static entry points delegate to Companion, so no module instance is needed to call them.
     */
    @Pn1
    @bk
    @gR2
    @Named("MainMiddlePlayer")
    @NotNull
    public static final PlaybackPlayer provideMiddlePlayer(@NotNull
                                                           final MiddlePlayer2 middlePlayer) {
        return Companion.provideMiddlePlayer(middlePlayer);
    }

    @Pn1
    @bk
    @gR2
    @NotNull
    public static final PlaylistEvents provideQueueManager() {
        // Companion builds a new PlayerEventRepository on every invocation.
        return Companion.provideQueueManager();
    }

    @Pn1
    @bk
    @gR2
    @NotNull
    public static final MediaPlayManager provideMediaPlayManager(@NotNull
                                                                 final PlayerController mediaPlayManagerAdapter) {
        return Companion.provideMediaPlayManager(mediaPlayManagerAdapter);
    }

    @bk
    @Binds
    @NotNull
    public abstract PlayerController bindMediaPlayManagerAdapter(@NotNull final MediaPlayManagerAdapter adapter);

    @Module
    public static final class Companion {

        @Pn1
        @bk
        @gR2
        @Named("MainMiddlePlayer")
        @NotNull
        public final PlaybackPlayer provideMiddlePlayer(@NotNull
                                                        final MiddlePlayer2 middlePlayer) {
            return middlePlayer;
        }

        @Pn1
        @bk
        @gR2
        @NotNull
        public final PlaylistEvents provideQueueManager() {
            return new PlayerEventRepository();
        }

        @Pn1
        @bk
        @gR2
        @NotNull
        public final MediaPlayManager provideMediaPlayManager(@NotNull
                                                              final PlayerController mediaPlayManagerAdapter) {
            return new UtaPassMiddlePlayerImpl(mediaPlayManagerAdapter);
        }

    }
}
