/*
 * Wires the live-detail fragment's dependencies for Dagger: the presenter and fragment bindings,
 * one fragment-scoped LiveEventDetailRepository started with onCreate as soon as it is built, a
 * release flag that destroys that repository, and an unscoped server data store. Because the
 * repository is fragment-scoped, the release provider acts on the same instance the fragment's
 * other users received.
 */
package com.lanretix.android.UtaPass.live.detail;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.data.api.LiveAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.live.LiveAPIClient;
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper;
import com.lanretix.android.UtaPass.data.mapper.LiveEventMapper;
import com.lanretix.android.UtaPass.data.mapper.StreamAudioMapper;
import com.lanretix.android.UtaPass.data.model.live.LiveEventDetailInfo;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.live.eventdetail.LiveEventDetailRepository;
import com.lanretix.android.UtaPass.data.repository.live.eventdetail.LiveEventDetailRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.live.eventdetail.LiveEventDetailServerDataStore;
import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Named;

@Module(includes = FragmentModule.class)
public abstract class LiveDetailFragmentModule {

    @FragmentScope
    @Binds
    public abstract LiveDetailPresenter provideLiveDetailPresenter(LiveDetailPresenterImpl presenter);

    @FragmentScope
    @Binds
    public abstract Fragment provideLiveDetailFragment(LiveDetailFragment liveDetailFragment);

    /**
     * The server store arrives as a Lazy, so the API client and mappers are built only when the
     * repository first asks for them.
     */
    @FragmentScope
    @Provides
    public static LiveEventDetailRepository provideLiveEventDetailRepository(
            EventBus eventBus,
            Lazy<ServerDataStore<LiveEventDetailInfo>> serverDataStore
    ) {
        LiveEventDetailRepository repository = new LiveEventDetailRepositoryImpl(
                eventBus,
                serverDataStore,
                new APIResultLocalDataStore<>()
        );
        // onCreate runs before the repository is handed out, pairing with the onDestroy in the
        // release provider.
        repository.onCreate();

        return repository;
    }

    /**
     * Releases the {@link LiveEventDetailRepository}; {@link LiveDetailFragment} invokes it through
     * {@link LiveDetailFragment#liveEventDetailReleasePassLazy}.
     *
     * @return isReleased true if {@link LiveEventDetailRepository} was released successfully.
     * false, otherwise.
     */
    @Provides
    @Named("LiveEventDetailReleasePass")
    public static boolean provideLiveEventDetailReleasePass(LiveEventDetailRepository liveEventDetailRepository) {
        // Any exception from onDestroy is swallowed and reported as false, which the fragment logs
        // as a warning.
        boolean isReleased = false;
        try {
            liveEventDetailRepository.onDestroy();
            isReleased = true;
        } catch (Exception ignore) {
        }
        return isReleased;
    }

    @Provides
    public static ServerDataStore<LiveEventDetailInfo> provideLiveEventDetailServerDataStore(
            LiveAPI liveAPI, URLQuery urlQuery) {
        // Chains an API client over LiveAPI and URLQuery with a mapper stack for
        // LiveEventDetailInfo.
        return new LiveEventDetailServerDataStore(
                new LiveAPIClient(new APICaller(), liveAPI, urlQuery),
                new LiveEventMapper(new ChannelMapper(new StreamAudioMapper()))
        );
    }
}
