/*
 * Shows a tabbed screen with two child tabs, this week and last week, each built from the same
 * folder id and module name that are stored in the fragment arguments. Dagger injects the
 * presenter, a lazily computed release flag and the injector that the child tab fragments use.
 * Each resume sends an analytics event. When dependencies are released, reading the lazy flag runs
 * the chart repository teardown set up in the module, and the outcome is logged.
 */
package com.lanretix.android.UtaPass.stream.whatsnew

import android.os.Bundle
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

class WhatsNewFragment : BaseTabFragment(),
                         WhatsNewContract.View,
                         HasSupportFragmentInjector,
                         Injectable {

    /**
     * Read from the arguments that newInstance fills, so they are still there when the system
     * rebuilds this fragment.
     */
    private val moduleName: String get() = requireArguments().getString(ARG_MODULE_NAME)!!
    /**
     * If the key is absent, getInt returns 0. By contrast, moduleName above throws when its key is
     * missing.
     */
    private val folderId: Int get() = requireArguments().getInt(ARG_FOLDER_ID)

    @Inject lateinit var presenter: WhatsNewPresenter

    /**
     * Because this is a Lazy, the repository teardown runs only on the first get() in
     * releaseDependencies, not at injection time. Dagger's Lazy caches that first result, so later
     * calls neither repeat the teardown nor change the answer.
     */
    @Inject @field:ModuleReleasePass(WhatsNewFragmentModule::class)
    lateinit var latestChartReleasePassLazy: Lazy<Boolean>
    companion object {
        private const val ARG_MODULE_NAME = "module_name"
        private const val ARG_FOLDER_ID = "folder_id"

        // Puts both values into the argument bundle that the property getters read back. A
        // fragment made with the bare constructor has no arguments, so requireArguments throws on
        // first access.
        @JvmStatic fun newInstance(folderId: Int, moduleName: String): WhatsNewFragment {
            val instance = WhatsNewFragment()
            instance.arguments = Bundle().apply {
                putInt(ARG_FOLDER_ID, folderId)
                putString(ARG_MODULE_NAME, moduleName)
            }
            return instance
        }
    }

    /**
     * Returned from supportFragmentInjector so that the ThisWeek and LastWeek children can be
     * injected through the subcomponents declared in WhatsNewFragmentModule.
     */
    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Fresh child fragments are built on each call, with this week first and last week second, and
     * both receive the same folder id and module name.
     */
    override fun getTabs(): MutableList<TabInfo> {
        val tabInfoList: MutableList<TabInfo> = ArrayList()

        val thisWeekTabInfo = TabInfo(getString(R.string.this_week), ThisWeekFragment.newInstance(folderId, moduleName))
        tabInfoList.add(thisWeekTabInfo)

        val lastWeekTabInfo = TabInfo(getString(R.string.last_week), LastWeekFragment.newInstance(folderId, moduleName))
        tabInfoList.add(lastWeekTabInfo)
        return tabInfoList
    }

    override fun getPresenter(): BasePresenter<*> = presenter

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another screen counts as another open.
        Analytics.getInstance().trackEvent(Events.Amplitude.openWhatsNew())
    }

    override fun releaseDependencies() {
        // The first get() runs the module's provider, which calls the repository's onDestroy. The
        // value is true only if that call threw no Exception.
        if(latestChartReleasePassLazy.get()){
            KKDebug.i("Latest charts was released")
        }else{
            KKDebug.w("Failed to release latest charts")
        }
    }

    override fun getToolbarTitle() = getString(R.string.whats_new)

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector
}
