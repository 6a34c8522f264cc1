/*
 * Holds distinct integer IDs named for notification kinds, plus a singleton INSTANCE; each kind
 * has its own value, so posting one by ID cannot overwrite another.
 */
package com.lanretix.android.UtaPass.data.common.constants;

import org.jetbrains.annotations.NotNull;

public final class NotificationConstants {
    private NotificationConstants(){}

    @NotNull public static final NotificationConstants INSTANCE = new NotificationConstants();

    public static final int MEDIA_NOTIFICATION_ID = 0x02;
    public static final int GCM_NOTIFICATION_ID = 0x03;
    public static final int SKIP_LIMIT_NOTIFICATION_ID = 0x05;
    public static final int DOWNLOAD_SERVICE_NOTIFICATION_ID = 0x06;
    public static final int TEST_NOTIFICATION_ID = 0x07;
}
