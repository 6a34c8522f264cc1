/*
 * Builds the overflow menu for a user-made playlist. When playlistId is set, it emits an edit
 * entry and a delete entry carrying that id: local variants for LOCAL, stream variants for any
 * other type.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview

import com.lanretix.android.UtaPass.data.model.ContextMenuInfo
import com.lanretix.android.UtaPass.data.model.MyPlaylistType
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

class GetUserMadeDetailOverflowUseCase @Inject constructor(): UseCase() {
    var playlistId: String? = null
    var myPlaylistType: MyPlaylistType = MyPlaylistType.LOCAL

    override fun execute() {
        // A null playlistId notifies no listener at all.
        playlistId?.let { playlistId ->
            val overflowList: MutableList<ContextMenuInfo> = mutableListOf()
            if (MyPlaylistType.LOCAL == myPlaylistType) {
                overflowList.add(ContextMenuInfo(ContextMenuInfo.TYPE_EDIT_LOCAL_PLAYLIST, playlistId))
                overflowList.add(ContextMenuInfo(ContextMenuInfo.TYPE_DELETE_LOCAL_PLAYLIST, playlistId))
            } else {
                overflowList.add(ContextMenuInfo(ContextMenuInfo.TYPE_EDIT_STREAM_PLAYLIST, playlistId))
                overflowList.add(ContextMenuInfo(ContextMenuInfo.TYPE_DELETE_STREAM_PLAYLIST, playlistId))
            }
            notifySuccessListener(overflowList)
        }
    }
}
