/*
 * Immutable event carrying a new play mode as a raw int.
 */
package com.lanretix.android.UtaPass.data.common.media;

public class PlayModeChangeEvent {
	public final int playMode;

	public PlayModeChangeEvent(int playMode) {
		this.playMode = playMode;
	}
}
