/*
 * Dagger module that assembles repositories for top charts, latest charts and folders, plus the
 * server data stores behind them. Each server store pairs an API client with an EntranceMapper
 * graph; the client is built from a new APICaller plus the injected API and URL query. The two
 * chart repositories take their server store as a Lazy, while the folder repository receives its
 * store directly. Every repository has onCreate called before it is returned. No method carries a
 * scope annotation, so each request constructs and initializes a new instance.
 */
package com.lanretix.android.UtaPass.sdl;

import com.lanretix.android.UtaPass.data.api.EntranceAPI;
import com.lanretix.android.UtaPass.data.api.FolderAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.entrance.EntranceAPIClient;
import com.lanretix.android.UtaPass.data.api.folder.FolderAPIClient;
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper;
import com.lanretix.android.UtaPass.data.mapper.EntranceMapper;
import com.lanretix.android.UtaPass.data.mapper.PromoMapper;
import com.lanretix.android.UtaPass.data.mapper.StreamAudioMapper;
import com.lanretix.android.UtaPass.data.model.stream.LatestChartInfo;
import com.lanretix.android.UtaPass.data.model.stream.TopChartInfo;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.page.datastore.MemoryPageDataStore;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.folder.FolderPageRepository;
import com.lanretix.android.UtaPass.data.repository.folder.FolderPageServerDataStore;
import com.lanretix.android.UtaPass.data.repository.folder.FolderRepository;
import com.lanretix.android.UtaPass.data.repository.latestchart.LatestChartRepository;
import com.lanretix.android.UtaPass.data.repository.latestchart.LatestChartRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.latestchart.LatestChartServerDataStore;
import com.lanretix.android.UtaPass.data.repository.topchart.TopChartRepository;
import com.lanretix.android.UtaPass.data.repository.topchart.TopChartRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.topchart.TopChartServerDataStore;

import dagger.Lazy;
import dagger.Provides;

import de.greenrobot.event.EventBus;

@dagger.Module
public class SdlServiceModule {
    /**
     * The Lazy defers building the top chart server store, and its API client, until the
     * repository first calls get(). A new APIResultLocalDataStore is supplied beside it.
     */
    @Provides
    public TopChartRepository provideTopChartRepository(EventBus eventBus, Lazy<ServerDataStore<TopChartInfo>> topChartServerDataStore) {
        TopChartRepository topChartRepository = new TopChartRepositoryImpl(eventBus, topChartServerDataStore, new APIResultLocalDataStore<>());
        // onCreate runs here, so injected callers never receive an uninitialized repository. A
        // second injection calls it again on a different repository.
        topChartRepository.onCreate();
        return topChartRepository;
    }

    @Provides
    public ServerDataStore<TopChartInfo> provideTopChartServerDataStore(EntranceAPI entranceAPI, URLQuery query) {
        // The mapper chain is rebuilt on each call with two separate StreamAudioMapper instances:
        // one inside ChannelMapper and one passed to EntranceMapper directly.
        return new TopChartServerDataStore(new EntranceAPIClient(new APICaller(), entranceAPI, query), new EntranceMapper(new ChannelMapper(new StreamAudioMapper()), new StreamAudioMapper()));
    }

    @Provides
    public LatestChartRepository provideLatestChartRepository(EventBus eventBus, Lazy<ServerDataStore<LatestChartInfo>> latestChartServerDataStore) {
        LatestChartRepository latestChartRepository = new LatestChartRepositoryImpl(eventBus, latestChartServerDataStore, new APIResultLocalDataStore<>());
        latestChartRepository.onCreate();
        return latestChartRepository;
    }

    @Provides
    public ServerDataStore<LatestChartInfo> provideLatestChartServerDataStore(EntranceAPI entranceAPI, URLQuery query) {
        // Built the same way as the top chart store, and only the wrapping server data store type
        // differs.
        return new LatestChartServerDataStore(new EntranceAPIClient(new APICaller(), entranceAPI, query), new EntranceMapper(new ChannelMapper(new StreamAudioMapper()), new StreamAudioMapper()));
    }

    @Provides
    FolderRepository provideFolderRepository(EventBus eventBus, FolderPageServerDataStore folderPageServerDataStore) {
        // Built as a FolderPageRepository with a MemoryPageDataStore and an ObjectLocalDataStore,
        // and returned under the FolderRepository type.
        FolderPageRepository folderRepository = new FolderPageRepository(eventBus, folderPageServerDataStore, new MemoryPageDataStore<>(), new ObjectLocalDataStore<>());
        folderRepository.onCreate();
        return folderRepository;
    }

    @Provides
    FolderPageServerDataStore provideFolderPageServerDataStore(FolderAPI folderAPI, URLQuery query) {
        return new FolderPageServerDataStore(new FolderAPIClient(new APICaller(), folderAPI, query), new EntranceMapper(new ChannelMapper(new StreamAudioMapper()), new StreamAudioMapper()));
    }
}
