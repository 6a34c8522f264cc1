package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;

/**
 * Single-page store of lazily loaded playlist entries. Each entry's first item is cast to
 * PlaylistProperty to read its playlistId. That id is the key for filtering, where
 * filterByPlaylistId keeps matches and passes them to unbind. It is also the key for refreshing
 * enabled entries that match given playlists or a channel id.
 */
public class PlaylistItemState extends SinglePageStore<Resource<LazyItem<Playlist>>, PageParams<Date>> {

    public void filterByPlaylistId(@NonNull final String playlistId) {
        // Does nothing when the store is empty or the id is null or empty.
        if (isEmpty() || StringUtils2.isNullOrEmpty(playlistId)) {
            return;
        }

        final List<LazyItem<Playlist>> source = getCurrentPage().getData();
        final List<LazyItem<Playlist>> filtered = new ArrayList<>();

        for (final LazyItem<Playlist> wrapper : source) {
            // Expects every wrapper to hold at least one item, with a PlaylistProperty first;
            // otherwise the index or the cast throws.
            final PlaylistProperty playlistData = (PlaylistProperty) wrapper.getItems()[0];
            if (playlistData.playlistId.equals(playlistId)) {
                filtered.add(wrapper);
            }
        }
        // The matches, possibly none, are wrapped in a new Resource for unbind.
        unbind(new Resource<>(filtered));
    }

    public void refreshFromPlaylists(final List<? extends Playlist> items) {
        if(isEmpty()) {
            return;
        }

        final List<LazyItem<Playlist>> source = getCurrentPage().getData();
        final int count = source.size();

        for(int index = 0; index < count; index++) {
            final LazyItem<Playlist> wrapper = source.get(index);
            final PlaylistProperty playlistData = (PlaylistProperty) wrapper.getItems()[0];
            final String playlistId = playlistData.playlistId;

            // Each matching playlist triggers its own refresh, so an id listed twice in items
            // refreshes an enabled wrapper twice; disabled wrappers are skipped.
            for(Playlist playlist : items) {
                if(playlistId.equals(playlist.id) && wrapper.isEnabled()) {
                    wrapper.refresh();
                }
            }
        }
    }

    public void refreshChannel(final String channelId, final boolean isLike) {
        // Unlike the other methods, this one also stops on a null data list.
        if (isEmpty() || getCurrentPage().getData() == null) {
            return;
        }

        for (final LazyItem<Playlist> wrapper : getCurrentPage().getData()) {
            final PlaylistProperty playlistData = (PlaylistProperty) wrapper.getItems()[0];
            // The channel id is compared against each entry's playlistId.
            if (playlistData.playlistId.equals(channelId)) {
                if (wrapper.isEnabled()) {
                    wrapper.refresh();
                }
            }
        }
    }
}
