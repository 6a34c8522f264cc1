/*
 * Holds script callbacks in two TreeMaps keyed by priority. dispatch wraps the event context in
 * one EventValue and runs every edit callback in ascending priority. It then runs every create
 * callback with the same argument. register files a callback under its type and moves a clashing
 * priority past the current highest.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

public final class CallbackRegistry {
    @Tracked
    public final TreeMap editCallbacks = new TreeMap();
    @Tracked
    public final TreeMap createCallbacks = new TreeMap();

    public final void dispatch(RequestBuilder2 request, EventContext eventContext) {
        EventValue eventValue = new EventValue(eventContext);
        TreeMap editCallbacks = this.editCallbacks;
        for (Integer key : (Set<Integer>) editCallbacks.keySet()) {
            // A fresh copy is taken before each edit callback, so that callback's changes alone
            // can be undone.
            EventData snapshot = eventContext.getEvent().clone();
            int result = executeCallback(request, (ScriptCallback) editCallbacks.get(key), eventValue);
            // Restore the event when the callback returns 2 or no number.
            if (result == 2 || result == -1) {
                eventContext.setEvent(snapshot);
            }
        }
        TreeMap createCallbacks = this.createCallbacks;
        // Create callbacks see the event as the edit pass left it, and their results are ignored.
        for (Integer key : (Set<Integer>) createCallbacks.keySet()) {
            executeCallback(request, (ScriptCallback) createCallbacks.get(key), eventValue);
        }
    }

    public final void register(String name, int priority, ScriptCallback callback, String type) {
        TreeMap treeMap;
        if ("create".equals(type)) {
            treeMap = this.createCallbacks;
        } else if ("edit".equals(type)) {
            treeMap = this.editCallbacks;
        } else {
            StringBuilder sb = new StringBuilder(18 + "Unknown callback type: ".length() + String.valueOf(type).length());
            sb.append("Unknown callback type: ");
            sb.append(type);
            throw new IllegalStateException(sb.toString());
        }
        // A taken priority becomes lastKey + 1: with keys 1 and 5, registering at 1 stores the
        // callback at 6.
        if (treeMap.containsKey(Integer.valueOf(priority))) {
            priority = ((Integer) treeMap.lastKey()).intValue() + 1;
        }
        treeMap.put(Integer.valueOf(priority), callback);
    }

    /**
     * Non-number results yield -1, which dispatch treats like 2.
     */
    public static final int executeCallback(RequestBuilder2 request, ScriptCallback callback, ScriptValue argument) {
        ScriptValue result = callback.call(request, Collections.singletonList(argument));
        if (result instanceof NumberValue) {
            return NumberConversions.toInt(result.asDouble());
        }
        return -1;
    }
}
