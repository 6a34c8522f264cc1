/*
 * Builds the head unit's main menu through the SdlService from a list of menu entries that a use
 * case delivers. Each entry is placed at its index in the list. Folder, you-may-like and
 * popular-artist entries become submenus, a daily-mix entry becomes a single command, and any
 * other type is skipped. The children of a submenu are fetched only after the head unit answers
 * that submenu's AddSubMenu request. A use case from a provider then runs on the service's
 * executor, and its success callback adds each child as a command under the parent's menu id.
 */
package com.lanretix.android.UtaPass.sdl

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.SdlMenuInfo
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.smartdevicelink.proxy.RPCResponse
import com.smartdevicelink.proxy.rpc.listeners.OnRPCResponseListener

class SdlMainMenuListener (private val service: SdlService): UseCase.OnSuccessListener {

    override fun onSuccess(data: Array<out Any>) {
        // The list must be the first element of data, and an empty array throws here. The cast
        // checks only for a List, so a wrong element type fails later, when an entry is read.
        val menuList = data[0] as List<SdlMenuInfo>

        for (menuInfo in menuList) {
            // The callbacks below capture this value, so children added later still attach to this
            // entry's submenu after the loop has moved on.
            val menuId = menuInfo.menuId
            // menu types: 0 = category, 1 = daily mix, 2 = you may also like, 7 = category sorted by 3
            when (menuInfo.menuType) {
                SdlMenuInfo.MenuType.TYPE_FOLDER -> {
                    // The position comes from indexOf, which returns the first equal entry. For a
                    // list [folder, dailyMix], the folder goes to 0 and the daily mix to 1, and
                    // two equal entries would share a position.
                    service.addSubMenu(menuId, menuInfo.menuName, menuList.indexOf(menuInfo), object : OnRPCResponseListener() {
                        // Runs once the head unit replies to AddSubMenu. The response is not
                        // examined, so children are requested whatever the reply reports.
                        override fun onResponse(correlationId: Int, response: RPCResponse) {
                            // The folder id is the first element of the entry's own data and must
                            // be a String, or this throws inside the callback.
                            val folderId = menuInfo.data[0] as String
                            val useCase = service.getSdlCategorySubMenuUseCaseProvider.get()
                            useCase.setFolderId(folderId)
                            // The listener and folder id are set before asyncExecute below; the
                            // results arrive later through this listener.
                            useCase.setOnSuccessListener(object : UseCase.OnSuccessListener {
                                override fun onSuccess(data: Array<out Any>) {

                                    val subList = data[0] as List<SdlMenuInfo>
                                    for (subMenu in subList) {
                                        // Each child keeps its own menu id and name, takes the
                                        // captured parent menuId, and is placed at its index
                                        // within subList.
                                        service.addSubMenuCommand(subMenu.menuId,
                                                subMenu.menuName,
                                                menuId, subList.indexOf(subMenu),
                                                null,
                                                null,
                                                null)
                                    }

                                }
                            })
                            service.executor.asyncExecute(useCase)
                        }
                    })
                }


                SdlMenuInfo.MenuType.TYPE_DAILY_MIX -> {
                    // The title comes from a string resource, so the entry's own menuName is not
                    // used for this type.
                    val menuName = service.getString(R.string.sdl_menu_daily_mix)
                    service.addCommand(menuId, menuName, menuList.indexOf(menuInfo),
                            null, null, null)

                }

                SdlMenuInfo.MenuType.TYPE_YOU_MAY_LIKE -> {
                    // Follows the same reply-then-fetch flow as the folder case, but the title is
                    // a string resource and no folder id is set.
                    service.addSubMenu(menuId, service.getString(R.string.you_may_also_like), menuList.indexOf(menuInfo), object : OnRPCResponseListener() {
                        override fun onResponse(correlationId: Int, response: RPCResponse) {
                            val useCase = service.getSdlYouMayLikeSubMenuUseCaseProvider.get()
                            useCase.setOnSuccessListener(object : UseCase.OnSuccessListener {
                                override fun onSuccess(data: Array<out Any>) {

                                    val subList = data[0] as List<SdlMenuInfo>
                                    for (subMenu in subList) {
                                        service.addSubMenuCommand(subMenu.menuId,
                                                subMenu.menuName,
                                                menuId, subList.indexOf(subMenu),
                                                null,
                                                null,
                                                null)
                                    }

                                }
                            })
                            service.executor.asyncExecute(useCase)
                        }
                    })

                }

                SdlMenuInfo.MenuType.TYPE_POPULAR_ARTIST -> {
                    service.addSubMenu(menuId, menuInfo.menuName, menuList.indexOf(menuInfo), object : OnRPCResponseListener() {
                        override fun onResponse(correlationId: Int, response: RPCResponse) {
                            val folderId = menuInfo.data[0] as String
                            val useCase = service.getSdlCategorySubMenuUseCaseProvider.get()
                            useCase.setFolderId(folderId)
                            // This is the only difference from the folder case: the category use
                            // case is also given setSortBy(3).
                            useCase.setSortBy(3)
                            useCase.setOnSuccessListener(object : UseCase.OnSuccessListener {
                                override fun onSuccess(data: Array<out Any>) {
                                    val subList = data[0] as List<SdlMenuInfo>
                                    for (subMenu in subList) {
                                        service.addSubMenuCommand(subMenu.menuId,
                                                subMenu.menuName,
                                                menuId, subList.indexOf(subMenu),
                                                null,
                                                null,
                                                null)
                                    }

                                }
                            })
                            service.executor.asyncExecute(useCase)
                        }
                    })
                }

                else -> {}
            }


        }

    }
}
