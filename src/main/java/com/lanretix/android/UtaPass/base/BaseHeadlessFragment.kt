package com.lanretix.android.UtaPass.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.lanretix.android.UtaPass.base.delegate.FragmentDelegate
import com.lanretix.android.UtaPass.base.delegate.HeadlessFragmentDelegate
import com.lanretix.android.UtaPass.base.delegate.MvpCallback
import com.lanretix.android.UtaPass.event.MainEvent

import de.greenrobot.event.EventBus

/**
 * Base of the fragments without a layout that carry a behavior (play, protocol, delete file).
 * Lifecycle callbacks go to a HeadlessFragmentDelegate, which creates and attaches the injected
 * presenter on attach and detaches and destroys it on detach.
 */
abstract class BaseHeadlessFragment : Fragment(), BaseView {

    abstract val presenter: BasePresenter<*>

    private val fragmentDelegate: FragmentDelegate by lazy {
        HeadlessFragmentDelegate(javaClass.simpleName, object : MvpCallback {
            override fun getPresenter(): BasePresenter<*>? = this@BaseHeadlessFragment.presenter

            override fun injectDependencies() {
            }

            override fun releaseDependencies() {
            }
        }, this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentDelegate.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentDelegate.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentDelegate.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        fragmentDelegate.onStart()
    }

    override fun onResume() {
        super.onResume()
        fragmentDelegate.onResume()
    }

    override fun onPause() {
        super.onPause()
        fragmentDelegate.onPause()
    }

    override fun onStop() {
        super.onStop()
        fragmentDelegate.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentDelegate.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        fragmentDelegate.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        fragmentDelegate.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragmentDelegate.onSaveInstanceState(outState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        fragmentDelegate.onConfigurationChanged(newConfig)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        fragmentDelegate.onHiddenChanged(hidden)
    }

    override fun initUI() {
    }

    /**
     * Asks the main screen to show the now-playing panel, expanded or collapsed.
     */
    open fun startNowPlayingFragment(isNeedExpand: Boolean) {
        EventBus.getDefault().post(MainEvent(if (isNeedExpand) 17 else 16))
    }

    open fun removeNowPlayingFragment() {
        EventBus.getDefault().post(MainEvent(20))
    }
}
