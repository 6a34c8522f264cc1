/*
 * Cast message with no fields of its own, sending only the common header, including the sid read
 * from the login repository, under the action update_sid.
 */
package com.lanretix.android.UtaPass.data.cast;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

public class MessageUpdateSID extends UtaPassCastMessage {

	public MessageUpdateSID(DeviceManager deviceManager, LoginRepository loginRepository, AppManager appManager) {
		super("update_sid", deviceManager, loginRepository, appManager);
	}
}
