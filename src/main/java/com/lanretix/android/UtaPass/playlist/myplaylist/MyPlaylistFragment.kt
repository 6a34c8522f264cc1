/*
 * Hosts the playlist tabs. getTabs builds a stream and a local child fragment that share the base
 * tab FAB, and lists the stream tab only when the view model allows it. onViewCreated collects the
 * view model's action states for the life of the view, then wires the FAB and runs the tab checks.
 * The action states can switch the pager to the local tab or show or hide the tab strip. FAB
 * clicks go to the current child, and child fragments get their Dagger injector from this host.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.BaseTabFragment
import com.lanretix.android.UtaPass.base.tab.TabInfo
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.playlist.myplaylist.local.MyLocalPlaylistFragment
import com.lanretix.android.UtaPass.playlist.myplaylist.stream.MyStreamPlaylistFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import kotlinx.coroutines.launch
import javax.inject.Inject

class MyPlaylistFragment : BaseTabFragment (), MyPlaylistContract.View, HasSupportFragmentInjector, Injectable{

    companion object {
        @JvmStatic
        fun newInstance(): MyPlaylistFragment {
            return MyPlaylistFragment()
        }
    }

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<androidx.fragment.app.Fragment>

    /**
     * Null until getTabs runs, and each later call to getTabs replaces it with a new instance.
     */
    var myLocalPlaylistFragment: MyLocalPlaylistFragment? = null
    var myStreamPlaylistFragment: MyStreamPlaylistFragment? = null

    /**
     * Child tab fragments implement this to receive FAB clicks from the host.
     */
    interface MyPlaylistCallback {
        fun onClickFab ()

    }

    @Inject
    lateinit var presenter: MyPlaylistContract.Presenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The view model is created lazily through the injected factory, so injection must finish
     * before getTabs or onViewCreated first reads it.
     */
    private val viewModel: MyPlaylistViewModel by viewModels { viewModelFactory }

    private fun initClickListener() {
        // The current child must implement MyPlaylistCallback, or this unchecked cast throws when
        // the FAB is clicked.
        binding.basetabFab.setOnClickListener { (getCurrentFragment()as MyPlaylistCallback).onClickFab() }
    }

    fun setTabLayoutVisible(state: Boolean) {
        if (state) binding.basetabTabs.setVisible() else binding.basetabTabs.setGone()
    }

    fun showMyLocalPlaylistTab() {
        // The enum ordinal is used as the pager index, so it must match where getTabs puts the
        // local tab: index 1 with the stream tab shown, index 0 without it.
        binding.basetabViewpager.currentItem = MyPlaylistViewModel.Tab.LOCAL.ordinal
    }

    override fun getTabs(): List<TabInfo> {
        // Both children receive the same FAB view, and both are built even when only the local tab
        // will be listed.
        myStreamPlaylistFragment = MyStreamPlaylistFragment.newInstance().apply {
            this.addPlaylistFab = binding.basetabFab
        }
        myLocalPlaylistFragment = MyLocalPlaylistFragment.newInstance().apply {
            this.addPlaylistFab = binding.basetabFab
        }

        // The stream tab comes first when it is shown.
        return if (viewModel.isShowStreamTab()) {
            arrayListOf(
                TabInfo(getString(R.string.my_stream_playlist), myStreamPlaylistFragment),
                TabInfo(getString(R.string.my_local_playlist), myLocalPlaylistFragment)
            )
        } else {
            return arrayListOf(
                TabInfo(getString(R.string.my_local_playlist), myLocalPlaylistFragment)
            )
        }
    }

    override fun getToolbarTitle(): String {
        // Returns an empty title while the fragment is not attached to an activity.
        return activity?.resources?.getString(R.string.playlists) ?: ""
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionState.collect {
                when (it) {
                    is MyPlaylistViewModel.MyPlaylistActionState.SwitchToLocalPlaylistTab -> showMyLocalPlaylistTab()
                    is MyPlaylistViewModel.MyPlaylistActionState.UpdateTabLayout -> setTabLayoutVisible(it.isShowStreamTab)
                }
            }
        }

        initClickListener()
        viewModel.checkDefaultPlaylistTab()
        viewModel.checkTabLayoutVisibility()
    }

    /**
     * Child fragments that ask this host for an injector receive the injected dispatcher.
     */
    override fun supportFragmentInjector(): AndroidInjector<androidx.fragment.app.Fragment> {
        return fragmentInjector
    }

    /**
     * Hands the injected presenter to the base fragment.
     */
    override fun getPresenter(): BasePresenter<*> = presenter
}
