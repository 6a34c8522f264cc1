/*
 * Use case that fetches the IDs of failed playlist items for the current user and reports them as
 * RetryItem objects. The repository is Lazy, so it is first obtained when onExecute runs. An
 * APIException is turned into an empty list, so that failure still ends in notifySuccess.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.ArrayList;
import java.util.List;
import dagger.Lazy;
import javax.inject.Inject;

public class FetchListTask extends BaseUseCase {

    public Lazy<PlaylistRetryRepository> apiClient;
    public LoginRepository userSession;

    @Inject
    public FetchListTask(Lazy<PlaylistRetryRepository> iPlaylistUCRetryUseCase, LoginRepository userSession) {
        this.apiClient = iPlaylistUCRetryUseCase;
        this.userSession = userSession;
    }

    @Override
    public void onExecute() {
        List<String> ids;
        try {
            PlaylistRetryRepository playlistRetryRepository = apiClient.get();
            ids = playlistRetryRepository.getFailList(userSession.getUserId());
        } catch (APIException e) {
            ids = new ArrayList<>(0);
        }

        notifySuccess(toItems(ids));
    }

    private List<RetryItem> toItems(List<String> failList) {
        List<RetryItem> list = new ArrayList<>(failList.size());
        for (String id : failList) {
            // Every entry gets the fixed first argument 1; an empty ID list gives an empty result.
            list.add(new RetryItem(1, id));
        }

        return list;
    }
}
