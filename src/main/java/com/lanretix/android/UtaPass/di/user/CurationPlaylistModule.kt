/*
 * Provides an unscoped curation API client and a curation mapper, so each injection gets a new
 * instance. The client is built from the injected API and URLQuery with its own caller class.
 */
package com.lanretix.android.UtaPass.di.user

import com.lanretix.android.UtaPass.data.api.CurationAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.KKBOXAPICaller
import com.lanretix.android.UtaPass.data.api.curation.CurationApiClient
import com.lanretix.android.UtaPass.data.mapper.CurationMapper

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.FlowPreview

@FlowPreview
@Module
class CurationPlaylistModule {

    @Provides
    fun provideCurationApiClient(curationAPI: CurationAPI, urlQuery: URLQuery): CurationApiClient =
        CurationApiClient(KKBOXAPICaller(), curationAPI, urlQuery)

    /**
     * The return type is inferred as CurationMapper, which is the type Dagger binds.
     */
    @Provides
    fun provideCurationMapper() = CurationMapper()
}
