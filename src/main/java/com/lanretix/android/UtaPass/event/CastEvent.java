/*
 * Event carrying one of three cast actions in a public int field, built through static factories
 * that each return a fresh instance.
 */
package com.lanretix.android.UtaPass.event;

@Deprecated(since = "This class is deprecated, no longer use cast")
public class CastEvent {
        /**
         * Holds one of the CAST_ constants below; a plain new CastEvent() leaves it at 0, which
         * reads as CAST_CONNECTION_CHANGED.
         */
        public int action;

        public static final int CAST_CONNECTION_CHANGED = 0;
        public static final int CAST_ROUTE_AVAILABLE = 1;
        public static final int CAST_ROUTE_UNAVAILABLE = 2;

        public static CastEvent connectionChanged() {
                CastEvent castEvent = new CastEvent();
                castEvent.action = CAST_CONNECTION_CHANGED;
                return castEvent;
        }

        public static CastEvent routeAvailable() {
                CastEvent castEvent = new CastEvent();
                castEvent.action = CAST_ROUTE_AVAILABLE;
                return castEvent;
        }

        public static CastEvent routeUnavailable() {
                CastEvent castEvent = new CastEvent();
                castEvent.action = CAST_ROUTE_UNAVAILABLE;
                return castEvent;
        }
}
