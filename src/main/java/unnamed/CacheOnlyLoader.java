/*
 * Builds a list from cached playlist data only: a header item of type 50 holding the playlist
 * count, then the playlists. It sends that list to notifySuccess along with the login, user and
 * plan statuses and a map tagging each playlist with its category and 1-based position.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import dagger.Lazy;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy;
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategory;

public class CacheOnlyLoader extends BaseUseCase {

    public SearchResultStore request;

    public Lazy<SearchResultStore> requestProvider;

    public Map<Object, SearchCategoryContent> itemTags = new IdentityHashMap<>();

    public LoginRepository loginRepository;

    @Inject
    public CacheOnlyLoader(SearchResultStore request, final Lazy<SearchResultStore> requestProvider, LoginRepository loginRepository) {
        this.request = request;
        this.requestProvider = requestProvider;
        this.loginRepository = loginRepository;
    }

    @Override
    public void execute()  {
        List<Object> items = new ArrayList<>();
        // An APIException in this block is swallowed, and notifySuccess still runs with whatever
        // items were added before it, possibly none.
        try {
            SearchResultStore.SearchDataSet playlistSet = requestProvider.get().fetchPlaylists(GetPolicy.CACHE_ONLY.getValue(), loginRepository.getUserId(), request.getLastKeyword(), request.getLastQuery());
            ListHeader header = new ListHeader();
            header.type = 50;
            // A null result still adds the header, with count 0.
            header.count = (playlistSet == null ? 0 : playlistSet.playlists.size());
            items.add(header);
            if (playlistSet != null) {
                for (int j = 0; j < playlistSet.playlists.size(); j++) {
                    Object playlist = playlistSet.playlists.get(j);
                    // Identity keys keep equal but distinct playlist objects apart; the third
                    // playlist, j = 2, is tagged position 3.
                    itemTags.put(playlist, new SearchCategoryContent(AmplitudeSearchCategory.PLAYLIST, j + 1));
                }
                items.addAll(playlistSet.playlists);
            }
        } catch (APIException apiException) { }
        notifySuccess(items, loginRepository.getLoginStatus(), loginRepository.getUserStatus(), loginRepository.getPlanStatus(), itemTags);
    }
}
