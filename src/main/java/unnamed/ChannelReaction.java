/*
 * Models a reaction to a channel as one of two subclasses, DisLikeChannel and LikeChannel, each
 * carrying a non-null channelId. Both compare, hash and print by that id alone, and copy builds a
 * new instance rather than changing the receiver. The id in DisLikeChannel is final, while the one
 * in LikeChannel can be replaced through setChannelId. Because equals checks the exact subclass,
 * DisLikeChannel("a") and LikeChannel("a") are never equal.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ChannelReaction
{
    public static final class DisLikeChannel extends
            ChannelReaction
    {
        /**
         * Final, so an instance's hash code never changes after construction.
         */
        public final @NotNull String channelId;

        public DisLikeChannel(@NotNull String channelId)
        {
            // Passing null selects the marker constructor, which just runs the no-argument one.
            super(null);
            // Throws on a null id before the field is set.
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            this.channelId = channelId;
        }


        /**
         * Bit 0 of the mask chooses the existing channelId over the argument. With mask 1 the
         * copy keeps the same id, and with mask 0 it uses the argument. marker is ignored.
         */
        public static ChannelReaction.DisLikeChannel copyDefaults(ChannelReaction.DisLikeChannel disLikeChannel, String channelId, int mask, Object marker) {
            if ((mask & 1) != 0) {
                channelId = disLikeChannel.channelId;
            }
            // copy repeats the null check, so a null argument with bit 0 clear throws.
            return disLikeChannel.copy(channelId);
        }


        @NotNull
        public final String component1() {
            return this.channelId;
        }


        @NotNull
        public final ChannelReaction.DisLikeChannel copy(@NotNull String channelId) {
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            return new ChannelReaction.DisLikeChannel(channelId);
        }


        @NotNull
        public final String getChannelId() {
            return this.channelId;
        }

        @NotNull
        @Override
        public String toString() {
            // Example output: DisLikeChannel(channelId=abc).
            return "DisLikeChannel(channelId=" + this.channelId + ")";
        }

        @Override
        public int hashCode() {
            // Agrees with equals, because equal ids give equal hashes.
            return this.channelId.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // Identity shortcut that runs before the type and id checks.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChannelReaction.DisLikeChannel)) {
                return false;
            }
            ChannelReaction.DisLikeChannel disLikeChannel = (ChannelReaction.DisLikeChannel) obj;
             if (!Intrinsics.areEqual(this.channelId, disLikeChannel.channelId)) {
                return false;
            }
            return true;
        }
    }

    public static final class LikeChannel extends
            ChannelReaction
    {
        /**
         * Not final: setChannelId replaces it, which also changes equals and hashCode. An instance
         * must therefore not be changed while it serves as a key in a hash-based set or map.
         */
        public @NotNull String channelId;

        public LikeChannel(@NotNull String channelId)
        {
            super(null);
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            this.channelId = channelId;
        }


        /**
         * Bit 0 of the mask chooses the existing channelId over the argument, and marker is ignored.
         */
        public static ChannelReaction.LikeChannel copyDefaults(ChannelReaction.LikeChannel likeChannel, String channelId, int mask, Object marker) {
            if ((mask & 1) != 0) {
                channelId = likeChannel.channelId;
            }
            return likeChannel.copy(channelId);
        }


        @NotNull
        public final String component1() {
            return this.channelId;
        }


        @NotNull
        public final ChannelReaction.LikeChannel copy(@NotNull String channelId) {
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            return new ChannelReaction.LikeChannel(channelId);
        }


        @NotNull
        public final String getChannelId() {
            return this.channelId;
        }


        /**
         * Null is rejected before assignment, so channelId stays non-null.
         */
        public final void setChannelId(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.channelId = str;
        }

        @NotNull
        @Override
        public String toString() {
            return "LikeChannel(channelId=" + this.channelId + ")";
        }

        @Override
        public int hashCode() {
            return this.channelId.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChannelReaction.LikeChannel)) {
                return false;
            }
            ChannelReaction.LikeChannel likeChannel = (ChannelReaction.LikeChannel) obj;
             if (!Intrinsics.areEqual(this.channelId, likeChannel.channelId)) {
                return false;
            }
            return true;
        }
    }

    public ChannelReaction() {
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the no-argument one.
     */
    public ChannelReaction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
