/*
 * Shows a grid of ranked artists and keeps it in step with a view model and the network state.
 * onCreateView inflates the binding and builds the toolbar, retry button and grid list.
 * onViewCreated starts collecting the view model's state through UiStateCollector, which calls
 * back into forwardArtists or forwardEmptyState. A reload runs from onResume, the retry button and
 * each report that the network is connected; a disconnected report shows the no-network view
 * instead.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.NavigationHelper
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.data.model.Artist
import com.lanretix.android.UtaPass.stream.artist.ArtistRankingAdapter
import com.lanretix.android.UtaPass.stream.viewholder.StreamArtistViewHolder
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.view.APIViewHelper

class ArtistRankingListFragment : BaseFragment(), ArtistRankingContract.View, MvpCallback {
    @Inject
    lateinit var presenter: ArtistRankingContract.Presenter
    @Inject
    lateinit var networkInteractor: NetworkInteractor
    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    private val viewModel by viewModels<ArtistRankingViewModel> { viewModelFactory }
    /**
     * Non-null only from onCreateView until onDestroyView; every `binding!!` access relies on
     * running inside that window.
     */
    private var binding: FragmentArtistRankingListBinding? = null
    /**
     * Held in a field so that one Observer object is registered against the view lifecycle.
     */
    private val handleNetworkState = Observer<Boolean> { status -> onNetworkStatusChanged(status) }
    private lateinit var apiViewHelper: APIViewHelper
    /**
     * Null until setupRecyclerView runs; showArtistList uses a safe call, so a list that arrives
     * earlier is dropped.
     */
    private var adapter: ArtistRankingAdapter? = null

    /**
     * Runs from onCreateView after the binding is set.
     */
    override fun setupRecyclerView() {
        setupHeader()
        setupRetryButton()
        binding!!.recyclerView.apply {
            this@ArtistRankingListFragment.adapter = ArtistRankingAdapter(artistClickListener).apply {
                setAmplitudeInfo(
                    AmplitudeInfoCollection(
                        libraryType = AmplitudeModuleType.POPULAR_ARTIST_HIGHTIER.displayName
                    )
                )
            }

            // One span count feeds both the spacing decoration and the layout manager, so the
            // spacing is computed for the same number of columns the grid lays out.
            val spanCount = resources.getInteger(R.integer.artist_ranking_card_number)
            val verticalSpacing = resources.getDimensionPixelSize(R.dimen.artist_ranking_grid_list_vertical_spacing)
            val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.artist_ranking_grid_list_horizontal_spacing)
            addItemDecoration(
                GridSpacingItemDecoration(spanCount, horizontalSpacing, verticalSpacing, includeEdge = true)
            )
            layoutManager = GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false)
            adapter = this@ArtistRankingListFragment.adapter
        }
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentArtistRankingListBinding.inflate(inflater, container, false)
        // Wraps the root view so the empty, no-network and hide calls below act on this fragment's
        // layout.
        apiViewHelper = APIViewHelper(requireContext(), binding!!.root)
        setupRecyclerView()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view lifecycle's scope, so the collection is cancelled when the view
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect(UiStateCollector(this@ArtistRankingListFragment))
        }
        // Observed with the view lifecycle owner, so updates stop when the view goes away; a
        // connected report can trigger a load on top of the one from onResume.
        networkInteractor.connected.observe(viewLifecycleOwner, handleNetworkState)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only the first time the screen opens.
        viewModel.loadArtistRanking()
        TrackerRegistry.getInstance().trackEvent(AmplitudeEventFactory.ScreenEventFactory.openHTPopularArtist())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private var onAnythingListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            viewModel.loadArtistRanking()
        }
    }

    private val artistClickListener = object : StreamArtistViewHolder.ArtistClickListener {
        override fun onArtistClick(streamArtist: Artist, amplitudeInfoCollection: AmplitudeInfoCollection) {
            // Passes the clicked artist's id and the tracking info supplied by the view holder;
            // the two empty strings are passed as they stand.
            NavigationHelper.navigateToArtistDetail(
                this@ArtistRankingListFragment,
                streamArtist.id,
                "", "", amplitudeInfoCollection
            )
        }
    }

    /**
     * A lost connection only shows the no-network view; the adapter keeps its current list.
     */
    private fun onNetworkStatusChanged(status: Boolean) {
        if (status) {
            viewModel.loadArtistRanking()
        } else {
            apiViewHelper.showNoNetworkView()
        }
    }

    /**
     * Internal so UiStateCollector can call it; it is the only path by which loaded artists reach
     * the list.
     */
    internal fun forwardArtists(artists: List<Artist>) {
        showArtistList(list = artists)
    }

    internal fun forwardEmptyState() {
        showEmptyView()
    }

    private fun setupHeader() {
        // Top padding equals the status bar height, so the toolbar sits below the status bar.
        binding!!.root.setPadding(0, getStatusBarHeight(requireContext()), 0, 0)
        setBackArrow(activity, binding!!.toolbar, R.string.popular_artist)
    }

    private fun setupRetryButton() {
        binding!!.errorLayout.retryButton.setOnClickListener(onAnythingListener)
    }

    private fun showEmptyView() {
        apiViewHelper.showEmpty()
    }

    private fun showArtistList(list: List<Artist>) {
        // Hides the status views before submitting, so the grid is not covered by an earlier empty
        // or no-network view.
        apiViewHelper.hideAllApiView()
        adapter?.submitList(list)
    }

    companion object {
        @JvmStatic
        fun newInstance() = ArtistRankingListFragment()
    }
}
