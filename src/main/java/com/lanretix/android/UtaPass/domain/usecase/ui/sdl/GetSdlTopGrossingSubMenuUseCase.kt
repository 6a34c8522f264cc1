/*
 * Fetches the weekly top chart through getTopWeekly for the current session and maps each channel
 * to an SdlMenuInfo under a newly generated menu id. Every entry is registered with SdlManager,
 * and the list goes to the success listener in the repository's order. No setup call is needed
 * before execute.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.sdl

import com.lanretix.android.UtaPass.data.manager.SdlManager
import com.lanretix.android.UtaPass.data.model.SdlMenuInfo
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.topchart.TopChartRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class GetSdlTopGrossingSubMenuUseCase @Inject constructor(val loginRepository : LoginRepository,
                                                          val topChartRepository: TopChartRepository,
                                                          val sdlManager: SdlManager) : UseCase() {

    override fun execute() {
        try {
            val channels = topChartRepository.getTopWeekly(loginRepository.sid)

            val sdlMenuInfos : MutableList<SdlMenuInfo> = mutableListOf()
            for (channel in channels){
                val menuId = sdlManager.generateMenuId()
                val menuInfo = SdlMenuInfo(8, menuId, channel.title, channel.cover,channel)
                sdlMenuInfos.add(menuInfo)

                // Because each entry is registered inside the loop, an exception partway through
                // leaves the earlier registrations in place.
                sdlManager.addMenu(menuId, menuInfo)
            }

            notifySuccessListener(sdlMenuInfos)
        } catch (e: Exception) {
            // Any exception only prints its stack trace, and the success listener is never reached
            // on that run.
            e.printStackTrace()
        }
    }
}
