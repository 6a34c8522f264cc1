/*
 * Hosts the download song-editing flow inside a navigation host. newIntent stores a sort type as
 * an Intent extra. onCreate inflates the view binding and calls initUI, which fits the layout to
 * the system bars and starts the navigation graph with that sort type as an argument. onCreate
 * also wires DownloadErrorBehavior's handler so that each callback goes to the presenter. onResume
 * and onPause attach and release the behavior's observable, so it is registered only while the
 * activity is resumed.
 */
package com.lanretix.android.UtaPass.library.download.edit.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment

import com.lanretix.android.UtaPass.R

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

import com.lanretix.android.UtaPass.databinding.ActivityDownloadEditSongsBinding
import com.lanretix.android.UtaPass.base.BaseActivity
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.view.DownloadErrorBehavior
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import com.lanretix.android.UtaPass.view.SystemBarHelper

class DownloadEditSongsActivity: BaseActivity(), DownloadEditSongsActivityContract.View, MvpCallback, HasSupportFragmentInjector {


    @Inject lateinit var presenter: DownloadEditSongsActivityContract.Presenter

    private lateinit var binding: ActivityDownloadEditSongsBinding
    /**
     * Returned from supportFragmentInjector so that fragments in this activity are injected
     * through it.
     */
    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var downloadErrorBehavior: DownloadErrorBehavior

    companion object {
        const val SORT_LIMIT = 11
        const val IS_SORTED_KEY = "IS_SORTED"

        @JvmStatic
        fun newIntent(
            context: Context,
            sortType: Int
        ): Intent {
            return Intent().also {
                // The "sortType" key must match the one read in initStartDestinationWithArgus.
                it.putExtra("sortType", sortType)
                it.setClass(context, DownloadEditSongsActivity::class.java)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding is assigned before initUI, which reads binding.root; a lateinit read earlier
        // would throw.
        ActivityDownloadEditSongsBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
            binding = this
        }
        initUI()
        // Set after initUI; every callback only forwards to the presenter.
        downloadErrorBehavior.handler = object :DownloadErrorBehavior.HandlerListener{
            override fun continueRemainSongs() {
                presenter.continueRemainSongs()
            }
            override fun cleanRemainSongs() {
                presenter.cleanRemainSongs()
            }

            // Wi-Fi is turned off through the presenter first, and only then do the remaining
            // songs continue.
            override fun continueDownloadAndTurnOffWifi() {
                presenter.turnOffWifiOnly()
                presenter.continueRemainSongs()
            }

            override fun confirmMultiLoginDialog() {
                presenter.postASTLogin()
            }

            // The resume callback is handed to the presenter unchanged.
            override fun checkValid(resume: () -> Unit) {
                presenter.checkRemainSongs(resume)
            }

        }

    }

    override fun onPause() {
        super.onPause()
        // Pairs with setObservable in onResume so the activity is not left registered while
        // paused.
        downloadErrorBehavior.releaseObservable(this)
    }

    override fun onResume() {
        super.onResume()
        downloadErrorBehavior.setObservable(this,this)
    }

    override fun initUI() {
        SystemBarHelper.setScreenFitSystemBar(window, binding.root)
        initStartDestinationWithArgus()
    }

    override fun getPresenter(): BasePresenter<*> {
       return presenter
    }
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }
    override fun initStartDestinationWithArgus() {

        // A missing extra yields 0 as the sort type.
        val sortType = intent.getIntExtra("sortType", 0)
        val args = NavArgument.Builder()
            .setDefaultValue(sortType)
            .build()
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The graph is inflated by hand so that sortType can be added before the graph is
        // assigned; assigning it starts the start destination, which then receives the value as
        // the argument's default.
        val graph = navHostFragment.navController.navInflater.inflate(R.navigation.navigation_download_edit_songs)
        graph.addArgument("sortType", args)
        navHostFragment.navController.graph = graph

    }

}
