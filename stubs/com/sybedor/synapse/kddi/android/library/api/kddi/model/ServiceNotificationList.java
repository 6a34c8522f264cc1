// Stand-in for the Synapse SDK's ServiceNotificationList model.
package com.sybedor.synapse.kddi.android.library.api.kddi.model;

import java.util.ArrayList;
import java.util.List;

public class ServiceNotificationList {

    private List<ServiceNotification> mServiceNotifications = new ArrayList<>();

    public List<ServiceNotification> getServiceNotifications() {
        return mServiceNotifications;
    }

    public void setServiceNotifications(List<ServiceNotification> serviceNotifications) {
        mServiceNotifications = serviceNotifications;
    }
}
