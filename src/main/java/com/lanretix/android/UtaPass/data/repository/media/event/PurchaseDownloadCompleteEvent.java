/*
 * Signals that a purchased download finished, giving its mmid and an album product id that may be
 * null.
 */
package com.lanretix.android.UtaPass.data.repository.media.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PurchaseDownloadCompleteEvent {

	public final String mmid;
	public final String albumProductId;

	public PurchaseDownloadCompleteEvent(@NonNull String mmid, @Nullable String albumProductId) {
		this.mmid = mmid;
		this.albumProductId = albumProductId;
	}
}
