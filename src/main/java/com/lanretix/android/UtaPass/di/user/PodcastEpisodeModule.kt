/*
 * Builds the podcast episode chain: the use case sits over the repository, which sits over the
 * remote data source. Every provider is @UserScope, so each of the three is created once per
 * scoped component and then shared. The data source needs a PodcastApiClient and the use case
 * needs a PodcastPlayedRecordRepository. Neither is bound here; PodcastChannelModule's unscoped
 * client provider is one source of the former.
 */
package com.lanretix.android.UtaPass.di.user

import com.lanretix.android.UtaPass.data.api.podcast.PodcastApiClient
import com.lanretix.android.UtaPass.data.repository.podcastchannel.PodcastEpisodeRepository
import com.lanretix.android.UtaPass.data.repository.podcastchannel.PodcastEpisodeRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.podcastchannel.datasource.PodcastEpisodeRemoteDataSource
import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordRepository
import com.lanretix.android.UtaPass.di.scope.UserScope
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCaseImpl

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.FlowPreview

@Module
@FlowPreview
class PodcastEpisodeModule {

	@UserScope
	@Provides
	fun providePodcastEpisodeRepository(podcastEpisodeRemoteDataSource: PodcastEpisodeRemoteDataSource): PodcastEpisodeRepository =
		PodcastEpisodeRepositoryImpl(podcastEpisodeRemoteDataSource)

	@UserScope
	@Provides
	fun providePodcastEpisodeUseCase(
		podcastEpisodeRepository: PodcastEpisodeRepository,
		podcastPlayedRecordRepository: PodcastPlayedRecordRepository
	): PodcastEpisodeUseCase =
		PodcastEpisodeUseCaseImpl(podcastEpisodeRepository, podcastPlayedRecordRepository)

	/**
	 * Because this provider is scoped, the PodcastApiClient handed over on first creation stays in
	 * the data source for the component's whole life, even if that client's provider gives other
	 * callers new instances.
	 */
	@UserScope
	@Provides
	fun providePodcastEpisodeRemoteDataSourceFactory(podcastApiClient: PodcastApiClient): PodcastEpisodeRemoteDataSource =
		PodcastEpisodeRemoteDataSource(podcastApiClient)
}
