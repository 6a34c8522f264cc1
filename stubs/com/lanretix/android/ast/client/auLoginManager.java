// Stand-in for the au ID login SDK's state manager "auLoginManager"; the SDK is not available.
// No logout by user action is recorded in the core (there is no au ID account).
package com.lanretix.android.ast.client;

import android.content.Context;

public class auLoginManager {

    private static final auLoginManager sInstance = new auLoginManager();

    public static void init(Context context) {
    }

    public static auLoginManager getInstance() {
        return sInstance;
    }

    public boolean isLogoutByUserActionInCore(Context context) {
        return false;
    }
}
