/*
 * Event for stream actions, holding one int type from the three constants below, stored unchecked
 * by the constructor.
 */
package com.lanretix.android.UtaPass.event;

public class StreamEvent {

        public static final int RESUME_RUNWAY = 1;
        public static final int PAUSE_RUNWAY = 2;
        public static final int REMOVE_SUBSCRIBE_NOTICE = 3;

        public int type;

        public StreamEvent(int type) {
                this.type = type;
        }
}
