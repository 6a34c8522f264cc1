/*
 * Artist data source that forwards a session id and a list of artist ids to a server data store
 * and returns the result as a list of Artist. The store is held as a Lazy, so it is obtained only
 * on the first lookup.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import androidx.annotation.NonNull;
import dagger.Lazy;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamCheckArtistServerDataStore;

public final class StreamCheckArtistRepository implements StreamCheckArtistDataSource {
    @NonNull
    public final Lazy<StreamCheckArtistServerDataStore> streamCheckArtistServerDataStore;

    public StreamCheckArtistRepository(@NonNull Lazy<StreamCheckArtistServerDataStore> streamCheckArtistServerDataStore) {
        Intrinsics.checkNotNullParameter(streamCheckArtistServerDataStore, "streamCheckArtistServerDataStore");
        this.streamCheckArtistServerDataStore = streamCheckArtistServerDataStore;
    }

    @Override
    @NonNull
    public List<Artist> getStreamCheckArtist(@NonNull String sid, @NonNull List<String> idList) throws APIException {
        Intrinsics.checkNotNullParameter(sid, "sid");
        Intrinsics.checkNotNullParameter(idList, "idList");
        // The store's result is checked for null, failing with the message getData(...), and then
        // cast unchecked to a List of Artist.
        Object data = this.streamCheckArtistServerDataStore.get().getData(sid, idList);
        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
        return (List) data;
    }
}
