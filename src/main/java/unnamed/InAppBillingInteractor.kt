/*
 * Hooks purchase cleanup into the app's lifecycle. init starts logging purchase flow state and
 * registers lifecycle callbacks, so resuming MainActivity triggers checkUnFinishedPurchase, which
 * only starts its work once per instance. That check pairs the sku details and last error; when
 * both are present, it logs an interrupt exception, consumes the purchase and then restarts setup.
 * destroy closes the repository and unregisters the callbacks. Flows are collected through
 * collectIn on this interactor, which delegates ScopeProvider to coroutineScope.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.lanretix.android.UtaPass.domain.usecase.iab.InAppBillingInterruptException
import com.lanretix.android.UtaPass.main.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapMerge
import de.greenrobot.event.EventBus
import com.lanretix.android.UtaPass.interactor.Interactor
import com.lanretix.android.UtaPass.common.util.KKDebug

class InAppBillingInteractor @Inject constructor(
    private val context: Context,
    eventBus: EventBus,
    executor: EventReporter,
    private val coroutineScope: ScopeProvider = createScope(Dispatchers.Default),
    private val inAppBillingRepository: InAppBillingRepository,
    private val debugInformationRepository: IabApi
) : Interactor(eventBus, executor), ScopeProvider by coroutineScope {

    companion object {
        private const val TAG = "InAppBillingInteractor"
    }

    // The unfinished purchase check is only started once
    @Volatile
    private var checkStarted = false

    /**
     * Held in a field so that init and destroy pass the same instance to register and unregister.
     */
    val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            if (activity is MainActivity) {
                checkUnFinishedPurchase()
            }
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    override fun destroy() {
        inAppBillingRepository.close()
            .collectIn(this) {
                KKDebug.d(TAG, "InAppBilling closed")
            }

        (context.applicationContext as? Application)?.unregisterActivityLifecycleCallbacks(
            activityLifecycleCallbacks
        )
    }

    override fun init() {
        inAppBillingRepository.getPurchaseFlowState()
            .collectIn(this) {
                KKDebug.d(TAG, "ProductPurchaseFlowState changed: $it")
            }

        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(
            activityLifecycleCallbacks
        )
    }

    @Synchronized
    fun checkUnFinishedPurchase() {
        if (checkStarted) {
            return
        }
        checkStarted = true

        // combine emits only after both flows have emitted, then again on each new value from
        // either, so clearUnFinishedPurchase can run once per combined emission.
        debugInformationRepository.getSkuDetailsList()
            .combine(debugInformationRepository.getLastError()) { skuDetailsList, lastError ->
                skuDetailsList to lastError
            }
            .catch {
                KKDebug.d(TAG, "No unfinished purchase")
            }
            .collectIn(this) { (skuDetailsList, lastError) ->
                KKDebug.e(
                    TAG,
                    InAppBillingInterruptException(
                        InAppBillingInterruptException.Category.RESTART_APP,
                        skuDetailsList,
                        Exception("Unfinished purchase found. state=$lastError")
                    )
                )
                clearUnFinishedPurchase()
            }
    }

    fun clearUnFinishedPurchase() {
        debugInformationRepository
            .consumePurchase()
            .flatMapMerge {
                debugInformationRepository.startSetup()
            }
            .collectIn(this) {
                KKDebug.d(TAG, "Cleared unfinished purchase info")
            }
    }
}
