/*
 * Declares favorite-channel access: a SharedFlow of action states, a paged channel fetch by int
 * policy, country, offset and page size, like and dislike calls that may throw APIException,
 * clearing, and a hasNext check. The nested Policy enum maps each choice to an int through
 * getValue.
 */
package com.lanretix.android.UtaPass.data.repository.favorite;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.Channel;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;

public interface FavoriteChannelRepository {
    enum Policy {

        /**
         * The values are distinct bits, 1 (1 << 0) and 16 (1 << 4), so each one occupies its own
         * bit.
         */
        LOCAL_IF_HAS_CACHED(1),
        GET_NEXT_FROM_SERVER(1 << 4),
        ;

        private final int value;

        Policy(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }

        /**
         * Kotlin EnumEntries list built once from values() at class initialisation and returned by
         * getEntries in declaration order.
         */
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<Policy> getEntries() {
            return entries;
        }
    }

    @NotNull
    SharedFlow<FavoriteChannelActionState> getFavoriteActionState();

    @NotNull
    List<Channel> getFavoriteChannels(int policy, @NotNull String countryCode,
                                      int offset, int pageSize) throws APIException;

    void clear();

    boolean likeChannel(@NotNull String channelId, @NotNull String countryCode) throws APIException;

    boolean dislikeChannel(@NotNull String channelId, @NotNull String countryCode) throws APIException;

    boolean hasNext();
}
