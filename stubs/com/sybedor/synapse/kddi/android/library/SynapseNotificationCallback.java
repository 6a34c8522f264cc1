// Stand-in for the Synapse SDK's SynapseNotificationCallback: receives the total unread count
// after Synapse.loadUnreadNotification.
package com.sybedor.synapse.kddi.android.library;

public interface SynapseNotificationCallback {
    void onLoadingNotificationFinished(int unreadCount);
}
