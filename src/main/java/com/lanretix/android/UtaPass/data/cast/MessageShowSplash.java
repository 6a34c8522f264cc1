/*
 * Cast message with no fields of its own, sending only the common header from the base class under
 * the action clean_music_queue.
 */
package com.lanretix.android.UtaPass.data.cast;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

public class MessageShowSplash extends UtaPassCastMessage {

	public MessageShowSplash(DeviceManager deviceManager, LoginRepository loginRepository, AppManager appManager) {
		super("clean_music_queue", deviceManager, loginRepository, appManager);
	}
}
