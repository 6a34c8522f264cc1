/*
 * Single-method callback deciding whether the stream audio play icon shows.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

public interface StreamAudioPlayCallback {

    boolean shouldShowStreamAudioPlayIcon(boolean isVrPlaylist, boolean hasDolbyEnvironment);
}
