/*
 * Dagger module for the local-playlist child fragment. It binds the concrete fragment, presenter
 * and view model to their abstract types and builds the UI-data use case from six repositories and
 * managers. Each binding is scoped to the child fragment. It also includes ChildFragmentModule and
 * ViewModelModule.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist.local

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.manager.LismoManager
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository
import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelModule
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.GetMyLocalPlaylistUIDataUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.jvm.JvmStatic

@Module(
    includes = [ChildFragmentModule::class, ViewModelModule::class]
)
abstract class MyLocalPlaylistChildFragmentModule {

    @ChildFragmentScope
    @Binds
    abstract fun fragment(fragment: MyLocalPlaylistFragment): Fragment

    @ChildFragmentScope
    @Binds
    abstract fun provideMyPlaylistPresenter(presenter: MyLocalPlaylistPresenter): MyLocalPlaylistContract.Presenter

    /**
     * IntoMap with ViewModelKey registers this view model in a multibound map keyed by
     * MyLocalPlaylistViewModel::class, so it is looked up by class rather than injected by its own
     * type.
     */
    @ChildFragmentScope
    @ViewModelKey(MyLocalPlaylistViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideMyLocalPlaylistViewModel(viewModel: MyLocalPlaylistViewModel): ViewModel

    @Module
    companion object {

        @ChildFragmentScope
        @Provides
        @JvmStatic
        fun provideGetMyPlaylistUIDataUseCase(
            playlistRepository: MyLocalPlaylistRepository,
            appManager: AppManager,
            lismoManager: LismoManager,
            mediaRepository: MediaRepository,
            loginRepository: LoginRepository,
            reDownloadedMyUtaInfoRepository: ReDownloadedMyUtaInfoRepository
        ): GetMyLocalPlaylistUIDataUseCase {
            // Arguments are passed by position, so if the use case constructor's parameter order
            // changes, this call must change with it.
            return GetMyLocalPlaylistUIDataUseCase(
                playlistRepository,
                appManager,
                lismoManager,
                mediaRepository,
                loginRepository,
                reDownloadedMyUtaInfoRepository
            )
        }

    }

}
