/*
 * Base for the detail-page play action rows. updateContentFlat stores the bound play info, folder
 * type and module name, then runs the updateUI hook that subclasses override, and their buttons
 * call onClickPlay to pass those values to the optional Callback.
 */
package com.lanretix.android.UtaPass.detail.viewholder

import android.view.View

import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.data.model.DetailPlayInfo
import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType

open class DetailActionBaseViewHolder(itemView: View, private val callback: Callback?) :
    BaseViewHolder(
        itemView
    ) {
    var detailPlayInfo: DetailPlayInfo? = null

    var folderType: String = ""
    var moduleName: String = ""

    interface Callback {
        fun onClickPlay(
            detailId: String,
            folderType: String,
            moduleName: String,
            playBehaviorType: PlaylistPlayBehaviorType,
        )
    }

    override fun initUI() {

    }

    @Deprecated("Use updateContentFlat instead")
    override fun updateContent(data: Any?, pos: Int, vararg params: Any) {

    }

    fun updateContentFlat(data: Any?, folderType: String, moduleName: String) {
        // Data of any other type, or null, leaves detailPlayInfo null instead of failing.
        detailPlayInfo = data as? DetailPlayInfo
        this.folderType = folderType
        this.moduleName = moduleName
        // Runs last so that overrides read the values just stored.
        updateUI()
    }

    fun onClickPlay(playBehaviorType: PlaylistPlayBehaviorType) {
        // With no play info, the detail id sent is an empty string.
        callback?.onClickPlay(detailPlayInfo?.detailId ?: "", folderType, moduleName, playBehaviorType)
    }

    open fun updateUI() {

    }

}
