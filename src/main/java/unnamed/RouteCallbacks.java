/*
 * Casts an object to the media route callback type; a wrong type throws ClassCastException.
 */
package unnamed;

import android.media.MediaRouter2$RouteCallback;

public final class RouteCallbacks {

    public static MediaRouter2$RouteCallback asRouteCallback(Object obj) {
        return (MediaRouter2$RouteCallback) obj;
    }
}
