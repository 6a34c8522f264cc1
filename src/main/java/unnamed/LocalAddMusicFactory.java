/*
 * Dagger factory that builds an AddMusicSectionLoader from the Context given by the injected
 * provider.
 */
package unnamed;

import android.content.Context;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local.AddMusicSectionLoader;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalAddMusicFactory implements Factory<AddMusicSectionLoader> {
    public final Provider<Context> contextProvider;

    public LocalAddMusicFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static LocalAddMusicFactory create(Provider<Context> contextProvider) {
        return new LocalAddMusicFactory(contextProvider);
    }

    public static AddMusicSectionLoader provideInstance(Context context) {
        return new AddMusicSectionLoader(context);
    }

    @Override
    public AddMusicSectionLoader get() {
        // This builds the loader the same way as provideInstance. Each call creates a new loader
        // and nothing is cached.
        return new AddMusicSectionLoader(this.contextProvider.get());
    }
}
