/*
 * Forwards a request id and its created routing session to the given service's
 * notifySessionCreated, adding no logic of its own.
 */
package unnamed;

import android.media.RoutingSessionInfo;

public final class SessionCreatedNotifier {

    public static void dispatchSessionCreated(RouteProviderService routerListener, long uniqueRequestID,
                                              RoutingSessionInfo sessionInfo) {
        routerListener.notifySessionCreated(uniqueRequestID, sessionInfo);
    }
}
