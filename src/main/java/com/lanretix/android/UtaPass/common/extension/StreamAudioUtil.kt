@file:JvmName("StreamAudioUtil")

package com.lanretix.android.UtaPass.common.extension

import com.lanretix.android.UtaPass.data.model.StreamAudio

/**
 * [isTheSameSong] compare input encryptedSongId with encryptedSongId of this stream audio object
 *
 * @param encryptedSongId new encryptedSongId want to compare
 * @return true if it shares the same encryptedSongId, otherwise, false.
 */
fun StreamAudio.isTheSameSong(encryptedSongId: String) = property.encryptedSongId == encryptedSongId
