/*
 * Gives fragments that have no presenter a shared base: each time the fragment is shown again, it
 * sets the status bar colour and style. Touch events are passed on to child fragments. Calls to
 * the default EventBus are wrapped so that registering or unregistering twice does nothing, and
 * the now-playing screen is driven by posting numbered MainEvent codes. When the fragment is
 * destroyed, the image loader's memory cache is cleared.
 */
package com.lanretix.android.UtaPass.base

import android.view.MotionEvent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.util.image.ImageLoader
import com.lanretix.android.UtaPass.event.MainEvent
import com.lanretix.android.UtaPass.main.MainActivity
import com.lanretix.android.UtaPass.ui.controller.ToolbarController
import com.lanretix.android.UtaPass.ui.library.dialog.DialogManager
import com.lanretix.android.UtaPass.ui.library.dialog.DialogObjectBase
import com.lanretix.android.UtaPass.view.SystemBarHelper
import com.lanretix.android.UtaPass.view.callback.OnDispatchTouchListener
import de.greenrobot.event.EventBus
import javax.inject.Inject

abstract class BaseFragmentWithOutPresenter : Fragment(), OnDispatchTouchListener {

    private val TAG = BaseFragmentWithOutPresenter::class.java.simpleName

    @Inject
    lateinit var dialogManager: DialogManager<DialogObjectBase<*>>

    private var toolbarController: ToolbarController? = null

    open fun injectDependencies() {
        // override in subclass if has dependencies
    }

    open fun releaseDependencies() {
        // override in subclass if has dependencies
    }

    private fun setStatusBarStyle() {
        // DarkStatusBar fragments always get the transparent bar with the default style; all other
        // fragments get the light style, unless the panel check below returns first.
        when (this) {
            is DarkStatusBar -> {
                SystemBarHelper.setStatusBarColor(requireActivity(), R.color.transparent)
                SystemBarHelper.setDefaultStatusBarStyle(activity)
            }
            else -> {
                val activity = requireActivity()
                // Keep the status bar untouched while the now-playing panel is expanded
                if (activity is MainActivity && activity.isNowPlayingAdded()
                    && activity.nowPlayingFragment.isExpandPanel()
                ) {
                    return
                }
                SystemBarHelper.setStatusBarColor(activity, R.color.transparent)
                SystemBarHelper.setLightStatusBarStyle(activity)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The style is set only when the fragment becomes visible; hiding it leaves the bar as it
        // was.
        if (!hidden) {
            setStatusBarStyle()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?) {
        // The same event goes to every child that implements the listener, in the order the
        // fragment manager lists them; nothing stops the loop early.
        for (fragment in childFragmentManager.fragments) {
            if (fragment is OnDispatchTouchListener) {
                fragment.dispatchTouchEvent(ev)
            }
        }
    }

    open fun startNowPlayingFragment(isNeedExpand: Boolean) {
        // Posts code 17 when expansion is asked for and 16 otherwise.
        EventBus.getDefault()
            .post(MainEvent(if (isNeedExpand) 17 else 16))
    }

    open fun registerToEventBus(subscriber: Any?) {
        // Checking first makes a second register call for the same subscriber do nothing.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    open fun unregisterToEventBus(subscriber: Any?) {
        // Likewise, unregistering a subscriber that is not registered does nothing.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    open fun removeNowPlayingFragment() {
        EventBus.getDefault().post(MainEvent(20))
    }

    open fun initMainToolbarMenus(toolBar: Toolbar?): ToolbarController {
        // Each call replaces the stored controller, so only the latest toolbar's controller is
        // kept.
        toolbarController = ToolbarController.init(toolBar)
        return toolbarController!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the framework's own teardown on every destroy, so each fragment that closes
        // empties the shared image memory cache.
        ImageLoader.clearMemory(context)
    }
}
