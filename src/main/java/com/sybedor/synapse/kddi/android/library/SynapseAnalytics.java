package com.sybedor.synapse.kddi.android.library;

import android.content.Context;

import com.sybedor.synapse.kddi.android.library.api.kddi.ApiCallback;
import com.sybedor.synapse.kddi.android.library.api.kddi.EventApi;
import com.sybedor.synapse.kddi.android.library.api.kddi.model.Event;
import com.sybedor.synapse.kddi.android.library.api.kddi.model.EventBatchSendRequest;
import com.sybedor.synapse.kddi.android.library.util.ConnectivityUtils;
import com.sybedor.synapse.kddi.android.library.util.Logr;
import com.sybedor.synapse.kddi.android.library.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Analytics functions for Synapse Android client.
 */
public final class SynapseAnalytics {

    /**
     * At most 40 events are held; further events are dropped until a send clears the list. A batch
     * is sent once 20 are pending, or at once on an immediate request.
     */
    private static final int EVENT_MAX_SIZE = 40;
    private static final int EVENT_SEND_THRESHOLD = 20;

    // Guards modifications of sEventList.
    private static final Object sEventListLock = new Object();
    /**
     * Pending events are shared by all callers until a batch send takes them.
     */
    private static List<Event> sEventList = new ArrayList<>();

    private SynapseAnalytics() {
    }

    /**
     * Send all unsent events to an external server.
     */
    public static void send(Context context) {
        // store no event and fire a batch send.
        storeEventAndSendIfNecessary(context, null, true, true);
    }

    private static boolean isSendDue(boolean isImmediateSend) {
        return sEventList.size() != 0 && (sEventList.size() >= EVENT_SEND_THRESHOLD || isImmediateSend);
    }

    /**
     * A null context stores and sends nothing. A null event stores nothing but may still trigger a
     * send. When allowDuplicate is false, an event equal to one already pending is skipped; all
     * callers here pass true.
     */
    private static void storeEventAndSendIfNecessary(Context context, Event event, boolean allowDuplicate, boolean isImmediateSend) {
        if (context != null) {
            synchronized (sEventListLock) {
                if (event != null && sEventList.size() < EVENT_MAX_SIZE && (allowDuplicate || !sEventList.contains(event))) {
                    sEventList.add(event);
                }
            }

            // For example, 19 pending shown events wait, and the 20th triggers a send. A click
            // event sends at once.
            if (isSendDue(isImmediateSend)) {
                // Without connectivity nothing is sent, and events stay pending until the next
                // trigger.
                if (ConnectivityUtils.isAvailable(context)) {
                    EventBatchSendRequest request = new EventBatchSendRequest();
                    // The events are copied and the list cleared before the request, so a batch is
                    // not sent twice. The error callback only logs, so a failed batch is not
                    // requeued.
                    final List<Event> copy;
                    synchronized (sEventListLock) {
                        if (!isSendDue(isImmediateSend)) {
                            return;
                        }
                        copy = new ArrayList<>(sEventList);
                        sEventList.clear();
                    }
                    request.addEvents(copy);

                    EventApi.batchSend(context, request, new ApiCallback<Void>() {
                        @Override
                        public void onReceive(Void result) {
                            Logr.d("Synapse", "events sent.");
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            Logr.e("Synapse", "failed to send events.");
                        }
                    });
                }

            }
        }
    }

    /**
     * Track a service-list-item click event.
     * <p/>
     * You can call this API when a service-list-item is clicked in order to send the click event
     * for Synapse analytics.
     *
     * @param context                  Parent context of this component.
     * @param serviceListItemId        Id of a service-list item that has the
     *                                 serviceId in this library.
     * @param isCustomSchemeUrlClicked Whether does a url contain custom schema.
     */
    public static void trackServiceListItemClickedEvent(Context context,
                                                        String serviceListItemId, boolean isCustomSchemeUrlClicked,
                                                        String serviceNotificationId) {
        // A null context or empty id logs an error and records nothing.
        if (context != null && !StringUtils.isNullOrEmpty(serviceListItemId)) {
            storeEventAndSendIfNecessary(context, Event.newClickServiceListItemEvent(serviceListItemId, isCustomSchemeUrlClicked, serviceNotificationId), true, true);
        } else {
            Logr.e("SynapseAnalytics.trackServiceListItemClickedEvent: should contain nonnull context and serviceListItemId");
        }
    }

    /**
     * Track a service-list-item showing event.
     * <p/>
     * You can call this API when a service-list-item is shown in order to send the showing event
     * for Synapse analytics.
     *
     * @param context           Parent context of this component.
     * @param serviceListItemId Id of a service-list item that has the
     *                          serviceId in this library.
     */
    public static void trackServiceListItemShownEvent(Context context, String serviceListItemId, String serviceNotificationId) {

        if (context != null && !StringUtils.isNullOrEmpty(serviceListItemId)) {
            // Shown events are not sent immediately; they wait for the threshold or a later
            // immediate send.
            storeEventAndSendIfNecessary(context, Event.newShowServiceListItemEvent(serviceListItemId, serviceNotificationId), true, false);
        } else {
            Logr.e("SynapseAnalytics.trackServiceListItemShownEvent: should contain nonnull context and serviceListItemId");
        }
    }

    /**
     * Tracks when the menu is showing.
     */
    public static void trackSideMenuOpenedEvent(Context context) {
        // A null context is passed through, and then nothing is recorded.
        storeEventAndSendIfNecessary(context, Event.newShowMenuEvent(), true, false);
    }
}
