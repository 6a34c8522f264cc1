/*
 * Hosts a two-tab top charts screen: a top channel list and a top grossing list, both built from
 * the same folder id, folder type, module name and source that are read back from the fragment
 * arguments. The companion factories fill those arguments and choose the starting tab and an
 * optional toolbar title. onViewCreated then selects that tab. The fragment also acts as injector
 * for its child tab fragments, logs an open event to analytics on every resume, and on
 * releaseDependencies triggers the lazily provided release of the top chart repository.
 */
package com.lanretix.android.UtaPass.stream.topcharts

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.BaseTabFragment
import com.lanretix.android.UtaPass.base.tab.TabInfo
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.di.qualifier.ModuleReleasePass
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events

import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class TopChartsFragment : BaseTabFragment(), HasSupportFragmentInjector, Injectable {

    /**
     * Position is an index into the list getTabs returns: Daily (0) opens the top channel tab and
     * Weekly (1) the top grossing tab.
     */
    enum class Tabs(val position: Int) {
        Daily(0), Weekly(1)
    }

    /**
     * Returned by supportFragmentInjector so the child tab fragments are injected through the
     * subcomponents declared in TopChartsFragmentModule.
     */
    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var presenter: TopChartsContract.Presenter
    /**
     * Read from the arguments that newInstance fills, so they are still there when the system
     * rebuilds this fragment.
     */
    private val moduleName: String get() = requireArguments().getString(ARG_MODULE_NAME)!!
    /**
     * Each getter rereads the arguments on every access; the ones ending in !! throw if their key
     * is missing, and every companion factory puts all of those keys.
     */
    private val folderId: Int get() = requireArguments().getInt(ARG_FOLDER_ID)
    private val folderType: String get() = requireArguments().getString(ARG_FOLDER_TYPE)!!
    private val defaultTab: Tabs get() = requireArguments().getSerializable(ARG_DEFAULT_TAB) as Tabs
    private val source: String get() = requireArguments().getString(ARG_SOURCE)!!
    /**
     * Null unless the titled daily factory was used, because only that newInstance overload puts
     * ARG_TITLE; getToolbarTitle then falls back to the generic string.
     */
    private val title: String? get() = requireArguments().getString(ARG_TITLE)
    /**
     * Lazy postpones the provider, and with it the repository's onDestroy, until
     * releaseDependencies calls get; the value is true when onDestroy returned without throwing.
     */
    @Inject
    @ModuleReleasePass(TopChartsFragmentModule::class)
    lateinit var topChartReleasePassLazy: Lazy<Boolean>


    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    /**
     * Builds a new list and new child fragments on every call; the order here fixes the indices
     * that Tabs.position refers to.
     */
    override fun getTabs(): MutableList<TabInfo> {
        val tabList: MutableList<TabInfo> = mutableListOf()
        tabList.add(TabInfo(getString(R.string.top_channel), TopChannelFragment.newInstance(folderId,folderType,moduleName,source)))
        tabList.add(TabInfo(getString(R.string.top_grossing), TopGrossingFragment.newInstance(folderId,folderType,moduleName,source)))
        return tabList
    }

    override fun getToolbarTitle(): String {
        return title ?: getString(R.string.top_charts)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another open event with the
        // same source.
        val event = Events.Amplitude.openTopChart(source)
        Analytics.getInstance().trackEvent(event)
    }

    override fun onViewCreated(view : View,savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: a fragment made by weekly() stores Tabs.Weekly, so this selects index 1, the
        // top grossing tab.
        selectTab(defaultTab.position)
    }

    override fun releaseDependencies() {
        // Calling get is what runs the release; a failed release only logs a warning and is not
        // retried here.
        if (topChartReleasePassLazy.get()) {
            KKDebug.i("Top charts was released")
        }else{
            KKDebug.w("Failed to release top charts")
        }
    }

    companion object {
        private const val ARG_MODULE_NAME = "module_name"
        private const val ARG_FOLDER_ID = "folder_id"
        private const val ARG_FOLDER_TYPE = "folder_type"
        private const val ARG_DEFAULT_TAB = "default_tab"
        private const val ARG_SOURCE = "source"
        private const val ARG_TITLE = "title"

        @JvmStatic
        fun daily(folderId: Int, folderType: String, moduleName: String, source: String): TopChartsFragment {
            return newInstance(Tabs.Daily, folderId, folderType, moduleName,source)
        }

        @JvmStatic
                /**
                 * show weekly fragment by default
                 */
        fun weekly(folderId: Int, folderType: String, moduleName: String, source: String): TopChartsFragment {
            return newInstance(Tabs.Weekly, folderId, folderType, moduleName,source)
        }

        @JvmStatic
                /**
                 * start the daily tab with custom title
                 */
        fun daily(folderId: Int, folderType: String, title: String, moduleName: String, source: String): TopChartsFragment {
            return newInstance(Tabs.Daily, folderId, folderType, title, moduleName,source)
        }

        /**
         * Values go into the new instance's arguments; the two overloads differ only in setting
         * title.
         */
        @JvmStatic
        private fun newInstance(tabs: Tabs = Tabs.Daily, folderId: Int, folderType: String, moduleName: String, source: String) : TopChartsFragment{
            return TopChartsFragment().apply {
                arguments = Bundle().apply {
                    // Tabs is an enum and so goes in as a Serializable, which defaultTab casts
                    // back to Tabs.
                    putSerializable(ARG_DEFAULT_TAB, tabs)
                    putInt(ARG_FOLDER_ID, folderId)
                    putString(ARG_FOLDER_TYPE, folderType)
                    putString(ARG_MODULE_NAME, moduleName)
                    putString(ARG_SOURCE, source)
                }
            }
        }

        @JvmStatic
        private fun newInstance(tabs: Tabs = Tabs.Daily, folderId: Int, folderType: String, title: String, moduleName: String, source: String) : TopChartsFragment{
            return TopChartsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putSerializable(ARG_DEFAULT_TAB, tabs)
                    putInt(ARG_FOLDER_ID, folderId)
                    putString(ARG_FOLDER_TYPE, folderType)
                    putString(ARG_MODULE_NAME, moduleName)
                    putString(ARG_SOURCE, source)
                }
            }
        }
    }
}
