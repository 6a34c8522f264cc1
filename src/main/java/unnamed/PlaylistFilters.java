/*
 * List helpers for playlists. filterList keeps the items a Filter accepts, and mapList keeps the
 * non-null results of a Fetcher. The type-based methods read a PlaylistProperty from tags[0] of
 * each LazyItem. filterByType silently skips items without one, while filterByTypeStrict,
 * getTagValues and containsType throw a RuntimeException for them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

public class PlaylistFilters {

    public interface Filter<T> {
        boolean matches(T value);
    }

    public interface Fetcher<F, T> {
        F fetch(T value);
    }

    @NonNull
    public final <T> List<T> filterList(List<T> source, Filter<T> filter) {
        // Null and empty input both return the shared Collections.emptyList(), which cannot be
        // modified. Any other input yields a new ArrayList sized to the source.
        if (source == null || source.isEmpty()) {
            return Collections.emptyList();
        }

        List<T> result = new ArrayList<>(source.size());
        for (T data : source) {
            if (filter.matches(data)) {
                result.add(data);
            }
        }

        return result;
    }

    @NonNull
    public final <F, T> List<F> mapList(List<T> source, Fetcher<F, T> fetcher) {
        if (source == null || source.isEmpty()) {
            return Collections.emptyList();
        }

        List<F> result = new ArrayList<>(source.size());
        for (T data : source) {
            F f = fetcher.fetch(data);
            // Null results are dropped, so the output can be shorter than the source. getTagValues
            // relies on this to discard non-matching types.
            if (f != null) {
                result.add(f);
            }
        }

        return result;
    }

    public List<LazyItem<Playlist>> filterByType(List<LazyItem<Playlist>> source, final int playlistType) {
        return filterList(source, new Filter<LazyItem<Playlist>>() {
            @Override
            public boolean matches(LazyItem<Playlist> value) {
                // Lenient check: an item with null tags, or a non-PlaylistProperty first tag, is
                // left out rather than failing. An empty tags array still throws on tags[0].
                Object[] tags = value.getTags();
                return tags != null
                        && tags[0] instanceof PlaylistProperty
                        && ((PlaylistProperty) tags[0]).type == playlistType;
            }
        });
    }

    public <T extends Playlist> T findFirstById(List<T> source, final String playlistId) {
        // Filters the whole list before taking the first hit, so every item is tested. A null id
        // on any item throws from equals.
        List<T> result = filterList(source, new Filter<T>() {
            @Override
            public boolean matches(T value) {
                return value.id.equals(playlistId);
            }
        });

        return result.isEmpty() ? null : result.get(0);
    }

    @NonNull
    public List<String> getTagValues(List<LazyItem<Playlist>> source, final int playlistType) {
        return mapList(source, new Fetcher<String, LazyItem<Playlist>>() {
            @Override
            public String fetch(LazyItem<Playlist> value) {
                Object[] tags = value.getTags();
                if (tags != null && tags[0] instanceof PlaylistProperty) {
                    return ((PlaylistProperty) tags[0]).type == playlistType
                            ? ((PlaylistProperty) tags[0]).value
                            : null;
                } else {
                    throw new RuntimeException("No proper tags in the lazy item.");
                }
            }
        });
    }

    public List<LazyItem<Playlist>> filterByTypeStrict(List<LazyItem<Playlist>> source, final int playlistType) {
        return filterList(source, new Filter<LazyItem<Playlist>>() {
            @Override
            public boolean matches(LazyItem<Playlist> value) {
                Object[] tags = value.getTags();
                // Unlike filterByType, a missing or foreign first tag throws instead of excluding
                // the item.
                if (tags != null && tags[0] instanceof PlaylistProperty) {
                    return ((PlaylistProperty) tags[0]).type == playlistType;
                }

                throw new RuntimeException("No proper tags in the lazy item.");
            }
        });
    }

    public boolean containsType(List<LazyItem<Playlist>> source, int playlistType) {
        // A null source throws here. The loop returns at the first match, so badly tagged items
        // after it are never checked.
        if (source.isEmpty()) return false;

        for (LazyItem<Playlist> i : source) {
            Object[] objs = i.getTags();
            if (objs != null && objs[0] instanceof PlaylistProperty) {
                PlaylistProperty property = (PlaylistProperty) objs[0];
                if (property.type == playlistType) {
                    return true;
                }
            } else {
                throw new RuntimeException("No proper tags in the lazy item.");
            }
        }

        return false;
    }

    /**
     * Sets liked and moves likeCount by one without looking at the previous state. Two calls with
     * true raise the count by 2.
     */
    public static void updateLikeState(Channel channel, boolean like) {
        channel.liked = like;
        channel.likeCount += like ? 1 : -1;
    }

}
