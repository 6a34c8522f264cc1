package unnamed;

public final class UtaPassMiddlePlayerFactory implements Factory<MiddlePlayer2> {
    public final ZQ2<MediaPlayManager> utaPassMiddlePlayerProvider;

    public UtaPassMiddlePlayerFactory(ZQ2<MediaPlayManager> utaPassMiddlePlayerProvider) {
        this.utaPassMiddlePlayerProvider = utaPassMiddlePlayerProvider;
    }

    public static UtaPassMiddlePlayerFactory create(ZQ2<MediaPlayManager> utaPassMiddlePlayerProvider) {
        return new UtaPassMiddlePlayerFactory(utaPassMiddlePlayerProvider);
    }

    public static MiddlePlayer2 newInstance(MediaPlayManager utaPassMiddlePlayer) {
        return new MiddlePlayer2(utaPassMiddlePlayer);
    }

    @Override
    public MiddlePlayer2 get() {
        return newInstance(this.utaPassMiddlePlayerProvider.get());
    }
}
