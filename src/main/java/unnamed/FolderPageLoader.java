/*
 * Loads one page of a folder's contents from the server and returns it together with the
 * parameters for the following page. load hands the page parameters to the inherited execute,
 * wraps the result's folder info and contents as the page, and derives the next parameters from
 * the result's cursor. getting is the override that fetches and maps one folder response through
 * the API client and the entrance mapper. cancel stops both the inherited request handling and the
 * API client.
 */
package unnamed;

import android.util.Pair;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.data.api.folder.FolderAPIClient;
import com.lanretix.android.UtaPass.data.repository.folder.FolderPageParam;
import com.lanretix.android.UtaPass.data.repository.base.server.AbstractServerDataStore;

public class FolderPageLoader extends AbstractServerDataStore<FolderResult>
    implements ReadSource<FolderData, FolderPageParam> {

    public FolderAPIClient apiClient;
    public EntranceMapper entranceMapper;

    public FolderPageLoader(FolderAPIClient folderAPIClient, EntranceMapper entranceMapper) {
        this.apiClient = folderAPIClient;
        this.entranceMapper = entranceMapper;
    }

    @Override
    public void cancel() {
        // The inherited handling is cancelled first, then the API client.
        super.cancel();
        apiClient.cancel();
    }

    @Override
    public Pair<FolderData, FolderPageParam> load(FolderPageParam pageParam) throws APIException {
        FolderResult result = execute(pageParam);

        FolderData page = new FolderData(result.folderInfo, result.contents);

        // The next page's parameters are built from the request's, with only the cursor and the
        // hasMore flag set from the result.
        FolderPageParam newPageInfo = new FolderPageParam(pageParam);
        newPageInfo.setCursor(result.nextCursor);
        // hasMore is true only when the server returned a non-empty next cursor, so a missing
        // cursor ends paging.
        newPageInfo.setHasMore(StringUtils2.isNotEmpty(result.nextCursor));

        return new Pair<>(page, newPageInfo);
    }

    @NonNull
    @Override
    public FolderResult getting(Object... params)
        throws APIException {
        // Only the first argument is read, and it must be a FolderPageParam or the cast throws
        // ClassCastException.
        FolderPageParam input = (FolderPageParam) params[0];

        return entranceMapper.mapFolderDetail(apiClient.fetchFolder(
            input.getFolderId(),
            input.getFolderType(),
            input.getCursor(),
            input.getLimit(),
            input.getSortOrder(),
            input.getFilter()));
    }
}
