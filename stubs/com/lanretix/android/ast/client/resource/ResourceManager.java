// Stand-in for the au ID login SDK's resource store "ResourceManager" (downloaded login-page
// resources); the SDK is not available. Nothing is ever downloaded (no resource server): there is
// no files path, no update runs, and the resource path is an empty directory of the app.
package com.lanretix.android.ast.client.resource;

import android.content.Context;

public class ResourceManager {

    private static final ResourceManager sInstance = new ResourceManager();

    public static ResourceManager getInstance(Context context) {
        return sInstance;
    }

    /** No resources were downloaded. */
    public String getFilesAbsolutePath() {
        return null;
    }

    public boolean isUpdating() {
        return false;
    }

    public String getResourcePath(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/ast";
    }
}
