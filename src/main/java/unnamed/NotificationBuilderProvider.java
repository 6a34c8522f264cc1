/*
 * Interface whose single method hands the caller a Notification.Builder.
 */
package unnamed;

/**
 * Creates {@link android.app.Notification.Builder} instances.
 */
@ApiVisibility(
        ApiVisibility.RestrictToScope.LIBRARY_GROUP_PREFIX)
public interface NotificationBuilderProvider {
  android.app.Notification.Builder createBuilder();
}
