/*
 * Sets application-wide debug behaviour once, when the interactor is initialised. init turns off
 * force-crash-on-error through the provided AppManager, logs the resulting static flags, and then
 * calls the observer setup. destroy and the observer setup do nothing.
 */
package com.lanretix.android.UtaPass.interactor

import com.lanretix.android.UtaPass.common.delegate.asDelegate
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import de.greenrobot.event.EventBus

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * CoroutineScope is delegated to the constructor scope, which defaults to Dispatchers.Default
 * unless a caller passes its own.
 */
class AppInteractor @Inject constructor(
        eventBus: EventBus,
        executor: UseCaseExecutor,
        appManagerProvider: Provider<AppManager>,
        debugToolsRepositoryProvider: Provider<DebugToolsRepository>,
        coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
)  : Interactor(eventBus, executor), CoroutineScope by coroutineScope{

    private val appManager by appManagerProvider.asDelegate()

    private val debugToolsRepository by debugToolsRepositoryProvider.asDelegate()

    private fun updateForeCrashWhenError(){
        appManager.setForceCrashWhenError(false)
        // Logs the static AppManager readings right after the instance setter, under this class's
        // TAG.
        KKDebug.d(TAG, "AppManager(IsDebug=${AppManager.isDebug()}, ForceCrashWhenError=${AppManager.forceCrashWhenError()})")
    }

    override fun init() {
        updateForeCrashWhenError()
        initObserver()
    }

    override fun destroy() {
    }

    private fun initObserver() {
    }

    companion object {
        private const val TAG = "AppInteractor"
    }
}
