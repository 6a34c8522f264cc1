/*
 * Decides when to show the skip-limit selling screen and reports it to the UI as an ActionState
 * through LiveData. Three paths can show it: onResume runs an eligibility check on a background
 * coroutine, and two event handlers react when the next button is tapped. Every path lowers the
 * skip count in LoginRepository. The resume and SmartPass paths first check whether a
 * SellingActivity is already on top, so that a second trigger does not stack on one that is open.
 */
package com.lanretix.android.UtaPass.common.behavior.sellingtrigger

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanretix.android.UtaPass.base.BaseViewModel
import com.lanretix.android.UtaPass.data.common.ActivityManager
import com.lanretix.android.UtaPass.data.manager.MediaManager
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.event.SellingTriggerPlayNextForNotPaidEvent
import com.lanretix.android.UtaPass.event.SellingTriggerPlayNextForSmartPassEvent
import com.lanretix.android.UtaPass.selling.SellingActivity
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSellingTriggerDisplayType
import com.lanretix.android.UtaPass.util.growth.tracker.FATracker
import de.greenrobot.event.EventBus
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SellingTriggerViewModel @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val loginRepository: LoginRepository,
    private val mediaManager: MediaManager,
    private val activityManager: ActivityManager,
) : BaseViewModel(eventBus, executor), DefaultLifecycleObserver {
    sealed class ActionState {
        data class SkipLimitSellingTrigger(
            val type: AmplitudeSellingTriggerDisplayType?
        ) : ActionState()
    }

    /**
     * Set with postValue so that the Default-dispatcher coroutines can write it. If several posts
     * arrive before the main thread runs, observers get only the latest one.
     */
    private val _actionState = MutableLiveData<ActionState>()
    val actionState: LiveData<ActionState> = _actionState

    // Shows the skip limit trigger when a channel is playing and the user has no unlimited skips
    private fun checkShowSellingWithSkipLimit() = viewModelScope.launch(Dispatchers.Default) {
        // All conditions must hold: no SellingActivity on top, limited skips, a channel playing,
        // not a SmartPass user, and the repository's show-for-skip flag set.
        if (!isShowingSellingTrigger() &&
            !loginRepository.isUnlimitedSkip() &&
            mediaManager.isPlayingChannel() &&
            !loginRepository.isSmartPassUser() &&
            loginRepository.isShowSellingForSkip()
        ) {
            showSellingWithSkipLimit()
        }
    }

    // Method to prevent showing again if trigger is already showed
    private fun isShowingSellingTrigger(): Boolean {
        return activityManager.getTopActivity() is SellingActivity
    }

    private fun showSellingWithSkipLimit() {
        // Lowers the skip count and refreshes FATracker.user before posting, so the tracked user
        // status matches the moment the trigger appears.
        loginRepository.decreaseSkipCount()
        FATracker.user = (
            FATracker.getUserStatusString(loginRepository.isInGracePeriod(),
                loginRepository.isBasicUser(),
                loginRepository.isNormalMemberShip())
        )
        _actionState.postValue(ActionState.SkipLimitSellingTrigger(AmplitudeSellingTriggerDisplayType.SKIPLIMIT))
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        startListenData()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        checkShowSellingWithSkipLimit()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        stopListenData()
    }

    // This function handle show action when user tap next button and exceed the skip limit
    fun onEventMainThread(event: SellingTriggerPlayNextForNotPaidEvent) {
        // Unlike the other two paths, this one does not check for a SellingActivity on top, so
        // each event lowers the count and posts a trigger.
        showSellingWithSkipLimit()
    }

    fun onEventMainThread(event: SellingTriggerPlayNextForSmartPassEvent): Job =
        viewModelScope.launch(Dispatchers.Default) {
            loginRepository.decreaseSkipCount()
            // The count is lowered even when the trigger is already showing; only the post is
            // skipped. FATracker.user is not refreshed on this path.
            if (isShowingSellingTrigger()) {
                return@launch
            }
            _actionState.postValue(ActionState.SkipLimitSellingTrigger(AmplitudeSellingTriggerDisplayType.SKIPLIMIT))
        }
}
