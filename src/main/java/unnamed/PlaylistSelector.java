/*
 * Updates the selected-playlist store when a user is logged in, then reports the resulting item
 * count. The caller configures query, selectAll and items first, and execute reads them.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.MyPlaylistDetail;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import org.jetbrains.annotations.Nullable;

public final class PlaylistSelector extends BaseUseCase {

    public final LoginRepository loginRepository;
    public final SyncApi         myStreamPlaylistRepository;
    public final PlaylistDataSource selectPlaylistRepository;

    public List<StreamAudio> items;
    public boolean           selectAll;
    @Nullable
    public String            query;

    @Inject
    public PlaylistSelector(@NotNull final LoginRepository loginRepository,
            @NotNull final SyncApi myStreamPlaylistRepository,
            @NotNull final PlaylistDataSource selectPlaylistRepository) {
        this.loginRepository = loginRepository;
        this.myStreamPlaylistRepository = myStreamPlaylistRepository;
        this.selectPlaylistRepository = selectPlaylistRepository;
        // Defaults mean an unconfigured run replaces the store's contents with an empty list.
        selectAll = true;
        items = new ArrayList<>();
    }

    @Override
    public void execute() throws APIException {
        // A logged-out user gets no change and no success notification.
        if (!loginRepository.isLoggedIn()) {
            return;
        }

        // A query takes priority over selectAll. The items fetched for this user and query replace
        // the store's contents, and an APIException from the fetch skips the notification.
        if (query != null) {
            MyPlaylistDetail myPlaylistDetail = myStreamPlaylistRepository.fetchRecord(loginRepository.getUserId(), query);
            selectPlaylistRepository.setItems(myPlaylistDetail.getItems());
        } else if (selectAll) {
            selectPlaylistRepository.setItems(items);
        } else {
            selectPlaylistRepository.addItems(items);
        }

        // Reports the store's size after the change, not the number of items passed in.
        notifySuccess(selectPlaylistRepository.getItems().size());
    }

    @Nullable
    public final String getQuery() {
        return query;
    }

    @NotNull
    public final List<StreamAudio> getItems() {
        return items;
    }

    public final boolean getSelectAll() {
        return selectAll;
    }

    public final void setSelectAll(boolean value) {
        selectAll = value;
    }

    public final void setQuery(@Nullable String value) {
        query = value;
    }

    public final void setItems(@NotNull List<StreamAudio> streamAudioList) {
        // The given list is kept by reference, so later changes to it show up in the next execute.
        items = streamAudioList;
    }

}
