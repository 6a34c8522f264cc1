/*
 * Sends the chosen artist ids for a session id to the data store after checking that both
 * arguments are non-null. Any APIException from the store reaches the caller unchanged.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class OnBoardSelectArtistRepository implements ArtistSelectionRepository {
    @NotNull
    public final ArtistDataStore dataStore;

    public OnBoardSelectArtistRepository(@NotNull ArtistDataStore onBoardSelectArtistServerDataStore) {
        Intrinsics.checkNotNullParameter(onBoardSelectArtistServerDataStore, "onBoardSelectArtistServerDataStore");
        this.dataStore = onBoardSelectArtistServerDataStore;
    }

    @Override
    public void selectArtists(@NotNull String sid, @NotNull List<String> idList) throws APIException {
        Intrinsics.checkNotNullParameter(sid, "sid");
        Intrinsics.checkNotNullParameter(idList, "idList");
        // The store takes the id list first and the sid second, the reverse of this method's
        // parameter order.
        this.dataStore.updateData(idList, sid);
    }
}
