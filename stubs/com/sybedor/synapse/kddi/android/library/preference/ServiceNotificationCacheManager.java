// Stand-in for the Synapse SDK's ServiceNotificationCacheManager. Notifications only come from
// the Synapse server, which this host does not have: no list is cached (null), the unread count
// is 0, and clearing has nothing to clear.
package com.sybedor.synapse.kddi.android.library.preference;

import android.content.Context;

import com.sybedor.synapse.kddi.android.library.api.kddi.model.ServiceNotificationList;

public class ServiceNotificationCacheManager {

    public ServiceNotificationCacheManager(Context context) {
    }

    public ServiceNotificationList getServiceNotificationList() {
        return null;
    }

    public int getAllUnreadCount() {
        return 0;
    }

    public void clearUnreadNotifications(String serviceName) {
    }
}
