/*
 * Bundles radio entries with an expiry time, module name and an editable title.
 */
package com.lanretix.android.UtaPass.data.model.radio

data class TopRadioListInfo(
    val radioList: List<RadioInfo>,
    val expireTime: Long,
    val moduleName: String,
    var title: String = ""
)
