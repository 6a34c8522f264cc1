/*
 * Contract for storing, reading and clearing the last login info, which may be null, and for
 * checking grace period and license expiry.
 */
package com.lanretix.android.UtaPass.data.repository.login.last;

import com.lanretix.android.UtaPass.data.model.login.LastLoginInfo;

import org.jetbrains.annotations.Nullable;

public interface LastLoginLocalDataStore {

	@Nullable
	LastLoginInfo get();

	void put(@Nullable LastLoginInfo lastLoginInfo);

	void clear();

	boolean isInGracePeriod();

	boolean isLicenseExpired();
}
