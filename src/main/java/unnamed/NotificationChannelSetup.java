package unnamed;

/**
 * Stand-in for the helper EmdNotificationChannelCtrl.createEmdChannel calls right before it builds
 * the EMD notification channel (the class exists nowhere in the tree; its only call is
 * {@code NotificationChannelSetup.prepare()}, no arguments, result unused). Nothing in the tree
 * shows any work for it, and the channel is fully built and registered by the caller itself
 * (new NotificationChannel, lock-screen visibility, badge, createNotificationChannel), so the
 * stand-in does no work.
 */
public final class NotificationChannelSetup {

    private NotificationChannelSetup() {
    }

    public static void prepare() {
    }
}
