/*
 * Dependency injection module that builds the podcast episode stack in layers. The API client goes
 * into a remote data source, that source goes into an episode repository, and that repository
 * together with a played-record repository goes into an episode use case.
 */
package unnamed;

import androidx.annotation.NonNull;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.api.podcast.PodcastApiClient;
import com.lanretix.android.UtaPass.data.repository.podcastchannel.datasource.PodcastEpisodeRemoteDataSource;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase;

@ModuleMarker
@Module
public final class PodcastDataModule {
   @RuntimeMarker
   @Provides
   @NonNull
   public final PodcastEpisodeRemoteDataSource providePodcastEpisodeRemoteDataSource(@NonNull PodcastApiClient podcastApiClient) {
      // A null argument throws at once, with the parameter name in the message.
      Intrinsics.checkNotNullParameter(podcastApiClient, "podcastApiClient");
      return new PodcastEpisodeRemoteDataSource(podcastApiClient);
   }

   @RuntimeMarker
   @Provides
   @NonNull
   public final EpisodeRepository providePodcastEpisodeRepository(@NonNull PodcastEpisodeRemoteDataSource podcastEpisodeRemoteDataSource) {
      Intrinsics.checkNotNullParameter(podcastEpisodeRemoteDataSource, "podcastEpisodeRemoteDataSource");
      // The return type is the EpisodeRepository interface, so injection sites ask for that
      // interface rather than the concrete class.
      return new PodcastEpisodeRepository(podcastEpisodeRemoteDataSource);
   }

   @RuntimeMarker
   @Provides
   @NonNull
   public final PodcastEpisodeUseCase providePodcastEpisodeInteractor(@NonNull EpisodeRepository podcastEpisodeRepository, @NonNull PlaylistRepository podcastPlayedRecordRepository) {
      Intrinsics.checkNotNullParameter(podcastEpisodeRepository, "podcastEpisodeRepository");
      Intrinsics.checkNotNullParameter(podcastPlayedRecordRepository, "podcastPlayedRecordRepository");
      // The played-record dependency is received as a PlaylistRepository and passed on unchanged.
      return new PodcastEpisodeInteractor(podcastEpisodeRepository, podcastPlayedRecordRepository);
   }
}
