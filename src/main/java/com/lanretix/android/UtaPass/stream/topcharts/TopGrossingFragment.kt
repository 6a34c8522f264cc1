/*
 * Shows the top-grossing ranking list by driving the base ranking list screen from an injected
 * view model. onViewCreated gives the view model the top-grossing playlist type, adds it as an
 * observer of the fragment's lifecycle, then collects two flows. View states switch between the
 * offline, loading, unavailable, maintenance and loaded pages. Action states update the
 * now-playing indicator or navigate. The retry buttons on the offline and unavailable pages call
 * loadData again, and each finished load re-syncs the play button status.
 */
package com.lanretix.android.UtaPass.stream.topcharts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.stream.topcharts.TopChartsPlaylistViewModel.TopChartsPlaylistActionState
import com.lanretix.android.UtaPass.stream.topcharts.TopChartsPlaylistViewModel.TopChartsPlaylistViewState
import javax.inject.Inject
import kotlinx.coroutines.launch

class TopGrossingFragment : RankingListFragment(), TopGrossingContract.View, Injectable {

    @Inject
    lateinit var presenter: TopGrossingPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily through the injected factory, so the view model must not be read before
     * injection has set viewModelFactory.
     */
    private val viewModel: TopChartsPlaylistViewModel by viewModels { viewModelFactory }

    /**
     * Hands the injected presenter to the base class; since it is lateinit, reading it before
     * injection throws.
     */
    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    private val topChartsPlaylistType = TopChartsPlaylistViewModel.TopChartsPlaylistType.TOP_GROSSING

    override fun getContentDescription(): String
        = getString(R.string.top_grossing)

    // region Button Callback
    private val loadDataClickListener: View.OnClickListener = View.OnClickListener {
        viewModel.loadData()
    }
    // endregion

    override fun onDataLoaded(list: List<*>) {
        super.onDataLoaded(list)
        // Runs after super has taken the new list, so the play button status is synced against the
        // items just shown.
        viewModel.syncPlayButtonStatus()
    }

    override fun onClickEditorMadeDetail(playlistId: String?, name: String?, folderId: Int, folderType: String, moduleName: String?, imageUrl: String?, artist: String?, content: AmplitudeSearchCategoryContent?) {
        // A click with a null playlistId or moduleName is dropped; name, imageUrl, artist and
        // content are not forwarded.
        if (playlistId != null && moduleName != null) {
            viewModel.clickEditorMadeDetail(playlistId, folderId, folderType, moduleName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            // The type is set before the view model is added as an observer of the fragment's
            // lifecycle, which is not the view's lifecycle.
            this.playlistType = topChartsPlaylistType
            lifecycle.addObserver(this)
        }

        // Both collectors are bound to the view's lifecycleScope and stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted state replaces the visible page; LoadData goes through onDataLoaded, so
            // it also triggers the play button sync.
            viewModel.viewState.collect { state ->
                when (state) {
                    is TopChartsPlaylistViewState.OfflineMode -> showNoNetworkPage()
                    is TopChartsPlaylistViewState.LoadingMode -> showLoading()
                    is TopChartsPlaylistViewState.ServiceUnavailableMode -> showServiceUnavailablePage()
                    is TopChartsPlaylistViewState.SystemMaintenanceMode -> showSystemMaintenancePage(state.message)
                    is TopChartsPlaylistViewState.LoadData -> onDataLoaded(state.list)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionState.collect { state ->
                when (state) {
                    is TopChartsPlaylistActionState.UpdateNowplayingPlaylistIndicator -> {
                        updateNowplayingPlaylistIndicator(state.playlistId, state.playbackStatus, state.bufferStatus)
                    }
                    is TopChartsPlaylistActionState.PlayChannel -> {
                        // PlayChannel carries no fields that are read here; it only opens the
                        // now-playing screen.
                        startNowplayingFragment(false)
                    }
                    is TopChartsPlaylistActionState.StartEditorMadeDetailFragment -> {
                        startEditorMadeDetailFragment(state.playlistId, state.folderId, state.folderType, state.moduleName)
                    }
                }
            }
        }

        // Both retry buttons share one listener, so retrying from either page reloads through the
        // view model, and the next view state chooses the page.
        initClickListener()
    }

    private fun initClickListener() {
        binding.viewNoNetworkLayout.viewNoNetworkButton.setOnClickListener(loadDataClickListener)
        binding.viewServiceUnavailableLayout.viewServiceUnavailableButton.setOnClickListener(loadDataClickListener)
    }

    companion object {
        /**
         * Passes the values that the base class reads through the new instance's arguments
         * Bundle.
         */
        fun newInstance(folderId: Int, folderType: String, moduleName: String, source: String): TopGrossingFragment {
            return TopGrossingFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_FOLDER_ID, folderId)
                    putString(ARG_FOLDER_TYPE, folderType)
                    putString(ARG_MODULE_NAME, moduleName)
                    putString(ARG_SOURCE, source)
                }
            }
        }
    }
}
