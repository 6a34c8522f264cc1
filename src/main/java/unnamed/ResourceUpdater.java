// Stand-in for the LOLa client library's login-button resource updater (the library is not
// available; OidcAuthClient.queryInfo names it ResourceUpdater). Nothing is ever downloaded (no
// resource server): resolveButtonPath answers an image source on an app directory nothing writes,
// so every image load from it gives null and its file list is empty.
package unnamed;

import android.content.Context;

public class ResourceUpdater {

    private static final ResourceUpdater sInstance = new ResourceUpdater();

    public static ResourceUpdater getInstance() {
        return sInstance;
    }

    public ResourceFacade.ImageSource resolveButtonPath(Context context, String serverEnv) {
        DebugLog.enter("serverEnv=" + serverEnv);
        ResourceFacade.ImageSource imageSource = new ResourceFacade.ImageSource();
        imageSource.mode = ResourceFacade.ImageSource.MODE_FILE;
        imageSource.folder = "lola";
        DebugLog.exit("");
        return imageSource;
    }
}
