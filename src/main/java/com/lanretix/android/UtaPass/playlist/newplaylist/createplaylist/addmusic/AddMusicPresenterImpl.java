/*
 * Drives the add-music screen. Loading is gated on read-storage permission, after which the
 * presenter either loads section data or runs a local search for the stored query. Each select or
 * deselect of a track, album, artist or playlist goes to a use case whose success result is the
 * selected total, and that total drives the snackbar and the save menu. Shared state is the
 * current query and a flag set once a permission result arrives. Between startListenData and
 * stopListenData, media-update and scan events reload the section list.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.SearchRecentSuggestions;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.manager.event.ScanEvent;
import com.lanretix.android.UtaPass.data.model.Album;
import com.lanretix.android.UtaPass.data.model.Artist;
import com.lanretix.android.UtaPass.data.model.CandidateAlbumInfo;
import com.lanretix.android.UtaPass.data.model.CandidateArtistInfo;
import com.lanretix.android.UtaPass.data.model.CandidatePlaylistInfo;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.uidata.AddMusicUIData;
import com.lanretix.android.UtaPass.data.model.uidata.FindLocalTrackUIData;
import com.lanretix.android.UtaPass.data.repository.media.event.MediaUpdateEvent;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.GetSearchHistoryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.addmusic.GetAddMusicUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.findmusic.FindLocalMusicUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectMusicUseCase;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@FragmentScope
public class AddMusicPresenterImpl extends BasePresenterImpl<AddMusicView> implements AddMusicPresenter<AddMusicView>,
		AddMusicSectionListInteractor.AddMusicSectionListInteractorCallback {

	private static final String TAG = "AddMusicPresenterImpl";
	/**
	 * Second tag given to screen-loading tasks so that cancel() stops them as a group. Selection
	 * updates are submitted with TAG only, so cancel() does not affect them.
	 */
	private static final String UI = TAG + "_UI";

	/**
	 * Passed to the search use case as its scope type.
	 */
	private static final int SCOPE_TYPE = 0;
	/**
	 * Passed to the search use case as its result limit.
	 */
	private static final int MUSIC_SIZE = 3;

	// Request code used for the read external storage permission request
	private static final int REQUEST_CODE_READ_STORAGE = 102;

	private EventBus eventBus;
	private AppManager appManager;
	private PermissionManager permissionManager;
	private SearchRecentSuggestions searchRecentSuggestions;

	private Provider<FindLocalMusicUIDataUseCase> findLocalMusicUIDataUseCaseProvider;
	private Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider;
	private Provider<GetAddMusicUIDataUseCase> getAddMusicUIDataUseCaseProvider;
	private Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider;
	private Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;
	private Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;
	private AddMusicSectionListInteractor sectionListInteractor;

	/**
	 * Set once a permission result arrives. After that, checkReadExternalStoragePermission skips
	 * the prompt step until resetCheckPermission clears the flag.
	 */
	private boolean isCheckedReadPermission = false;
	/**
	 * Last query from the permission check or startSearch. An empty or null value makes
	 * loadSectionList load sections instead of searching.
	 */
	private String query;

	private Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

	@Inject
	AddMusicPresenterImpl(UseCaseExecutor executor, EventBus eventBus,
						  Context context, AppManager appManager,
						  PermissionManager permissionManager,
						  AddMusicSectionListInteractor sectionListInteractor,
						  Provider<GetAddMusicUIDataUseCase> getAddMusicUIDataUseCaseProvider,
						  Provider<FindLocalMusicUIDataUseCase> findLocalMusicUIDataUseCaseProvider,
						  Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider,
						  Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider,
						  Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
						  Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
						  Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider) {
		super(executor);

		// Saved queries go to the suggestions provider with this authority. The mode value must
		// match the one that provider is configured with.
		this.searchRecentSuggestions = new SearchRecentSuggestions(context,
				"com.lanretix.android.UtaPass.data.common.SearchSuggestionProvider", 1);
		this.eventBus = eventBus;
		this.appManager = appManager;
		this.permissionManager = permissionManager;
		this.sectionListInteractor = sectionListInteractor;

		this.getAddMusicUIDataUseCaseProvider = getAddMusicUIDataUseCaseProvider;
		this.findLocalMusicUIDataUseCaseProvider = findLocalMusicUIDataUseCaseProvider;
		this.updateSelectMusicUseCaseProvider = updateSelectMusicUseCaseProvider;
		this.deleteSearchHistoryUseCaseProvider = deleteSearchHistoryUseCaseProvider;
		this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
		this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
		this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
	}

	//------ AddMusicPresenter ------//
	@Override
	public void cancel() {
		executor.cancelUseCaseByTag(UI);
	}

	@Override
	public void startListenData() {
		// Checking first avoids a second registration, so this can be called on every start of the
		// screen.
		if (!eventBus.isRegistered(this)) {
			eventBus.register(this);
		}
	}

	@Override
	public void stopListenData() {
		if (eventBus.isRegistered(this)) {
			eventBus.unregister(this);
		}
	}

	@Override
	public void checkReadExternalStoragePermission(String query) {
		// Stored before any branch so that whichever path reaches loadSectionList uses this query.
		this.query = query;

		// Once a permission result is known, the user is not prompted again.
		// checkLocalTrackSyncStatus re-checks the grant itself and reports denial if needed.
		if (isCheckedReadPermission) {
			checkLocalTrackSyncStatus();
			return;
		}

		if (permissionManager.hasGrantedReadExternalStoragePermission()) {
			checkLocalTrackSyncStatus();
		} else {
			// If never-ask is recorded, the view shows the denied state instead of prompting.
			if (permissionManager.isNeverAskReadExternalStoragePermission()) {
				getView().onReadPermissionDenied();
			} else {
				getView().requestReadExternalStoragePermission(REQUEST_CODE_READ_STORAGE);
			}
		}
	}

	@Override
	public void resetCheckPermission() {
		isCheckedReadPermission = false;
	}

	@Override
	public void onRequestPermissionResult(int requestCode, @NonNull int[] grantResults) {
		if (requestCode == REQUEST_CODE_READ_STORAGE) {
			// Set even on denial, so later checks do not prompt again until resetCheckPermission.
			isCheckedReadPermission = true;

			// A denial is recorded as never-ask only while isDeniedReadExternalStoragePermission
			// is false. The next check then shows the denied state. An empty results array, as
			// from a cancelled request, skips this step.
			if (grantResults.length > 0 && grantResults[0] == PackageManager
					.PERMISSION_DENIED &&
					!permissionManager.isDeniedReadExternalStoragePermission()) {
				permissionManager.setNeverAskReadExternalStoragePermission(true);
			}

			checkLocalTrackSyncStatus();
		}
	}

	@Override
	public void syncLocalTrack() {
		eventBus.post(ScanActionEvent.initialScan());
	}

	@Override
	public void loadSectionList() {
		// The grant is checked here too because the event handlers call this method directly.
		if (!permissionManager.hasGrantedReadExternalStoragePermission()) {
			getView().onReadPermissionDenied();
			return;
		}

		// With no query, section data is fetched and handed to the interactor, which calls back
		// onSectionListDataReady. Otherwise the stored search is rerun.
		if (TextUtil.isEmpty(query)) {
			GetAddMusicUIDataUseCase getAddMusicUIDataUseCase = getAddMusicUIDataUseCaseProvider.get();
			getAddMusicUIDataUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
				@Override
				public void onSuccess(Object... objects) {
					sectionListInteractor.loadSectionList((AddMusicUIData) objects[0],
							AddMusicPresenterImpl.this);
				}
			});
			executor.asyncExecute(getAddMusicUIDataUseCase, TAG, UI);
        } else {
        	startSearch(query);
        }

		// Runs on every call and synchronously, so the snackbar and save menu show the
		// repository's current selection count without waiting for the asynchronous load.
		updateSnackbarAndNextMenu(selectPlaylistRepositoryProvider.get().getSelectedTrackList().size());
	}

	@Override
	public void addSelectMusic() {
		if (!isViewAttached()) {
			return;
		}

		getView().onFinishSelect();
	}

	@Override
	public void deleteSearchHistory(int searchHistoryId) {
		DeleteSearchHistoryUseCase deleteSearchHistoryUseCase = deleteSearchHistoryUseCaseProvider.get();
		deleteSearchHistoryUseCase.setSearchHistoryId(searchHistoryId);
		deleteSearchHistoryUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
			@Override
			public void onSuccess(Object... objects) {
				// History is reloaded with an empty query so the list reflects the deletion.
				loadSearchHistory("");
			}
		});
		executor.asyncExecute(deleteSearchHistoryUseCase, TAG, UI);
	}

	@Override
	public void findLocalMusicBySectionType(int sectionType) {
		// Section types: 0 song, 2 artist, 3 album, 4 video, 5 FLAC, 6 playlist
		switch (sectionType) {
			// Each sub-screen gets the current query. Values not listed here do nothing.
			case 0:
				getView().startSelectSongFragment(query, true);
				break;
			case 2:
				getView().startSelectArtistFragment(query, true);
				break;
			case 3:
				getView().startSelectAlbumFragment(query, true);
				break;
			case 4:
				getView().startSelectVideoFragment(query, true);
				break;
			case 5:
				getView().startSelectFLACFragment(query, true);
				break;
			case 6:
				getView().startSelectPlaylistFragment(query, true);
				break;
		}
	}

	//------ AddMusicSectionListInteractorCallback ------//
	@Override
	public void onSectionListDataReady(List<Object> listTypeSection) {
		getView().initSectionList(listTypeSection);
	}

	@Override
	public void loadSearchHistory(String query) {
		GetSearchHistoryUseCase getSearchHistoryUseCase = getSearchHistoryUseCaseProvider.get();
		getSearchHistoryUseCase.setQuery(query);
		getSearchHistoryUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
			@Override
			public void onSuccess(Object... objects) {
				if (!isViewAttached()) {
					return;
				}

				// An empty history falls back to the permission-then-load path with an empty
				// query, which clears the stored query and shows sections instead of an empty
				// list.
				List listSearchHistory = (List) objects[0];
				if (listSearchHistory.isEmpty()) {
					checkReadExternalStoragePermission("");
				} else {
					getView().initSearchHistory(listSearchHistory);
				}
			}
		});
		executor.asyncExecute(getSearchHistoryUseCase, TAG, UI);
	}

	@Override
	public void startSearch(String query) {
		// Blank or whitespace-only input is ignored and leaves the stored query unchanged. The
		// query must not be null.
		if (TextUtil.isEmpty(query.trim())) {
			return;
		}

		this.query = query;
		// Recorded in recent suggestions before the search runs, even if the search later finds
		// nothing.
		searchRecentSuggestions.saveRecentQuery(query, null);
		getView().onSearching(query);

		FindLocalMusicUIDataUseCase findLocalMusicUIDataUseCase = findLocalMusicUIDataUseCaseProvider.get();
		findLocalMusicUIDataUseCase.setScopeType(SCOPE_TYPE);
		findLocalMusicUIDataUseCase.setQuery(query);
		findLocalMusicUIDataUseCase.setLimit(MUSIC_SIZE);
		findLocalMusicUIDataUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
			@Override
			public void onSuccess(Object... objects) {
				FindLocalTrackUIData findLocalTrackUIData = (FindLocalTrackUIData) objects[0];
					if (!isViewAttached()) {
						return;
					}

					// An empty result shows the empty state. Otherwise the view leaves the
					// searching state and receives the result list.
					if (findLocalTrackUIData.isSearchEmpty) {
						getView().onSearchResultEmpty();
					} else {
						getView().onSearchFinish();
						getView().initSearchList(findLocalTrackUIData.resultList);
					}
				}
		});
		executor.asyncExecute(findLocalMusicUIDataUseCase, TAG, UI);
	}

	@Override
	public void clearSearchResultList() {
		loadSearchHistory("");
	}

	@Override
    public void addTrack(CandidateTrackInfo candidateTrackInfo) {
        // Nothing happens when the lazy item has no loaded track.
        final TrackInfo trackInfo = candidateTrackInfo.lazyTrackInfo.getItem();
        if (trackInfo == null) {
            return;
        }

        UpdateSelectMusicUseCase updateSelectMusicUseCase = updateSelectMusicUseCaseProvider.get();
        // The candidate's isSelected flag is passed as the desired state. The success callback
        // reads objects[0] as the total selected count.
        updateSelectMusicUseCase.setItemSelected(candidateTrackInfo.isSelected);
        updateSelectMusicUseCase.setUpdateTrackInfo(trackInfo);
        updateSelectMusicUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
			@Override
			public void onSuccess(Object... objects) {
				if (!isViewAttached()) {
					return;
				}

				final int totalPlaylist = (int) objects[0];
				updateSnackbarAndNextMenu(totalPlaylist);
			}
		});
        // Submitted without the UI tag, so cancel() leaves a pending selection update running.
        executor.asyncExecute(updateSelectMusicUseCase, TAG);
    }

	@Override
	public void addAlbum(CandidateAlbumInfo candidateAlbumInfo) {
		final LazyItem<Album> album = candidateAlbumInfo.album;
		if (album == null) {
			return;
		}

		UpdateSelectMusicUseCase updateSelectMusicUseCase = updateSelectMusicUseCaseProvider.get();
		updateSelectMusicUseCase.setItemSelected(candidateAlbumInfo.isSelected);
		// Albums are passed by the lazy item's id together with the lazy item itself.
		updateSelectMusicUseCase.setUpdateAlbumId(album.getItemId(), album);
		updateSelectMusicUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
			@Override
			public void onSuccess(Object... objects) {
				if (!isViewAttached()) {
					return;
				}

				final int totalPlaylist = (int) objects[0];
				updateSnackbarAndNextMenu(totalPlaylist);
			}
		});
		executor.asyncExecute(updateSelectMusicUseCase, TAG);
	}

	@Override
	public void addArtist(CandidateArtistInfo candidateArtistInfo) {
		final LazyItem<Artist> artist = candidateArtistInfo.artist;
		if (artist == null) {
			return;
		}

		UpdateSelectMusicUseCase updateSelectMusicUseCase = updateSelectMusicUseCaseProvider.get();
		updateSelectMusicUseCase.setItemSelected(candidateArtistInfo.isSelected);
		// Artists are passed the same way as albums, by the lazy item's id plus the item.
		updateSelectMusicUseCase.setUpdateArtistId(artist.getItemId(), artist);
		updateSelectMusicUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
			@Override
			public void onSuccess(Object... objects) {
				if (!isViewAttached()) {
					return;
				}

				final int totalPlaylist = (int) objects[0];
				updateSnackbarAndNextMenu(totalPlaylist);
			}
		});
		executor.asyncExecute(updateSelectMusicUseCase, TAG);
	}

	@Override
	public void addPlaylist(CandidatePlaylistInfo candidatePlaylistInfo) {
		final LazyItem<Playlist> playlist = candidatePlaylistInfo.playlist;
		if (playlist == null) {
			return;
		}

		UpdateSelectMusicUseCase updateSelectMusicUseCase = updateSelectMusicUseCaseProvider.get();
		updateSelectMusicUseCase.setItemSelected(candidatePlaylistInfo.isSelected);
		// Unlike albums and artists, the id is read from the loaded item, so a playlist whose item
		// is not loaded is skipped before anything is submitted.
		final Playlist playlistItem = playlist.getItem();
		if (playlistItem == null) {
			return;
		}
		updateSelectMusicUseCase.setUpdatePlaylistId(playlistItem.id, playlist);
		updateSelectMusicUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
			@Override
			public void onSuccess(Object... objects) {
				if (!isViewAttached()) {
					return;
				}

				final int totalPlaylist = (int) objects[0];
				updateSnackbarAndNextMenu(totalPlaylist);
			}
		});
		executor.asyncExecute(updateSelectMusicUseCase, TAG);
	}

	@Override
	public void getIsInGracePeriod() {
		GetIsGracePeriodUseCase getIsGracePeriodUseCase = getIsGracePeriodUseCaseProvider.get();
		getIsGracePeriodUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
			@Override
			public void onSuccess(Object... objects) {
				// The first result element is read as the grace-period flag and passed to the
				// view.
				getView().updateGracePeriodStatus((boolean) objects[0]);
			}
		});
		executor.asyncExecute(getIsGracePeriodUseCase, TAG, UI);
	}

	//------ Private methods -----//
	private void checkLocalTrackSyncStatus() {
		// The grant is re-checked because the remembered-result path in
		// checkReadExternalStoragePermission reaches here without checking it. While a scan is
		// running, the view shows the syncing state and a scan request is posted. Later reloads
		// come from the event handlers below.
		if (permissionManager.hasGrantedReadExternalStoragePermission()) {
			if (appManager.isScanning()) {
				if (isViewAttached()) {
					getView().onSyncingLocalTrack();
					syncLocalTrack();
				}
			} else {
				loadSectionList();
			}
		} else {
			getView().onReadPermissionDenied();
		}
	}

	private void updateSnackbarAndNextMenu(int totalPlaylist) {
		getView().showSnackbar(totalPlaylist);

		// The snackbar always gets the count, and zero disables save. For example, deselecting the
		// last selected track gives 0, so save is disabled.
		if (totalPlaylist == 0) {
			getView().disableSaveMenu();
		} else {
			getView().enableSaveMenu();
		}
	}

	/**
	 * EventBus calls this on the main thread while the presenter is registered through
	 * startListenData. Actions 1 and 2 reload the list, and other actions are ignored.
	 */
	public void onEventMainThread(MediaUpdateEvent event) {
		switch (event.action) {
			case 1:
			case 2:
				loadSectionList();
				break;
		}
	}

	/**
	 * Only action 4 of a scan event reloads the list.
	 */
	public void onEventMainThread(ScanEvent event) {
		switch (event.action) {
			case 4:
				loadSectionList();
				break;
		}
	}
}
