/*
 * Shows a grid of popular artists and opens an artist's page when a card is tapped. onCreateView
 * inflates the binding and builds the grid. onViewCreated starts collecting the view model's
 * state: Loading shows the loading view, and Success hides the status views and hands the list to
 * the adapter. A list request starts on every resume, on every true network status, and on the
 * no-network retry button. A false network status shows the no-network view instead.
 */
package com.lanretix.android.UtaPass.stream.artist.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.Navigation
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.common.NetworkInteractor
import com.lanretix.android.UtaPass.data.model.StreamArtist
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.databinding.FragmentArtistRankingListBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.stream.viewholder.StreamArtistViewHolder
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.view.ToolbarHelper
import unnamed.GridSpacingItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.launch

class ArtistRankingListFragment : BaseFragment(), ArtistRankingListContract.View, Injectable {

    @Inject
    lateinit var networkInteractor: NetworkInteractor
    @Inject
    lateinit var presenter: ArtistRankingListContract.Presenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then.
     */
    private val viewModel: ArtistRankingListViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentArtistRankingListBinding? = null
    /**
     * Throws NullPointerException if used outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var apiViewHelper: APIViewHelper

    /**
     * Nullable, so initList's safe call does nothing if a list arrives before initUI has built the
     * adapter.
     */
    private var artistRankingListAdapter: ArtistRankingListAdapter? = null

    private val adapterCallback = object : StreamArtistViewHolder.Callback {
        override fun onClickStreamArtist(streamArtist: StreamArtist, amplitudeInfoCollection: AmplitudeInfoCollection) {
            // Passes the adapter's amplitude collection on with the artist id.
            Navigation.toStreamArtist(this@ArtistRankingListFragment, streamArtist.id,"","",  amplitudeInfoCollection)
        }
    }

    /**
     * Kept in a field so the same observer instance is registered with the network LiveData.
     */
    private val networkConnectObserver = Observer<Boolean> { onNetWorkState(it) }

    private fun onNetWorkState(state: Boolean) {
        // LiveData delivers its latest value when the view owner becomes active, so a stored true
        // value also starts a request then.
        if (state) {
            viewModel.getArtistRankingList()
        } else {
            apiViewHelper.showNoNetworkView()
        }
    }

    override fun initUI() {
        initToolbar()
        initClickListener()
        // recycleview
        val recyclerView = binding.recyclerView
        artistRankingListAdapter = ArtistRankingListAdapter(adapterCallback).apply {
            // Tags the card clicks with the popular-artist module type; the adapter hands this
            // collection back through onClickStreamArtist.
            amplitudeInfoCollection = (AmplitudeInfoCollection(
                AmplitudeModuleType.POPULAR_ARTIST_HIGHTIER.value
            ))
        }
        // The column count comes from a resource, so it can differ by device configuration.
        val cardNumber = recyclerView.resources.getInteger(R.integer.artist_ranking_card_number)
        val verticalSpacing = recyclerView.resources.getDimensionPixelSize(R.dimen.artist_ranking_grid_list_vertical_spacing)
        val horizontalSpacing = recyclerView.resources.getDimensionPixelSize(R.dimen.artist_ranking_grid_list_horizontal_spacing)
        // The decoration gets the same cardNumber as the layout manager so its spacing lines up
        // with the columns.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(cardNumber, horizontalSpacing, verticalSpacing, true))
        val manager = GridLayoutManager(requireContext(), cardNumber)
        recyclerView.layoutManager = manager
        recyclerView.adapter = artistRankingListAdapter

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentArtistRankingListBinding.inflate(inflater, container, false)
        // Built before initUI so the status views exist before any state or network event arrives.
        apiViewHelper = APIViewHelper(this.requireContext(), this.binding.root)
        initUI()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed; the binding getter throws after
        // this.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.getArtistRankingList()
        // Records an open event on every resume, including returns from an artist page.
        Analytics.getInstance().trackEvent(Events.Amplitude.openHTPopularArtist())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                when(state) {
                    is ArtistRankingListViewModel.ArtistRankingListViewState.Loading -> onLoading()
                    is ArtistRankingListViewModel.ArtistRankingListViewState.Success -> initList(state.list)
                }
            }
        }

        networkInteractor.getNetStatus().observe(viewLifecycleOwner, networkConnectObserver)
    }
    internal fun onLoading() {
        apiViewHelper.showLoadingView()
    }

    internal fun initList(list: List<StreamArtist>) {
        apiViewHelper.hideAllApiView()
        artistRankingListAdapter?.updateList(list)
    }

    private fun initToolbar() {
        // Top padding equal to the status bar height keeps the toolbar below the status bar.
        binding.root.setPadding(0, LayoutUtil.getStatusBarHeight(requireContext()), 0, 0)
        ToolbarHelper.setDefault(activity, binding.toolbar, R.string.popular_artist)
    }
    private fun initClickListener() {
        binding.viewNoNetworkLayout.viewNoNetworkButton.setOnClickListener {
            viewModel.getArtistRankingList()
        }
    }


    /**
     * Supplies the injected presenter to BaseFragment.
     */
    override fun getPresenter(): BasePresenter<*> = presenter

    companion object {
        /**
         * Lets Java callers reach newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(): ArtistRankingListFragment = ArtistRankingListFragment()
    }
}
