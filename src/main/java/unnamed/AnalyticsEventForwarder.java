/*
 * Forwards an event to the subscription's callback only when its name is in the subscription's set
 * of event names, sending a bundle that holds the mapped event name.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventForwarder implements EventSource.OnEventListener {
    public final EventSubscription subscription;

    public AnalyticsEventForwarder(EventSubscription subscription) {
        this.subscription = subscription;
    }

    @Override  // EventSource.OnEventListener
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        EventSubscription eventSubscription = this.subscription;
        // An event whose name is not in the set is dropped, and no dispatch happens.
        if(eventSubscription.eventNames.contains(name)) {
            Bundle bundle = new Bundle();
            int code = EventConstants.code;
            String mappedName = EventNameMapper.map(name);
            // When the mapper returns null, the raw event name is used, so the bundle always
            // carries a name under the key "events".
            bundle.putString("events", (mappedName == null ? name : mappedName));
            EventSubscription.getCallback(eventSubscription).dispatch(2, bundle);
        }
    }
}
