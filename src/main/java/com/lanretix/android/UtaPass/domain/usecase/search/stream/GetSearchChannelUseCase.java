/*
 * Builds the playlist section of a search result from the cached stream search and sends it to the
 * success listener. execute reads the query and its origin from one repository reference and
 * fetches with CACHE_ONLY through the Lazy reference. It emits a header carrying the playlist
 * count, followed by the playlists in repository order. Alongside the list it passes an identity
 * map that gives each playlist its 1-based position, plus the user's tier flags.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategory;
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent;
import com.lanretix.android.UtaPass.data.model.SimpleHeaderInfo;
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GetSearchChannelUseCase extends UseCase {

    /**
     * Used only to read the current query and origin; the search itself goes through the Lazy
     * reference below.
     */
    private SearchStreamRepository searchStreamRepository;
    private Lazy<SearchStreamRepository> searchStreamRepositoryLazy;
    private LoginRepository loginRepository;
    /**
     * Keyed by identity, so two equal playlists at different positions keep separate entries. Each
     * run starts with a new map.
     */
    private Map<Object, AmplitudeSearchCategoryContent> mapSearchResultToCategoryContent = new IdentityHashMap<>();


    /**
     * Dagger builds this through GetSearchChannelUseCase_Factory, which fills both repository
     * parameters from providers of the same type.
     */
    @Inject
    public GetSearchChannelUseCase(SearchStreamRepository searchStreamRepository
            , Lazy<SearchStreamRepository> searchStreamRepositoryLazy
            , LoginRepository loginRepository) {
        this.searchStreamRepository = searchStreamRepository;
        this.searchStreamRepositoryLazy = searchStreamRepositoryLazy;
        this.loginRepository = loginRepository;
    }

    @Override
    public void execute() {
        // The previous map was handed to the listener, so replacing it instead of clearing it
        // leaves that earlier map unchanged.
        mapSearchResultToCategoryContent = new IdentityHashMap<>();
        List<Object> objs = new ArrayList<>();
        try {
            // CACHE_ONLY reads only what an earlier fetch stored, such as StartSearchUseCase's
            // CACHE_FIRST call, and the code allows for a null result.
            SearchStreamRepository.SearchDataSet searchList = searchStreamRepositoryLazy.get().getSearchResult(GetPolicy.CACHE_ONLY.getValue(), loginRepository.getSid(), searchStreamRepository.getQuery(), searchStreamRepository.getQueryFrom());
            SimpleHeaderInfo songSimpleHeaderInfo = new SimpleHeaderInfo();
            // header item type of the playlist section
            songSimpleHeaderInfo.type = SimpleHeaderInfo.Type.SEARCH_STREAM_PLAYLIST;
            // A null result gives a count of 0, but the header is still added.
            songSimpleHeaderInfo.count = searchList == null ? 0 : searchList.playlists.size();
            objs.add(songSimpleHeaderInfo);
            if (searchList != null) {
                for (int i = 0; i < searchList.playlists.size(); i++) {
                    Object item = searchList.playlists.get(i);
                    // Positions are 1-based: the first playlist maps to 1 and the third to 3.
                    mapSearchResultToCategoryContent.put(item, new AmplitudeSearchCategoryContent(AmplitudeSearchCategory.PLAYLIST, i + 1));
                }
                // The final list is the header followed by every playlist, so its size is the
                // count plus one.
                objs.addAll(searchList.playlists);
            }
        } catch (APIException ignore) {

        }
        // The listener is called on both success and failure, along with the high-tier, premium
        // and SmartPass flags read at this moment.
        notifySuccessListener(objs, loginRepository.isHighTierUser(), loginRepository.isPremiumUser(), loginRepository.isSmartPassUser(), mapSearchResultToCategoryContent);
    }
}
