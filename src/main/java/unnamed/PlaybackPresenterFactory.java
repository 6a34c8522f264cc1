/*
 * Dagger factory that builds a MediaPlayManagerAdapter from a media player, a media manager and a
 * lyrics manager. get() pulls one value from each stored Provider on every call and passes them to
 * newInstance, so each call constructs a new adapter. create() only wraps the three providers.
 * newInstance can also be called directly with ready dependencies, bypassing the providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackPresenterFactory implements Factory<MediaPlayManagerAdapter> {

    public final Provider<MediaPlayer> mediaPlayerProvider;

    public final Provider<MediaManager> mediaManagerProvider;

    public final Provider<LyricsManager> lyricsManagerProvider;

    public PlaybackPresenterFactory(Provider<MediaPlayer> mediaPlayerProvider, Provider<MediaManager> mediaManagerProvider, Provider<LyricsManager> lyricsManagerProvider) {

        this.mediaPlayerProvider = mediaPlayerProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.lyricsManagerProvider = lyricsManagerProvider;
    }

    @Override
    public MediaPlayManagerAdapter get() {
        // Argument order must match the adapter constructor: player, then media manager, then
        // lyrics manager.
        return newInstance(mediaPlayerProvider.get(), mediaManagerProvider.get(), lyricsManagerProvider.get());
    }

    public static PlaybackPresenterFactory create(Provider<MediaPlayer> mediaPlayerProvider,
                                                  Provider<MediaManager> mediaManagerProvider,
                                                  Provider<LyricsManager> lyricsManagerProvider) {
        return new PlaybackPresenterFactory(mediaPlayerProvider, mediaManagerProvider, lyricsManagerProvider);
    }

    public static MediaPlayManagerAdapter newInstance(MediaPlayer mediaPlayer, MediaManager mediaManager, LyricsManager lyricsManager) {
        return new MediaPlayManagerAdapter(mediaPlayer, mediaManager, lyricsManager);
    }
}
