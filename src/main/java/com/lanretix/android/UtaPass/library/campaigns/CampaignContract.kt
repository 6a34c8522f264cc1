/*
 * Groups the campaign screen's MVP contracts: the view is the now-playing track indicator view,
 * and the presenter is a BasePresenter of it.
 */
package com.lanretix.android.UtaPass.library.campaigns

import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingTrackIndicatorContract

class CampaignContract {

    interface View : BaseNowplayingTrackIndicatorContract.View

    interface Presenter : BasePresenter<View>
}
