/*
 * Defines a checked exception that carries one of the Reason values nested in it, plus an optional
 * cause. The constructor builds the message from the reason's toString and the cause, and keeps
 * the reason in a public final field that getReason also returns. Each Reason subclass has a
 * shared INSTANCE, an equals that accepts any object of the same subclass, a fixed hashCode and a
 * toString that returns its simple name. As a result, reasons compare and print by kind rather
 * than by identity. Companion and TAG add no behavior.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

public final class PlayBehaviorException extends Exception {

    @NotNull
    public static final String TAG = "PlayBehaviorException";

    /**
     * Companion has no members beyond its constructors, so this reference adds no behavior.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Set once in the constructor. Because each reason matches by subclass, callers can test with
     * reason.equals(Reason.TrackNotFound.INSTANCE).
     */
    public final @NotNull Reason reason;

    public PlayBehaviorException(@NotNull Reason reason, @Nullable Throwable cause) {
        // For example, reason TrackNotFound with no cause gives
        // "PlayBehaviorException(reason=TrackNotFound, cause=null)". A non-null cause is printed
        // through its own toString and is also chained as getCause.
        super("PlayBehaviorException(reason=" + reason + ", cause=" + cause + ")", cause);
        this.reason = reason;
    }

    // Default-argument overload: bit 2 of the mask leaves the cause null.
    public PlayBehaviorException(Reason reason, Throwable cause, int mask, DefaultConstructorMarker marker) {
        this(reason, (mask & 2) != 0 ? null : cause);
    }

    /**
     * Returns the same reference that the public field holds.
     */
    @NotNull
    public Reason getReason() {
        return reason;
    }

    /**
     * Abstract with no members, so a reason's meaning lies only in which subclass it is.
     */
    public abstract static class Reason {
        /**
         * The marker argument is ignored. Every subclass calls this overload with null.
         */
        public Reason(DefaultConstructorMarker marker) {
            this();
        }

        public Reason() {
        }

        /**
         * INSTANCE is the shared value, but a newly constructed object also equals it, because
         * equals checks the class rather than the reference.
         */
        public static final class NoNextPlaylist extends Reason {
            @NotNull
            public static final Reason.NoNextPlaylist INSTANCE = new Reason.NoNextPlaylist();

            public NoNextPlaylist() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object o) {
                // Reference shortcut; the instanceof test below would also return true here.
                if (this == o) {
                    return true;
                }
                // instanceof on a final class matches only this subclass, so NoNextPlaylist never
                // equals NoNextTrack or NoNextEpisode despite the shared name prefix.
                return o instanceof Reason.NoNextPlaylist;
            }

            @Override
            public int hashCode() {
                // A fixed value stays consistent with equals, because all instances of this class
                // are equal to one another.
                return 966006173;
            }

            @Override
            @NotNull
            public String toString() {
                // This text appears after "reason=" in the message built by the outer constructor.
                return "NoNextPlaylist";
            }
        }

        public static final class NoNextEpisode extends Reason {
            @NotNull
            public static final Reason.NoNextEpisode INSTANCE = new Reason.NoNextEpisode();

            public NoNextEpisode() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof Reason.NoNextEpisode;
            }

            @Override
            public int hashCode() {
                // Computes the hash from the name string on each call instead of returning a
                // literal. The result is still the same for every instance, which keeps it
                // consistent with equals.
                return "NoNextEpisode".hashCode();
            }

            @Override
            @NotNull
            public String toString() {
                return "NoNextEpisode";
            }
        }

        public static final class NoNextTrack extends Reason {
            @NotNull
            public static final Reason.NoNextTrack INSTANCE = new Reason.NoNextTrack();

            public NoNextTrack() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof Reason.NoNextTrack;
            }

            @Override
            public int hashCode() {
                return -1563367072;
            }

            @Override
            @NotNull
            public String toString() {
                return "NoNextTrack";
            }
        }

        /**
         * A sibling class of NoNextPlaylist, so the two are never equal under equals.
         */
        public static final class PlaylistPlayCompleted extends Reason {
            @NotNull
            public static final Reason.PlaylistPlayCompleted INSTANCE = new Reason.PlaylistPlayCompleted();

            public PlaylistPlayCompleted() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof Reason.PlaylistPlayCompleted;
            }

            @Override
            public int hashCode() {
                return -1059817074;
            }

            @Override
            @NotNull
            public String toString() {
                return "PlaylistPlayCompleted";
            }
        }

        /**
         * Follows the same pattern: a shared INSTANCE, class-based equals, fixed hash and name as
         * toString.
         */
        public static final class NeedResumePreviousPlaylist extends Reason {
            @NotNull
            public static final Reason.NeedResumePreviousPlaylist INSTANCE = new Reason.NeedResumePreviousPlaylist();

            public NeedResumePreviousPlaylist() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof Reason.NeedResumePreviousPlaylist;
            }

            @Override
            public int hashCode() {
                return 927138115;
            }

            @Override
            @NotNull
            public String toString() {
                return "NeedResumePreviousPlaylist";
            }
        }

        /**
         * Equal only to other NeedSeekToTrackBeginning objects, not to any seek-not-allowed
         * reason.
         */
        public static final class NeedSeekToTrackBeginning extends Reason {
            @NotNull
            public static final Reason.NeedSeekToTrackBeginning INSTANCE = new Reason.NeedSeekToTrackBeginning();

            public NeedSeekToTrackBeginning() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof Reason.NeedSeekToTrackBeginning;
            }

            @Override
            public int hashCode() {
                return -229726702;
            }

            @Override
            @NotNull
            public String toString() {
                return "NeedSeekToTrackBeginning";
            }
        }

        /**
         * Any of these tests works: reason.equals(FetchPlaylistError.INSTANCE) or instanceof
         * FetchPlaylistError. The == test holds only when the shared INSTANCE was used.
         */
        public static final class FetchPlaylistError extends Reason {
            @NotNull
            public static final Reason.FetchPlaylistError INSTANCE = new Reason.FetchPlaylistError();

            public FetchPlaylistError() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof Reason.FetchPlaylistError;
            }

            @Override
            public int hashCode() {
                return -28502381;
            }

            @Override
            @NotNull
            public String toString() {
                return "FetchPlaylistError";
            }
        }

        public static final class TrackNotFound extends Reason {
            @NotNull
            public static final Reason.TrackNotFound INSTANCE = new Reason.TrackNotFound();

            public TrackNotFound() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof Reason.TrackNotFound;
            }

            @Override
            public int hashCode() {
                return -1474405213;
            }

            @Override
            @NotNull
            public String toString() {
                return "TrackNotFound";
            }
        }

        /**
         * NotAllowSeekTo, NotAllowSeekToNext, NotAllowSeekToPrev and NotAllowSeekToNextAndNeedStop
         * are siblings under Reason, not subclasses of one another. A check for NotAllowSeekTo
         * therefore does not match the other three.
         */
        public static final class NotAllowSeekTo extends Reason {
            @NotNull
            public static final Reason.NotAllowSeekTo INSTANCE = new Reason.NotAllowSeekTo();

            public NotAllowSeekTo() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof Reason.NotAllowSeekTo;
            }

            @Override
            public int hashCode() {
                return 425515584;
            }

            @Override
            @NotNull
            public String toString() {
                return "NotAllowSeekTo";
            }
        }

        /**
         * Distinct from NotAllowSeekToPrev even though their hash values are close. Equality rests
         * only on the class test.
         */
        public static final class NotAllowSeekToNext extends Reason {
            @NotNull
            public static final Reason.NotAllowSeekToNext INSTANCE = new Reason.NotAllowSeekToNext();

            public NotAllowSeekToNext() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof Reason.NotAllowSeekToNext;
            }

            @Override
            public int hashCode() {
                return 252361043;
            }

            @Override
            @NotNull
            public String toString() {
                return "NotAllowSeekToNext";
            }
        }

        public static final class NotAllowSeekToPrev extends Reason {
            @NotNull
            public static final Reason.NotAllowSeekToPrev INSTANCE = new Reason.NotAllowSeekToPrev();

            public NotAllowSeekToPrev() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof Reason.NotAllowSeekToPrev;
            }

            @Override
            public int hashCode() {
                return 252432531;
            }

            @Override
            @NotNull
            public String toString() {
                return "NotAllowSeekToPrev";
            }
        }

        /**
         * A separate class from NotAllowSeekToNext, so equals against NotAllowSeekToNext.INSTANCE
         * returns false for it.
         */
        public static final class NotAllowSeekToNextAndNeedStop extends Reason {
            @NotNull
            public static final Reason.NotAllowSeekToNextAndNeedStop INSTANCE = new Reason.NotAllowSeekToNextAndNeedStop();

            public NotAllowSeekToNextAndNeedStop() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof Reason.NotAllowSeekToNextAndNeedStop;
            }

            @Override
            public int hashCode() {
                return -845230756;
            }

            @Override
            @NotNull
            public String toString() {
                return "NotAllowSeekToNextAndNeedStop";
            }
        }

        /**
         * Its toString gives the message text "reason=NetworkNotConnected".
         */
        public static final class NetworkNotConnected extends Reason {
            @NotNull
            public static final Reason.NetworkNotConnected INSTANCE = new Reason.NetworkNotConnected();

            public NetworkNotConnected() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof Reason.NetworkNotConnected;
            }

            @Override
            public int hashCode() {
                return 55786957;
            }

            @Override
            @NotNull
            public String toString() {
                return "NetworkNotConnected";
            }
        }

        /**
         * Any new reason needs the same equals, hashCode and toString trio to compare and print
         * like the others.
         */
        public static final class TrackInvalidPlayed extends Reason {
            @NotNull
            public static final Reason.TrackInvalidPlayed INSTANCE = new Reason.TrackInvalidPlayed();

            public TrackInvalidPlayed() {
                super(null);
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                return o instanceof Reason.TrackInvalidPlayed;
            }

            @Override
            public int hashCode() {
                return 1133367286;
            }

            @Override
            @NotNull
            public String toString() {
                return "TrackInvalidPlayed";
            }
        }
    }

    /**
     * Empty holder reachable as PlayBehaviorException.Companion. Its marker constructor ignores
     * its argument, like Reason's does.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
