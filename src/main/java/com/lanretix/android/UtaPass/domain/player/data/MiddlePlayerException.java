/*
 * Defines a checked exception for player failures that carries a non-null Reason and an optional
 * cause. Reason is a family of stateless subtypes. Each subtype has a shared instance, and its
 * equals accepts any object of the same subtype, so callers can compare against the instance or
 * test with instanceof. The exception message is built from the reason's toString. getCause
 * returns the cause stored in this class's own field.
 */
package com.lanretix.android.UtaPass.domain.player.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Exception raised by the player, carrying the reason of the failure.
 */
public final class MiddlePlayerException extends Exception {
    /**
     * Never null after construction, because the main constructor rejects a null reason before
     * assigning it.
     */
    @NonNull
    public final Reason reason;

    /**
     * Kept alongside the cause handed to Exception. getCause reads this field, so the two agree
     * because the constructor sets both from the same argument.
     */
    @Nullable
    public final Throwable cause;

    @NonNull
    public static final Companion companion = new Companion(null);

    @NonNull
    public static final String TAG = "MiddlePlayerException";

    // Default-argument constructor: bit 2 of the mask means no cause was given.
    public MiddlePlayerException(Reason reason, Throwable cause, int mask, DefaultConstructorMarker marker) {
        // Delegates to the main constructor, so a null reason is still rejected there. Only the
        // value-2 bit of mask is tested; for example, mask 3 also drops the cause.
        this(reason, (mask & 2) != 0 ? null : cause);
    }

    @Override
    @Nullable
    public Throwable getCause() {
        // Returns the field rather than Throwable's own copy, giving the same value the
        // constructor passed to super.
        return cause;
    }

    @NonNull
    public final Reason getReason() {
        return reason;
    }

    public MiddlePlayerException(@NonNull final Reason reason,
                                 @Nullable final Throwable cause) {
        // The message embeds the reason's toString. For example, PlayTrackError.instance gives
        // "MiddlePlayerException(Reason=PlayTrackError)", and UnknownReason gives
        // "MiddlePlayerException(Reason=Unknown)".
        super("MiddlePlayerException(Reason=" + reason + ")", cause);
        // Java requires super to run first, so this null check comes after the message string is
        // built. A null reason still fails here, before any field is set.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
        this.cause = cause;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Subtypes carry no data. Each defines equals as a type test and hashCode as a fixed constant,
     * so any two objects of the same subtype are equal and hash alike, while objects of different
     * subtypes are never equal.
     */
    public static abstract class Reason {
        public static final class PlayPlaylistError extends Reason {
            @NonNull
            public static final PlayPlaylistError instance = new PlayPlaylistError();

            public PlayPlaylistError() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable final Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PlayPlaylistError)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -825320239;
            }

            @Override
            @NonNull
            public String toString() {
                return "PlayPlaylistError";
            }
        }

        public static final class PlayAdPlaylistError extends Reason {
            @NonNull
            public static final PlayAdPlaylistError instance = new PlayAdPlaylistError();

            public PlayAdPlaylistError() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable final Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PlayAdPlaylistError)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -1533059410;
            }

            @Override
            @NonNull
            public String toString() {
                return "PlayAdPlaylistError";
            }
        }

        public static final class PlayTrackError extends Reason {
            @NonNull
            public static final PlayTrackError instance = new PlayTrackError();

            public PlayTrackError() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable final Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PlayTrackError)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -1758394398;
            }

            @Override
            @NonNull
            public String toString() {
                return "PlayTrackError";
            }
        }

        public static final class PlayTrackEndError extends Reason {
            @NonNull
            public static final PlayTrackEndError instance = new PlayTrackEndError();

            public PlayTrackEndError() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable final Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PlayTrackEndError)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 1694068179;
            }

            @Override
            @NonNull
            public String toString() {
                return "PlayTrackEndError";
            }
        }

        public static final class PlayPreviousPlaylistError extends Reason {
            @NonNull
            public static final PlayPreviousPlaylistError instance = new PlayPreviousPlaylistError();

            public PlayPreviousPlaylistError() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable final Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PlayPreviousPlaylistError)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -929157094;
            }

            @Override
            @NonNull
            public String toString() {
                return "PlayPreviousPlaylistError";
            }
        }

        public static final class PlayCompleteError extends Reason {
            @NonNull
            public static final PlayCompleteError instance = new PlayCompleteError();

            public PlayCompleteError() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable final Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PlayCompleteError)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -1456966198;
            }

            @Override
            @NonNull
            public String toString() {
                return "PlayCompleteError";
            }
        }

        public static final class UnknownReason extends Reason {
            @NonNull
            public static final UnknownReason instance = new UnknownReason();

            public UnknownReason() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable final Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UnknownReason)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 825713497;
            }

            @Override
            @NonNull
            public String toString() {
                // Differs from the class name, so exception messages show "Unknown" rather than
                // "UnknownReason".
                return "Unknown";
            }
        }

        /**
         * Subtypes call super(null), which resolves to this constructor because it is the only one
         * taking a parameter. It just delegates to the no-argument constructor.
         */
        public Reason(DefaultConstructorMarker marker) {
            this();
        }

        public Reason() {
        }
    }
}
