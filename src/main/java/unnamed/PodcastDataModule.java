package unnamed;

@ModuleMarker
@Module
public final class PodcastDataModule {
   /**
    * Wiring: client to remote data source to repository to interactor. Each method builds a new
    * object.
    */
   @RuntimeMarker
   @gR2
   @NonNull
   public final PodcastEpisodeRemoteDataSource providePodcastEpisodeRemoteDataSource(@NonNull PodcastApiClient podcastApiClient) {
      Intrinsics.p(podcastApiClient, "podcastApiClient");
      return new PodcastEpisodeRemoteDataSource(podcastApiClient);
   }

   @RuntimeMarker
   @gR2
   @NonNull
   public final EpisodeRepository providePodcastEpisodeRepository(@NonNull PodcastEpisodeRemoteDataSource podcastEpisodeRemoteDataSource) {
      Intrinsics.p(podcastEpisodeRemoteDataSource, "podcastEpisodeRemoteDataSource");
      return new PodcastEpisodeRepository(podcastEpisodeRemoteDataSource);
   }

   @RuntimeMarker
   @gR2
   @NonNull
   public final PodcastEpisodeUseCase providePodcastEpisodeInteractor(@NonNull EpisodeRepository podcastEpisodeRepository, @NonNull PlaylistRepository podcastPlayedRecordRepository) {
      Intrinsics.p(podcastEpisodeRepository, "podcastEpisodeRepository");
      Intrinsics.p(podcastPlayedRecordRepository, "podcastPlayedRecordRepository");
      return new PodcastEpisodeInteractor(podcastEpisodeRepository, podcastPlayedRecordRepository);
   }
}
