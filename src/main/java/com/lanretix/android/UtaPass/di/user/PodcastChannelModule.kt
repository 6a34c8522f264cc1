/*
 * Wires the podcast channel path. The use case combines a channel repository with the
 * played-record repository, and the channel repository reads from a remote data source. That data
 * source calls a PodcastApiClient, which is built here from a new KKBOXAPICaller plus the injected
 * PodcastAPI and URLQuery. Only the source repository is @UserScope. Every other provider is
 * unscoped, so each injection of the use case creates a new repository, data source, API client
 * and caller.
 */
package com.lanretix.android.UtaPass.di.user

import android.content.Context

import com.lanretix.android.UtaPass.data.api.PodcastAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.KKBOXAPICaller
import com.lanretix.android.UtaPass.data.api.podcast.PodcastApiClient
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.podcastchannel.PodcastChannelRepository
import com.lanretix.android.UtaPass.data.repository.podcastchannel.PodcastChannelRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.podcastchannel.datasource.PodcastChannelRemoteDataSource
import com.lanretix.android.UtaPass.data.repository.podcastchannel.factory.PodcastFactory
import com.lanretix.android.UtaPass.data.repository.podcastplayedrecord.PodcastPlayedRecordRepository
import com.lanretix.android.UtaPass.di.scope.UserScope
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastChannelUseCase
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastChannelUseCaseImpl

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.FlowPreview

@Module
@FlowPreview
class PodcastChannelModule {

	/**
	 * Arguments are positional in the order caller, API, query, and a new KKBOXAPICaller is made
	 * for every client.
	 */
	@Provides
	fun providePodcastApiClient(podcastApi: PodcastAPI, urlQuery: URLQuery): PodcastApiClient =
		PodcastApiClient(KKBOXAPICaller(), podcastApi, urlQuery)

	@Provides
	fun providePodcastFactory(context: Context): PodcastFactory = PodcastFactory(context)

    /**
     * Scoped, so one PodcastSourceRepositoryImpl lives per user-scoped component; it needs no
     * dependencies.
     */
    @UserScope
    @Provides
    fun providePodcastSourceUseCase(): PodcastSourceRepository {
        return PodcastSourceRepositoryImpl()
    }

	@Provides
	fun providePodcastChannelRepository(podcastChannelRemoteDataSource: PodcastChannelRemoteDataSource): PodcastChannelRepository =
		PodcastChannelRepositoryImpl(podcastChannelRemoteDataSource)

	/**
	 * PodcastPlayedRecordRepository is not bound in this module, so the component must get it from
	 * another module.
	 */
	@Provides
	fun providePodcastChannelUseCase(
		podcastChannelRepository: PodcastChannelRepository,
		podcastPlayedRecordRepository: PodcastPlayedRecordRepository
	): PodcastChannelUseCase =
		PodcastChannelUseCaseImpl(podcastChannelRepository, podcastPlayedRecordRepository)

	@Provides
	fun providePodcastChannelRemoteDataSourceFactory(podcastApiClient: PodcastApiClient): PodcastChannelRemoteDataSource =
		PodcastChannelRemoteDataSource(podcastApiClient)
}
