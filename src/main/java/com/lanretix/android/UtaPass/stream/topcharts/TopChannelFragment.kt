/*
 * Shows the top channel ranking list by driving the pages inherited from RankingListFragment from
 * a TopChartsPlaylistViewModel. Once the view exists, two coroutines tied to the view lifecycle
 * collect view states, which pick the loading, list, offline, maintenance or unavailable page, and
 * action states, which open now playing, update the playing indicator or open a playlist detail.
 * Clicks, retry buttons and each loaded list call back into the view model.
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
import com.lanretix.android.UtaPass.stream.topcharts.TopChartsPlaylistViewModel.TopChartsPlaylistActionState.PlayChannel
import com.lanretix.android.UtaPass.stream.topcharts.TopChartsPlaylistViewModel.TopChartsPlaylistActionState.StartEditorMadeDetailFragment
import com.lanretix.android.UtaPass.stream.topcharts.TopChartsPlaylistViewModel.TopChartsPlaylistActionState.UpdateNowplayingPlaylistIndicator
import com.lanretix.android.UtaPass.stream.topcharts.TopChartsPlaylistViewModel.TopChartsPlaylistViewState.LoadData
import com.lanretix.android.UtaPass.stream.topcharts.TopChartsPlaylistViewModel.TopChartsPlaylistViewState.LoadingMode
import com.lanretix.android.UtaPass.stream.topcharts.TopChartsPlaylistViewModel.TopChartsPlaylistViewState.OfflineMode
import com.lanretix.android.UtaPass.stream.topcharts.TopChartsPlaylistViewModel.TopChartsPlaylistViewState.ServiceUnavailableMode
import com.lanretix.android.UtaPass.stream.topcharts.TopChartsPlaylistViewModel.TopChartsPlaylistViewState.SystemMaintenanceMode
import kotlinx.coroutines.launch
import javax.inject.Inject

class TopChannelFragment : RankingListFragment(), TopChannelContract.View, Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then; the
     * first access here is in onViewCreated.
     */
    private val viewModel by viewModels<TopChartsPlaylistViewModel> { viewModelFactory }

    @Inject
    lateinit var presenter: TopChannelPresenter

    override fun getContentDescription() = getString(R.string.top_channel)

    /**
     * Assigned to the view model in onViewCreated before either state stream is collected.
     */
    private val topChartsPlaylistType = TopChartsPlaylistViewModel.TopChartsPlaylistType.TOP_CHANNEL

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun onClickEditorMadeDetail(
        playlistId: String?,
        playlistTitle: String?,
        folderId: Int,
        folderType: String,
        moduleName: String?,
        imageUrl: String?,
        source: String?,
        content: AmplitudeSearchCategoryContent?
    ) {
        // The click is dropped unless both playlistId and moduleName are non-null; title, image,
        // source and content are not passed on.
        playlistId?.let {
            moduleName?.let {
                viewModel.clickEditorMadeDetail(playlistId, folderId, folderType, moduleName)
            }
        }
    }

    override fun onDataLoaded(list: List<*>) {
        super.onDataLoaded(list)
        // Runs after the base class has shown the list, so each load, including one from a
        // LoadData state, also resyncs the play buttons.
        viewModel.syncPlayButtonStatus()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        viewModel.playlistType = topChartsPlaylistType
        // Observes the fragment's own lifecycle, not the view lifecycle that scopes the collectors
        // below.
        lifecycle.addObserver(viewModel)
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // starts again with the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when(state) {
                    is LoadingMode -> showLoading()
                    is LoadData -> onDataLoaded(state.list)
                    is OfflineMode -> showNoNetworkPage()
                    is SystemMaintenanceMode -> showSystemMaintenancePage(state.message)
                    is ServiceUnavailableMode -> showServiceUnavailablePage()
                }
            }
        }

        // A separate coroutine is needed because collect suspends, so a second collect placed
        // after the first would never start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionState.collect { state ->
                when(state) {
                    is PlayChannel -> startNowplayingFragment(false)
                    is UpdateNowplayingPlaylistIndicator -> updateNowplayingPlaylistIndicator(state.playlistId, state.playbackStatus, state.bufferStatus)
                    is StartEditorMadeDetailFragment -> startEditorMadeDetailFragment(state.playlistId, state.folderId, state.folderType, state.moduleName)
                }
            }
        }

        initClickListener()
    }

    private fun initClickListener() {
        binding.viewNoNetworkLayout.viewNoNetworkButton.setOnClickListener(loadDataClickListener)

        binding.viewServiceUnavailableLayout.viewServiceUnavailableButton.setOnClickListener(loadDataClickListener)
    }

    /**
     * Built with the fragment but only touches the lazy view model when clicked; the reload's
     * results come back through the viewState collector.
     */
    private val loadDataClickListener = View.OnClickListener {
        viewModel.loadData()
    }

    companion object {
        /**
         * Puts the values that the base class reads into the new instance's arguments.
         */
        fun newInstance(folderId: Int, folderType: String, moduleName: String, source: String): TopChannelFragment {
            return TopChannelFragment().also {
                it.arguments = Bundle().apply {
                    putInt(ARG_FOLDER_ID, folderId)
                    putString(ARG_FOLDER_TYPE, folderType)
                    putString(ARG_MODULE_NAME, moduleName)
                    putString(ARG_SOURCE, source)
                }
            }
        }
    }
}
