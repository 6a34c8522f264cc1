package com.lanretix.android.UtaPass.di.app

import android.content.Context
import com.lanretix.android.UtaPass.data.repository.synapse.SynapseAPIClient
import com.lanretix.android.UtaPass.data.repository.synapse.SynapseRepository
import com.lanretix.android.UtaPass.data.repository.synapse.SynapseRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.synapse.SynapseServerDataStore
import com.lanretix.android.UtaPass.data.repository.synapse.SynapseServerDataStoreImpl
import com.lanretix.android.UtaPass.di.scope.AppScope
import dagger.Lazy
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object SynapseModule {
    /**
     * One repository per app scope. It gets a Lazy, so the data store is created on first use.
     */
    @AppScope
    @Provides
    @JvmStatic
    fun provideSynapseRepository(synapseServerDataStoreLazy: Lazy<SynapseServerDataStore>): SynapseRepository {
        return SynapseRepositoryImpl(
            synapseServerDataStoreLazy
        )
    }

    /**
     * Unscoped: each provision creates a new data store and client, and that re-runs the
     * SynapseConfig setup.
     */
    @Provides
    @JvmStatic
    fun provideSynapseServerDataStore(context: Context): SynapseServerDataStore {
        return SynapseServerDataStoreImpl(
            SynapseAPIClient(context)
        )
    }
}
