/*
 * Routes each PlanViewState emitted by the view model to the matching show method of PlanActivity.
 * A value that matches none of the four states is ignored.
 */
package com.lanretix.android.UtaPass.plan

import kotlinx.coroutines.flow.FlowCollector

class PlanStateCollector(
    private val activity: PlanActivity
) : FlowCollector<PlanViewModel.PlanViewState> {

    /**
     * Called from the coroutine started in lifecycleScope, so these view updates run on the main
     * thread.
     */
    override suspend fun emit(value: PlanViewModel.PlanViewState) {
        if (value == PlanViewModel.PlanViewState.NormalContent) {
            activity.showNormalContentStatus()
        } else if (value == PlanViewModel.PlanViewState.BasicPlanContent) {
            activity.showBasicPlanContentStatus()
        } else if (value == PlanViewModel.PlanViewState.MyUtaPlusPlanContent) {
            activity.showMyUtaPlusPlanContentStatus()
        } else if (value == PlanViewModel.PlanViewState.HighTierContent) {
            activity.showHighTierContentStatus()
        }
    }
}
