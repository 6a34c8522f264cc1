/*
 * Declares how the favorite-channel objects are built: two use cases that wrap the channel
 * repository, the repository itself, and the server data store that talks to the favorite API. All
 * four methods are static, so the factories call them without a module instance. The repository is
 * marked @UserScope and receives its server data store as a Lazy, so the API client and mappers
 * are built only when the repository first asks for them.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.FavoriteAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.favorite.FavoriteAPIClient;
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper;
import com.lanretix.android.UtaPass.data.mapper.FavoriteMapper;
import com.lanretix.android.UtaPass.data.mapper.StreamAudioMapper;
import com.lanretix.android.UtaPass.data.model.stream.FavoriteDetail;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelServerDataStore;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.di.scope.UserScope;
import com.lanretix.android.UtaPass.domain.usecase.channel.ClearLikeChannelsCacheUseCase;
import com.lanretix.android.UtaPass.domain.usecase.channel.LikeChannelUseCase;

import dagger.Lazy;
import dagger.Provides;

import de.greenrobot.event.EventBus;

@dagger.Module
public class FavoriteChannelsModule {
    @Provides
    public static ClearLikeChannelsCacheUseCase provideClearLikeChannelCacheUseCase(FavoriteChannelRepository repo) {
        return new ClearLikeChannelsCacheUseCase(repo);
    }

    @Provides
    public static LikeChannelUseCase provideLikeChannelUseCase(LoginRepository loginRepository, FavoriteChannelRepository favoriteRepository) {
        return new LikeChannelUseCase(loginRepository, favoriteRepository);
    }

    @UserScope
    @Provides
    public static FavoriteChannelRepository provideFavoriteChannelRepository(EventBus eventBus, Lazy<ServerDataStore<FavoriteDetail>> lazyFavoriteServerDataStore) {
        // Both local stores are constructed here rather than injected, so each repository build
        // gets its own new pair.
        return new FavoriteChannelRepositoryImpl(eventBus, lazyFavoriteServerDataStore, new ObjectLocalDataStore<>(), new APIResultLocalDataStore<>());
    }

    @Provides
    public static ServerDataStore<FavoriteDetail> provideFavoriteChannelServerDataStore(FavoriteAPI favoriteAPI, URLQuery urlQuery) {
        // Wires the client from a new APICaller plus the injected API and URL query, and the
        // mapper from a ChannelMapper and a second, separate StreamAudioMapper.
        return new FavoriteChannelServerDataStore(
                new FavoriteAPIClient(new APICaller(), favoriteAPI, urlQuery),
                new FavoriteMapper(new ChannelMapper(new StreamAudioMapper()), new StreamAudioMapper()));
    }
}
