/*
 * Carries one ConnectionQuality reading in a public, mutable field that any receiver can read or
 * overwrite.
 */
package com.lanretix.android.UtaPass.data.manager.event;

import com.lanretix.android.UtaPass.data.manager.network.ConnectionQuality;

public class ConnectionQualityEvent {

	public ConnectionQuality bandwidthState;

	public ConnectionQualityEvent(ConnectionQuality bandwidthState) {
		this.bandwidthState = bandwidthState;
	}
}
