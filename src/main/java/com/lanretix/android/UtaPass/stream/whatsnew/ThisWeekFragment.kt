/*
 * Shows the "this week" playlist card list. On view creation the fragment gives its view model the
 * THIS_WEEK type and registers it as a lifecycle observer. It then collects two flows for as long
 * as the view lives. View states switch between the loading, list, offline, maintenance and
 * unavailable pages. Action states open now-playing, update the playing indicator or open a
 * playlist detail. Card clicks and retry buttons call back into the view model, and each loaded
 * list asks it to sync play buttons.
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

class ThisWeekFragment : StreamCardListFragment(), ThisWeekContract.View, Injectable {

    @Inject
    lateinit var presenter: ThisWeekPresenter

    /**
     * The injected presenter is only exposed to the base class; the data flow here goes through
     * the view model.
     */
    override fun getPresenter(): BasePresenter<*> = presenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily and scoped to this fragment; the factory is injected before onViewCreated,
     * where the view model is first used.
     */
    private val viewModel by viewModels<WhatsNewPlaylistViewModel> { viewModelFactory }
    private val whatsNewPlaylistType = WhatsNewPlaylistViewModel.WhatsNewPlaylistType.THIS_WEEK

    companion object {
        /**
         * Folder id and module name are put in the instance's arguments before it is returned.
         */
        fun newInstance(
            folderId: Int,
            moduleName: String
        ): ThisWeekFragment {
            val fragment = ThisWeekFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_FOLDER_ID, folderId)
                putString(ARG_MODULE_NAME, moduleName)
            }

            return fragment
        }
    }

    //region Cycle Fragment

    override fun getContentDescription(): String {
        return getString(R.string.this_week)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The type is set before the view model is added as a lifecycle observer, so it is in
        // place when lifecycle events start reaching it.
        viewModel.playlistType = whatsNewPlaylistType
        lifecycle.addObserver(viewModel)

        // Collection runs in the view lifecycle scope, so it ends when the view is destroyed even
        // if the fragment itself survives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when (state) {
                    is WhatsNewPlaylistViewModel.WhatsNewPlaylistViewState.LoadingMode -> {
                        showLoading()
                    }

                    is WhatsNewPlaylistViewModel.WhatsNewPlaylistViewState.LoadData -> {
                        onDataLoaded(state.list)
                    }

                    is WhatsNewPlaylistViewModel.WhatsNewPlaylistViewState.OfflineMode -> {
                        showNoNetworkPage()
                    }

                    is WhatsNewPlaylistViewModel.WhatsNewPlaylistViewState.SystemMaintenanceMode -> {
                        showSystemMaintenancePage(state.message)
                    }

                    is WhatsNewPlaylistViewModel.WhatsNewPlaylistViewState.ServiceUnavailableMode -> {
                        showServiceUnavailablePage()
                    }
                }
            }
        }

        // A separate coroutine is needed because collect suspends, so one launch cannot collect
        // both flows.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionState.collect { state ->
                when (state) {
                    is WhatsNewPlaylistViewModel.WhatsNewPlaylistActionState.PlayChannel -> {
                        startNowplayingFragment(false)
                    }

                    is WhatsNewPlaylistViewModel.WhatsNewPlaylistActionState.UpdateNowplayingPlaylistIndicator -> {
                        updateNowplayingPlaylistIndicator(
                            state.playlistId,
                            state.playbackStatus,
                            state.bufferStatus
                        )
                    }

                    is WhatsNewPlaylistViewModel.WhatsNewPlaylistActionState.StartEditorMadeDetailFragment -> {
                        startEditorMadeDetailFragment(state.playlistId, state.folderId, state.moduleName)
                    }
                }
            }
        }

        // Listeners are bound after super.onViewCreated, once the binding's layouts exist.
        initClickListener()
    }

    //endregion

    //region Override StreamCardListFragment Method

    override fun onClickEditorMadeDetail(playlistId: String?, title: String?, folderId: Int, folderType: String, moduleName: String?, artworkUrl: String?, description: String?, content: AmplitudeSearchCategoryContent?) {
        // The click is ignored when either playlist id or module name is null; the other
        // parameters are not passed on.
        if (playlistId != null && moduleName != null)
            viewModel.clickEditorMadeDetail(playlistId, folderId, moduleName)
    }

    //endregion

    override fun onDataLoaded(list: List<*>) {
        super.onDataLoaded(list)
        // The base class handles the list first; the view model is then asked to sync play-button
        // status for it.
        viewModel.syncPlayButtonStatus()
    }

    // Retry buttons on the error pages reload the playlist data
    private fun initClickListener() {
        binding.viewNoNetworkLayout.viewNoNetworkButton.setOnClickListener {
            loadDataClickListener.onClick(it)
        }

        binding.viewServiceUnavailableLayout.viewServiceUnavailableButton.setOnClickListener {
            loadDataClickListener.onClick(it)
        }
    }

    /**
     * Both retry buttons share this listener, so either one triggers the same reload in the view
     * model.
     */
    private val loadDataClickListener = View.OnClickListener {
        viewModel.loadData()
    }
}
