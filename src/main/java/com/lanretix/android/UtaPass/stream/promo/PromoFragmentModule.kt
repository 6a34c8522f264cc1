/*
 * Wires the promo screen into Dagger: the fragment, presenter and view model are bound to the
 * types their consumers request, with the view model added to the ViewModel map under its class
 * key. The companion object supplies the data layer: a repository combining a lazily obtained
 * server data store with a new local API-result store, and a server data store built from an
 * entrance API client and a promo mapper. Every binding except the server data store is
 * fragment-scoped.
 */
package com.lanretix.android.UtaPass.stream.promo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.lanretix.android.UtaPass.data.api.EntranceAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.entrance.EntranceAPIClient
import com.lanretix.android.UtaPass.data.mapper.PromoMapper
import com.lanretix.android.UtaPass.data.model.PromoDataInfo
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore
import com.lanretix.android.UtaPass.data.repository.promo.PromoRepository
import com.lanretix.android.UtaPass.data.repository.promo.PromoRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.promo.PromoServerDataStore
import com.lanretix.android.UtaPass.di.module.base.FragmentModule
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.Module

@Module(includes = [FragmentModule::class])
abstract class PromoFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providePromoFragment(promoFragment: PromoFragment): Fragment

    @FragmentScope
    @Binds
    abstract fun providePromoPresenter(promoPresenter: PromoPresenter): PromoContract.Presenter

    /**
     * Contributes PromoViewModel to the multibound ViewModel map under its class key, alongside
     * view models bound by other modules.
     */
    @FragmentScope
    @Binds
    @IntoMap
    @ViewModelKey(PromoViewModel::class)
    abstract fun providePromoViewModel(promoViewModel: PromoViewModel): ViewModel

    @Module
    companion object {

        @FragmentScope
        @Provides
        @JvmStatic
        fun providePromoRepository(promoServerDateStore: dagger.Lazy<ServerDataStore<List<PromoDataInfo>>>): PromoRepository {
            return PromoRepositoryImpl(
                promoServerDateStore,
                APIResultLocalDataStore()
            )
        }

        /**
         * Unscoped, so each request builds a new APICaller, EntranceAPIClient and PromoMapper; the
         * Lazy above limits the repository to one.
         */
        @Provides
        @JvmStatic
        fun providePromoServerDataStore(
            entranceAPI: EntranceAPI,
            urlQuery: URLQuery
        ): ServerDataStore<List<PromoDataInfo>> {
            return PromoServerDataStore(
                EntranceAPIClient(
                    APICaller(),
                    entranceAPI,
                    urlQuery
                ),
                PromoMapper()
            )
        }

    }

}
