/*
 * Tags every playlist in the list as a favorite-mix amplitude module by overwriting its
 * amplitudeModuleData; an empty list changes nothing.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream

import com.lanretix.android.UtaPass.data.model.stream.FavoriteMixPlaylist
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType

internal class FavoriteMixAmplitudeSetter {
    suspend operator fun invoke(buffer: List<FavoriteMixPlaylist>) {
        for (playlist in buffer) {
            playlist.amplitudeModuleData = AmplitudeModuleType.FAVORITE_MIX.value
        }
    }
}
