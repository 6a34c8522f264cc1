/*
 * A Dagger factory that builds a MiddlePlayer2 around a MediaPlayManager. get asks the provider
 * for a manager on every call and passes it to newInstance, so every call returns a new
 * MiddlePlayer2. create and newInstance offer the same steps without needing an instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UtaPassMiddlePlayerFactory implements Factory<MiddlePlayer2> {
    public final Provider<MediaPlayManager> utaPassMiddlePlayerProvider;

    public UtaPassMiddlePlayerFactory(Provider<MediaPlayManager> utaPassMiddlePlayerProvider) {
        this.utaPassMiddlePlayerProvider = utaPassMiddlePlayerProvider;
    }

    public static UtaPassMiddlePlayerFactory create(Provider<MediaPlayManager> utaPassMiddlePlayerProvider) {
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
