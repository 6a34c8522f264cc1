package unnamed;

import com.lanretix.android.UtaPass.domain.usecase.media.MediaUseCase;

/**
 * Builds a MediaUseCase from ten providers. Each get() call creates a new instance.
 */
public final class MediaUseCaseFactory2 implements TC0<MediaUseCase> {
   public final ZQ2<StreamDownloadManager> prefetchProvider;
   public final ZQ2<NetworkDetector> networkDetectorProvider;
   public final ZQ2<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;
   public final ZQ2<AdvertisementFlowUseCase> advertisementFlowUseCaseProvider;
   public final ZQ2<LoginRepository> loginRepositoryProvider;
   public final ZQ2<PlaylistEvents> playerRepositoryProvider;
   public final ZQ2<PlayStreamPlaylistUseCase> playStreamPlaylistUseCaseProvider;
   public final ZQ2<PlayPodcastUseCase> playPodcastUseCaseProvider;
   public final ZQ2<Range2> playModeRepositoryProvider;
   public final ZQ2<SelectionSlots> repeatModeRepositoryProvider;

   /**
    * Only stores the providers. None of them is resolved until get() runs.
    */
   public MediaUseCaseFactory2(
      ZQ2<StreamDownloadManager> prefetchProvider,
      ZQ2<NetworkDetector> networkDetectorProvider,
      ZQ2<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      ZQ2<AdvertisementFlowUseCase> advertisementFlowUseCaseProvider,
      ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<PlaylistEvents> playerRepositoryProvider,
      ZQ2<PlayStreamPlaylistUseCase> playStreamPlaylistUseCaseProvider,
      ZQ2<PlayPodcastUseCase> playPodcastUseCaseProvider,
      ZQ2<Range2> playModeRepositoryProvider,
      ZQ2<SelectionSlots> repeatModeRepositoryProvider
   ) {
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

   /**
    * Arguments are passed in three forms. The first two are resolved now with get(), the next six
    * are wrapped by Xl0.a into qs1 values, and the last two are passed through as providers
    * without being resolved. If a parameter changes form, change this call and newInstance
    * together, keeping the same position.
    */
   @Override
   public MediaUseCase get() {
      return newInstance(
         this.prefetchProvider.get(),
         this.networkDetectorProvider.get(),
         Xl0.a(this.playlistBehaviorUseCaseProvider),
         Xl0.a(this.advertisementFlowUseCaseProvider),
         Xl0.a(this.loginRepositoryProvider),
         Xl0.a(this.playerRepositoryProvider),
         Xl0.a(this.playStreamPlaylistUseCaseProvider),
         Xl0.a(this.playPodcastUseCaseProvider),
         this.playModeRepositoryProvider,
         this.repeatModeRepositoryProvider
      );
   }

   /**
    * Same as calling the constructor. Parameter order is identical to it.
    */
   public static MediaUseCaseFactory2 create(
      ZQ2<StreamDownloadManager> prefetchProvider,
      ZQ2<NetworkDetector> networkDetectorProvider,
      ZQ2<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      ZQ2<AdvertisementFlowUseCase> advertisementFlowUseCaseProvider,
      ZQ2<LoginRepository> loginRepositoryProvider,
      ZQ2<PlaylistEvents> playerRepositoryProvider,
      ZQ2<PlayStreamPlaylistUseCase> playStreamPlaylistUseCaseProvider,
      ZQ2<PlayPodcastUseCase> playPodcastUseCaseProvider,
      ZQ2<Range2> playModeRepositoryProvider,
      ZQ2<SelectionSlots> repeatModeRepositoryProvider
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
    * Builds the use case from values that are already prepared, so callers can skip the providers
    * for the first two dependencies. The argument order must match the MediaUseCase constructor.
    */
   public static MediaUseCase newInstance(
      StreamDownloadManager prefetch,
      NetworkDetector networkDetector,
      qs1<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      qs1<AdvertisementFlowUseCase> advertisementFlowUseCaseProvider,
      qs1<LoginRepository> loginRepositoryProvider,
      qs1<PlaylistEvents> playerRepositoryProvider,
      qs1<PlayStreamPlaylistUseCase> playStreamPlaylistUseCaseProvider,
      qs1<PlayPodcastUseCase> playPodcastUseCaseProvider,
      ZQ2<Range2> playModeRepositoryProvider,
      ZQ2<SelectionSlots> repeatModeRepositoryProvider
   ) {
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
