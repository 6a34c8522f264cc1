/*
 * Holds the plan screen's view state as a StateFlow derived from the login repository's package
 * type. As a lifecycle observer, it starts and stops data listening on start and stop. On each
 * resume it recomputes the state and sends two open-plan analytics events. Recomputing dispatches
 * the package type to a PackageTypeBehavior whose callbacks each set one of four PlanViewState
 * objects. The onEventMainThread handler, which the greenrobot EventBus calls on the main thread
 * once the view model is registered, triggers the same recompute.
 */
package com.lanretix.android.UtaPass.plan

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.data.model.login.PackageTypeBehavior
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.di.scope.ActivityScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent
import com.lanretix.android.UtaPass.util.growth.Analytics
import com.lanretix.android.UtaPass.util.growth.Events
import com.lanretix.android.UtaPass.util.growth.tracker.FATracker
import de.greenrobot.event.EventBus
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ActivityScope
class PlanViewModel @Inject constructor(
	private val loginRepository: LoginRepository,
	eventBus: EventBus,
	executor: UseCaseExecutor
	) : BaseViewModel(eventBus, executor), LifecycleEventObserver {

	/**
	 * Starts as NormalContent, so collectors see the default state until the first recompute on
	 * resume.
	 */
	private val _viewState = MutableStateFlow<PlanViewState>(PlanViewState.NormalContent)
	val viewState: StateFlow<PlanViewState> = _viewState.asStateFlow()

	/**
	 * Read from the repository on each access, not cached.
	 */
	val userPackageType: PackageType
			get() = loginRepository.packageType

	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		when (event) {
			Lifecycle.Event.ON_START -> startListenData()
			Lifecycle.Event.ON_STOP -> stopListenData()
			Lifecycle.Event.ON_RESUME -> {
				updateContentStatus()
				Analytics.getInstance().trackEvent(Events.openChoosePlan())
				Analytics.getInstance().trackEvent(Events.Amplitude.openChoosePlan())
			}
			else -> {}
		}
	}

	/**
	 * Each callback sets exactly one state; byDefault resets to NormalContent.
	 */
	private val initContentStatus = object : PackageTypeBehavior(){
		override fun onBasicPlan() {
			_viewState.value = PlanViewState.BasicPlanContent
		}

		override fun onMyUtaPlusPlan() {
			_viewState.value = PlanViewState.MyUtaPlusPlanContent
		}

		override fun onHighTier() {
			_viewState.value = PlanViewState.HighTierContent
		}

		override fun byDefault() {
			_viewState.value = PlanViewState.NormalContent
		}
	}

	/**
	 * The event's contents are ignored, even when null; any login event just rereads the package
	 * type.
	 */
	fun onEventMainThread(event: LoginDomainEvent?){
		updateContentStatus()
	}

	fun updateContentStatus() {
		initContentStatus.dispatch(loginRepository.packageType)
	}

	/**
	 * Builds the analytics user status from three repository flags: grace period, basic user and
	 * normal membership.
	 */
	fun getAnalyticsUserStatus(): String {
		return FATracker.getUserStatusString(loginRepository.isInGracePeriod(), loginRepository.isBasicUser(), loginRepository.isNormalMemberShip())
	}

	/**
	 * Each state is a singleton object, so StateFlow skips re-emitting when a recompute yields the
	 * same state as before.
	 */
	sealed class PlanViewState {
		object NormalContent: PlanViewState()
		object HighTierContent: PlanViewState()
		object MyUtaPlusPlanContent: PlanViewState()
		object BasicPlanContent: PlanViewState()
	}
}
