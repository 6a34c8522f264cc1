/*
 * Fragment that shows the this-week card list. Once the view exists, it fixes its view model to
 * the THIS_WEEK tab and then collects two flows for as long as the view lives. UI states choose
 * between the content, empty, loading and error screens. One-off events stop the refreshing
 * indicator or open a playlist or channel. Both retry buttons share one listener that asks the
 * view model to retry.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanretix.android.UtaPass.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.stream.whatsnew.ThisWeekPresenter
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback

class ThisWeekFragment : StreamCardListFragment(), ResultContainers.ResultItem, MvpCallback {

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory

    @Inject
    lateinit var presenter : ThisWeekPresenter

    /**
     * Created lazily by the injected factory, so viewModelFactory must be injected before the view
     * model is first used.
     */
    private val viewModel: WhatsNewViewModel by viewModels { viewModelFactory }

    private val initialTab = WhatsNewViewModel.Tab.THIS_WEEK
    private val clickListener = View.OnClickListener { v: View? ->
        viewModel.retry()
    }

    override fun getContentDescription() = getString( R.string.this_week)

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    /**
     * Content states arrive here; the list goes to the parent first, and then the view model is
     * told that the items changed.
     */
    override  fun setItems(list : List<*>) {
        super.setItems(list)
        viewModel.onItemsUpdated()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            setTab(initialTab)
            t().c(this)
            // Tied to the view's lifecycleScope, so collection ends when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                uiState.collect {
                    when (it) {
                        is WhatsNewViewModel.UiState.Content -> this@ThisWeekFragment.setItems(it.items)
                        is WhatsNewViewModel.UiState.Empty -> setEmptyError()
                        is WhatsNewViewModel.UiState.Loading -> showLoading()
                        is WhatsNewViewModel.UiState.NetworkError -> showNetworkError()
                        is WhatsNewViewModel.UiState.Error -> showError(it.message)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                events.collect {
                    when (it) {
                        is WhatsNewViewModel.Event.RefreshFinished -> setRefreshing(false)
                        is WhatsNewViewModel.Event.OpenPlaylist -> openPlaylist(it.id, it.title, it.source)
                        is WhatsNewViewModel.Event.OpenChannel -> openChannel(it.id, it.title, it.source)
                    }
                }
            }
        }
        bindClickListeners()
    }

    /**
     * Only category, value and eventDetail2 are forwarded, and only when category and eventDetail2
     * are both non-null; the other arguments are ignored.
     */
    override fun reportEvent(category: String?, action: String?, value: Int, folderType: String, eventDetail2: String?, eventDetail3: String?, ClickEventDetail: String?, category2: SearchCategoryContent?) {
        if(category != null && eventDetail2 != null) {
            viewModel.sendClickEvent(category, value, eventDetail2)
        }
    }

    private fun bindClickListeners() {
        binding.networkErrorView.retryButton.setOnClickListener (clickListener)
        binding.errorView.retryButton.setOnClickListener (clickListener)
    }

    companion object {
        /**
         * Builds the fragment and records the tab index and module name through applyTabIndex and
         * applyModuleName.
         */
        fun newInstance(tabIndex : Int, moduleName : String) =
            ThisWeekFragment().apply {
                applyTabIndex(tabIndex)
                applyModuleName(moduleName)
            }
    }
 }
