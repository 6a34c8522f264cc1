/*
 * Builds the SDL sub-menu entries for the user's recommended channels. It fetches them for the
 * current session id, gives each one a generated menu id and a numeric menu type, and registers
 * each entry with the SDL manager. It then reports the whole list to the success listener. An
 * APIException stops the loop with only a stack trace, so no listener is notified and entries
 * already added to the manager stay registered.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.sdl

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.manager.SdlManager
import com.lanretix.android.UtaPass.data.model.Channel
import com.lanretix.android.UtaPass.data.model.SdlMenuInfo
import com.lanretix.android.UtaPass.data.model.YouMayLikePlaylist
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class GetSdlYouMayLikeSubMenuUseCase @Inject constructor(
    val loginRepository: LoginRepository,
    val youMayLikeRepository: YouMayLikeRepository,
    val sdlManager: SdlManager
) : UseCase() {

    override fun execute() {
        try {
            val sdlYouMayLikeMenuInfos = mutableListOf<SdlMenuInfo>()
            val youMayLikePlaylists =
                youMayLikeRepository.getYouMayLikePlaylists(loginRepository.sid)
            for (channel: Channel in youMayLikePlaylists) {
                // The id is generated once so the same value is stored inside the entry and used
                // as the manager key.
                val menuId = sdlManager.generateMenuId()
                // 9: you-may-like playlist menu, 8: channel menu
                val menuType = if (channel is YouMayLikePlaylist) {
                    9
                } else {
                    8
                }
                // Only the first cover URL is read; a channel without covers gets an empty one.
                val sdlMenuInfo =
                    SdlMenuInfo(
                        menuType,
                        menuId,
                        channel.title,
                        channel.coverURLs.firstOrNull() ?: "",
                        channel
                    )
                // Each entry goes both into the returned list and into the manager under its id.
                sdlYouMayLikeMenuInfos.add(sdlMenuInfo)
                sdlManager.addMenu(menuId, sdlMenuInfo)
            }
            // With no recommended channels this reports an empty list.
            notifySuccessListener(sdlYouMayLikeMenuInfos)
        } catch (e: APIException) {
            e.printStackTrace()
        }
    }
}
