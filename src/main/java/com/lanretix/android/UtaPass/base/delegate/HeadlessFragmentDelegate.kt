/*
 * Forwards fragment lifecycle callbacks to a presenter and logs each one under the fragment's tag
 * when lifecycle logging is turned on. Only attach and detach do real work: onAttach creates the
 * presenter and binds the view, and onDetach undoes this in reverse order. Every other callback
 * only logs.
 */
package com.lanretix.android.UtaPass.base.delegate

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import com.lanretix.android.UtaPass.base.BaseView
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.domain.usecase.Config

class HeadlessFragmentDelegate(
  private val fragmentTag: String,
  private val mvpCallback: MvpCallback,
  private val mvpView: BaseView
) : FragmentDelegate {

  /**
   * Logs "method, value" when a value is given and the bare method name otherwise, so a null
   * savedInstanceState logs just "onCreate". Nothing is logged unless Config.Log.LIFECYCLE is set.
   */
  private fun log(method: String, value: Any?) {
    if (Config.Log.LIFECYCLE) {
      if (value != null) {
        KKDebug.i(fragmentTag, "$method, $value")
        return
      }
      KKDebug.i(fragmentTag, method)
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    log("onActivityCreated", savedInstanceState)
  }

  override fun onAttach(context: Context) {
    log("onAttach", null)

    // The presenter is fetched on each call and may be null, in which case both steps are skipped.
    // onCreate runs before the view is attached.
    mvpCallback.getPresenter()?.onCreate()
    mvpCallback.getPresenter()?.attachView(mvpView)
  }

  override fun onConfigurationChanged(config: Configuration) {
    log("onConfigurationChanged", config)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    log("onCreate", savedInstanceState)
  }

  override fun onDestroy() {
    log("onDestroy", null)
  }

  override fun onDestroyView() {
    log("onDestroyView", null)
  }

  override fun onDetach() {
    log("onDetach", null)

    // Mirrors onAttach: the view is detached before the presenter is destroyed.
    mvpCallback.getPresenter()?.detachView()
    mvpCallback.getPresenter()?.onDestroy()
  }

  override fun onHiddenChanged(hidden: Boolean) {
    // Booleans are turned into labelled strings, so the log reads "onHiddenChanged, hidden =
    // true".
    log("onHiddenChanged", "hidden = $hidden")
  }

  override fun onPause() {
    log("onPause", null)
  }

  override fun onResume() {
    log("onResume", null)
  }

  override fun onSaveInstanceState(savedInstanceState: Bundle?) {
    log("onSaveInstanceState", savedInstanceState)
  }

  override fun onStart() {
    log("onStart", null)
  }

  override fun onStop() {
    log("onStop", null)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    log("onViewCreated", savedInstanceState)
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    log("setUserVisibleHint", "isVisibleToUser = $isVisibleToUser")
  }
}
