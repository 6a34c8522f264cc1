package unnamed;

public final class PlaybackPresenterFactory implements Factory<MediaPlayManagerAdapter> {

    public final Provider2<MediaPlayer> mediaPlayerProvider;

    public final Provider2<MediaManager> mediaManagerProvider;

    public final Provider2<LyricsManager> lyricsManagerProvider;

    public PlaybackPresenterFactory(Provider2<MediaPlayer> mediaPlayerProvider, Provider2<MediaManager> mediaManagerProvider, Provider2<LyricsManager> lyricsManagerProvider) {

        this.mediaPlayerProvider = mediaPlayerProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.lyricsManagerProvider = lyricsManagerProvider;
    }

    @Override
    public MediaPlayManagerAdapter get() {
        return newInstance(mediaPlayerProvider.get(), mediaManagerProvider.get(), lyricsManagerProvider.get());
    }

    public static PlaybackPresenterFactory create(Provider2<MediaPlayer> mediaPlayerProvider,
                                                  Provider2<MediaManager> mediaManagerProvider,
                                                  Provider2<LyricsManager> lyricsManagerProvider) {
        return new PlaybackPresenterFactory(mediaPlayerProvider, mediaManagerProvider, lyricsManagerProvider);
    }

    public static MediaPlayManagerAdapter newInstance(MediaPlayer mediaPlayer, MediaManager mediaManager, LyricsManager lyricsManager) {
        return new MediaPlayManagerAdapter(mediaPlayer, mediaManager, lyricsManager);
    }
}
