/*
 * Supplies the Cast framework with its options. getCastOptions builds CastOptions whose receiver
 * application is CAST_APPLICATION_ID, and getAdditionalSessionProviders returns null, adding no
 * further session providers.
 */
package com.lanretix.android.UtaPass.util;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.List;

import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

public class CastOptionsProvider implements OptionsProvider {
    public static final String CAST_STAGING_APPLICATION_ID = "YOUR_CAST_STAGING_APP_ID";
    public static final String CAST_APPLICATION_ID = "YOUR_CAST_APP_ID";

    @Override
    public CastOptions getCastOptions(Context context) {
        CastOptions.Builder builder = new CastOptions.Builder();
        builder.setReceiverApplicationId(CAST_APPLICATION_ID);
        return builder.build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
