/*
 * Wires up the What's New screen for Dagger and builds its latest-chart data stack. The fragment
 * and presenter are bound per fragment scope, and each child tab gets a generated injector with
 * its own module. The server data store puts an API client together with mappers, and the
 * repository wraps it lazily. The repository is created once per fragment scope and has onCreate
 * called before it is handed out. The release-pass provider calls onDestroy on that same scoped
 * repository and reports whether it threw. If nothing asked for the repository earlier, resolving
 * the pass creates it, starts it and destroys it in one step.
 */
package com.lanretix.android.UtaPass.stream.whatsnew

import androidx.fragment.app.Fragment
import com.lanretix.android.UtaPass.data.api.EntranceAPI
import com.lanretix.android.UtaPass.data.api.URLQuery
import com.lanretix.android.UtaPass.data.api.base.APICaller
import com.lanretix.android.UtaPass.data.api.entrance.EntranceAPIClient
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper
import com.lanretix.android.UtaPass.data.mapper.EntranceMapper
import com.lanretix.android.UtaPass.data.mapper.StreamAudioMapper
import com.lanretix.android.UtaPass.data.model.stream.LatestChartInfo
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore
import com.lanretix.android.UtaPass.data.repository.latestchart.LatestChartRepository
import com.lanretix.android.UtaPass.data.repository.latestchart.LatestChartRepositoryImpl
import com.lanretix.android.UtaPass.data.repository.latestchart.LatestChartServerDataStore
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

@Module(includes = [
    FragmentModule::class,
    ViewModelModule::class
])
abstract class WhatsNewFragmentModule {
    /**
     * Any request for a Fragment in this scope receives this WhatsNewFragment instance.
     */
    @FragmentScope
    @Binds
    abstract fun contributeWhatsNewFragment(fragment: WhatsNewFragment): Fragment

    /**
     * Requests for the contract presenter receive the injectable WhatsNewPresenter, held once per
     * fragment scope.
     */
    @FragmentScope
    @Binds
    abstract fun contributeWhatsNewPresenter(presenter: WhatsNewPresenter): WhatsNewContract.Presenter

    /**
     * Generates a subcomponent for LastWeekFragment using LastWeekFragmentModule. The parent's
     * supportFragmentInjector dispatches to it.
     */
    @ContributesAndroidInjector(modules = [LastWeekFragmentModule::class])
    @ChildFragmentScope
    abstract fun contributeLastWeekFragment(): LastWeekFragment

    @ContributesAndroidInjector(modules = [ThisWeekFragmentModule::class])
    @ChildFragmentScope
    abstract fun contributeThisWeekFragment(): ThisWeekFragment

    @Module
    companion object {
        /**
         * This provider is unscoped, so each request builds a new store. The repository takes it
         * through Lazy, which defers building until get() is called.
         */
        @Provides
        @JvmStatic
        fun provideLatestChartServerDataStore(entranceAPI: EntranceAPI, urlQuery: URLQuery): ServerDataStore<LatestChartInfo> {
            // The channel mapper and the entrance mapper each receive their own StreamAudioMapper
            // instance.
            return LatestChartServerDataStore(EntranceAPIClient(APICaller(), entranceAPI, urlQuery), EntranceMapper(ChannelMapper(StreamAudioMapper()), StreamAudioMapper()))
        }

        @FragmentScope
        @Provides
        @JvmStatic
        fun provideLatestChartRepository(eventBus: EventBus, latestChartServerDataStore: Lazy<ServerDataStore<LatestChartInfo>>) :LatestChartRepository{
            // Each repository gets its own new local result store.
            val latestChartRepository: LatestChartRepository = LatestChartRepositoryImpl(eventBus, latestChartServerDataStore, APIResultLocalDataStore())
            // onCreate runs before the repository is returned, so every consumer gets it already
            // started.
            latestChartRepository.onCreate()
            return latestChartRepository
        }

        @ModuleReleasePass(WhatsNewFragmentModule::class)
        @Provides
        @JvmStatic
        fun provideLatestChartReleasePass(latestChartRepository: LatestChartRepository): Boolean {
            // Any Exception from onDestroy turns into false instead of propagating. Throwables
            // that are not Exceptions still escape.
            try{
                latestChartRepository.onDestroy()
                return true
            }catch (e: Exception){
                return false
            }
        }
    }
}
