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
import unnamed.NowPlayingPlaylistBinding
import unnamed.PlaylistCallback
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import unnamed.ToastUtils
import unnamed.ToolbarHelper2
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import unnamed.observe

class NowPlayingPlaylistActivity : BaseActivity(), PlaylistCallback {

    private lateinit var binding: NowPlayingPlaylistBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: NowPlayingViewModel by viewModels { viewModelFactory }

    private val adapter = PlaylistAdapter(record = true)

    /**
     * Maps this screen's result to the picked song's ID. The Int input is ignored, and the screen
     * always opens via createIntent.
     */
    class ResultContract : ActivityResultContract<Int, String?>() {
        companion object {
            const val RESULT_SONG = 1
            const val EXTRA_SONG_ID = "extra_song_id"
        }

        override fun createIntent(context: Context, input: Int): Intent = createIntent(context)

        // Only RESULT_SONG (1) with an intent yields an ID. A back press (RESULT_CANCELED, 0) or a
        // missing intent yields null.
        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            return if (resultCode == RESULT_SONG && intent != null) {
                intent.getStringExtra(EXTRA_SONG_ID)
            } else {
                null
            }
        }
    }

    override fun getPresenter(): BasePresenter<*>? = null

    override fun onCleared() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated before any binding field is used below.
        binding = NowPlayingPlaylistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ToolbarHelper2.applyStatusBarInset(binding.toolbarNowPlaylistPlaylist, true)
        ToolbarHelper2.setBackArrow(this, binding.toolbarNowPlaylistPlaylist, 0)

        binding.recyclerViewPlaylist.apply {
            adapter = this@NowPlayingPlaylistActivity.adapter
            layoutManager = LinearLayoutManager(context)
        }

        // This is the first access of viewModel, which builds it through viewModelFactory, so the
        // factory must already be injected here.
        lifecycle.addObserver(viewModel)

        adapter.setListener(object : PlaylistAdapter.PlaylistAdapterListener {
            override fun onTrackClick(playlistTrack: PlaylistTrack) {
                viewModel.playTrack(playlistTrack)
            }
        })

        observe(viewModel.actionsFlow, lifecycleOwner = this) { onToast(it) }
        observe(viewModel.navigationFlow, lifecycleOwner = this) { onNavigation(it) }

        observe(viewModel.paymentStatusFlow, lifecycleOwner = this) { packageType ->
            adapter?.updatePackageType(packageType = packageType)
        }

        observe(viewModel.dialogFlow, lifecycleOwner = this) {
            adapter?.setDownloadStateAndRefresh(it)
        }



        observe(viewModel.playbackContextFlow, lifecycleOwner = this) {
            // A null playback context clears both the title and the track list instead of keeping
            // stale data.
            binding.toolbarNowPlaylistPlaylist.title = it?.title ?: ""

            adapter?.replaceTracks(it?.tracks ?: emptyList())

        }


        observe(viewModel.nowPlayingFlow, lifecycleOwner = this) {
            adapter?.findPosition(
                it.first,
                it.second,
                it.third
            )
        }


        observe(viewModel.errorFlow, lifecycleOwner = this) { msg ->
            when (msg) {
                is NowPlayingViewModel.NowPlayingMessage.ErrorMessage -> {
                    // The toast's action retries by calling viewModel.refresh().
                    ToastUtils.showMessage(
                        this,
                        msg.messageText,
                        { _, _ -> viewModel.refresh() },
                        null
                    )
                }
            }
        }
    }

    private fun onNavigation(navigationTarget: NowPlayingViewModel.Navigation) {
        when (navigationTarget) {
            is NowPlayingViewModel.Navigation.SongInfoTarget -> {
                val intent = Intent()
                // The caller receives this ID through ResultContract.parseResult, so the key must
                // match EXTRA_SONG_ID.
                intent.putExtra(ResultContract.EXTRA_SONG_ID, navigationTarget.encryptedSongIdText)

                // The result must be set before finish(), or the caller sees no song.
                setResult(ResultContract.RESULT_SONG, intent)
                finish()
            }


            else -> {}
        }
    }

    private fun onToast(toast: NowPlayingViewModel.Toast) {
        val resId = when (toast) {
            NowPlayingViewModel.Toast.ResumeAction -> R.string.ad_playing_try_again_toast
            NowPlayingViewModel.Toast.RefreshAction -> R.string.playback_err_msg

            else -> {
                -1
            }
        }
        // -1 marks toast types that show nothing, so only real string resources reach Toast.
        if (resId > 0) {
            Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent().apply {
                setClass(context, NowPlayingPlaylistActivity::class.java)
            }
        }
    }
}
