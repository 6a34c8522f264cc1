// Stand-in for the au ID login SDK's alias-name store "auIdAliasName"; the SDK is not available.
// No alias name is stored, so no name matches.
package com.lanretix.android.ast.client.loginstatus;

import android.content.Context;

public class auIdAliasName {

    private static final auIdAliasName sInstance = new auIdAliasName();

    public static auIdAliasName getInstance() {
        return sInstance;
    }

    public boolean isSameAliasName(Context context, String name) {
        return false;
    }
}
