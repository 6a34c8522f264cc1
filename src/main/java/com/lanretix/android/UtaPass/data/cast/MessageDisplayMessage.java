/*
 * Builds a display_message cast payload whose info holds the text, a display mode and a duration
 * parameter. The constructor fills the common header through the base class, then sets the mode to
 * fadeout and the duration to 10. Either setter can replace these before the message is
 * serialized.
 */
package com.lanretix.android.UtaPass.data.cast;

import com.google.gson.annotations.SerializedName;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

public class MessageDisplayMessage extends UtaPassCastMessage {

	@SerializedName("info")
	public InfoBean info;

	public MessageDisplayMessage(String message, DeviceManager deviceManager, LoginRepository loginRepository, AppManager appManager) {
		super("display_message", deviceManager, loginRepository, appManager);
		info = new InfoBean();
		info.message = message;
		info.mode = "fadeout";
		info.parameter.duration = 10;
	}

	public void setDuration(int duration) {
		info.parameter.duration = duration;
	}

	public void setMode(String mode) {
		info.mode = mode;
	}

	public static class InfoBean {
		@SerializedName("message")
		public String message = "";

		@SerializedName("mode")
		public String mode;

		@SerializedName("parameter")
		public ParameterBean parameter = new ParameterBean();

		/**
		 * Nested so that Gson writes duration under info.parameter instead of directly in info.
		 */
		public static class ParameterBean {
			@SerializedName("duration")
			public int duration;
		}
	}
}
