/*
 * Shows the saved search history as a vertical list with dividers, or an empty-state layout when
 * the view model reports no entries. onViewCreated registers the view-state collector, builds the
 * adapter, then asks the view model to load. Each emitted state switches which of the two views is
 * visible. Adapter events go either to the parent through listener or to the view model as delete
 * requests. The injected presenter is only handed to the base class through getPresenter.
 */
package com.lanretix.android.UtaPass.stream.search.searchhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.tab.BaseTabContentFragment
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.data.model.SearchHistory
import com.lanretix.android.UtaPass.databinding.FragmentSearchHistoryBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import javax.inject.Inject

class SearchHistoryFragment : BaseTabContentFragment(),
    SearchHistoryContract.View, Injectable {

    /**
     * Set by newInstance and, on a fragment the system rebuilds, again by the parent when it is
     * attached.
     */
    var listener: OnSearchHistoryItemClickListener? = null

    /**
     * Holds the binding only between onCreateView and onDestroyView. It is cleared there so that
     * the fragment, which can outlive its view, does not keep a destroyed view hierarchy.
     */
    private var _binding: FragmentSearchHistoryBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so only code running while the
     * view exists may use it.
     */
    private val binding: FragmentSearchHistoryBinding
        get() = (_binding)!!

    @Inject
    lateinit var presenter: SearchHistoryContract.Presenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access with the injected factory, so it must not be read before
     * injection has set viewModelFactory.
     */
    private val viewModel by viewModels<SearchHistoryViewModel>{viewModelFactory}

    /**
     * Replaced by initUI for each new view. While it is null, the ?. calls in
     * showSearchHistoryResult do nothing.
     */
    private var adapter : SearchHistoryAdapter? = null

    private val adapterCallback = object : SearchHistoryAdapter.Callback{
        override fun onClickSearchHistoryItem(query: String) {
            // Each callback drops events that arrive while the fragment is not added, so nothing
            // reaches the listener or view model then.
            if (!isAdded) return
            listener?.onClickSearchHistoryItem(query)
        }

        override fun onDeleteAllSearchHistory() {
            if (!isAdded) return
            // Delete-all passes 0, whereas a single-item delete passes the query's hashCode
            // instead of the text.
            viewModel.deleteSearchHistory(0)
        }

        override fun onDeleteSearchHistoryItem(query : String) {
            if (!isAdded) return
            viewModel.deleteSearchHistory(query.hashCode())
        }
    }

    private fun initObserver(){
        lifecycle.addObserver(viewModel)
        // Collection runs only while the view lifecycle is at least STARTED and is cancelled when
        // the view is destroyed, so states never touch a cleared binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewState.collect {
                when (it){
                    is SearchHistoryViewModel.SearchHistoryViewState.ShowSearchHistoryResult -> {
                        showSearchHistoryResult(it.list)
                    }
                    is SearchHistoryViewModel.SearchHistoryViewState.ShowSearchHistoryEmptyView -> {
                        showSearchHistoryEmptyView()
                    }
                    is SearchHistoryViewModel.SearchHistoryViewState.Empty -> {}
                }
            }
        }
    }

    fun showSearchHistoryEmptyView() {
        binding.apply {
            searchHistoryRecyclerview.setGone()
            noSearchHistoryRootLayout.root.setVisible()
        }
    }

    fun showSearchHistoryResult(list: List<SearchHistory>) {
        binding.apply {
            searchHistoryRecyclerview.setVisible()
            noSearchHistoryRootLayout.root.setGone()
            adapter?.setList(list)
            // Redraws every row after the list is replaced.
            adapter?.notifyDataSetChanged()
        }
    }

    override fun initUI() {
        binding.apply {
            adapter = SearchHistoryAdapter(adapterCallback)
            searchHistoryRecyclerview.adapter = adapter
            val linearLayoutManager = LinearLayoutManager(requireContext())
            searchHistoryRecyclerview.layoutManager = linearLayoutManager
            searchHistoryRecyclerview.addItemDecoration(DividerItemDecoration(requireContext(),linearLayoutManager.orientation))
            // Starts in list mode with the empty-state layout hidden until the first state
            // arrives.
            searchHistoryRecyclerview.setVisible()
            noSearchHistoryRootLayout.root.setGone()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentSearchHistoryBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collector is registered first but runs only once the view is started, by which time
        // initUI has built the adapter. getSearchHistory then requests the first state.
        initObserver()
        initUI()
        viewModel.getSearchHistory()
    }

    override fun getPresenter(): BasePresenter<*> {
        return  presenter
    }

    override fun onTabSelected() {

    }

    interface OnSearchHistoryItemClickListener{
        fun onClickSearchHistoryItem(query: String)
    }

    companion object {
        fun newInstance(listener: OnSearchHistoryItemClickListener
        ) :SearchHistoryFragment {
            // The listener is kept only in a field, not in arguments, so a fragment rebuilt by the
            // system has none until it is set again.
            return SearchHistoryFragment().apply { this.listener = listener }
        }

    }

}
