// Stand-in for the Repro SDK (io.repro:repro-android-sdk, served only from its maker's own
// repository): records the SDK's own events (here the opening of a push notification) as Repro
// events.
package io.repro.android;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

final class Tracker {

    static final String EVENT_OPEN_PUSH_NOTIFICATION = "open_push_notification";

    private Tracker() {
    }

    static void trackOpenPushNotification(String pushNotificationId) {
        trackOpenPushNotification(pushNotificationId, new Date());
    }

    /** trackedAt is when the notification was opened, which may be before this call. */
    static void trackOpenPushNotification(String pushNotificationId, Date trackedAt) {
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("push_notification_id", pushNotificationId);
        properties.put("tracked_at", Utils.formatDateInyyyyMMddHHmmssSSS(trackedAt));
        Repro.track(EVENT_OPEN_PUSH_NOTIFICATION, Collections.unmodifiableMap(properties));
    }
}
