// Stand-in for the Synapse SDK's SynapsePreferenceManager: keeps the synapse_kddi_uuid cookie
// (and its expiry) in the SDK's SharedPreferences.
package com.sybedor.synapse.kddi.android.library.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.sybedor.synapse.kddi.android.library.api.kddi.CookieResponseSet;

public class SynapsePreferenceManager {

    private static final String PREF_NAME = "synapse_preference";
    private static final String KEY_UUID = "synapse_kddi_uuid";
    private static final String KEY_UUID_EXPIRES = "synapse_kddi_uuid_expires";

    private final SharedPreferences mPreferences;

    public SynapsePreferenceManager(Context context) {
        mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void saveSynapseUuid(CookieResponseSet cookie) {
        if (cookie == null) {
            return;
        }
        mPreferences.edit()
                .putString(KEY_UUID, cookie.getSynapseUuid())
                .putLong(KEY_UUID_EXPIRES, cookie.getExpires())
                .apply();
    }
}
