/*
 * Dagger module for the now-playing live fragment. Within fragment scope it binds the Fragment
 * type and the presenter to concrete classes. It also builds three pairs of repository and server
 * data store: one for the live event list, one for event detail and one for the event program.
 * Each server data store gets its own LiveAPIClient, made from a new APICaller with the injected
 * LiveAPI and URLQuery, plus its own mapper chain. Repositories receive their server store as a
 * Lazy, so the store is only built when the repository first asks for it.
 */
package com.lanretix.android.UtaPass.live.nowplaying;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.data.api.LiveAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.live.LiveAPIClient;
import com.lanretix.android.UtaPass.data.mapper.ChannelMapper;
import com.lanretix.android.UtaPass.data.mapper.LiveEventMapper;
import com.lanretix.android.UtaPass.data.mapper.StreamAudioMapper;
import com.lanretix.android.UtaPass.data.model.live.LiveEventDetailInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventInfo;
import com.lanretix.android.UtaPass.data.model.live.LiveEventProgramInfo;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.live.eventdetail.LiveEventDetailRepository;
import com.lanretix.android.UtaPass.data.repository.live.eventdetail.LiveEventDetailRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.live.eventdetail.LiveEventDetailServerDataStore;
import com.lanretix.android.UtaPass.data.repository.live.eventlist.LiveEventsRepository;
import com.lanretix.android.UtaPass.data.repository.live.eventlist.LiveEventsRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.live.eventlist.LiveEventsServerDataStore;
import com.lanretix.android.UtaPass.data.repository.live.eventprogram.LiveEventProgramRepository;
import com.lanretix.android.UtaPass.data.repository.live.eventprogram.LiveEventProgramRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.live.eventprogram.LiveEventProgramServerDataStore;
import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import de.greenrobot.event.EventBus;

import java.util.List;

@Module(includes = FragmentModule.class)
public abstract class LiveNowplayingFragmentModule {

	/**
	 * Anything in this scope that asks for a plain Fragment receives the LiveNowplayingFragment
	 * instance.
	 */
	@FragmentScope
	@Binds
	public abstract Fragment provideLiveNowplayingFragment(LiveNowplayingFragment fragment);

	/**
	 * Unscoped, so each injection gets a new repository paired with a fresh
	 * APIResultLocalDataStore.
	 */
	@Provides
	public static LiveEventsRepository provideLiveEventsRepository(Lazy<ServerDataStore<List<LiveEventInfo>>> liveEventsServerDataStore) {
		return new LiveEventsRepositoryImpl(liveEventsServerDataStore, new APIResultLocalDataStore<>());
	}

	@Provides
	public static ServerDataStore<List<LiveEventInfo>> provideLiveEventsServerDataStore(LiveAPI api, URLQuery urlQuery) {
		// The mapper chain nests StreamAudioMapper inside ChannelMapper inside LiveEventMapper.
		// The detail and program stores build the same chain.
		return new LiveEventsServerDataStore(
				new LiveAPIClient(new APICaller(), api, urlQuery),
				new LiveEventMapper(new ChannelMapper(new StreamAudioMapper()))
		);
	}

	@Provides
	public static LiveEventDetailRepository provideLiveEventDetailRepository(EventBus eventBus, Lazy<ServerDataStore<LiveEventDetailInfo>> liveEventsDetailServerDataStore) {
		LiveEventDetailRepository repository = new LiveEventDetailRepositoryImpl(eventBus, liveEventsDetailServerDataStore, new APIResultLocalDataStore<>());
		// onCreate is called before the repository is returned, so callers never receive it in its
		// state before onCreate.
		repository.onCreate();
		return repository;
	}

	@Provides
	public static ServerDataStore<LiveEventDetailInfo> provideLiveEventDetailServerDataStore(LiveAPI api, URLQuery urlQuery) {
		return new LiveEventDetailServerDataStore(
				new LiveAPIClient(new APICaller(), api, urlQuery),
				new LiveEventMapper(new ChannelMapper(new StreamAudioMapper()))
		);
	}

	@Provides
	public static LiveEventProgramRepository provideLiveEventProgramRepository(Lazy<ServerDataStore<LiveEventProgramInfo>> liveEventsProgramServerDataStore) {
		// Unlike the list and detail repositories, this one is given no local data store.
		return new LiveEventProgramRepositoryImpl(liveEventsProgramServerDataStore);
	}

	@Provides
	public static ServerDataStore<LiveEventProgramInfo> provideLiveEventProgramServerDataStore(LiveAPI api, URLQuery urlQuery) {
		return new LiveEventProgramServerDataStore(
				new LiveAPIClient(new APICaller(), api, urlQuery),
				new LiveEventMapper(new ChannelMapper(new StreamAudioMapper()))
		);
	}

	/**
	 * One LiveNowplayingPresenterImpl per fragment scope serves every request for
	 * LiveNowplayingPresenter.
	 */
	@FragmentScope
	@Binds
	public abstract LiveNowplayingPresenter provideLiveNowplayingPresenter(LiveNowplayingPresenterImpl presenter);
}
