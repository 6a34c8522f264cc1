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
     * position is the index passed to selectTab, so it must follow the order in which getTabs adds
     * the tabs.
     */
    enum class Tabs(val position: Int) {
        Daily(0), Weekly(1)
    }

    /**
     * Child fragments created in getTabs are injected through this, using the subcomponents
     * declared in TopChartsFragmentModule.
     */
    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var presenter: TopChartsContract.Presenter
    private lateinit var moduleName: String
    private var folderId: Int = 0
    private var folderType: String = ""
    private var defaultTab = Tabs.Daily
    private var source = "na"
    /**
     * Null makes the toolbar fall back to the default top charts string.
     */
    private var title: String? = null
    @Inject
    @ModuleReleasePass(TopChartsFragmentModule::class)
    lateinit var topChartReleasePassLazy: Lazy<Boolean>


    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    override fun getPresenter(): BasePresenter<*> {
        return presenter
    }

    override fun getTabs(): MutableList<TabInfo> {
        val tabList: MutableList<TabInfo> = mutableListOf()
        tabList.add(TabInfo(getString(R.string.top_channel), TopChannelFragment.newInstance(folderId,folderType,moduleName,source)))
        tabList.add(TabInfo(getString(R.string.top_grossing), TopGrossingFragment.newInstance(folderId,folderType,moduleName,source)))
        return tabList
    }

    override fun getToolbarTitle(): String {
        return title ?: getString(R.string.top_charts)
    }

    /**
     * Runs on every resume, so the open event is tracked each time the screen returns to the
     * foreground, not once per instance.
     */
    override fun onResume() {
        super.onResume()
        val event = Events.Amplitude.openTopChart(source)
        Analytics.getInstance().trackEvent(event)
    }

    override fun onViewCreated(view : View,savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // defaultTab is applied each time the view is created, so a recreated view starts again on
        // the initial tab.
        selectTab(defaultTab.position)
    }

    override fun releaseDependencies() {
        // Dagger's Lazy runs the provider on the first get() only and caches the result, so
        // onDestroy is attempted at most once per fragment.
        if (topChartReleasePassLazy.get()) {
            KKDebug.i("Top charts was released")
        }else{
            KKDebug.w("Failed to release top charts")
        }
    }

    companion object {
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
         * Values are set on the new instance directly after construction; the two overloads differ
         * only in setting title.
         */
        @JvmStatic
        private fun newInstance(tabs: Tabs = Tabs.Daily, folderId: Int, folderType: String, moduleName: String, source: String) : TopChartsFragment{
            return TopChartsFragment().apply {
                this.defaultTab = tabs
                this.folderId = folderId
                this.folderType = folderType
                this.moduleName = moduleName
                this.source = source
            }
        }

        @JvmStatic
        private fun newInstance(tabs: Tabs = Tabs.Daily, folderId: Int, folderType: String, title: String, moduleName: String, source: String) : TopChartsFragment{
            return TopChartsFragment().apply {
                this.title = title
                this.defaultTab = tabs
                this.folderId = folderId
                this.folderType = folderType
                this.moduleName = moduleName
                this.source = source
            }
        }
    }
}
