/*
 * Dagger module that, within a fragment scope, binds the song list panel's presenter
 * implementation to its contract interface and the panel fragment to the plain Fragment type, on
 * top of FragmentModule's bindings.
 */
package com.lanretix.android.UtaPass.detail.songlist

import androidx.fragment.app.Fragment

import com.lanretix.android.UtaPass.di.module.base.FragmentModule
import com.lanretix.android.UtaPass.di.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module(includes = [FragmentModule::class])
abstract class SongListPanelFragmentModule {

    @FragmentScope
    @Binds
    abstract fun provideSongDetailPresenter(songDetailPresenter: SongListPanelPresenterImpl?): SongListPanelContract.Presenter

    @FragmentScope
    @Binds
    abstract fun fragment(songDetailFragment: SongListPanelFragment?): Fragment
}
