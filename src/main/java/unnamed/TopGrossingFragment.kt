/*
 * Shows the top-grossing chart as a ranking list driven by ChartViewModel. After the view is
 * created it fixes the chart type, then collects two view-model flows: view events that switch
 * among loading, empty, error and list states, and UI actions that open a playlist folder, stop
 * refreshing or run a playlist action. Item clicks and both retry buttons are forwarded back to
 * the view model.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanretix.android.UtaPass.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.base.BasePresenter

class TopGrossingFragment : RankingListFragment(), RequestContracts.Response2, PlaylistCallback {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var presenter: UseCaseRunner

    /**
     * Created lazily through the injected factory, so viewModelFactory must be injected before the
     * first access, which happens in onViewCreated.
     */
    private val viewModel: ChartViewModel by viewModels { viewModelFactory }

    private val listType = ChartViewModel.ChartType.TOP_GROSSING

    companion object {
        /**
         * Arguments are set as properties on the new instance; folderType is stored as sourceTag
         * and moduleName as parentScreenName.
         */
        fun newInstance(
            rankType: Int,
            folderType: String,
            moduleName: String,
            source: String
        ) = TopGrossingFragment().apply {
            this.rankType = rankType
            this.sourceTag = folderType
            this.parentScreenName = moduleName
            this.sourceName = source
        }
    }

    override fun reportEvent(
        id: String?,
        layout: String?,
        rank: Int,
        folderType: String,
        name: String?,
        mark: String?,
        detailedModelType: String?,
        prevResponse: SearchCategoryContent?
    ) {
        // Clicks lacking an id or a name are dropped; of the other arguments only rank and
        // folderType reach the view model.
        if (id != null && name != null) {
            viewModel.onItemClicked(id, rank, folderType, name)
        }
    }

    override fun getPresenter(): BasePresenter<*> = presenter

    override fun getContentDescription(): String = getString(R.string.top_grossing)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setChartType(listType)
        t().c(viewModel)

        lifecycleScope.launch {
            viewModel.viewEvents.collect { event ->
                when (event) {
                    is ChartViewModel.UiEvent.Loading -> showLoading()
                    is ChartViewModel.UiEvent.Empty -> showEmpty()
                    is ChartViewModel.UiEvent.LoadingFinished -> hideLoading()
                    is ChartViewModel.UiEvent.Error -> showError(event.error)
                    is ChartViewModel.UiEvent.ListLoaded -> showList(event.list)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.uiActions.collect { action ->
                when (action) {
                    is ChartViewModel.UiAction.OpenPlaylistFolder -> openPlaylistFolder(
                        playlistId = action.playlistId,
                        title = action.title,
                        dayWeek = action.dayWeek,
                        isFavorite = action.isFavorite
                    )
                    is ChartViewModel.UiAction.StopRefreshing -> setRefreshEnabled(false)
                    is ChartViewModel.UiAction.PlaylistAction -> onPlaylistAction(
                        action.playlistId,
                        action.title,
                        action.sourceType
                    )
                }
            }
        }

        // Both error layouts share one listener; as a property initializer it is already built
        // when onViewCreated runs, even though it is declared below.
        binding.errorLayout.retryButton.setOnClickListener(clickListener)
        binding.networkErrorLayout.retryButton.setOnClickListener(clickListener)
    }

    private val clickListener = View.OnClickListener { viewModel.retry() }

    /**
     * The parent renders the list first, and only then is the view model told it has been shown.
     */
    override fun showList(list: List<*>) {
        super.showList(list)

        viewModel.onListShown()
    }
}
