/*
 * Captures the arguments of one event dispatch when it is constructed. When run, it passes them
 * unchanged and in the same order to the settings store's dispatchEvent, so the dispatch can be
 * queued and carried out later or on another thread.
 */
package unnamed;

import android.os.Bundle;

public final class EventDispatchRunnable implements Runnable {
    public final String origin;
    public final String eventName;
    public final long timestampMillis;
    public final Bundle  params;
    public final boolean isInternal;
    public final boolean isRealtime;
    public final boolean isDeferred;
    public final String  trigger;
    public final SettingsStore  service;

    public EventDispatchRunnable(SettingsStore service, String origin, String eventName, long timestampMillis, Bundle params, boolean isInternal, boolean isRealtime, boolean isDeferred, String trigger) {
        this.origin = origin;
        this.eventName = eventName;
        this.timestampMillis = timestampMillis;
        this.params = params;
        this.isInternal = isInternal;
        this.isRealtime = isRealtime;
        this.isDeferred = isDeferred;
        this.trigger = trigger;
        this.service = service;
    }

    @Override
    public final void run() {
        // The argument order must match dispatchEvent's parameter list, because the three booleans
        // are passed by position and are easy to swap.
        this.service.dispatchEvent(this.origin, this.eventName, this.timestampMillis, this.params, this.isInternal, this.isRealtime, this.isDeferred, this.trigger);
    }
}
