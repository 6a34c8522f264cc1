/*
 * Shows a list of hot search keywords as tab content, and switches between that list and an empty
 * layout as view-model states arrive. When the view is created, the fragment starts observing
 * state, builds the list, and asks the view model to load keywords. Taps go from the adapter
 * callback to the externally set listener. The view binding exists only between onCreateView and
 * onDestroyView. The observer is tied to the view lifecycle, so it stops along with the view.
 */
package com.lanretix.android.UtaPass.stream.search.searchhotkeyword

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
import com.lanretix.android.UtaPass.data.model.SearchHotKeywordInfo
import com.lanretix.android.UtaPass.databinding.FragmentSearchHotkeywordBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * The click listener is set by newInstance and, on a fragment the system rebuilds, again by the
 * parent when it is attached; it is called for every keyword tap while the fragment is added.
 */
class SearchHotKeywordFragment : BaseTabContentFragment(),
    SearchHotKeywordContract.View,
    Injectable {

    var listener: OnSearchHotKeywordClickListener? = null

    companion object {

        fun newInstance(
            listener: OnSearchHotKeywordClickListener
        ): SearchHotKeywordFragment {
            return SearchHotKeywordFragment().apply {
                // Sets the fragment's own field; the parameter of the same name shadows it inside
                // apply.
                this.listener = listener
            }
        }
    }

    private var _binding: FragmentSearchHotkeywordBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: FragmentSearchHotkeywordBinding
        get() = _binding!!

    @Inject
    lateinit var presenter: SearchHotKeywordContract.Presenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then.
     */
    private val viewModel: SearchHotKeywordViewModel by viewModels { viewModelFactory }

    private var adapter: SearchHotKeywordAdapter? = null

    private val adapterCallback = object : SearchHotKeywordAdapter.Callback {
        override fun onClickSearchHotKeyword(keyword: String) {
            // Taps that arrive after the fragment has been removed are dropped instead of reaching
            // the listener.
            if (isAdded.not()) {
                return
            }
            listener?.onClickSearchHotKeyword(keyword)
        }
    }

    private fun initObserver() {
        // Collection pauses while the view is below STARTED and ends when the view is destroyed,
        // so binding is never read after onDestroyView nulls it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewState.collect {
                // An Empty state leaves the views as initUI set them, with the list shown and the
                // empty layout hidden.
                when (it) {
                    is SearchHotKeywordViewModel.SearchHotKeywordViewState.ShowHotKeywordResult -> {
                        showHotKeywordResult(list = it.list)
                    }
                    is SearchHotKeywordViewModel.SearchHotKeywordViewState.ShowHotKeywordEmptyView -> {
                        showHotKeywordEmptyView()
                    }
                    is SearchHotKeywordViewModel.SearchHotKeywordViewState.Empty -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    private fun showHotKeywordEmptyView() = with(binding) {
        searchHotkeywordRecyclerview.setGone()
        noSearchHistoryRootLayout.root.setVisible()
    }

    private fun showHotKeywordResult(list: List<SearchHotKeywordInfo>) = with(binding) {
        searchHotkeywordRecyclerview.setVisible()
        noSearchHistoryRootLayout.root.setGone()

        // Both calls are safe-called because adapter stays null until initUI runs; the whole list
        // is redrawn after each new list.
        adapter?.setList(list)
        adapter?.notifyDataSetChanged()
    }

    override fun initUI() = with(binding) {
        adapter = SearchHotKeywordAdapter(adapterCallback)
        searchHotkeywordRecyclerview.adapter = adapter

        val linearLayoutManager = LinearLayoutManager(requireContext())
        searchHotkeywordRecyclerview.layoutManager = linearLayoutManager
        searchHotkeywordRecyclerview.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                linearLayoutManager.orientation
            )
        )

        // Keeps the empty layout hidden until a state reports that there are no keywords.
        noSearchHistoryRootLayout.root.setGone()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchHotkeywordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before initUI creates the adapter, but it only starts
        // collecting once the view reaches STARTED, by which time the adapter exists.
        initObserver()
        initUI()
        viewModel.getHotKeywords()
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun onTabSelected() {
        // Do nothing
    }

    interface OnSearchHotKeywordClickListener {
        fun onClickSearchHotKeyword(keyword: String)
    }
}
