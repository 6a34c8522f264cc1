/*
 * Exception that describes a playback failure as a pair: a Reason and a Behavior, each picked from
 * a set of nested subclasses, plus an optional underlying cause. Most subclasses are stateless and
 * reached through their INSTANCE field; SeekToTrackPosition and PlayerError carry a number
 * instead. Every subclass defines equals, hashCode and toString. The constructor folds those
 * toString values into the exception message, so the message names both the reason and the
 * behaviour. Handlers read the pair back through getReason and getBehavior.
 */
package com.lanretix.android.UtaPass.domain.player.data;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class BehaviorProviderException extends Exception {

    public static final class Companion {
    }

    /**
     * Empty companion holder with no members.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Holds the class's simple name as a string constant.
     */
    @NotNull public static final String TAG = "BehaviorProviderException";
    @NotNull public final Reason reason;
    @NotNull public final Behavior behavior;
    /**
     * Kept beside the copy passed to the superclass; may be null when there is no underlying
     * failure.
     */
    @Nullable public final Throwable cause;

    public BehaviorProviderException(@NotNull Reason reason, @NotNull Behavior behavior, @Nullable Throwable cause) {
        // The message is built once here from each part's toString. For example, NoNetwork, Stop
        // and no cause give "BehaviorProviderException(Reason=NoNetwork, Behavior=Stop,
        // Cause=null)". The cause is also handed to Exception, so printed stack traces include it
        // as the cause.
        super("BehaviorProviderException(Reason=" + reason + ", Behavior=" + behavior + ", Cause=" + cause + ")", cause);

        this.reason = reason;
        this.behavior = behavior;
        this.cause = cause;
    }

    @NotNull
    public final Behavior getBehavior() {
        return this.behavior;
    }

    @NotNull
    public final Reason getReason() {
        return this.reason;
    }

    @Override
    @Nullable
    public Throwable getCause() {
        // Reads the field set in the constructor, which holds the same object given to the
        // superclass, so the result is null when no cause was passed.
        return this.cause;
    }

    /**
     * Base of the behaviour choices. Subclasses compare by type, except SeekToTrackPosition, which
     * compares by its position.
     */
    public static abstract class Behavior {
        public Behavior() {
        }

        /**
         * Stateless choice. INSTANCE is the shared copy, but equals accepts any PlayAd, so a
         * separately constructed one still matches.
         */
        public static final class PlayAd extends Behavior {

            @NotNull
            public static final PlayAd INSTANCE = new PlayAd();

            public PlayAd() {
                super();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return (this == other || other instanceof PlayAd);
            }

            @Override
            public int hashCode() {
                // A fixed per-type constant keeps hashCode consistent with equals, since every
                // PlayAd equals every other.
                return 1836256525;
            }

            @Override
            @NotNull
            public String toString() {
                // This name is what the outer constructor prints after "Behavior=".
                return "PlayAd";
            }
        }

        /**
         * Same pattern as PlayAd: equality by type, a fixed hash and a plain name.
         */
        public static final class PlayNextTrack extends Behavior {

            @NotNull
            public static final PlayNextTrack INSTANCE = new PlayNextTrack();

            public PlayNextTrack() {
                super();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return (this == other || other instanceof PlayNextTrack);
            }

            @Override
            public int hashCode() {
                return 1458657774;
            }

            @Override
            @NotNull
            public String toString() {
                return "PlayNextTrack";
            }
        }

        /**
         * Stateless; equal to any other Stop and printed as "Stop".
         */
        public static final class Stop extends Behavior {

            @NotNull
            public static final Stop INSTANCE = new Stop();

            public Stop() {
                super();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return (this == other || other instanceof Stop);
            }

            @Override
            public int hashCode() {
                return -1356649448;
            }

            @Override
            @NotNull
            public String toString() {
                return "Stop";
            }
        }

        /**
         * Stateless; equal to any other Pause and printed as "Pause".
         */
        public static final class Pause extends Behavior {

            @NotNull
            public static final Pause INSTANCE = new Pause();

            public Pause() {
                super();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return (this == other || other instanceof Pause);
            }

            @Override
            public int hashCode() {
                return 890209440;
            }

            @Override
            @NotNull
            public String toString() {
                return "Pause";
            }
        }

        /**
         * Stateless; equality by type, printed as "PlayNextPlaylist".
         */
        public static final class PlayNextPlaylist extends Behavior {

            @NotNull
            public static final PlayNextPlaylist INSTANCE = new PlayNextPlaylist();

            public PlayNextPlaylist() {
                super();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return (this == other || other instanceof PlayNextPlaylist);
            }

            @Override
            public int hashCode() {
                return -996265393;
            }

            @Override
            @NotNull
            public String toString() {
                return "PlayNextPlaylist";
            }
        }

        /**
         * Stateless; equality by type, printed as "PlayPrevPlaylist".
         */
        public static final class PlayPrevPlaylist extends Behavior {

            @NotNull
            public static final PlayPrevPlaylist INSTANCE = new PlayPrevPlaylist();

            public PlayPrevPlaylist() {
                super();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return (this == other || other instanceof PlayPrevPlaylist);
            }

            @Override
            public int hashCode() {
                return 1790183823;
            }

            @Override
            @NotNull
            public String toString() {
                return "PlayPrevPlaylist";
            }
        }

        /**
         * Stateless choice printed as "None". It is a real subclass value, so a Behavior field set
         * to it is still non-null.
         */
        public static final class None extends Behavior {

            @NotNull
            public static final None INSTANCE = new None();

            public None() {
                super();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return (this == other || other instanceof None);
            }

            @Override
            public int hashCode() {
                return -1356803250;
            }

            @Override
            @NotNull
            public String toString() {
                return "None";
            }
        }

        /**
         * The one behaviour that carries data: a position in milliseconds, stored without a range
         * check, so negative or very large values are kept as given.
         */
        public static final class SeekToTrackPosition extends Behavior {

            public final long positionMs;
            public SeekToTrackPosition(long positionMs) {
                super();
                this.positionMs = positionMs;
            }

            public final long getPositionMs() {
                return this.positionMs;
            }

            /**
             * Builds a new instance from the given position only; the receiver's own value is not
             * used.
             */
            @NotNull
            public final SeekToTrackPosition copy(long positionMs) {
                return new SeekToTrackPosition(positionMs);
            }

            /**
             * Returns the same field as getPositionMs.
             */
            public final long getPosition() {
                return this.positionMs;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof SeekToTrackPosition)) {
                    return false;
                } else {
                    SeekToTrackPosition otherSeekPositionEvent = (SeekToTrackPosition) other;
                    // Equal only when the positions match: 5000 equals 5000 but not 5001.
                    return positionMs == otherSeekPositionEvent.positionMs;
                }
            }

            @Override
            public int hashCode() {
                // Hash derived from the long value, so equal positions share a hash.
                return Long.hashCode(positionMs);
            }

            @Override
            @NotNull
            public String toString() {
                // For 5000 this prints "SeekToTrackPosition(positionMs=5000)".
                return "SeekToTrackPosition(positionMs=" + positionMs + ")";
            }
        }
    }

    /**
     * Base of the failure reasons. Every subclass is stateless except PlayerError, which carries
     * an integer type.
     */
    public static abstract class Reason {
        public Reason() {
        }

        /**
         * Stateless; any OtherApi equals INSTANCE and prints as "OtherApi".
         */
        public static final class OtherApi extends Reason {

            @NotNull
            public static final OtherApi INSTANCE = new OtherApi();

            public OtherApi() {
                super();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return (this == other || other instanceof OtherApi);
            }

            @Override
            public int hashCode() {
                return -1985744690;
            }

            @Override
            @NotNull
            public String toString() {
                return "OtherApi";
            }
        }

        /**
         * Stateless; equality by type, printed as "NoNextPlaylist".
         */
        public static final class NoNextPlaylist extends Reason {

            @NotNull
            public static final NoNextPlaylist INSTANCE = new NoNextPlaylist();

            public NoNextPlaylist() {
                super();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return (this == other || other instanceof NoNextPlaylist);
            }

            @Override
            public int hashCode() {
                return 738566954;
            }

            @Override
            @NotNull
            public String toString() {
                return "NoNextPlaylist";
            }
        }

        /**
         * Stateless; equality by type, printed as "TrackUnAuthorized".
         */
        public static final class TrackUnAuthorized extends Reason {

            @NotNull
            public static final TrackUnAuthorized INSTANCE = new TrackUnAuthorized();

            public TrackUnAuthorized() {
                super();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return (this == other || other instanceof TrackUnAuthorized);
            }

            @Override
            public int hashCode() {
                return 2014771867;
            }

            @Override
            @NotNull
            public String toString() {
                return "TrackUnAuthorized";
            }
        }

        /**
         * Stateless; equality by type, printed as "TrackInvalidPlayed".
         */
        public static final class TrackInvalidPlayed extends Reason {

            @NotNull
            public static final TrackInvalidPlayed INSTANCE = new TrackInvalidPlayed();

            public TrackInvalidPlayed() {
                super();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return (this == other || other instanceof TrackInvalidPlayed);
            }

            @Override
            public int hashCode() {
                return 1614008067;
            }

            @Override
            @NotNull
            public String toString() {
                return "TrackInvalidPlayed";
            }
        }

        /**
         * Stateless; equality by type, printed as "NeedPlayAd".
         */
        public static final class NeedPlayAd extends Reason {

            @NotNull
            public static final NeedPlayAd INSTANCE = new NeedPlayAd();

            public NeedPlayAd() {
                super();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return (this == other || other instanceof NeedPlayAd);
            }

            @Override
            public int hashCode() {
                return 1743249809;
            }

            @Override
            @NotNull
            public String toString() {
                return "NeedPlayAd";
            }
        }

        /**
         * Stateless; equality by type, printed as "NoNetwork".
         */
        public static final class NoNetwork extends Reason {

            @NotNull
            public static final NoNetwork INSTANCE = new NoNetwork();

            public NoNetwork() {
                super();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return (this == other || other instanceof NoNetwork);
            }

            @Override
            public int hashCode() {
                return -1342009911;
            }

            @Override
            @NotNull
            public String toString() {
                return "NoNetwork";
            }
        }

        /**
         * Stateless; equality by type, printed as "NotAllow".
         */
        public static final class NotAllow extends Reason {

            @NotNull
            public static final NotAllow INSTANCE = new NotAllow();

            public NotAllow() {
                super();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return (this == other || other instanceof NotAllow);
            }

            @Override
            public int hashCode() {
                return 734026778;
            }

            @Override
            @NotNull
            public String toString() {
                return "NotAllow";
            }
        }

        /**
         * Stateless; equality by type, printed as "NoNextTrack".
         */
        public static final class NoNextTrack extends Reason {

            @NotNull
            public static final NoNextTrack INSTANCE = new NoNextTrack();

            public NoNextTrack() {
                super();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return (this == other || other instanceof NoNextTrack);
            }

            @Override
            public int hashCode() {
                return -2037117197;
            }

            @Override
            @NotNull
            public String toString() {
                return "NoNextTrack";
            }
        }

        /**
         * Stateless; equality by type, printed as "TrackNotFound".
         */
        public static final class TrackNotFound extends Reason {

            @NotNull
            public static final TrackNotFound INSTANCE = new TrackNotFound();

            public TrackNotFound() {
                super();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return (this == other || other instanceof TrackNotFound);
            }

            @Override
            public int hashCode() {
                return -1481741962;
            }

            @Override
            @NotNull
            public String toString() {
                return "TrackNotFound";
            }
        }

        /**
         * Stateless; equality by type, printed as "TicketOther".
         */
        public static final class TicketOther extends Reason {

            @NotNull
            public static final TicketOther INSTANCE = new TicketOther();

            public TicketOther() {
                super();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return (this == other || other instanceof TicketOther);
            }

            @Override
            public int hashCode() {
                return -171972352;
            }

            @Override
            @NotNull
            public String toString() {
                return "TicketOther";
            }
        }

        /**
         * Stateless; equality by type, printed as "PlaylistNotFound".
         */
        public static final class PlaylistNotFound extends Reason {

            @NotNull
            public static final PlaylistNotFound INSTANCE = new PlaylistNotFound();

            public PlaylistNotFound() {
                super();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return (this == other || other instanceof PlaylistNotFound);
            }

            @Override
            public int hashCode() {
                return -411623355;
            }

            @Override
            @NotNull
            public String toString() {
                return "PlaylistNotFound";
            }
        }

        /**
         * Stateless; equality by type, printed as "InvalidPlaylist".
         */
        public static final class InvalidPlaylist extends Reason {

            @NotNull
            public static final InvalidPlaylist INSTANCE = new InvalidPlaylist();

            public InvalidPlaylist() {
                super();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return (this == other || other instanceof InvalidPlaylist);
            }

            @Override
            public int hashCode() {
                return -1279623035;
            }

            @Override
            @NotNull
            public String toString() {
                return "InvalidPlaylist";
            }
        }

        /**
         * The one reason that carries data. It has no INSTANCE, so each use is built with its own
         * error type.
         */
        public static final class PlayerError extends Reason {

            /**
             * Integer type given at construction; its value is not checked here.
             */
            public final int errorType;

            public PlayerError(int errorType) {
                super();
                this.errorType = errorType;
            }

            public final int getErrorType() {
                return this.errorType;
            }

            /**
             * Builds a new instance from the given type only; the receiver's own value is not
             * used.
             */
            @NotNull
            public final PlayerError copy(int errorType) {
                return new PlayerError(errorType);
            }

            /**
             * Returns the same field as getErrorType.
             */
            public final int getType() {
                return this.errorType;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof PlayerError)) {
                    return false;
                } else {
                    PlayerError otherPlayerError = (PlayerError) other;
                    // Equal only when the types match: PlayerError(3) equals PlayerError(3) but
                    // not PlayerError(4).
                    return errorType == otherPlayerError.errorType;
                }
            }

            @Override
            public int hashCode() {
                // Hash derived from the int value, so equal types share a hash.
                return Integer.hashCode(errorType);
            }

            @Override
            @NotNull
            public String toString() {
                // For type 3 this prints "PlayerError(errorType=3)", which the outer constructor
                // embeds after "Reason=".
                return "PlayerError(errorType=" + errorType + ")";
            }
        }

        /**
         * Stateless; equality by type, printed as "MultiLogin".
         */
        public static final class MultiLogin extends Reason {

            @NotNull
            public static final MultiLogin INSTANCE = new MultiLogin();

            public MultiLogin() {
                super();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return (this == other || other instanceof MultiLogin);
            }

            @Override
            public int hashCode() {
                return 106800276;
            }

            @Override
            @NotNull
            public String toString() {
                return "MultiLogin";
            }
        }

        /**
         * Stateless; equality by type, printed as "Unknown".
         */
        public static final class Unknown extends Reason {

            @NotNull
            public static final Unknown INSTANCE = new Unknown();

            public Unknown() {
                super();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                return (this == other || other instanceof Unknown);
            }

            @Override
            public int hashCode() {
                // Fixed constant, like the other stateless types, so every Unknown shares one
                // hash.
                return -588212250;
            }

            @Override
            @NotNull
            public String toString() {
                return "Unknown";
            }
        }
    }
}
