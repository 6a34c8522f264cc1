/*
 * Event wrapping a TrackProperty, with two subtypes, Refund and Register. Every constructor is
 * private, so instances come only from the static factories. Receivers tell the two kinds apart by
 * type, because no field records which one it is.
 */
package com.lanretix.android.UtaPass.data.repository.event;

import com.lanretix.android.UtaPass.data.model.library.TrackProperty;

public class MyUtaEvent {

    /**
     * Final and set once by the constructor; the factories pass the argument through unchanged,
     * including null.
     */
    public final TrackProperty trackProperty;

    public static Refund refund(TrackProperty trackProperty) {
        return new Refund(trackProperty);
    }

    public static Register register(TrackProperty trackProperty) {
        return new Register(trackProperty);
    }

    private MyUtaEvent(TrackProperty trackProperty) {
        this.trackProperty = trackProperty;
    }

    public static class Refund extends MyUtaEvent {
        private Refund(TrackProperty trackProperty) {
            super(trackProperty);
        }
    }

    public static class Register extends MyUtaEvent {
        private Register(TrackProperty trackProperty) {
            super(trackProperty);
        }
    }
}
