/*
 * Reads and writes two default SeparatePlayMode settings in SystemPreference: one for local
 * playback with an HT stream and one for streaming. Getters parse the stored name with valueOf,
 * which throws IllegalArgumentException if the stored text matches no constant. Setters pass the
 * enum straight to the preference.
 */
package com.lanretix.android.UtaPass.data.repository.playmode

import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import javax.inject.Inject

class PlayModeRepositoryImpl @Inject constructor(
    private val systemPreference: SystemPreference
) : PlayModeRepository {

    override fun getDefaultLocalPlayModeWithHTStream(): SeparatePlayMode {
        return SeparatePlayMode.valueOf(systemPreference.getSeparatePlayModeLocalDefaultWithStreamHT())
    }

    override fun setDefaultLocalPlayModeWithHTStream(value: SeparatePlayMode) {
        systemPreference.setSeparatePlayModeLocalDefaultWithStreamHT(value)
    }

    override fun getDefaultStreamPlayMode(): SeparatePlayMode {
        return SeparatePlayMode.valueOf(systemPreference.getSeparatePlayModeStreamDefault())
    }

    override fun setDefaultStreamPlayMode(value: SeparatePlayMode) {
        systemPreference.setSeparatePlayModeStreamDefault(value)
    }

}
