/*
 * Dagger factory that builds MediaUseCase objects from ten providers, handing each dependency over
 * in one of three forms. StreamDownloadManager and NetworkDetector are resolved at once. Six
 * others are wrapped with DoubleCheck.lazy, so each is obtained only on first use and then cached.
 * The play-mode and repeat-mode providers are passed through unresolved, so MediaUseCase can ask
 * them again at any time. create builds the factory, and newInstance builds the use case from
 * arguments already prepared.
 */
package unnamed;

import com.lanretix.android.UtaPass.domain.usecase.media.MediaUseCase;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PlayPodcastUseCase;

public final class MediaUseCaseFactory2 implements Factory<MediaUseCase> {
   /**
    * Stored providers are read only inside get(); nothing is resolved while the factory is being
    * built.
    */
   public final Provider<StreamDownloadManager> prefetchProvider;
   public final Provider<NetworkDetector> networkDetectorProvider;
   public final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;
   public final Provider<AdvertisementFlowUseCase> advertisementFlowUseCaseProvider;
   public final Provider<LoginRepository> loginRepositoryProvider;
   public final Provider<PlaylistEvents> playerRepositoryProvider;
   public final Provider<PlayStreamPlaylistUseCase> playStreamPlaylistUseCaseProvider;
   public final Provider<PlayPodcastUseCase> playPodcastUseCaseProvider;
   /**
    * These two are never wrapped or resolved here; MediaUseCase receives the providers themselves.
    */
   public final Provider<Range2> playModeRepositoryProvider;
   public final Provider<SelectionSlots> repeatModeRepositoryProvider;

   public MediaUseCaseFactory2(
      Provider<StreamDownloadManager> prefetchProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<AdvertisementFlowUseCase> advertisementFlowUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PlaylistEvents> playerRepositoryProvider,
      Provider<PlayStreamPlaylistUseCase> playStreamPlaylistUseCaseProvider,
      Provider<PlayPodcastUseCase> playPodcastUseCaseProvider,
      Provider<Range2> playModeRepositoryProvider,
      Provider<SelectionSlots> repeatModeRepositoryProvider
   ) {
      // Providers are kept as given, with no null checks.
      this.prefetchProvider = prefetchProvider;
      this.networkDetectorProvider = networkDetectorProvider;
      this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
      this.advertisementFlowUseCaseProvider = advertisementFlowUseCaseProvider;
      this.loginRepositoryProvider = loginRepositoryProvider;
      this.playerRepositoryProvider = playerRepositoryProvider;
      this.playStreamPlaylistUseCaseProvider = playStreamPlaylistUseCaseProvider;
      this.playPodcastUseCaseProvider = playPodcastUseCaseProvider;
      this.playModeRepositoryProvider = playModeRepositoryProvider;
      this.repeatModeRepositoryProvider = repeatModeRepositoryProvider;
   }

   @Override
   public MediaUseCase get() {
      // New Lazy wrappers are made on every call, so caching is per MediaUseCase. Two get() calls
      // give two use cases, and each may trigger its own playlistBehaviorUseCaseProvider.get()
      // once. DoubleCheck.lazy makes that first resolution thread-safe, and a use case that never
      // touches a lazy dependency never creates it.
      return newInstance(
         this.prefetchProvider.get(),
         this.networkDetectorProvider.get(),
         DoubleCheck.lazy(this.playlistBehaviorUseCaseProvider),
         DoubleCheck.lazy(this.advertisementFlowUseCaseProvider),
         DoubleCheck.lazy(this.loginRepositoryProvider),
         DoubleCheck.lazy(this.playerRepositoryProvider),
         DoubleCheck.lazy(this.playStreamPlaylistUseCaseProvider),
         DoubleCheck.lazy(this.playPodcastUseCaseProvider),
         this.playModeRepositoryProvider,
         this.repeatModeRepositoryProvider
      );
   }

   /**
    * Static alternative to the constructor that stores the ten providers in the same order.
    */
   public static MediaUseCaseFactory2 create(
      Provider<StreamDownloadManager> prefetchProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<AdvertisementFlowUseCase> advertisementFlowUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PlaylistEvents> playerRepositoryProvider,
      Provider<PlayStreamPlaylistUseCase> playStreamPlaylistUseCaseProvider,
      Provider<PlayPodcastUseCase> playPodcastUseCaseProvider,
      Provider<Range2> playModeRepositoryProvider,
      Provider<SelectionSlots> repeatModeRepositoryProvider
   ) {
      return new MediaUseCaseFactory2(
         prefetchProvider,
         networkDetectorProvider,
         playlistBehaviorUseCaseProvider,
         advertisementFlowUseCaseProvider,
         loginRepositoryProvider,
         playerRepositoryProvider,
         playStreamPlaylistUseCaseProvider,
         playPodcastUseCaseProvider,
         playModeRepositoryProvider,
         repeatModeRepositoryProvider
      );
   }

   /**
    * Takes Lazy values for the six deferred dependencies and plain Providers for the last two. A
    * caller that bypasses get() must wrap them itself, for example with DoubleCheck.lazy.
    */
   public static MediaUseCase newInstance(
      StreamDownloadManager prefetch,
      NetworkDetector networkDetector,
      Lazy<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Lazy<AdvertisementFlowUseCase> advertisementFlowUseCaseProvider,
      Lazy<LoginRepository> loginRepositoryProvider,
      Lazy<PlaylistEvents> playerRepositoryProvider,
      Lazy<PlayStreamPlaylistUseCase> playStreamPlaylistUseCaseProvider,
      Lazy<PlayPodcastUseCase> playPodcastUseCaseProvider,
      Provider<Range2> playModeRepositoryProvider,
      Provider<SelectionSlots> repeatModeRepositoryProvider
   ) {
      // Arguments are forwarded in MediaUseCase constructor order, with no checks.
      return new MediaUseCase(
         prefetch,
         networkDetector,
         playlistBehaviorUseCaseProvider,
         advertisementFlowUseCaseProvider,
         loginRepositoryProvider,
         playerRepositoryProvider,
         playStreamPlaylistUseCaseProvider,
         playPodcastUseCaseProvider,
         playModeRepositoryProvider,
         repeatModeRepositoryProvider
      );
   }
}
