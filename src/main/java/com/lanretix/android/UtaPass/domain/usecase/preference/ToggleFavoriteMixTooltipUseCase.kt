/*
 * Inverts the favorite mix tooltip shown flag in AppManager, then reads it again and passes that
 * new value to the success listener. For example, true becomes false and false is reported.
 */
package com.lanretix.android.UtaPass.domain.usecase.preference

import com.lanretix.android.UtaPass.data.manager.AppManager
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class ToggleFavoriteMixTooltipUseCase @Inject constructor(
    private val appManager: AppManager
) : UseCase() {

    override fun execute() {
        val isFavoriteMixTooltipShown = appManager.isFavoriteMixTooltipShown()
        appManager.setFavoriteMixTooltipShown(!isFavoriteMixTooltipShown)
        notifySuccessListener(appManager.isFavoriteMixTooltipShown())
    }

}
