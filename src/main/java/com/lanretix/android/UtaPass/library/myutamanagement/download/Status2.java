/*
 * Two-case status type: Message holds optional text, and Ready carries nothing. Both reach the
 * base constructor through its marker overload with null.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Nullable;

public abstract class Status2 {
    public Status2(DefaultConstructorMarker marker) {
        this();
    }

    public Status2() {
    }

    public static final class Message extends Status2 {

        @Nullable
        public final String message;

        @Nullable
        public final String getMessage() {
            return this.message;
        }

        public Message() {
            // Mask 1 sets bit 0, so the string argument is dropped and message ends null; the
            // result matches new Message(null).
            this((String) null, 1, (DefaultConstructorMarker) null);
        }

        public Message(@Nullable String message) {
            super(null);
            this.message = message;
        }

        // Default-argument constructor: bit 0 of the mask leaves the message null.
        public Message(String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : message);
        }
    }

    public static final class Ready extends Status2 {
        public Ready() {
            super(null);
        }
    }
}
