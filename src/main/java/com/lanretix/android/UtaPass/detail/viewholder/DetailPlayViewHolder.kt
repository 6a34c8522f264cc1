/*
 * Binds the repeat-all layout, whose nested play-all action view holds the buttons. It stores data
 * through the base overload, hides the layout at position 0 of a playlist detail and sets
 * debounced play and shuffle handlers.
 */
package com.lanretix.android.UtaPass.detail.viewholder

import android.view.View

import com.lanretix.android.UtaPass.common.extension.debounceClick
import com.lanretix.android.UtaPass.databinding.ViewRepeatAllBinding
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType

class DetailPlayViewHolder(
    private val binding: ViewRepeatAllBinding,
    callback: Callback?
) : DetailActionBaseViewHolder(binding.root, callback) {

    /**
     * The base overload runs first because the visibility check reads detailPlayInfo. If data is
     * null or of another type, the check fails, so the layout stays VISIBLE even at pos 0.
     */
    fun updateContentFlat(data: Any?, pos: Int, folderType: String, moduleName: String) {
        // set variable
        updateContentFlat(data, folderType, moduleName)

        // UI
        binding.viewRepeatAllLayout.setVisibility(
            if (pos == 0 && detailPlayInfo?.isPlaylistDetail == true) View.GONE else View.VISIBLE
        )

        // set listener
        binding.itemDetailPlayAllAction.playActionButton.root.debounceClick {
            onClickPlay(PlaylistPlayBehaviorType.PLAY_IN_ORDER)
        }
        binding.itemDetailPlayAllAction.shufflePlayActionButton.root.debounceClick {
            onClickPlay(PlaylistPlayBehaviorType.SHUFFLE_PLAY)
        }
    }
}
