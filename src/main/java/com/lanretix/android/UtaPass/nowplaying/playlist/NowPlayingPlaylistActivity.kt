/*
 * Shows the now-playing playlist as a list and can hand a chosen song back to the screen that
 * opened it. onCreate inflates the binding, attaches the adapter to the recycler view and
 * registers the view model as a lifecycle observer. It then collects the view model's flows, each
 * feeding the adapter, the toolbar, a toast, a dialog or navigation. A row tap goes to the view
 * model, which answers on the navigation flow. A SongInfo target finishes the activity with a song
 * ID that ResultContract reads back.
 */
package com.lanretix.android.UtaPass.nowplaying.playlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.nowplaying.NowPlayingViewModel
import javax.inject.Inject
import com.lanretix.android.UtaPass.base.BaseActivity
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.databinding.ActivityNowPlayingPlaylistBinding as NowPlayingPlaylistBinding
import unnamed.PlaylistCallback
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import unnamed.ToolbarHelper2
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import com.lanretix.android.UtaPass.util.DialogUtil

class NowPlayingPlaylistActivity : BaseActivity(), PlaylistCallback {

    private lateinit var binding: NowPlayingPlaylistBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is read lazily on first access, so injection must have set viewModelFactory
     * before onCreate reaches the addObserver call.
     */
    private val viewModel: NowPlayingViewModel by viewModels { viewModelFactory }

    private val adapter = NowPlayingPlaylistAdapter(isDetailModeEnabled = true)

    /**
     * The Int input is ignored; launching always builds the same explicit intent from the
     * companion's createIntent.
     */
    class ResultContract : ActivityResultContract<Int, String?>() {
        companion object {
            const val RESULT_SONG = 1
            const val EXTRA_SONG_ID = "extra_song_id"
        }

        override fun createIntent(context: Context, input: Int): Intent = createIntent(context)

        // A song ID comes back only for result code RESULT_SONG with an intent; a back press ends
        // with RESULT_CANCELED (0), so the caller gets null.
        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            return if (resultCode == RESULT_SONG && intent != null) {
                intent.getStringExtra(EXTRA_SONG_ID)
            } else {
                null
            }
        }
    }

    /**
     * This screen has no presenter and uses the view model instead.
     */
    override fun getPresenter(): BasePresenter<*>? = null

    override fun onCleared() {

    }

    // The views are set up in onCreate, once the binding is inflated.
    override fun initUI() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NowPlayingPlaylistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ToolbarHelper2.applyStatusBarInset(binding.toolbarNowPlaylistPlaylist, true)
        ToolbarHelper2.setBackArrow(this, binding.toolbarNowPlaylistPlaylist, 0)

        binding.recyclerViewPlaylist.apply {
            adapter = this@NowPlayingPlaylistActivity.adapter
            layoutManager = LinearLayoutManager(context)
        }

        // The view model receives this activity's lifecycle events from here on.
        lifecycle.addObserver(viewModel)

        adapter.callback = object : NowPlayingPlaylistAdapter.Callback {
            override fun onClickItem(playlistTrack: PlaylistTrack) {
                viewModel.onClickTrack(playlistTrack)
            }
        }

        viewModel.toast.launchAndCollect(this) { onToast(it) }
        viewModel.navigation.launchAndCollect(this) { onNavigation(it) }

        viewModel.packageType.launchAndCollect(this) { packageType ->
            adapter.updatePackageType(packageType = packageType)
        }

        viewModel.downloadStateChecker.launchAndCollect(this) {
            adapter.updateDownloadState(it)
        }



        // A null playlist clears the toolbar title and empties the list rather than leaving old
        // tracks shown.
        viewModel.nowPlayingPlaylist.launchAndCollect(this) {
            binding.toolbarNowPlaylistPlaylist.title = it?.title ?: ""

            adapter.updateTracks(it?.tracks ?: emptyList())

        }


        // The triple's three values go to the adapter in order as its now-playing indicator state.
        viewModel.nowPlayingTrack.launchAndCollect(this) {
            adapter.updateNowPlayingIndicator(
                it.first,
                it.second,
                it.third
            )
        }


        viewModel.dialog.launchAndCollect(this) { msg ->
            when (msg) {
                is NowPlayingViewModel.Dialog.FavoriteError -> {
                    // The view model's one dialog; shown as the now-playing screen shows it.
                    DialogUtil.showLikeChannelErrorDialog(this)
                }
            }
        }
    }

    private fun onNavigation(navigationTarget: NowPlayingViewModel.Navigation) {
        when (navigationTarget) {
            is NowPlayingViewModel.Navigation.SongInfo -> {
                // This intent has no target and only carries the encrypted song ID to the caller.
                val intent = Intent()
                intent.putExtra(ResultContract.EXTRA_SONG_ID, navigationTarget.encryptedSongId)

                // RESULT_SONG must match what parseResult checks, otherwise the caller reads null.
                setResult(ResultContract.RESULT_SONG, intent)
                finish()
            }


            else -> {}
        }
    }

    private fun onToast(toast: NowPlayingViewModel.Toast) {
        // Unmapped toasts get -1, which the check below filters out, so no toast is shown for
        // them.
        val resId = when (toast) {
            NowPlayingViewModel.Toast.AdIsPlaying -> R.string.ad_playing_try_again_toast
            NowPlayingViewModel.Toast.PlaybackError -> R.string.playback_err_msg

            else -> {
                -1
            }
        }
        if (resId > 0) {
            Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            // An explicit intent with no extras.
            return Intent().apply {
                setClass(context, NowPlayingPlaylistActivity::class.java)
            }
        }
    }
}
