/*
 * Enumerates six named flush reasons; declaration order fixes each ordinal.
 */
package unnamed;

public enum FlushReason {
    EXPLICIT,

    TIMER,

    SESSION_CHANGE,

    PERSISTED_EVENTS,

    EVENT_THRESHOLD,

    EAGER_FLUSHING_EVENT
}
