/*
 * Shows a scrollable list of promotion entries, driven by the view-state flow of an injected view
 * model. When the view is created, the fragment builds a helper for loading and error pages, sets
 * up the toolbar and RecyclerView, registers the view model on the fragment lifecycle, and then
 * collects view states for as long as the view lives. Each state either shows one of the helper's
 * pages or replaces the contents of the shared promo list that the adapter was built with, then
 * refreshes it. Tapping an entry opens its URL with an ACTION_VIEW intent.
 */
package com.lanretix.android.UtaPass.stream.promo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.databinding.FragmentPromoBinding
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory
import com.lanretix.android.UtaPass.stream.adapter.PromoAdapter
import com.lanretix.android.UtaPass.stream.viewholder.PromoViewHolder
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.view.ToolbarHelper
import com.lanretix.android.UtaPass.view.itemdecoration.SpaceItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.launch

class PromoFragment : BaseFragment(), PromoContract.View, PromoViewHolder.Callback, Injectable {

    private var _binding: FragmentPromoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span _binding is null and
     * this getter throws.
     */
    private val binding: FragmentPromoBinding
        get() = _binding!!

    // Getter renamed so it does not clash with BaseFragment.getPresenter()
    @Inject
    @get : JvmName("getPresenter_2")
    lateinit var presenter: PromoPresenter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: PromoViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Passed to PromoAdapter in initUI and later changed in place by initPromoList rather than
     * reassigned.
     */
    private val promoList = ArrayList<Any>()
    private lateinit var promoAdapter: PromoAdapter
    private lateinit var apiViewHelper: APIViewHelper

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    /**
     * Hides the loading and error pages before swapping the contents, so loaded entries are not
     * covered by a status view; an empty input leaves an empty RecyclerView.
     */
    private fun initPromoList(promoList: List<Any>) {
        apiViewHelper.hideAllApiView()
        this.promoList.clear()
        this.promoList.addAll(promoList)
        promoAdapter.notifyDataSetChanged()
    }

    private fun showLoading() {
        apiViewHelper.showLoadingView()
    }

    private fun showNoNetworkPage() {
        apiViewHelper.showNoNetworkView()
    }

    private fun showServiceUnavailablePage() {
        apiViewHelper.showServiceUnavailableView()
    }

    private fun showSystemMaintenancePage(message: String) {
        apiViewHelper.showSystemMaintenanceView(message)
    }

    override fun initUI() {
        // Top padding equal to the status bar height pushes the toolbar and list below the status
        // bar.
        binding.root.setPadding(0, LayoutUtil.getStatusBarHeight(activity), 0, 0)
        ToolbarHelper.setDefault(
            activity,
            binding.promoToolbar,
            R.string.member_privileges
        )

        promoAdapter = PromoAdapter(promoList).apply {
            setCallback(this@PromoFragment)
        }

        val linearLayoutManager = LinearLayoutManager(activity)
        binding.promoRecyclerView.apply {
            layoutManager = linearLayoutManager
            // Only the fourth spacing argument is nonzero: 16dp converted to pixels for the
            // current screen density.
            addItemDecoration(
                SpaceItemDecoration(
                    0,
                    0,
                    0,
                    LayoutUtil.convertDpToPixel(
                        context,
                        16f
                    )
                )
            )
            adapter = promoAdapter
        }
    }

    override fun onClickPromo(promoUrl: String?) {
        val openUrlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(promoUrl))
        // NEW_TASK lets the viewer start in its own task, and CLEAR_TOP clears activities above an
        // existing instance of the target.
        openUrlIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(openUrlIntent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPromoBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The helper is unbound and the binding dropped so the fragment keeps no reference to the
     * destroyed view; the next onViewCreated builds a new helper.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        apiViewHelper.unbind()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // Must exist before initUI and before states are collected, because every show method and
        // initPromoList call into it.
        apiViewHelper = APIViewHelper(context, view)
        initUI()
        // Observes the fragment's own lifecycle, not the view's, so the view model sees
        // fragment-level events.
        lifecycle.addObserver(viewModel)
        // Runs in the view lifecycle scope, so collection is cancelled when the view is destroyed
        // and no state is applied to a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect {
                // Each state maps to one UI action: loading, maintenance (with the server's
                // message), unavailable and offline show helper pages, while LoadData fills the
                // list.
                when (it) {
                    is PromoViewModel.PromoViewState.LoadingMode -> {
                        showLoading()
                    }
                    is PromoViewModel.PromoViewState.LoadData -> {
                        initPromoList(it.list)
                    }
                    is PromoViewModel.PromoViewState.SystemMaintenanceMode -> {
                        showSystemMaintenancePage(it.message)
                    }
                    is PromoViewModel.PromoViewState.ServiceUnavailableMode -> {
                        showServiceUnavailablePage()
                    }
                    is PromoViewModel.PromoViewState.OfflineMode -> {
                        showNoNetworkPage()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments and sets no Bundle, so the fragment needs no setup beyond injection.
         */
        @JvmStatic
        fun newInstance(): PromoFragment {
            return PromoFragment()
        }
    }
}
