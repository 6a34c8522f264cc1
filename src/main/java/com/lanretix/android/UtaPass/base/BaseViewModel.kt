/*
 * Base ViewModel that holds an EventBus and a UseCaseExecutor, so subclasses can cancel tagged use
 * cases and subscribe themselves to events.
 */
package com.lanretix.android.UtaPass.base

import androidx.lifecycle.ViewModel

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import de.greenrobot.event.EventBus

abstract class BaseViewModel(
  val eventBus: EventBus,
  val executor: UseCaseExecutor
) : ViewModel() {

  fun cancelUseCase(tag: String) {
    executor.cancelUseCaseByTag(tag)
  }

  /**
   * Checking registration first makes repeated start or stop calls harmless.
   */
  fun startListenData() {
    if (!eventBus.isRegistered(this)) {
      eventBus.register(this)
    }
  }

  fun stopListenData() {
    if (eventBus.isRegistered(this)) {
      eventBus.unregister(this)
    }
  }
}
