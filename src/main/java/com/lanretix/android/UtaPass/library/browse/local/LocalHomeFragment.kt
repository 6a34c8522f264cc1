/*
 * Hosts the local library as four tabs (songs, artists, albums and videos) and opens on the tab
 * chosen at creation. newInstance stores the requested index in tabPosition. getTabs builds the
 * child fragments in an order that matches LocalTabs, and onViewCreated passes tabPosition to
 * selectTab after the base class has set up its view. The injected fragment injector serves child
 * fragments, and LocalHomePresenter is returned as the presenter.
 */
package com.lanretix.android.UtaPass.library.browse.local

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.BaseTabFragment
import com.lanretix.android.UtaPass.base.tab.TabInfo
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.library.browse.allalbum.AllAlbumFragment
import com.lanretix.android.UtaPass.library.browse.allartist.AllArtistFragment
import com.lanretix.android.UtaPass.library.browse.allsongs.AllSongsFragment
import com.lanretix.android.UtaPass.library.browse.allvideo.AllVideoFragment

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class LocalHomeFragment :BaseTabFragment(), HasSupportFragmentInjector, Injectable ,LocalHomeContract.View{


    companion object {
        @JvmStatic
        fun newInstance(tab: Int = LocalTabs.SONG.position): LocalHomeFragment =
            LocalHomeFragment().apply {
                tabPosition=tab
            }
    }

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    @Inject
    lateinit var localPresenter: LocalHomePresenter

    override fun getPresenter(): BasePresenter<*> {
        return localPresenter
    }


    override fun getTabs(): List<TabInfo> {
        // The tab order here must match the LocalTabs positions: songs 0, artists 1, albums 2 and
        // videos 3.
        return mutableListOf<TabInfo>().apply {
            add(
                TabInfo(getString(R.string.songs), AllSongsFragment.newInstance())
            )
            add(
                TabInfo(getString(R.string.artists), AllArtistFragment.newInstance())
            )
            add(
                TabInfo(getString(R.string.albums), AllAlbumFragment.newInstance())
            )
            add(
                TabInfo(getString(R.string.videos), AllVideoFragment.newInstance())
            )
        }
    }
    private var tabPosition: Int = LocalTabs.SONG.position

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, newInstance(LocalTabs.VIDEOS.position) gives tabPosition 3, which selects
        // the videos tab, the fourth tab added in getTabs.
        selectTab(tabPosition)
    }
    override fun getToolbarTitle(): String {
        return getString(R.string.local)
    }

    enum class LocalTabs( val position: Int){
       SONG(0),ARTIST(1),ALBUM(2),VIDEOS(3)
    }
}
