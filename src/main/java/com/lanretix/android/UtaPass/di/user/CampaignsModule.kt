/*
 * Dagger bindings for the on-demand campaign playlist: a repository that reaches the server
 * through a lazily created ServerDataStore<Channel>, and that store, built from a
 * CampaignsAPIClient and a ChannelMapper. Both provider methods are unscoped, so Dagger builds a
 * new instance for each injection.
 */
package com.lanretix.android.UtaPass.di.user

import com.lanretix.android.UtaPass.data.api.CampaignsAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.campaigns.CampaignsAPIClient
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper
import com.lanretix.android.UtaPass.data.mapper.StreamAudioMapper
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore
import com.lanretix.android.UtaPass.data.repository.campaigns.CampaignsOfSppOnDemandRepository
import com.lanretix.android.UtaPass.data.repository.campaigns.CampaignsOfSppOnDemandRepositoryIml
import com.lanretix.android.UtaPass.data.repository.campaigns.CampaignsOfSppOnDemandServerDataStore
import dagger.Lazy
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object CampaignsModule {

    @Provides
    @JvmStatic
    fun provideCampaignsPlaylistRepository(campaignsOfSppOnDemandServerDataStoreLazy : Lazy<ServerDataStore<Channel>>) : CampaignsOfSppOnDemandRepository {
        return CampaignsOfSppOnDemandRepositoryIml(campaignsOfSppOnDemandServerDataStoreLazy)
    }

    @Provides
    @JvmStatic
    fun provideCampaignsPlaylistServerDataStore(campaignsAPI : CampaignsAPI, urlQuery : URLQuery) : ServerDataStore<Channel> {
        // A new APICaller and StreamAudioMapper are created here on every call rather than
        // injected.
        return CampaignsOfSppOnDemandServerDataStore(CampaignsAPIClient(APICaller(), urlQuery, campaignsAPI), ChannelMapper(StreamAudioMapper()))
    }
}
