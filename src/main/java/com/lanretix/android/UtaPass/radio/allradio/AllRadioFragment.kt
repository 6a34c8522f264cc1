/*
 * Shows the full radio station list as a two-column grid and forwards user actions to an injected
 * presenter, which calls back into this fragment's view methods. On every resume it shows the
 * loading view and asks the presenter to load the list. The presenter answers with
 * setRadioCardList or with a login, offline, maintenance or unavailable state; each of those hides
 * the grid and lets the API view helper show a placeholder. Data listening runs from onStart to
 * onStop, and the view binding exists only between onCreateView and onDestroyView.
 */
package com.lanretix.android.UtaPass.radio.allradio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseFragment
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.radio.CategoryRadioInfo
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.databinding.FragmentAllRadioBinding
import com.lanretix.android.UtaPass.event.LoginEvent
import com.lanretix.android.UtaPass.util.DialogUtil
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.view.APIViewHelper
import com.lanretix.android.UtaPass.view.ToolbarHelper
import com.lanretix.android.UtaPass.view.itemdecoration.SpaceItemDecoration
import dagger.android.support.AndroidSupportInjection
import de.greenrobot.event.EventBus
import javax.inject.Inject

class AllRadioFragment : BaseFragment(), AllRadioContract.View, AllRadioAdapter.Callback {
    private lateinit var apiViewHelper: APIViewHelper

    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is only set in
     * between; every view getter below goes through it.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentAllRadioBinding? = null

    private val radioRecyclerView: RecyclerView get() = binding.radioRecyclerView
    private val allRadioToolbar: Toolbar get() = binding.allRadioToolbar
    private val allRadioLayout: ConstraintLayout get() = binding.allRadioLayout
    private val noNetworkButton: Button get() = binding.viewNoNetworkLayout.viewNoNetworkButton
    private val loginButton: Button get() = binding.viewLoginLayout.viewLoginButton

    @Inject lateinit var presenter: AllRadioContract.Presenter

    private lateinit var allRadioAdapter: AllRadioAdapter
    /**
     * The adapter is built in initUI with this same list instance, and setRadioCardList refills it
     * in place rather than replacing it.
     */
    private var categorytRadioInfoList: MutableList<CategoryRadioInfo> = ArrayList()

    companion object {
        fun newInstance(): AllRadioFragment {
            return AllRadioFragment()
        }
    }

    override fun injectDependencies() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAllRadioBinding.inflate(inflater, container, false)
        // Built around the freshly inflated root, so it is recreated with each new view and
        // unbound in onDestroyView.
        apiViewHelper = APIViewHelper(context, binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    override fun initUI() {
        allRadioLayout.setPadding(0, LayoutUtil.getStatusBarHeight(activity), 0, 0)
        allRadioAdapter = AllRadioAdapter(categorytRadioInfoList, this)


        // The 2 here must match the full-row span returned by the lookup below, or full-width
        // items would not fill a row.
        val layoutManager = GridLayoutManager(activity, 2)
        // View type 2 spans the full row, other items take one column
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (allRadioAdapter.getItemViewType(position) == 2) {
                    2
                } else {
                    1
                }
            }
        }

        radioRecyclerView.layoutManager = layoutManager
        radioRecyclerView.adapter = allRadioAdapter
        radioRecyclerView.addItemDecoration(
                SpaceItemDecoration(0, 0, 0,
                    LayoutUtil.convertDpToPixel(context, 8f)))

        ToolbarHelper.setDefault(this.activity, allRadioToolbar, R.string.all_radio_title)
        
        // Retry from the no-network placeholder goes back through the presenter's network check
        // instead of reloading the list directly.
        noNetworkButton.setOnClickListener { presenter.checkNetworkStatus() }
        loginButton.setOnClickListener {
            // Login is requested app-wide through the event bus with this source tag, not through
            // the presenter.
            EventBus.getDefault().post(LoginEvent("AST_MANUAL_LOGIN"))
        }
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun showLoadingView() {
        apiViewHelper.showLoadingView()
    }

    override fun showLoginView(isManualLogin: Boolean, loginErrorCode: Int) {
        // Hiding the grid leaves only the login placeholder visible; setRadioCardList is what
        // shows the grid again.
        radioRecyclerView.visibility = View.GONE

        apiViewHelper.showLoginView(isManualLogin, loginErrorCode)
    }

    override fun showNoLoginPermissionDialog(isAuIdSettingInstalled: Boolean) {
        DialogUtil.showNoLoginPermissionDialog(context, true, isAuIdSettingInstalled)
    }

    override fun showNoNetworkView() {
        apiViewHelper.showNoNetworkView()
    }

    override fun showRadioOfflineDialog() {
        DialogUtil.showRadioOfflineDialog(context)
    }

    override fun setRadioCardList(categoryRadioInfoList: List<CategoryRadioInfo>) {
        // Clears whichever placeholder was showing before the grid is made visible again.
        apiViewHelper.hideAllApiView()
        radioRecyclerView.visibility = View.VISIBLE

        categorytRadioInfoList.clear()
        categorytRadioInfoList.addAll(categoryRadioInfoList)

        allRadioAdapter.updateRadioInfoList(categorytRadioInfoList)
        allRadioAdapter.expandAllGroups()

        // Runs after the list is rebuilt so the presenter can reapply the now-playing state to the
        // new items.
        presenter.syncPlayButtonStatus()
    }

    override fun updateNowplayingPlaylistIndicator(radioId: String,
                                                   playbackStatus: Int,
                                                   bufferStatus: Int, vararg params: Any) {
        // Any extra params are dropped here; only the id and the two status values reach the
        // adapter.
        allRadioAdapter.updateNowplayingPlaylistIndicator(radioId,
                playbackStatus, bufferStatus)
    }

    override fun onClickLogin() {
        presenter.checkUIPermission(true)
    }

    /**
     * Card taps are ignored on this screen; only onPlayRadio starts playback.
     */
    override fun onClickRadioCard(radioInfo: RadioInfo, moduleName: String, playlistNo: String) {}

    override fun onPlayRadio(radioInfo: RadioInfo, moduleName: String) {
        presenter.playRadio(radioInfo, moduleName)
    }

    override fun onStart() {
        super.onStart()
        presenter.startListenData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back to the screen reloads the list
        // behind a loading view.
        apiViewHelper.showLoadingView()
        presenter.loadRadioList()
        Analytics.getInstance().trackEvent(Events.openAllStations())
        Analytics.getInstance().trackEvent(Events.Amplitude.openAllStations())
    }

    override fun onStop() {
        super.onStop()
        // Pairs with startListenData in onStart, so the presenter only listens while the fragment
        // is started.
        presenter.stopListenData()
    }

    override fun onOfflineMode() {
        radioRecyclerView.visibility = View.GONE

        showNoNetworkView()
    }

    override fun onSystemMaintenanceMode(message: String) {
        radioRecyclerView.visibility = View.GONE

        apiViewHelper.showSystemMaintenanceView(message)
    }

    override fun onServiceUnavailableMode() {
        radioRecyclerView.visibility = View.GONE

        apiViewHelper.showServiceUnavailableView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        apiViewHelper.unbind()
        // Cleared after the helper is unbound so the fragment keeps no reference to the destroyed
        // view hierarchy.
        _binding = null
    }
}
