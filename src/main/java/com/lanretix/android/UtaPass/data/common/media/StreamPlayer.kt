/*
 * Base class for players built on UtaPassPlayer that must accept a Cipher, or null, through
 * setCipher. The constructor passes all three arguments straight to the parent.
 */
package com.lanretix.android.UtaPass.data.common.media

import android.content.Context
import android.media.AudioManager

import com.lanretix.android.UtaPass.data.manager.DeviceManager

import javax.crypto.Cipher

abstract class StreamPlayer(
    context: Context,
    audioManager: AudioManager,
    deviceManager: DeviceManager
) : UtaPassPlayer(context, audioManager, deviceManager) {

    abstract fun setCipher(cipher: Cipher?);
}
