/*
 * Picks the default stream repeat mode from the repository, using the high-tier variant when the
 * logged-in user is high tier.
 */
@file:JvmName("RepeatModeUtil")

package com.lanretix.android.UtaPass.domain.usecase.extension

import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playmode.RepeatModeRepository

@JvmOverloads
fun RepeatModeRepository.getStreamRepeatModeByUserAndBehavior(loginRepository: LoginRepository): SeparateRepeatMode =
    if (loginRepository.isHighTierUser()) {
        defaultLocalRepeatModeWithHTStream
    } else {
        defaultStreamRepeatMode
    }
