/*
 * Stores three "never ask" flags, one each for the notification, read external storage and read
 * phone state permissions, in the private "pref_permission" SharedPreferences. Each flag has one
 * getter and one setter working on its own key. No getter depends on another flag.
 */
package com.lanretix.android.UtaPass.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

public class PermissionPreferences
{
	private static final String PERMISSION_PREFERENCES = "pref_permission";

	private static final String PERMISSION_NOTIFICATION_NEVER_ASK = "key_notification_never_ask";

	private static final String PERMISSION_READ_EXTERNAL_STORAGE_NEVER_ASK = "key_permission_read_external_storage_never_ask";

	private static final String PERMISSION_READ_PHONE_STATE_NEVER_ASK = "key_permission_read_phone_state_never_ask";

	private final SharedPreferences preferences;

	@Inject
	public PermissionPreferences(Context context)
	{
		preferences = context.getSharedPreferences(PERMISSION_PREFERENCES, Context.MODE_PRIVATE);
	}

	public boolean isNeverAskNotificationPermission()
	{
		// Returns false while the key is absent, so a flag reads false until its setter stores
		// true; the other two getters follow the same default.
		return preferences.getBoolean(PERMISSION_NOTIFICATION_NEVER_ASK, false);
	}

	public boolean isNeverAskReadExternalStoragePermission()
	{
		return preferences.getBoolean(PERMISSION_READ_EXTERNAL_STORAGE_NEVER_ASK, false);
	}

	public boolean isNeverAskReadPhoneStatePermission()
	{
		return preferences.getBoolean(PERMISSION_READ_PHONE_STATE_NEVER_ASK, false);
	}

	public void setNeverAskNotificationPermission(boolean isNeverAsk)
	{
		// apply() updates the in-memory preferences at once and writes to disk in the background,
		// so a getter called right after sees the new value. The other setters behave the same
		// way.
		preferences.edit().putBoolean(PERMISSION_NOTIFICATION_NEVER_ASK, isNeverAsk).apply();
	}

	public void setNeverAskReadExternalStoragePermission(boolean isNeverAsk)
	{
		preferences.edit().putBoolean(PERMISSION_READ_EXTERNAL_STORAGE_NEVER_ASK, isNeverAsk).apply();
	}

	public void setNeverAskReadPhoneStatePermission(boolean isNeverAsk)
	{
		preferences.edit().putBoolean(PERMISSION_READ_PHONE_STATE_NEVER_ASK, isNeverAsk).apply();
	}
}
