/*
 * Holds one radio program's id, name, text info and logo, its DJ and guest lists, and start and
 * end times as Long values.
 */
package com.lanretix.android.UtaPass.data.model.radio

import java.io.Serializable

data class RadioProgramInfo(
    var id: String,
    var name: String,
    var info: String,
    var startTime: Long,
    var endTime: Long,
    var djInfoList: List<RadioDjInfo>,
    var logo: String,
    var guestInfoList: List<GuestInfo>
) : Serializable
