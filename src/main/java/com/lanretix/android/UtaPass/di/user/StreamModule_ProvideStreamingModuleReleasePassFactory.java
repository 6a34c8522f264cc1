package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.entrance.EntranceRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.LocalSongRecommendRepository;
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

/**
 * Stands in for the factory dagger-compiler 2.52 writes for StreamModule.provideStreamingModuleReleasePass (generated from the module with
 * dagger-compiler; the tree lacks it, and the component step does not generate module factories).
 */
@ScopeMetadata
@QualifierMetadata("com.lanretix.android.UtaPass.di.qualifier.ModuleReleasePass")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class StreamModule_ProvideStreamingModuleReleasePassFactory implements Factory<Boolean> {
  private final Provider<EntranceRepository> entranceRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<YouMayLikeRepository> youMayLikeRepositoryProvider;

  private final Provider<LocalSongRecommendRepository> localSongRecommendRepositoryProvider;

  public StreamModule_ProvideStreamingModuleReleasePassFactory(
      Provider<EntranceRepository> entranceRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<YouMayLikeRepository> youMayLikeRepositoryProvider,
      Provider<LocalSongRecommendRepository> localSongRecommendRepositoryProvider) {
    this.entranceRepositoryProvider = entranceRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.youMayLikeRepositoryProvider = youMayLikeRepositoryProvider;
    this.localSongRecommendRepositoryProvider = localSongRecommendRepositoryProvider;
  }

  @Override
  public Boolean get() {
    return provideStreamingModuleReleasePass(entranceRepositoryProvider.get(), channelRepositoryProvider.get(), youMayLikeRepositoryProvider.get(), localSongRecommendRepositoryProvider.get());
  }

  public static StreamModule_ProvideStreamingModuleReleasePassFactory create(
      Provider<EntranceRepository> entranceRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<YouMayLikeRepository> youMayLikeRepositoryProvider,
      Provider<LocalSongRecommendRepository> localSongRecommendRepositoryProvider) {
    return new StreamModule_ProvideStreamingModuleReleasePassFactory(entranceRepositoryProvider, channelRepositoryProvider, youMayLikeRepositoryProvider, localSongRecommendRepositoryProvider);
  }

  public static boolean provideStreamingModuleReleasePass(EntranceRepository entranceRepository,
      ChannelRepository channelRepository, YouMayLikeRepository youMayLikeRepository,
      LocalSongRecommendRepository localSongRecommendRepository) {
    return StreamModule.provideStreamingModuleReleasePass(entranceRepository, channelRepository, youMayLikeRepository, localSongRecommendRepository);
  }
}
