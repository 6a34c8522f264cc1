/*
 * An abstract UtaPassPlayer that subclasses must extend with two setters: one for a javax.crypto
 * Cipher and one for a SurfaceHolder for video output. Either argument may be null.
 */
package com.lanretix.android.UtaPass.data.common.media

import android.content.Context
import android.media.AudioManager
import android.view.SurfaceHolder
import com.lanretix.android.UtaPass.data.manager.DeviceManager
import javax.crypto.Cipher

abstract class LocalPlayer(
    context: Context,
    audioManager: AudioManager,
    deviceManager: DeviceManager,
) : UtaPassPlayer(context, audioManager, deviceManager) {
    abstract fun setCipher(cipher: Cipher?)

    abstract fun setVideoDisplay(holder: SurfaceHolder?)
}
