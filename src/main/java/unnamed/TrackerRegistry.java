/*
 * Keeps one shared registry of analytics trackers and fans each call out to them. initTrackers
 * fills the list with a logging, a Firebase and an Amplitude tracker, in that order. The broadcast
 * methods walk the list in that order, either sending to every tracker or picking out one tracker
 * class by instanceof. Until initTrackers runs, the list is empty and every broadcast does
 * nothing. getInstance, getSharedInstance and Companion.getInstance all return the same INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TrackerRegistry {
    public static final @NotNull Companion COMPANION = new Companion();
    public static final @NotNull TrackerRegistry INSTANCE = new TrackerRegistry();
    /**
     * The list keeps the order in which trackers are added, and nothing here removes entries.
     * Calling initTrackers twice registers each tracker twice, so every broadcast reaches it
     * twice.
     */
    public final @NotNull ArrayList<FilteredEventHandler<?>> trackers = new ArrayList<>();

    public TrackerRegistry() {
    }

    public static final TrackerRegistry getInstance() {
        return INSTANCE;
    }

    public final void setOptOut(boolean optOut) {
        // Only AmplitudeTracker entries are told to clear user data; the other trackers are
        // skipped.
        Iterator<FilteredEventHandler<?>> it = this.trackers.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            FilteredEventHandler<?> filteredEventHandler = (FilteredEventHandler) next;
            if (filteredEventHandler instanceof AmplitudeTracker) {
                ((AmplitudeTracker) filteredEventHandler).clearUserData(optOut);
            }
        }
    }

    @JvmStatic
    public static final @NotNull TrackerRegistry getSharedInstance() {
        return COMPANION.getInstance();
    }

    /**
     * Each call appends three new trackers built with the same enabled flag; only the Amplitude
     * tracker also receives the preferences.
     */
    public final void initTrackers(@NotNull Context context, boolean enabled, @NotNull AppPreferences systemPreference) {
        // Kotlin's parameter checks throw NullPointerException naming the parameter when a caller
        // passes null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(systemPreference, "systemPreference");
        this.trackers.add(new LoggingTracker(context, enabled));
        this.trackers.add(new FirebaseTracker(context, enabled));
        this.trackers.add(new AmplitudeTracker(context, enabled, systemPreference));
    }

    public final void setDebugLevel(int level) {
        Iterator<FilteredEventHandler<?>> it = this.trackers.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            FilteredEventHandler<?> filteredEventHandler = (FilteredEventHandler) next;
            // Only LoggingTracker entries receive the level.
            if (filteredEventHandler instanceof LoggingTracker) {
                ((LoggingTracker) filteredEventHandler).setDebugLevel(level);
            }
        }
    }

    /**
     * The user ID goes through onMessage to every tracker in the list, not to one type only.
     */
    public final void setUserId(@NotNull String userID) {
        Intrinsics.checkNotNullParameter(userID, "userID");
        Iterator<FilteredEventHandler<?>> it = this.trackers.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            ((FilteredEventHandler) next).onMessage(userID);
        }
    }

    /**
     * A JSONException from one tracker's fillJson escapes at once, so trackers later in the list
     * receive nothing.
     */
    public final void setUserProperties(@NotNull ParamMap<String, Object> propertyData) throws JSONException {
        Intrinsics.checkNotNullParameter(propertyData, "propertyData");
        Iterator<FilteredEventHandler<?>> it = this.trackers.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            ((FilteredEventHandler) next).fillJson(propertyData);
        }
    }

    /**
     * Each tracker's handleEvent gets the same event object, in list order.
     */
    public final void trackEvent(@NotNull PreferenceSong event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Iterator<FilteredEventHandler<?>> it = this.trackers.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            ((FilteredEventHandler) next).handleEvent(event);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        @JvmStatic
        public final @NotNull TrackerRegistry getInstance() {
            return TrackerRegistry.getInstance();
        }
    }
}
