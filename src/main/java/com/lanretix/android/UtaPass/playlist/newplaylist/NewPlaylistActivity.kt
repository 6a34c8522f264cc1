/*
 * Hosts the flow for creating or editing a playlist: createIntent packs an action type and
 * playlist id into the intent, and setupNavigation hands both to the navigation graph. In onCreate
 * the layout is inflated, the graph is set and the view model is attached as a lifecycle observer,
 * and its action stream is collected for as long as the activity lives. A network change shows or
 * hides the offline button, and a Refresh action opens the system app-details settings screen.
 * Dagger supplies the presenter, the fragment injector and the view model factory, which
 * getPresenter and supportFragmentInjector expose.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.lanretix.android.UtaPass.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.databinding.ActivityNewPlaylistBinding
import com.lanretix.android.UtaPass.base.BaseActivity
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import dagger.android.support.HasSupportFragmentInjector
import com.lanretix.android.UtaPass.data.model.PlaylistActionType
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory

class NewPlaylistActivity :
    BaseActivity(),
    NewPlaylistContract.View,
    MvpCallback,
    HasSupportFragmentInjector {

    private lateinit var binding: ActivityNewPlaylistBinding

    @Inject
    lateinit var presenter: NewPlaylistPresenter

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily through the injected factory on first read, which is in initUI, so
     * viewModelFactory must already be injected by then.
     */
    private val viewModel: NewPlaylistViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewPlaylistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
    }

    override fun initUI() {
        // Raises the offline button above its sibling views so the navigation host does not cover
        // it.
        binding.offlineButton.bringToFront()
        setupNavigation()
        // Lets the view model receive ON_START and ON_STOP from this activity.
        lifecycle.addObserver(viewModel)

        // Collection starts in onCreate and stops when the activity is destroyed, and the flow
        // keeps no replay, so an action emitted while nothing collects is lost.
        lifecycleScope.launch {
            viewModel.actionFlow.collect { action ->
                when (action) {
                    is NewPlaylistViewModel.Action.NetworkStatusChanged -> setLoadingVisible(action.isConnected)
                    is NewPlaylistViewModel.Action.Refresh -> openAppSettings()
                }
            }
        }
    }

    // Passes the intent extras to the navigation graph as default argument values.
    private fun setupNavigation() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        // These keys must match the ones written in createIntent.
        val playlistActionType = intent.getSerializableExtra("playlistActionType")
        val editPlaylistId = intent.getStringExtra("editPlaylistId")

        val playlistTypeArgument = NavArgument.Builder()
            .setDefaultValue(playlistActionType)
            .build()
        // A null id and an empty id both become "", so the argument's default is never null.
        val playlistIdArgument = NavArgument.Builder()
            .setDefaultValue(if (editPlaylistId.isNullOrEmpty()) "" else editPlaylistId)
            .build()

        // The arguments are added before the graph is assigned to the controller, so the start
        // destination already sees them as defaults when it is created.
        navInflater.inflate(R.navigation.navigation_new_playlist).apply {
            addArgument("playlistActionType", playlistTypeArgument)
            addArgument("editPlaylistId", playlistIdArgument)
            navController.graph = this
        }
    }

    private fun setLoadingVisible(loading: Boolean) {
        // A true value (connected) hides the offline button, and false shows it.
        binding.offlineButton.visibility = if (loading) View.GONE else View.VISIBLE
    }

    override fun getPresenter(): BasePresenter<*> = presenter

    private fun openAppSettings() {
        val settingIntent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:$packageName"),
        )
        settingIntent.addCategory(Intent.CATEGORY_DEFAULT)
        // NEW_TASK starts the settings screen in its own task.
        settingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(settingIntent)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            playlistType: PlaylistActionType,
            playlistId: String,
        ): Intent {
            // The extra keys here are the ones setupNavigation reads back.
            val intent = Intent()
            intent.putExtra("playlistActionType", playlistType)
            intent.putExtra("editPlaylistId", playlistId)
            intent.setClass(context, NewPlaylistActivity::class.java)
            return intent
        }
    }
}
