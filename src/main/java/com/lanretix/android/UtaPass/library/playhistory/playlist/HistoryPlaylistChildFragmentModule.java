/*
 * Dagger module for the play-history playlist child fragment. It builds one
 * HistoryPlaylistPageRepository per child-fragment scope under the HISTORY_PLAYLIST name, and
 * calls onCreate on it before handing it out. The same named repository is fed into
 * GetHistoryPlaylistsUseCase and into the release-pass provider, which tears it down. The fragment
 * and presenter bindings map the concrete classes to the types the shared ChildFragmentModule
 * expects.
 */
package com.lanretix.android.UtaPass.library.playhistory.playlist;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.common.util.PlaylistUtil;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.internal.model.PlaylistTable;
import com.lanretix.android.UtaPass.data.repository.base.local.ObjectLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistMemoryPageDataStore;
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistPageRepository;
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistSourceDataStoreImpl;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistLocalDataStore;
import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule;
import com.lanretix.android.UtaPass.di.qualifier.ModuleReleasePass;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetHistoryPlaylistsUseCase;

import dagger.Binds;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Named;

@Module(includes = ChildFragmentModule.class)
public abstract class HistoryPlaylistChildFragmentModule {

	//region ===== base =====
	static final String HISTORY_PLAYLIST = "HistoryPlaylist_HISTORY_PLAYLIST";
	//endregion

	//region ===== bind data =====

	@ChildFragmentScope
	@Provides
	@Named(value = HISTORY_PLAYLIST)
	static HistoryPlaylistRepository provideHistoryPlaylistRepository2(
	    EventBus eventBus,
		Context context,
		DatabaseAdapter databaseAdapter,
        PlaylistLocalDataStore playlistLocalDataStore
	) {
		// The page repository combines a database-backed source store, an in-memory page store, an
		// object store, the event bus and the local playlist store.
		HistoryPlaylistPageRepository historyPlaylistRepository = new HistoryPlaylistPageRepository(
			new HistoryPlaylistSourceDataStoreImpl(
				context,
				databaseAdapter,
				new PlaylistTable.Builder()
			),
			new HistoryPlaylistMemoryPageDataStore(),
			new ObjectLocalDataStore<>(),
				eventBus,
				playlistLocalDataStore
		);

		// onCreate runs before the repository is returned, so every consumer gets an
		// already-started instance.
		historyPlaylistRepository.onCreate();

		return historyPlaylistRepository;
	}


	/**
	 * Reports whether teardown succeeded: the repository is cleared and then destroyed, and any
	 * exception along the way yields false instead of propagating.
	 */
	@ModuleReleasePass(HistoryPlaylistChildFragmentModule.class)
	@Provides
	static boolean provideHistoryPlaylistChildFragmentModuleReleasePass(@Named(value = HISTORY_PLAYLIST) HistoryPlaylistRepository historyPlaylistRepository) {
		try {
			// Clearing comes before onDestroy; if clear throws, onDestroy is skipped and the
			// result is false.
			historyPlaylistRepository.clear();
			historyPlaylistRepository.onDestroy();
		} catch (Exception e) {
			return false;
		}

		return true;
	}
	//endregion

	@Provides
	static GetHistoryPlaylistsUseCase provideGetHistoryPlaylistsUseCase(
			LoginRepository loginRepository,
			ChannelRepository channelRepository,
			@Named(value = HISTORY_PLAYLIST) HistoryPlaylistRepository playlistRepository,
			NetworkDetector networkDetector,
			PlaylistUtil playlistUtil,
			Lazy<UseCaseExecutor> executorLazy,
			Lazy<LoginUseCase> loginUseCaseLazy
	) {

		// Receives the HISTORY_PLAYLIST repository, so the use case and the release pass operate
		// on the same scoped instance.
		return new GetHistoryPlaylistsUseCase(loginRepository, channelRepository, playlistRepository, networkDetector, playlistUtil, executorLazy, loginUseCaseLazy);
	}

	//region ===== bind component =====
	@ChildFragmentScope
	@Binds
	abstract Fragment childFragment(HistoryPlaylistFragment historyPlaylistFragment);
	//endregion

	@ChildFragmentScope
	@Binds
	abstract HistoryPlaylistPresenter provideHistoryPlaylistPresenter(HistoryPlaylistPresenterImpl historyPlaylistPresenterImpl);
}
