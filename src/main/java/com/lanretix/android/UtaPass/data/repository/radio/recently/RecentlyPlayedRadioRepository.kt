/*
 * Contract for listing recently played radio stations for a sid, capped by a limit, and recording
 * one played station.
 */
package com.lanretix.android.UtaPass.data.repository.radio.recently

import com.lanretix.android.UtaPass.data.model.radio.RadioInfo

interface RecentlyPlayedRadioRepository {
    fun getRecentlyPlayedRadio(sid: String, limit: Int): List<RadioInfo>
    fun addRecentlyPlayedRadio(radio: RadioInfo)
}
