package com.sybedor.synapse.kddi.android.library;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;

import com.sybedor.synapse.kddi.android.library.api.kddi.ApiCallback;
import com.sybedor.synapse.kddi.android.library.api.kddi.DmpStringApi;
import com.sybedor.synapse.kddi.android.library.api.kddi.ServiceListApi;
import com.sybedor.synapse.kddi.android.library.api.kddi.ServiceNotificationApi;
import com.sybedor.synapse.kddi.android.library.api.kddi.model.ServiceList;
import com.sybedor.synapse.kddi.android.library.api.kddi.model.ServiceListItem;
import com.sybedor.synapse.kddi.android.library.api.kddi.model.ServiceNotification;
import com.sybedor.synapse.kddi.android.library.api.kddi.model.ServiceNotificationList;
import com.sybedor.synapse.kddi.android.library.preference.ServiceListCacheManager;
import com.sybedor.synapse.kddi.android.library.preference.ServiceNotificationCacheManager;
import com.sybedor.synapse.kddi.android.library.util.IntentUtils;
import com.sybedor.synapse.kddi.android.library.util.Logr;
import com.sybedor.synapse.kddi.android.library.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Helper class to implement Synapse.
 */
public final class Synapse {

    private Synapse() {
    }

    /**
     * Builds one app item per service list item and attaches the cached notifications whose
     * service name matches and which have not expired. A null input list gives an empty result.
     * Notifications are sorted newest first, so the first match for each item is its latest one.
     */
    private static List<SynapseAppItem> fromServiceListItems(Context context, List<ServiceListItem> inputList) {
        List<SynapseAppItem> resultList = new ArrayList<>();

        if (inputList != null) {
            List<ServiceNotification> serviceNotificationList = new ArrayList<>();
            ServiceNotificationCacheManager cacheManager = new ServiceNotificationCacheManager(context);

            // With no cached notification list, an empty list is used, so every item gets an
            // unread count of zero and no last notification.
            if (cacheManager.getServiceNotificationList() != null && cacheManager.getServiceNotificationList().getServiceNotifications() != null) {
                serviceNotificationList = cacheManager.getServiceNotificationList().getServiceNotifications();
            }

            // Sort by descending order
            Collections.sort(serviceNotificationList, new ServiceNotificationDescendingComparator());

            for (ServiceListItem inputItem : inputList) {
                // Expiry is checked against the current time in milliseconds, read once per
                // service item.
                final long currentTime = new Date().getTime();

                List<ServiceNotification> notifications = new ArrayList<>();
                List<String> notificationTextList = new ArrayList<>();
                int unreadCount = 0;

                for (ServiceNotification notification : serviceNotificationList) {
                    if (inputItem.getServiceName().equals(notification.getServiceName())) {

                        // getTime is given -1 as its fallback, and the check below treats any
                        // negative value as never expiring.
                        final long expiresAt = StringUtils.getTime(notification.getExpiresAt(), -1L);

                        // A notification is expired from its exact expiry instant onward. For
                        // example, expiresAt 1000 with a current time of 1000 is skipped.
                        if (expiresAt >= 0 && currentTime >= expiresAt) {
                            continue;
                        }

                        // Every unexpired match is listed and its text shown, even when it is
                        // excluded from the unread count below.
                        notifications.add(notification);
                        notificationTextList.add(notification.getText());

                        // check ignoreUnreadCountPerService and set unreadCount.
                        if (!notification.isIgnoreUnreadCountPerService()) {
                            unreadCount++;
                        }
                    }
                }

                // Because the list is sorted newest first, index 0 is the latest unexpired
                // notification for this service. It is null when nothing matched.
                ServiceNotification lastNotification = notifications.size() > 0 ? notifications.get(0) : null;

                // A missing icon image or source becomes an empty string, never null.
                String darkIconUrl = inputItem.getDarkIconImage() != null ? StringUtils.nullToEmpty(inputItem.getDarkIconImage().getSrc()) : "";
                String lightIconUrl = inputItem.getLightIconImage() != null ? StringUtils.nullToEmpty(inputItem.getLightIconImage().getSrc()) : "";

                // convert Synapse Model into App Model
                SynapseAppItem item = new SynapseAppItem();

                item.setId(inputItem.getId());
                item.setCategoryName(inputItem.getCategory());
                item.setAppName(inputItem.getDisplayName());
                item.setServiceName(inputItem.getServiceName());

                item.setUnreadNotificationCount(unreadCount);
                item.setNotificationTextList(notificationTextList);

                item.setLightIconUrl(lightIconUrl);
                item.setDarkIconUrl(darkIconUrl);

                item.setLastNotificationId(lastNotification == null ? null : lastNotification.getId());

                // The item's own link is the default target. A non-empty URL from the latest
                // notification replaces each of the two URLs separately, so a notification may
                // override only the fallback.
                String targetUrl = inputItem.getLink() == null ? null : inputItem.getLink().getUrl();
                String targetUrlFallback = inputItem.getLink() == null ? null : inputItem.getLink().getFallbackUrl();

                // override urls with the latest notification's urls if they are set
                if (lastNotification != null) {
                    String notificationUrl = lastNotification.getLink() == null ? null : lastNotification.getLink().getUrl();
                    if (!StringUtils.isNullOrEmpty(notificationUrl)) {
                        targetUrl = notificationUrl;
                    }
                    String notificationFallbackUrl = lastNotification.getLink() == null ? null : lastNotification.getLink().getFallbackUrl();
                    if (!StringUtils.isNullOrEmpty(notificationFallbackUrl)) {
                        targetUrlFallback = notificationFallbackUrl;
                    }
                }

                // Target URLs stored on the item are never null; an empty string means there is
                // none.
                item.setTargetUrl(StringUtils.nullToEmpty(targetUrl));
                item.setTargetUrlFallback(StringUtils.nullToEmpty(targetUrlFallback));

                resultList.add(item);
            }
        }
        return resultList;
    }

    /**
     * Both success and error report the total unread count read from the cache. The fetched result
     * is not read here, so the count reflects whatever the cache holds at that point.
     */
    private static void getNotification(final Context context, final SynapseNotificationCallback callback) {
        ServiceNotificationApi.index(context, new ApiCallback<ServiceNotificationList>() {
            @Override
            public void onReceive(ServiceNotificationList result) {
                callback.onLoadingNotificationFinished(new ServiceNotificationCacheManager(context).getAllUnreadCount());
            }

            @Override
            public void onError(int errorCode, String message) {
                // even if failed to load notifications, call a callback to sync an unread count
                callback.onLoadingNotificationFinished(new ServiceNotificationCacheManager(context).getAllUnreadCount());
            }
        });
    }

    /**
     * Open an application url if it exists.
     *
     * @param item     Synapse list item.
     * @param activity Parent activity.
     */
    public static SynapseAppItem launchApp(SynapseAppItem item, Activity activity) {
        // A null activity or item does nothing, and the item is returned unchanged.
        if (activity != null && item != null) {
            final String targetUrl = item.getTargetUrl();
            final String targetUrlFallback = item.getTargetUrlFallback();

            boolean isClicked = false;
            boolean isCustomSchemeUrl = false;

            if (!StringUtils.isNullOrEmpty(targetUrl)) {
                isClicked = true;
                isCustomSchemeUrl = !(targetUrl.startsWith("http://") || targetUrl.startsWith("https://"));
                try {
                    activity.startActivity(IntentUtils.openUrl(targetUrl));
                } catch (ActivityNotFoundException e) {
                    // If no activity handles the primary URL, both flags are reset. The fallback
                    // is then tried, and analytics reports the click as not a custom scheme.
                    isClicked = false;
                    isCustomSchemeUrl = false;
                }
            }

            // no deep link. open external url
            if (!isClicked) {
                try {
                    // Reached when the primary URL is empty or could not be opened. An empty
                    // fallback is passed on as is.
                    activity.startActivity(IntentUtils.openUrl(targetUrlFallback));
                } catch (ActivityNotFoundException ex) {
                    // do nothing. maybe this is an invalid link.
                    Logr.e("No valid urls to launch app.");
                }
            }

            // analytics to targetUrl
            SynapseAnalytics.trackServiceListItemClickedEvent(activity, item.getId(), isCustomSchemeUrl, item.getLastNotificationId());
            // clear synapse cached unread notifications

            new ServiceNotificationCacheManager(activity).clearUnreadNotifications(item.getServiceName());
            // clear cached unread notification list
            item.setNotificationTextList(new ArrayList<String>());
            // Cleared only after the click event above has recorded this notification id.
            item.setLastNotificationId(null);

            // clear unread count
            item.setUnreadNotificationCount(0);
        }

        // The same item is returned with its unread state cleared, so the caller can refresh its
        // row.
        return item;
    }

    /**
     * Call an asynchronous API for loading list of SynapseAppItem.
     * <p>
     * To update a list, it must to execute this API again.
     * The service-list result in all supported Synapse app, including notifications.
     *
     * @param context  Parent context of this component.
     * @param callback A callback for receiving a list.
     */
    public static void loadList(final Context context, final SynapseListCallback callback) {
        // A null context or callback does nothing, and the callback is never invoked.
        if (context != null && callback != null) {
            // set cached list
            ServiceList serviceList = new ServiceListCacheManager(context).getServiceList();
            // The cache is read before the request, so an empty or failed response can fall back
            // to it. An empty or missing cache gives an empty list.
            final List<ServiceListItem> cachedList = serviceList != null
                    && serviceList.getServiceListItems() != null
                    && serviceList.getServiceListItems().size() >= 1
                    ? serviceList.getServiceListItems() : Collections.<ServiceListItem>emptyList();

            ServiceListApi.show(context, new ApiCallback<ServiceList>() {
                @Override
                public void onReceive(ServiceList result) {
                    // An empty server list is treated like a failure, and the cached list is shown
                    // instead.
                    if (result.getServiceListItems().size() > 0) {
                        // update model component
                        callback.onLoadingListFinished(fromServiceListItems(context, result.getServiceListItems()));
                    } else {
                        callback.onLoadingListFinished(fromServiceListItems(context, cachedList));
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    callback.onLoadingListFinished(fromServiceListItems(context, cachedList));
                }
            });
        }
    }

    /**
     * Loads unread notifications and called back after the api call finished.
     *
     * @param context  Parent context of this component.
     * @param callback A callback for receiving a result.
     */
    public static void loadUnreadNotification(final Context context, final SynapseNotificationCallback callback) {
        if (context != null && callback != null) {
            // get DMP
            DmpStringApi.get(context, new ApiCallback<String>() {
                @Override
                public void onReceive(String loadedDmp) {
                    getNotification(context, callback);
                }

                @Override
                public void onError(int errorCode, String message) {
                    getNotification(context, callback);
                }
            });
        }
    }

    /**
     * The comparator that sorts ServiceNotification list in a descending order.
     */
    public static class ServiceNotificationDescendingComparator implements Comparator<ServiceNotification> {
        /**
         * Only Synapse creates instances.
         */
        private ServiceNotificationDescendingComparator() {
        }

        @Override
        public int compare(ServiceNotification lhs, ServiceNotification rhs) {
            // A null notification or createdAt compares as equal to anything. Unparseable times
            // fall back to 0 and so sort after dated ones.
            if (lhs != null && lhs.getCreatedAt() != null && rhs != null && rhs.getCreatedAt() != null) {
                return Long.compare(StringUtils.getTime(rhs.getCreatedAt(), 0L), StringUtils.getTime(lhs.getCreatedAt(), 0L));
            }
            return 0;
        }
    }
}
