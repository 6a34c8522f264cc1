package unnamed;

public abstract class ChannelReaction
{
    /**
     * Immutable: channelId is final, so equals and hashCode stay stable.
     */
    public static final class DisLikeChannel extends
            ChannelReaction
    {
        public final @Gm2 String channelId;

        public DisLikeChannel(@Gm2 String channelId)
        {
            super(null);
            Eg1.p(channelId, "channelId");
            this.channelId = channelId;
        }


        /**
         * Bit 0 of the mask chooses the existing channelId over str. With mask 1 the copy keeps
         * the same id, and with mask 0 it uses str. obj is ignored.
         */
        public static ChannelReaction.DisLikeChannel copyDefaults(ChannelReaction.DisLikeChannel disLikeChannel, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = disLikeChannel.channelId;
            }
            return disLikeChannel.copy(str);
        }


        @Gm2
        public final String component1() {
            return this.channelId;
        }


        @Gm2
        public final ChannelReaction.DisLikeChannel copy(@Gm2 String str) {
            Eg1.p(str, "channelId");
            return new ChannelReaction.DisLikeChannel(str);
        }


        @Gm2
        public final String getChannelId() {
            return this.channelId;
        }

        @Gm2
        @Override
        public String toString() {
            return "DisLikeChannel(channelId=" + this.channelId + ")";
        }

        @Override
        public int hashCode() {
            return this.channelId.hashCode();
        }

        @Override
        public boolean equals(@jp2 Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChannelReaction.DisLikeChannel)) {
                return false;
            }
            ChannelReaction.DisLikeChannel disLikeChannel = (ChannelReaction.DisLikeChannel) obj;
             if (!Eg1.g(this.channelId, disLikeChannel.channelId)) {
                return false;
            }
            return true;
        }
    }

    public static final class LikeChannel extends
            ChannelReaction
    {
        /**
         * Mutable, unlike DisLikeChannel. setChannelId changes equals and hashCode, so don't
         * change an instance stored in a hash-based set or map.
         */
        public @Gm2 String channelId;

        public LikeChannel(@Gm2 String channelId)
        {
            super(null);
            Eg1.p(channelId, "channelId");
            this.channelId = channelId;
        }


        /**
         * Bit 0 of the mask chooses the existing channelId over str, and obj is ignored.
         */
        public static ChannelReaction.LikeChannel copyDefaults(ChannelReaction.LikeChannel likeChannel, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = likeChannel.channelId;
            }
            return likeChannel.copy(str);
        }


        @Gm2
        public final String component1() {
            return this.channelId;
        }


        @Gm2
        public final ChannelReaction.LikeChannel copy(@Gm2 String str) {
            Eg1.p(str, "channelId");
            return new ChannelReaction.LikeChannel(str);
        }


        @Gm2
        public final String getChannelId() {
            return this.channelId;
        }


        public final void setChannelId(@Gm2 String str) {
            Eg1.p(str, "<set-?>");
            this.channelId = str;
        }

        @Gm2
        @Override
        public String toString() {
            return "LikeChannel(channelId=" + this.channelId + ")";
        }

        @Override
        public int hashCode() {
            return this.channelId.hashCode();
        }

        @Override
        public boolean equals(@jp2 Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChannelReaction.LikeChannel)) {
                return false;
            }
            ChannelReaction.LikeChannel likeChannel = (ChannelReaction.LikeChannel) obj;
             if (!Eg1.g(this.channelId, likeChannel.channelId)) {
                return false;
            }
            return true;
        }
    }

    public ChannelReaction() {
    }

    /**
     * The marker argument is ignored. Subclasses pass null and get the same state as with the
     * no-arg constructor.
     */
    public ChannelReaction(Qb0 defaultConstructorMarker) {
        this();
    }
}
