/*
 * Selects playlists from lists of LazyItem wrappers by reading a PlaylistProperty from the first
 * element of each item's tags. Most queries route through the private filter helper, which keeps
 * the items a Filter matches, or the getFields helper, which collects non-null values a
 * FieldFetcher returns. Both helpers return an immutable empty list for null or empty input and
 * otherwise return a new list in input order. The methods differ in how they treat items without a
 * proper tag: some skip such an item, while others throw a RuntimeException. updateChannelLike
 * separately mutates a channel's like state in place.
 */
package com.lanretix.android.UtaPass.data.common.util;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.playlist.PlaylistProperty;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlaylistUtil {

    public PlaylistUtil() {
    }

    /**
     * Does not check the channel's previous isLike, so calling it twice with true raises likeCount
     * by 2.
     */
    public static void updateChannelLike(Channel item, boolean isLike) {

        item.isLike = isLike;

        if (isLike) {

            item.likeCount++;

        } else {

            item.likeCount--;
        }
    }

    /**
     * Keeps items whose tag type equals playlistType. Items with null tags or a first tag that is
     * not a PlaylistProperty are silently dropped. A non-null tags array must have at least one
     * element.
     */
    public List<LazyItem<Playlist>> getPlaylist(List<LazyItem<Playlist>> playlists, final int playlistType) {

        return filter(playlists, new Filter<LazyItem<Playlist>>() {

            @Override
            public boolean match(LazyItem<Playlist> data) {

                Object[] tags = data.getTags();

                if (tags != null) {

                    Object tag = tags[0];

                    if (tag instanceof PlaylistProperty) {

                        PlaylistProperty playlistProperty = (PlaylistProperty) tag;

                        if (playlistProperty.playlistType == playlistType) {

                            return true;
                        }
                    }
                }

                return false;
            }
        });
    }

    /**
     * Returns the first playlist whose id equals playlistId, or null when none match or the list
     * is null or empty. Each element's id must be non-null, because equals is called on it.
     */
    public <T extends Playlist> T getPlaylistById(List<T> playlists, final String playlistId) {

        List<T> result = filter(playlists, new Filter<T>() {

            @Override
            public boolean match(T data) {

                return data.id.equals(playlistId);
            }
        });

        return result.isEmpty() ? null : result.get(0);
    }

    /**
     * The fetcher returns null for a playlist of another type, and getFields drops nulls, so only
     * matching ids remain. A matching property with a null id is also dropped. Any item lacking a
     * PlaylistProperty tag makes the whole call throw.
     */
    @NonNull
    public List<String> getPlaylistIdsByType(List<LazyItem<Playlist>> playlists, final int playlistType) {

        return getFields(playlists, new FieldFetcher<String, LazyItem<Playlist>>() {

            @Override
            public String fetch(LazyItem<Playlist> data) {

                Object[] tags = data.getTags();

                if (tags != null) {

                    Object tag = tags[0];

                    if (tag instanceof PlaylistProperty) {

                        PlaylistProperty playlistProperty = (PlaylistProperty) tag;

                        if (playlistProperty.playlistType == playlistType) {

                            return playlistProperty.id;
                        } else {

                            return null;
                        }
                    }
                }

                throw new RuntimeException("No proper tags in the lazy item.");
            }
        });

    }

    /**
     * Gives the same selection as getPlaylist, except that an item with null tags or a
     * non-PlaylistProperty first tag throws instead of being skipped.
     */
    public List<LazyItem<Playlist>> getStreamPlaylistsFromLazy(List<LazyItem<Playlist>> playlists, final int playlistType) {

        List<LazyItem<Playlist>> result = filter(playlists, new Filter<LazyItem<Playlist>>() {

            @Override
            public boolean match(LazyItem<Playlist> data) {

                Object[] tags = data.getTags();

                if (tags != null) {

                    Object tag = tags[0];

                    if (tag instanceof PlaylistProperty) {

                        PlaylistProperty playlistProperty = (PlaylistProperty) tag;

                        return playlistProperty.playlistType == playlistType;
                    }
                }

                throw new RuntimeException("No proper tags in the lazy item.");

            }
        });

        return result;
    }

    /**
     * Stops at the first matching item, so a badly tagged item after a match does not throw. Any
     * badly tagged item reached before a match throws.
     */
    public boolean has(List<LazyItem<Playlist>> playlistItems, int playlistType) {

        if (playlistItems.isEmpty()) {
            return false;
        }

        for (LazyItem<Playlist> lazyItem : playlistItems) {
            Object[] tags = lazyItem.getTags();

            if (tags != null) {

                Object tag = tags[0];

                if (tag instanceof PlaylistProperty) {

                    PlaylistProperty playlistProperty = (PlaylistProperty) tag;

                    if (playlistProperty.playlistType == playlistType) {

                        return true;
                    }
                } else {

                    throw new RuntimeException("No proper tags in the lazy item.");
                }
            } else {

                throw new RuntimeException("No proper tags in the lazy item.");
            }
        }

        return false;
    }

    @NonNull
    private <T> List<T> filter(List<T> dataList, Filter<T> filter) {

        if (dataList == null || dataList.isEmpty()) {
            return Collections.emptyList();
        }

        // Sized for the case where every element matches.
        List<T> result = new ArrayList<>(dataList.size());

        for (T data : dataList) {

            if (filter.match(data)) {

                result.add(data);
            }
        }

        return result;
    }

    @NonNull
    private <T, F> List<F> getFields(final List<T> dataList, FieldFetcher<F, T> fetcher) {

        if (dataList == null || dataList.isEmpty()) {
            return Collections.emptyList();
        }

        List<F> result = new ArrayList<>(dataList.size());

        for (T data : dataList) {

            // A null from the fetcher means skip, so a fetcher cannot add null entries to the
            // result.
            F field = fetcher.fetch(data);
            if (field != null) {

                result.add(field);
            }
        }

        return result;
    }

    /**
     * Predicate used by filter; match returns true to keep an element.
     */
    public interface Filter<T> {

        boolean match(T data);
    }

    /**
     * Extracts one value of type F from an element of type T; a null return tells getFields to
     * leave that element out.
     */
    public interface FieldFetcher<F, T> {

        F fetch(T data);
    }
}
