/*
 * Dagger wiring for the top charts screen: it binds the fragment and its presenter in fragment
 * scope, declares injectors for the two child tab fragments, and provides one top chart repository
 * per fragment component. The repository comes out with onCreate already called and reaches its
 * server data store lazily. The release pass provider calls onDestroy on that same scoped
 * instance, and TopChartsFragment requests it through a Lazy when it releases its dependencies.
 */
package com.lanretix.android.UtaPass.stream.topcharts

import androidx.fragment.app.Fragment

import com.lanretix.android.UtaPass.data.api.EntranceAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.entrance.EntranceAPIClient
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper
import com.lanretix.android.UtaPass.data.mapper.EntranceMapper
import com.lanretix.android.UtaPass.data.mapper.StreamAudioMapper
import com.lanretix.android.UtaPass.data.model.stream.TopChartInfo
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore
import com.lanretix.android.UtaPass.data.repository.topchart.TopChartRepository
import com.lanretix.android.UtaPass.data.repository.topchart.TopChartRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.topchart.TopChartServerDataStore
import com.lanretix.android.UtaPass.di.module.base.FragmentModule
import com.lanretix.android.UtaPass.di.qualifier.ModuleReleasePass
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelModule

import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import de.greenrobot.event.EventBus

@Module(includes = [FragmentModule::class, ViewModelModule::class])
abstract class TopChartsFragmentModule {

    @Binds
    @FragmentScope
    abstract fun contributeTopChartsFragment(fragment: TopChartsFragment): Fragment

    @Binds
    @FragmentScope
    abstract fun contributeTopChartsPresenter(presenter: TopChartsPresenter): TopChartsContract.Presenter

    /**
     * These child subcomponents inherit this module's bindings, so the tab fragments can receive
     * the same fragment-scoped repository.
     */
    @ChildFragmentScope
    @ContributesAndroidInjector(modules = [TopChannelFragmentModule::class])
    abstract fun contributeTopChannelFragment(): TopChannelFragment

    @ChildFragmentScope
    @ContributesAndroidInjector(modules = [TopGrossingFragmentModule::class])
    abstract fun contributeTopGrossingFragment(): TopGrossingFragment

    @Module
    companion object {
        /* Releases the top chart repository when leaving the module */
        @JvmStatic
        @ModuleReleasePass(TopChartsFragmentModule::class)
        @Provides
        fun provideTopChartReleasePass (topChartRepository : TopChartRepository): Boolean {
            // Unscoped, so each new request runs onDestroy again; any exception is swallowed and
            // reported only as false.
            return try {
                topChartRepository.onDestroy()
                true
            } catch (ignore: Exception) {
                false
            }
        }

        /**
         * Built once per fragment component, with onCreate run at once; the server data store is
         * wrapped in Lazy, so the API client and mappers are only built when the repository first
         * asks for them.
         */
        @JvmStatic
        @Provides
        @FragmentScope
        fun provideTopChartRepository(eventBus: EventBus,
                                      topChartServerDataStore: Lazy<ServerDataStore<TopChartInfo>>
        ) : TopChartRepository = TopChartRepositoryImpl(eventBus, topChartServerDataStore, APIResultLocalDataStore()).apply {
            onCreate()
        }


        /**
         * Unscoped, so a new client and mapper chain is assembled each time; StreamAudioMapper is
         * created twice, once inside ChannelMapper and once on its own.
         */
        @Provides
        @JvmStatic
        fun provideTopChartServerDataStore(entranceAPI: EntranceAPI, urlQuery: URLQuery)
                : ServerDataStore<TopChartInfo> = TopChartServerDataStore(
                EntranceAPIClient(APICaller(), entranceAPI, urlQuery),
                EntranceMapper(ChannelMapper(StreamAudioMapper()), StreamAudioMapper())
        )
    }
}
