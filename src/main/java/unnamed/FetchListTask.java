package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.ArrayList;
import java.util.List;

public class FetchListTask extends BaseViewModel2 {

    public qs1<PlaylistRetryRepository> apiClient;
    public LoginRepository userSession;

    @Hc1
    public FetchListTask(qs1<PlaylistRetryRepository> iPlaylistUCRetryUseCase, LoginRepository userSession) {
        this.apiClient = iPlaylistUCRetryUseCase;
        this.userSession = userSession;
    }

    @Override
    public void execute() {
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
            list.add(new RetryItem(1, id));
        }

        return list;
    }
}
