/*
 * Shows a grid of playlists that can receive an object named by a type and an id from the
 * launching intent, with an optional stream audio, and passes each choice to a view model.
 * onCreate reads the extras and starts collecting the view model's state and action flows, then
 * builds the toolbar, grid and add button. onResume asks the view model to reload the list for the
 * stored type. List states replace the shared backing list. One-off actions open limit dialogs or
 * an error dialog, move to a new-playlist screen, or finish with a toast.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.main.MainActivity
import com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist.AddTracksToPlaylistViewModel.PlaylistAction
import com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist.AddTracksToPlaylistViewModel.ViewState
import com.lanretix.android.UtaPass.databinding.ActivityAddTracksToPlaylistBinding
import com.lanretix.android.UtaPass.base.BaseActivity
import unnamed.GridSpacingItemDecoration
import javax.inject.Inject
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.util.DialogUtil
import com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist.viewholder.AddTracksToPlaylistViewHolder
import com.lanretix.android.UtaPass.data.model.StreamAudio
import unnamed.ToastUtils
import com.lanretix.android.UtaPass.view.ToolbarHelper
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory

/**
 * Each playlist click and each add-button click goes to the view model, which answers through the
 * flows collected in observeFlows.
 */
class AddTracksToPlaylistActivity : BaseActivity(), AddTracksToPlaylistContract.View2 {
    private lateinit var binding: ActivityAddTracksToPlaylistBinding

    @Inject
    lateinit var presenter: AddTracksToPlaylistContract.Presenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Stays 0 only until onCreate, which stores -1 when the intent carries no type extra.
     */
    private var objectType = 0
    private var objectId: String? = null
    private var streamAudio: StreamAudio? = null
    private var adapter: AddTracksToPlaylistAdapter? = null
    /**
     * The adapter holds this same list object, so updateTracks changes it in place rather than
     * swapping it out; its size is also sent when the add button is clicked.
     */
    private val tracks = ArrayList<Any>()

    /**
     * The factory lambda is read only when viewModel is first used, in observeFlows during
     * onCreate, so the injected factory must already be set by then.
     */
    private val viewModelLazy = ViewModelLazy(
        AddTracksToPlaylistViewModel::class,
        { viewModelStore },
        { viewModelFactory },
        { defaultViewModelCreationExtras }
    )
    private val viewModel: AddTracksToPlaylistViewModel get() = viewModelLazy.value

    /**
     * The adapter calls this when a playlist is tapped; the activity adds its own type, id and
     * stream audio before handing off to the view model.
     */
    private val playlistCallback = object : AddTracksToPlaylistViewHolder.Callback {
        override fun onClickAddTracksToPlaylist(playlistName: String?, playlistId: Int) {
            viewModel.addTracksToPlaylist(playlistName, objectType, objectId, streamAudio, playlistId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAddTracksToPlaylistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras fall back to -1 for the type and an empty string for the id, so objectId
        // is not null after this.
        objectType = intent.getIntExtra(EXTRA_OBJECT_TYPE, -1)
        objectId = intent.getStringExtra(EXTRA_OBJECT_ID) ?: ""
        // A null stream audio selects the local playlist title in initUI.
        streamAudio = intent.getSerializableExtra(EXTRA_STREAM_AUDIO) as StreamAudio?

        observeFlows()
        // Calling observeFlows first is harmless, because launchWhenStarted waits until the
        // activity has started, and by then initUI has already created the adapter.
        initUI()
        setupAddButton()
    }

    override fun onResume() {
        super.onResume()

        // The list is reloaded every time the screen comes back to the front, for example after
        // returning from another screen.
        viewModel.loadUiData(objectType)
    }

    override fun initUI() {
        val title = if (streamAudio != null) {
            R.string.add_to_stream_playlist
        } else {
            R.string.add_to_local_playlist
        }
        ToolbarHelper.setToolbarFitStatusBar(binding.addTracksToPlaylistToolbar, true)
        ToolbarHelper.setDefaultWithWhite(this, binding.addTracksToPlaylistToolbar, title, R.drawable.btn_close_dark)
        adapter = AddTracksToPlaylistAdapter(tracks, playlistCallback)
        // With a span count of 2, the grid and the spacing decoration both lay out two cards per
        // row.
        val spanCount = resources.getInteger(R.integer.playlist_card_number)
        val space = resources.getDimensionPixelSize(R.dimen.list_item_padding)
        val layoutManager = GridLayoutManager(this, spanCount)
        val decoration = GridSpacingItemDecoration(spanCount, space, false)
        binding.addTracksToPlaylistRecyclerView.addItemDecoration(decoration)
        binding.addTracksToPlaylistRecyclerView.layoutManager = layoutManager
        binding.addTracksToPlaylistRecyclerView.adapter = adapter
        // The button stays hidden until updateTracks gets the first list from the view model.
        binding.addTracksToPlaylistFab.hide()
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    fun showAddedAndFinish() {
        Toast.makeText(this, getString(R.string.add_track_to_playlist), Toast.LENGTH_SHORT).show()
        finish()
    }

    private fun observeFlows() {
        // Collection pauses while the activity is below STARTED, so list updates are applied only
        // while it is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { state ->
                when (state) {
                    is ViewState.InitList -> {
                        updateTracks(state.list)
                    }
                    is ViewState.Initial -> {}
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // Each action maps to exactly one UI response; three of them leave this screen through
            // finish, either directly or after navigating.
            viewModel.actions.collect { action ->
                when (action) {
                    is PlaylistAction.ShowMyPlaylistLimitDialog -> {
                        showErrorMessage(action.playlistLimit)
                    }
                    is PlaylistAction.ShowMyPlaylistSongLimitDialog -> {
                        showInfoMessage(action.songLimit)
                    }
                    is PlaylistAction.Completed -> {
                        showAddedAndFinish()
                    }
                    is PlaylistAction.ShowAddPlaylistError -> {
                        showGoToMainDialog()
                    }
                    is PlaylistAction.ShowSelectMusicError -> {
                        navigateToLibrary()
                    }
                    is PlaylistAction.ShowSelectStreamMusicError -> {
                        navigateToStreamLibrary()
                    }
                }
            }
        }
    }

    /**
     * A full notifyDataSetChanged rebinds every card, because the old and new lists are not
     * compared.
     */
    private fun updateTracks(list: List<Any>) {
        tracks.clear()
        tracks.addAll(list)
        adapter?.notifyDataSetChanged()
        binding.addTracksToPlaylistFab.show()
    }

    private fun setupAddButton() {
        binding.addTracksToPlaylistFab.setOnClickListener { onAddClicked(it) }
    }

    private fun onAddClicked(view: View) {
        // The current item count lets the view model decide between an add and one of its limit or
        // error actions.
        viewModel.onPlaylistSelected(objectType, objectId, streamAudio, tracks.size)
    }

    private fun showInfoMessage(messageId: Int) {
        ToastUtils.showPlaylistSongLimitDialog(this, messageId)
    }

    private fun showErrorMessage(messageId: Int) {
        DialogUtil.showMyPlaylistLimitDialog(this, messageId)
    }

    private fun showGoToMainDialog() {
        // Tapping the dialog's button opens MainActivity without finishing this activity, so it
        // stays on the back stack.
        ToastUtils.showAddPlaylistErrorDialog(
            this,
            DialogInterface.OnClickListener { dialog, whichButton ->
                startMainActivity()
            }
        )
    }

    private fun startMainActivity() {
        val intent = Intent()
        intent.setClass(this, MainActivity::class.java)
        intent.putExtra("main_event_type", 32)
        startActivity(intent)
    }

    /**
     * finish runs after navigating, so pressing back from the new-playlist screen skips this one.
     */
    fun navigateToLibrary() {
        Navigation.toNewLocalPlaylist(this)
        finish()
    }

    fun navigateToStreamLibrary() {
        Navigation.toNewStreamPlaylist(this)
        finish()
    }

    companion object {
        const val EXTRA_OBJECT_TYPE: String = "object_type"
        const val EXTRA_OBJECT_ID: String = "object_id"
        const val EXTRA_STREAM_AUDIO: String = "stream_audio"

        /**
         * objectId accepts any type and is stored as its toString result. A null streamAudio is
         * stored as a null extra, which onCreate reads back as null.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            objectType: Int,
            objectId: Any,
            streamAudio: StreamAudio?
        ): Intent {
            val intent = Intent()
            intent.putExtra(EXTRA_OBJECT_TYPE, objectType)
            intent.putExtra(EXTRA_OBJECT_ID, objectId.toString())
            intent.putExtra(EXTRA_STREAM_AUDIO, streamAudio)
            intent.setClass(context, AddTracksToPlaylistActivity::class.java)
            return intent
        }
    }
}
