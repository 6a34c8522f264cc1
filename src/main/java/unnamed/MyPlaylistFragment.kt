/*
 * Hosts the playlist screen as a tabbed pager with a stream-playlist tab and a local-playlist tab,
 * or only the local tab when the view model reports streaming unavailable. After the view is
 * created, it collects view model events to show or hide the tab strip and to jump to the local
 * tab, then asks the view model to load tabs and refresh. The shared add button is handed to each
 * child fragment, and its clicks go to the host callback.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lanretix.android.UtaPass.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.lanretix.android.UtaPass.playlist.myplaylist.MyPlaylistContract
import com.lanretix.android.UtaPass.playlist.myplaylist.MyPlaylistViewModel
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.delegate.MvpCallback

class MyPlaylistFragment : TabbedFragment(), MyPlaylistContract.View, MvpCallback, FragmentInjectorHolder {

    @Inject
    internal lateinit var presenter: MyPlaylistContract.Presenter

    @Inject
    internal lateinit var viewModelFactory: MultiViewModelFactory

    @Inject
    internal lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Both child references are replaced each time tabs is read, so they point to the most
     * recently built fragments.
     */
    var streamPlaylistFragment: MyStreamPlaylistFragment? = null

    var localPlaylistFragment: MyLocalPlaylistFragment? = null

    private val viewModel by viewModels<MyPlaylistViewModel> { viewModelFactory }

    override fun getPresenter(): BasePresenter<*>
        = presenter

    override val tabs: List<TitledFragment>
        get() {

            streamPlaylistFragment = MyStreamPlaylistFragment.create().apply {
                setFab(binding.addButton)
            }

            localPlaylistFragment = MyLocalPlaylistFragment.create().apply {
                setFab(binding.addButton)
            }

            // The stream fragment is built even when streaming is unavailable; it is then just
            // left out of the returned list.
            return if (viewModel.isStreamAvailable()) {
                listOf(
                    TitledFragment(getString(R.string.my_stream_playlist), streamPlaylistFragment),
                    TitledFragment(getString(R.string.my_local_playlist), localPlaylistFragment)
                )
            } else {
                listOf(
                    TitledFragment(getString(R.string.my_local_playlist), localPlaylistFragment)
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // events
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect {
                when (it) {
                    is MyPlaylistViewModel.Event.TabVisibility -> applyTabVisibility(it.visible)
                    is MyPlaylistViewModel.Event.Tab -> selectLocalTab()
                }
            }
        }

        setupClickListeners()

        viewModel.loadTabs()

        viewModel.refresh()
    }

    override val fragmentInjectorProvider: AndroidInjector<Fragment>
        get() = fragmentInjector

    override fun getTitle(): String {

        // Falls back to an empty title when the fragment is not attached to a context.
        return context?.resources?.getString(R.string.playlists) ?: ""
    }

    private fun selectLocalTab() {
        // The pager index is the position of the LOCAL constant in MyPlaylistViewModel.Tab.
        binding.basetabViewPager.currentItem = MyPlaylistViewModel.Tab.LOCAL.ordinal
    }

    private fun applyTabVisibility(visible: Boolean) {
        val tabs = binding.basetabTabs
        if (visible) tabs.show() else tabs.hide()
    }

    private fun setupClickListeners() {
        // The host callback must implement MyPlaylistCallback, or the cast throws when the button
        // is tapped.
        binding.addButton.setOnClickListener {
            (getCallback() as MyPlaylistCallback).onAddButtonClicked()
        }
    }

    interface MyPlaylistCallback {
        fun onAddButtonClicked()
    }

    companion object {

        @JvmStatic
        fun newInstance(): MyPlaylistFragment = MyPlaylistFragment()
    }
}
