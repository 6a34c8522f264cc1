/*
 * Pairs a radio station with an optional program, a listener count defaulting to zero and a
 * recently-played flag, as a serializable TrackInfo.
 */
package com.lanretix.android.UtaPass.data.model.radio

import com.lanretix.android.UtaPass.data.model.TrackInfo
import java.io.Serializable

data class RadioInfo (
        val radioStation: RadioStationInfo,
        var radioProgram: RadioProgramInfo?,
        val listenerCount: Int = 0,
        var isRecentlyPlayed : Boolean = false
) : TrackInfo(), Serializable
