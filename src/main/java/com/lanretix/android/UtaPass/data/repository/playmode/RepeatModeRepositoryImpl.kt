/*
 * Keeps two default repeat-mode settings in SystemPreference, one for local playback with an HT
 * stream and one for streaming. On construction, it converts legacy integer repeat modes into a
 * separate repeat mode plus a play mode. A legacy value of -1 means there is nothing to convert,
 * and each converted key is reset to -1 so it is converted only once. The setters also reset their
 * legacy key before writing, so a later construction cannot overwrite a value chosen through them.
 */
package com.lanretix.android.UtaPass.data.repository.playmode

import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode
import com.lanretix.android.UtaPass.data.preference.SystemPreference
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import javax.inject.Inject

class RepeatModeRepositoryImpl @Inject constructor(
    private val loginRepository: LoginRepository,
    private val systemPreference: SystemPreference
) : RepeatModeRepository {

    init {
        // For example, a stored legacy 4 becomes REPEAT_ALL plus SHUFFLE, and the key is then set
        // to -1.
        systemPreference.getHighTierAndAllLocalRepeatMode().toInt().takeIf { it != -1 }?.also { mode ->
            systemPreference.setSeparateRepeatModeLocalDefaultWithStreamHT(getSeparateRepeatModeFromInteractRepeatMode(mode))
            systemPreference.setSeparatePlayModeLocalDefaultWithStreamHT(getSeparatePlayModeFromInteractRepeatMode(mode))
            systemPreference.setHighTierAndAllLocalRepeatMode(-1)
        }

        // Premium status at construction decides which legacy stream key is read. The other key is
        // left untouched, so a later construction with a different status can still convert it and
        // overwrite the stream defaults.
        if(loginRepository.isPremiumUser()) {
            systemPreference.getMyUtaStreamRepeatMode().toInt().takeIf { it != -1 }?.also { mode ->
                systemPreference.setSeparateRepeatModeStreamDefault(getSeparateRepeatModeFromInteractRepeatMode(mode))
                systemPreference.setSeparatePlayModeStreamDefault(getSeparatePlayModeFromInteractRepeatMode(mode))
                systemPreference.setMyUtaStreamRepeatMode(-1)
            }
        } else {
            systemPreference.getDefaultStreamRepeatMode().toInt().takeIf { it != -1 }?.also { mode ->
                systemPreference.setSeparateRepeatModeStreamDefault(getSeparateRepeatModeFromInteractRepeatMode(mode))
                systemPreference.setSeparatePlayModeStreamDefault(getSeparatePlayModeFromInteractRepeatMode(mode))
                systemPreference.setDefaultStreamRepeatMode(-1)
            }
        }
    }

    // Legacy repeat mode values: 1 = random, 2 = repeat one, 3 = repeat all, 4 = random with repeat
    private fun getSeparateRepeatModeFromInteractRepeatMode(interactRepeatMode: Int) : SeparateRepeatMode {
        // Both 3 and 4 map to REPEAT_ALL. A value of 1, or any unlisted value such as 0, gives
        // NO_REPEAT.
        return when(interactRepeatMode) {
            2 -> SeparateRepeatMode.REPEAT_ONE
            3 -> SeparateRepeatMode.REPEAT_ALL
            4 -> SeparateRepeatMode.REPEAT_ALL
            else -> SeparateRepeatMode.NO_REPEAT
        }
    }

    private fun getSeparatePlayModeFromInteractRepeatMode(interactRepeatMode: Int) : SeparatePlayMode {
        // Together with the repeat mapping, each legacy value splits into two settings: 1 gives
        // NO_REPEAT with SHUFFLE, 2 gives REPEAT_ONE with STANDARD, and 3 gives REPEAT_ALL with
        // STANDARD.
        return when(interactRepeatMode) {
            4 -> SeparatePlayMode.SHUFFLE
            1 -> SeparatePlayMode.SHUFFLE
            else -> SeparatePlayMode.STANDARD
        }
    }


    override fun getDefaultLocalRepeatModeWithHTStream(): SeparateRepeatMode {
        // valueOf throws if the stored name is not a SeparateRepeatMode constant.
        return SeparateRepeatMode.valueOf(systemPreference.getSeparateRepeatModeLocalDefaultWithStreamHT())
    }

    override fun setDefaultLocalRepeatModeWithHTStream(value: SeparateRepeatMode) {
        systemPreference.setHighTierAndAllLocalRepeatMode(-1)
        systemPreference.setSeparateRepeatModeLocalDefaultWithStreamHT(value)
    }

    override fun getDefaultStreamRepeatMode(): SeparateRepeatMode {
        return SeparateRepeatMode.valueOf(systemPreference.getSeparateRepeatModeStreamDefault())
    }

    override fun setDefaultStreamRepeatMode(value: SeparateRepeatMode) {
        // Only the non-premium legacy key is reset here; the key read for premium users keeps its
        // value.
        systemPreference.setDefaultStreamRepeatMode(-1)
        systemPreference.setSeparateRepeatModeStreamDefault(value)
    }

}
