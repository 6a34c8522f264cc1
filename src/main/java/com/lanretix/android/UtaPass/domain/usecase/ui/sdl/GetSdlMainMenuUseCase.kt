package com.lanretix.android.UtaPass.domain.usecase.ui.sdl

import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.manager.SdlManager
import com.lanretix.android.UtaPass.data.model.SdlMenuInfo
import com.lanretix.android.UtaPass.data.model.stream.EntranceModule
import com.lanretix.android.UtaPass.data.repository.entrance.EntranceRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.DailyMixRepository
import com.lanretix.android.UtaPass.data.repository.recommendation.YouMayLikeRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class GetSdlMainMenuUseCase @Inject constructor(
    val loginRepository: LoginRepository,
    val entranceRepository: EntranceRepository,
    val dailyMixRepository: DailyMixRepository,
    val youMayLikeRepository: YouMayLikeRepository,
    val sdlManager: SdlManager
) : UseCase() {

    /**
     * Nothing is delivered when logged out or when an exception reaches this catch; a null or
     * empty module list still delivers an empty list.
     */
    override fun execute() {
        try {
            if (loginRepository.isLogin()) {
                val modules = entranceRepository.getModules(1, loginRepository.sid)

                val sdlMenuInfos: MutableList<SdlMenuInfo> = mutableListOf()
                if (!modules.isNullOrEmpty()) {
                    // Sections are appended in the order the modules arrive, so the menu order
                    // follows the entrance response.
                    for (module in modules) {
                        // Modules without a type are skipped, and unknown types fall through to
                        // the empty else branch.
                        val moduleType = module.type ?: continue
                        when (moduleType) {
                            "daily-mix" -> {
                                addDailyMixSection(sdlMenuInfos)
                            }

                            "folder" -> {
                                // The cast relies on the type string; a mismatched class throws
                                // ClassCastException, caught below, and the whole menu is dropped.
                                val folderModule = module as EntranceModule.FolderModule
                                addFolderSection(sdlMenuInfos, folderModule)
                            }

                            "you-may-also-like" -> {
                                addYouMayLikeSection(sdlMenuInfos)
                            }

                            "top-chart" -> {
                                val channelModule = module as EntranceModule.ChannelModule
                                addTopChartSection(sdlMenuInfos, channelModule)
                            }

                            "new-releases" -> {
                                val channelModule = module as EntranceModule.ChannelModule
                                addWhatsNewSection(sdlMenuInfos, channelModule)
                            }

                            else -> {

                            }

                        }
                    }
                }

                notifySuccessListener(sdlMenuInfos)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Catches only APIException, so a failed daily-mix fetch skips just this section while the
     * other sections still appear.
     */
    private fun addDailyMixSection(sdlMenuInfos: MutableList<SdlMenuInfo>) {
        try {
            val dailyMixPlaylist = dailyMixRepository.getDailyMixPlaylist(loginRepository.sid)

            if (dailyMixPlaylist != null) {
                val menuId = sdlManager.generateMenuId()
                // coverURLs.get(0) needs at least one URL; an empty list throws outside the
                // APIException catch and ends the whole execute run.
                val menuInfo = SdlMenuInfo(
                    1,
                    menuId,
                    dailyMixPlaylist.title,
                    dailyMixPlaylist.coverURLs.get(0),
                    dailyMixPlaylist
                )
                sdlMenuInfos.add(menuInfo)

                sdlManager.addMenu(menuId, menuInfo)
            }
        } catch (e: APIException) {
            e.printStackTrace()
        }
    }

    /**
     * Adds one entry no matter how many playlists come back; an empty result adds none.
     */
    private fun addYouMayLikeSection(sdlMenuInfos: MutableList<SdlMenuInfo>) {
        try {
            val youMayLikePlaylists =
                youMayLikeRepository.getYouMayLikePlaylists(loginRepository.sid)
            if (youMayLikePlaylists.isNotEmpty()) {
                val menuId = sdlManager.generateMenuId()
                val menuInfo = SdlMenuInfo(
                    2,
                    menuId,
                    "",
                    null
                )
                sdlMenuInfos.add(menuInfo)

                sdlManager.addMenu(menuId, menuInfo)
            }
        } catch (e: APIException) {
            e.printStackTrace()
        }
    }

    /**
     * A non-empty channel list yields two entries, type 3 then type 4, each with its own id; a
     * null or empty list adds nothing.
     */
    private fun addTopChartSection(
        sdlMenuInfos: MutableList<SdlMenuInfo>,
        channelModule: EntranceModule.ChannelModule
    ) {
        val channels = channelModule.channels
        if (!channels.isNullOrEmpty()) {
            var menuId = sdlManager.generateMenuId()
            var menuInfo = SdlMenuInfo(
                3,
                menuId,
                "",
                null
            )
            sdlMenuInfos.add(menuInfo)

            sdlManager.addMenu(menuId, menuInfo)

            menuId = sdlManager.generateMenuId()
            menuInfo = SdlMenuInfo(
                4,
                menuId,
                "",
                null
            )
            sdlMenuInfos.add(menuInfo)

            sdlManager.addMenu(menuId, menuInfo)
        }
    }

    /**
     * Same shape as the top chart section, using types 5 and 6.
     */
    private fun addWhatsNewSection(
        sdlMenuInfos: MutableList<SdlMenuInfo>,
        channelModule: EntranceModule.ChannelModule
    ) {
        val channels = channelModule.channels
        if (!channels.isNullOrEmpty()) {
            var menuId = sdlManager.generateMenuId()
            var menuInfo = SdlMenuInfo(
                5,
                menuId,
                "",
                null
            )
            sdlMenuInfos.add(menuInfo)

            sdlManager.addMenu(menuId, menuInfo)

            menuId = sdlManager.generateMenuId()
            menuInfo = SdlMenuInfo(
                6,
                menuId,
                "",
                null
            )
            sdlMenuInfos.add(menuInfo)

            sdlManager.addMenu(menuId, menuInfo)
        }
    }

    /**
     * A null or empty channel list adds nothing; the entry carries the folder id instead of a
     * cover.
     */
    private fun addFolderSection(
        sdlMenuInfos: MutableList<SdlMenuInfo>,
        folderModule: EntranceModule.FolderModule
    ) {
        val channels = folderModule.channels
        if (!channels.isNullOrEmpty()) {
            val menuId = sdlManager.generateMenuId()
            // Popularity-sorted folders get menu type 7, all others type 0
            val menuType =
                if (folderModule.algorithm == "popularity") 7 else 0
            sdlMenuInfos.add(
                SdlMenuInfo(
                    menuType,
                    menuId,
                    folderModule.title,
                    null,
                    folderModule.folder.id
                )
            )
        }
    }
}
