/*
 * Supplies the ad-play data layer to Dagger as singletons. The pieces are a local store backed by
 * a private SharedPreferences file, a server store built from the audio-ad API, a URL-query
 * builder and a mapper, and a repository that combines the two stores. Dagger fills
 * provideRepository's parameters from the other two provider methods, so the repository receives
 * the same single store instances that any other consumer gets. provideDefaultAdPlayData stands
 * apart from the rest and takes no dependencies.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanretix.android.UtaPass.data.api.base.ApiRequest;
import androidx.annotation.NonNull;
import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.mapper.AdSongMapper;
import com.lanretix.android.UtaPass.data.repository.ad.AdPlayLocalDataStoreImpl;

@Module
public final class AdPlayModule {

    @NonNull
    public static final AdPlayModule INSTANCE = new AdPlayModule();

    @Provides
    @JvmStatic
    @Singleton
    @NonNull
    public static final PlaybackTimer provideLocalDataStore(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Every call opens the same preference file name in MODE_PRIVATE, so the store's data is
        // visible only to this app.
        SharedPreferences sharedPref = context.getSharedPreferences(
                "AD_PLAY_PREFERENCE", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");

        return new AdPlayLocalDataStoreImpl(sharedPref);
    }

    @Provides
    @JvmStatic
    @Singleton
    @NonNull
    public static final PlaybackController provideRepository(
            @NonNull PlaybackTimer adPlayLocalDataStore,
            @NonNull AdSongFetchTask adPlayServerDataStore) {
        Intrinsics.checkNotNullParameter(adPlayLocalDataStore, "adPlayLocalDataStore");
        Intrinsics.checkNotNullParameter(adPlayServerDataStore, "adPlayServerDataStore");

        return new AdPlayRepository(adPlayLocalDataStore, adPlayServerDataStore);
    }

    @Provides
    @JvmStatic
    @Singleton
    @NonNull
    public static final AdSongFetchTask provideServerDataStore(
            @NonNull AudioAdApi audioAdAPI,
            @NonNull ApiParamsBuilder urlQuery) {
        Intrinsics.checkNotNullParameter(audioAdAPI, "audioAdAPI");
        Intrinsics.checkNotNullParameter(urlQuery, "urlQuery");

        // A fresh ApiRequest is created here instead of injected, so it is not shared with other
        // providers.
        AudioAdRepository audioAdRepository = new AudioAdRepository(new ApiRequest(), audioAdAPI, urlQuery);
        AdSongMapper adSongMapper = new AdSongMapper();

        return new AdSongFetchTask(audioAdRepository, adSongMapper);
    }

    @Provides
    @JvmStatic
    @Singleton
    @NonNull
    public static final ConfigAccessor provideDefaultAdPlayData() {
        return new PlaybackSettings();
    }
}
