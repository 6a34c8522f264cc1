/*
 * Declares the plan screen's view, with four content-status display calls, and a presenter that
 * adds nothing to BasePresenter.
 */
package com.lanretix.android.UtaPass.plan

import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.BaseView

interface PlanContract {
	interface View : BaseView {
		fun showNormalContentStatus()
		fun showHighTierContentStatus()
		fun showMyUtaPlusPlanContentStatus()
		fun showBasicPlanContentStatus()
	}

	interface Presenter : BasePresenter<View> {

	}
}
