/*
 * Base payload for every cast message: an action name plus user, sender and timestamp sections
 * that Gson writes under the annotated keys. Subclasses pass their action string and the three
 * managers to the constructor. The constructor reads device, login and app details once, so the
 * header holds the values from creation time, not from send time.
 */
package com.lanretix.android.UtaPass.data.cast;

import android.os.Build;

import com.google.gson.annotations.SerializedName;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

public class UtaPassCastMessage {

	@SerializedName("action")
	public String action;

	@SerializedName("user_info")
	public UserInfoBean userInfo = new UserInfoBean();

	@SerializedName("sender_info")
	public SenderInfoBean senderInfo = new SenderInfoBean();

	@SerializedName("timestamp")
	public String timestamp;

	public static class UserInfoBean {
		@SerializedName("os")
		public String os;

		@SerializedName("sid")
		public String sid;

		@SerializedName("ui_lang")
		public String uiLang;

		@SerializedName("ver")
		public String version;

		@SerializedName("osver")
		public String osVersion;

		@SerializedName("dist")
		public String dist;

		@SerializedName("dist2")
		public String dist2;
	}

	public static class SenderInfoBean {
		@SerializedName("device_name")
		public String deviceName;
	}

	public UtaPassCastMessage(String action, DeviceManager deviceManager, LoginRepository loginRepository, AppManager appManager) {
		senderInfo.deviceName = Build.MODEL;
		this.action = action;
		userInfo.os = deviceManager.getOS();
		userInfo.sid = loginRepository.getSid();
		userInfo.uiLang = deviceManager.getUILang();
		userInfo.version = appManager.getVersion();
		userInfo.osVersion = deviceManager.getOSVer();
		userInfo.dist = loginRepository.getDist();
		userInfo.dist2 = loginRepository.getDist2();

		// The timestamp is the creation time in epoch milliseconds, stored as a decimal string;
		// for example 1700000000000 becomes "1700000000000".
		timestamp = String.valueOf(System.currentTimeMillis());

	}

}
