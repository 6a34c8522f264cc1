// Stand-in for the Synapse SDK's EventBatchSendRequest: the analytics events of one batch send.
// toJson gives {"events":[...]} with each event as Event.toJson writes it.
package com.sybedor.synapse.kddi.android.library.api.kddi.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class EventBatchSendRequest {

    private final List<Event> mEvents = new ArrayList<>();

    public void addEvents(List<Event> events) {
        if (events != null) {
            mEvents.addAll(events);
        }
    }

    public List<Event> getEvents() {
        return mEvents;
    }

    public static String toJson(EventBatchSendRequest request) {
        JSONObject json = new JSONObject();
        JSONArray events = new JSONArray();
        try {
            if (request != null) {
                for (Event event : request.mEvents) {
                    events.put(new JSONObject(Event.toJson(event)));
                }
            }
            json.put("events", events);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}
