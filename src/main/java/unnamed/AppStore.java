/*
 * Extends the DataRepository contract for StreamArtistPlaylistInfo with methods to flush, clear
 * session state, look up channels or one info by id and key, and toggle an enabled flag per id.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.Channel;

public interface AppStore extends DataRepository<StreamArtistPlaylistInfo> {

    void flush();

    void clearSession();

    @NotNull
    List<Channel> getItems(@NotNull String id, @NotNull String key);

    @NotNull
    StreamArtistPlaylistInfo getItem(@NotNull String id, @NotNull String key);

    void setEnabled(@NotNull String id, boolean enabled);

}
