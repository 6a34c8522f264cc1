/*
 * Shows a list of hot search keywords from SearchHotKeywordViewModel and passes taps to the
 * Listener given at construction. onViewCreated starts collecting the view model's state, builds
 * the RecyclerView with its adapter and dividers, and then asks the view model to load keywords. A
 * Keywords state fills the adapter, Empty swaps the list for the empty layout, and Idle changes
 * nothing. The binding exists only between onCreateView and onDestroyView, and the adapter
 * listener ignores clicks while isViewAlive() is false.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import com.lanretix.android.UtaPass.stream.search.searchhotkeyword.SearchHotKeywordViewModel
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback

class SearchHotKeywordFragment(private val listener: Listener) :
    BaseFragment2(), ContentSourceContract.ContentItem,
    MvpCallback {

    companion object {
        fun newInstance(listener: Listener): SearchHotKeywordFragment {
            return SearchHotKeywordFragment(listener)
        }
    }

    private var _binding: SearchHotKeywordBinding? = null
    /**
     * Throws if read outside the view's lifetime, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: ContentSourceContract.ContentSource

    @Inject
    lateinit var viewModelFactory: MultiViewModelFactory
    /**
     * The view model is scoped to this fragment, since the owner lambda returns this, and is built
     * by the injected factory. The factory must therefore be injected before the view model is
     * first read.
     */
    private val viewModel by viewModels<SearchHotKeywordViewModel>({
        this
    }) { viewModelFactory }

    /**
     * Created in setupRecyclerView. The safe calls in showKeywords do nothing if a state arrives
     * before it is set.
     */
    private var adapter: ItemListAdapter2? = null
    private val adapterListener = object : ItemListAdapter2.ItemListener {
        override fun onKeywordClick(keyword: String) {
            if (!isViewAlive()) return
            listener.onKeywordClick(keyword)
        }
    }

    interface Listener {
        fun onKeywordClick(keyword: String)
    }

    override fun getPresenter(): BasePresenter<*> = presenter

    override fun setupRecyclerView() {
        adapter = ItemListAdapter2(adapterListener).also { binding.searchHotkeywordRecyclerview.adapter = it }

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.searchHotkeywordRecyclerview.layoutManager = linearLayoutManager
        binding.searchHotkeywordRecyclerview.addItemDecoration(
            DividerItemDecoration(
                requireContext(), linearLayoutManager.orientation
            )
        )

        // Only the empty layout is hidden here, and the list keeps its layout visibility until the
        // first state arrives.
        binding.emptyLayout.root.gone()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return SearchHotKeywordBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collector runs only once the view lifecycle reaches STARTED, which comes after
        // setupRecyclerView and loadKeywords. So the adapter exists when the first state is
        // handled.
        observeViewModel()
        setupRecyclerView()
        viewModel.loadKeywords()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun observeViewModel() {
        // Collection pauses below STARTED and is cancelled when the view is destroyed, so state
        // handling never touches binding after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    is SearchHotKeywordViewModel.State.Keywords -> showKeywords(state.keywords)
                    is SearchHotKeywordViewModel.State.Empty -> showEmptyState()
                    is SearchHotKeywordViewModel.State.Idle -> {}
                }
            }
        }
    }

    private fun showKeywords(keywords: List<HotKeyword>) {
        with(binding) {
            searchHotkeywordRecyclerview.visible()
            emptyLayout.root.gone()
        }
        adapter?.setItems(keywords)
        // Every Keywords state rebinds all visible rows, whether the list grew, shrank or stayed
        // the same.
        adapter?.notifyDataSetChanged()
    }

    private fun showEmptyState() {
        with(binding) {
            searchHotkeywordRecyclerview.gone()
            emptyLayout.root.visible()
        }
    }
}
