/*
 * Shows the last-week playlist card list by connecting a shared playlist view model to the
 * card-list screen. Once the view exists, the fragment sets the view model's playlist type,
 * registers it as a lifecycle observer, and starts two coroutines bound to the view lifecycle. One
 * coroutine turns view states into loading, data, offline, maintenance or unavailable pages. The
 * other turns one-off actions into navigation and now-playing indicator updates. Retry buttons and
 * editor-made taps call back into the view model, and in this file the injected presenter is used
 * only through getPresenter.
 */
package com.lanretix.android.UtaPass.stream.whatsnew

import com.lanretix.android.UtaPass.base.BasePresenter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.stream.cardlist.StreamCardListFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class LastWeekFragment: StreamCardListFragment(), LastWeekContract.View, Injectable {
    @Inject
    lateinit var presenter: LastWeekPresenter

    override fun getPresenter(): BasePresenter<*> = presenter
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The view model is created lazily through the injected factory, so it must not be accessed
     * before injection has set viewModelFactory; viewModels scopes it to this fragment.
     */
    private val viewModel by viewModels<WhatsNewPlaylistViewModel> { viewModelFactory }
    private val whatsNewPlaylistType = WhatsNewPlaylistViewModel.WhatsNewPlaylistType.LAST_WEEK

    override fun getContentDescription() : String {
        return getString(R.string.last_week)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The type is assigned before the view model is added as an observer, so it is already set
        // when the view model starts receiving lifecycle events.
        viewModel.playlistType = whatsNewPlaylistType
        lifecycle.addObserver(viewModel)

        // Collection runs in the view lifecycle scope, so it ends when the view is destroyed, and
        // a new collector is launched on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { viewState ->
                when (viewState) {
                    is WhatsNewPlaylistViewModel.WhatsNewPlaylistViewState.LoadingMode -> {
                        showLoading()
                    }
                    is WhatsNewPlaylistViewModel.WhatsNewPlaylistViewState.LoadData -> {
                        onDataLoaded(viewState.list)
                    }
                    is WhatsNewPlaylistViewModel.WhatsNewPlaylistViewState.OfflineMode -> {
                        showNoNetworkPage()
                    }
                    is WhatsNewPlaylistViewModel.WhatsNewPlaylistViewState.SystemMaintenanceMode -> {
                        showSystemMaintenancePage(viewState.message)
                    }
                    is WhatsNewPlaylistViewModel.WhatsNewPlaylistViewState.ServiceUnavailableMode -> {
                        showServiceUnavailablePage()
                    }
                }
            }
        }

        // One-off actions are collected in their own coroutine, so a view-state handler that is
        // still running does not delay navigation or indicator updates.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionState.collect { actionState ->
                when (actionState) {
                    is WhatsNewPlaylistViewModel.WhatsNewPlaylistActionState.PlayChannel -> {
                        startNowplayingFragment(false)
                    }
                    is WhatsNewPlaylistViewModel.WhatsNewPlaylistActionState.UpdateNowplayingPlaylistIndicator -> {
                        updateNowplayingPlaylistIndicator(actionState.playlistId, actionState.playbackStatus, actionState.bufferStatus)
                    }
                    is WhatsNewPlaylistViewModel.WhatsNewPlaylistActionState.StartEditorMadeDetailFragment -> {
                        startEditorMadeDetailFragment(actionState.playlistId, actionState.folderId, actionState.moduleName)
                    }
                }
            }
        }
        initClickListener()
    }

    /**
     * Set click listener for the no network button and the service unavailable button
     */
    private fun initClickListener() {
        binding.viewNoNetworkLayout.viewNoNetworkButton.setOnClickListener(loadDataClickListener)
        binding.viewServiceUnavailableLayout.viewServiceUnavailableButton.setOnClickListener(loadDataClickListener)
    }

    /**
     * Both retry buttons share this listener. Property initialisers run when the fragment is
     * constructed, so it is already set when onViewCreated calls initClickListener, even though it
     * appears later in the file.
     */
    private val loadDataClickListener = View.OnClickListener {
        viewModel.loadData()
    }

    override fun onClickEditorMadeDetail(
        id: String?,
        title: String?,
        folderId: Int,
        folderType: String,
        moduleName: String?,
        imageUrl: String?,
        provider: String?,
        content: AmplitudeSearchCategoryContent?
    ) {
        // A tap with a null id or module name is ignored. Only id, folderId and moduleName reach
        // the view model; title, image, provider and content are unused here.
        if (id != null && moduleName != null) {
            viewModel.clickEditorMadeDetail(id, folderId, moduleName)
        }
    }

    override fun onDataLoaded(list: List<*>) {
        // The base class handles the new list first. Then the view model is asked to sync the play
        // button status for the cards that were just loaded.
        super.onDataLoaded(list)
        viewModel.syncPlayButtonStatus()
    }

    companion object {
        /**
         * Folder id and module name are stored in the arguments bundle under the base-class keys,
         * so they survive re-creation of the fragment, which constructor parameters would not.
         */
        fun newInstance(folderId: Int, moduleName: String) : LastWeekFragment{
            val lastWeekFragment = LastWeekFragment()
            lastWeekFragment.arguments = Bundle().apply {
                putInt(ARG_FOLDER_ID, folderId)
                putString(ARG_MODULE_NAME, moduleName)
            }
            return lastWeekFragment
        }
    }
}
