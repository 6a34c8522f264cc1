/*
 * Provides the artist ranking repository and its server data store, each once per user-scoped
 * component. The data store combines an API client and a ChannelMapper that wraps a
 * StreamAudioMapper. The client is built from the injected ArtistRankingAPI and URLQuery plus a
 * new APICaller. The repository receives that scoped data store.
 */
package com.lanretix.android.UtaPass.di.user

import com.lanretix.android.UtaPass.data.api.ArtistRankingAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.artistranking.ArtistRankingAPIClient
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper
import com.lanretix.android.UtaPass.data.mapper.StreamAudioMapper
import com.lanretix.android.UtaPass.data.repository.artistranking.ArtistRankingRepository
import com.lanretix.android.UtaPass.data.repository.artistranking.ArtistRankingRepositoryImp
import com.lanretix.android.UtaPass.data.repository.artistranking.ArtistRankingServerDataStore
import com.lanretix.android.UtaPass.di.scope.UserScope

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
object ArtistRankingModule {

  @Provides
  @UserScope
  @JvmStatic
  fun provideArtistRankingRepository(
      artistRankingServerDataStore: ArtistRankingServerDataStore
  ): ArtistRankingRepository {
    return ArtistRankingRepositoryImp(artistRankingServerDataStore)
  }

  @Provides
  @UserScope
  @JvmStatic
  fun provideArtistRankingServerDataStore(artistRankingAPI: ArtistRankingAPI, urlQuery: URLQuery):
      ArtistRankingServerDataStore {
    // The client and both mappers are created inline rather than injected, so they are not shared
    // with other modules and cannot be replaced through Dagger bindings.
    return ArtistRankingServerDataStore(
        ArtistRankingAPIClient(APICaller(), artistRankingAPI, urlQuery),
        ChannelMapper(StreamAudioMapper())
    )
  }
}
