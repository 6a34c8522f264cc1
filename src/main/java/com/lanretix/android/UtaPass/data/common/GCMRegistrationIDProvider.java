/*
 * Returns a registration token for this install and caches it in SystemPreference. A stored
 * non-empty value is returned directly; otherwise a token is requested from InstanceID, with the
 * current top activity as its context, and saved. If there is no top activity, or the request
 * throws IOException, an empty string is returned and nothing is saved, so the next call asks
 * again.
 */
package com.lanretix.android.UtaPass.data.common;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.iid.InstanceID;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;

import java.io.IOException;

import javax.inject.Inject;

public class GCMRegistrationIDProvider {

    private ActivityManager activityManager;
    private SystemPreference systemPreference;

    @Inject
    public GCMRegistrationIDProvider(ActivityManager activityManager, SystemPreference systemPreference){
        this.activityManager = activityManager;
        this.systemPreference = systemPreference;
    }

    public String getGCMRegistrationID(){
        String registrationID = "";
        // TextUtils.isEmpty treats null and "" alike, so a stored empty string also triggers a new
        // request.
        if(TextUtils.isEmpty(systemPreference.getGCMRegistrationId())){
            Activity topActivity = activityManager.getTopActivity();
            // Without an activity there is no Context for InstanceID, so the method gives up and
            // returns "" uncached.
            if(topActivity == null){
                return registrationID;
            }
            try {
                registrationID = InstanceID.getInstance(topActivity).getToken("YOUR_GCM_SENDER_ID", "GCM", null);
                // Reached only when getToken returned without throwing, so a failed request never
                // overwrites the cache.
                systemPreference.setGCMRegistrationId(registrationID);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else{
            registrationID = systemPreference.getGCMRegistrationId();
        }
        return registrationID;
    }


}
