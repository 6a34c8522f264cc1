/*
 * Runs the create and edit playlist screen. It chooses local or stream use cases by
 * PlaylistActionType, runs them on the executor and pushes their results to the attached
 * CreatePlaylistView. List loads fill the view, and for stream playlists they also check the song
 * limit from loginRepository. Checking and unchecking rows updates deleteTrackList and mirrors
 * each change through a sync use case, and deleteSelectTrackList removes the checked tracks.
 * Saving goes through clickCreatePlaylist to a create or update use case, and a successful save
 * reaches finishedPlaylist, which resets the selection repository before the view closes the flow.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist;

import android.text.TextUtils;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.PlaylistActionType;
import com.lanretix.android.UtaPass.data.model.stream.APIError;
import com.lanretix.android.UtaPass.data.model.uidata.UpdatePlaylistUIData;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.CreateMyLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.CreateMyStreamPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.UpdateMyLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.UpdateMyStreamPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.ClearAllSelectMusicUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.DeleteSelectAudioUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.GetCreatePlaylistUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.GetCreateStreamPlaylistUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.GetUpdatePlaylistUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.GetUpdateStreamPlaylistUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.SyncCheckedDeleteLocalItemUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.SyncCheckedDeleteStreamItemUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.UpdateCandidateTracksUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import java.net.HttpURLConnection;

@FragmentScope
public class CreatePlaylistPresenterImpl extends BasePresenterImpl<CreatePlaylistView> implements CreatePlaylistPresenter<CreatePlaylistView> {

    /**
     * Every use case started here is tagged with this value.
     */
    private static final String TAG = "CreatePlaylistPresenterImpl";
    /**
     * A second tag, "CreatePlaylistPresenterImpl_UI", is added only to the list loads and the
     * grace-period query. cancel() can then stop that screen-facing work without touching saves,
     * deletes or selection syncs, which carry only TAG.
     */
    private static final String UI = CreatePlaylistPresenterImpl.class.getSimpleName() + "_UI";

    /**
     * Every use case comes from its Provider at the point of use. The caller sets its parameters
     * and listeners on that instance right before handing it to the executor.
     */
    private Provider<GetCreatePlaylistUIDataUseCase> getCreateLocalPlaylistUIDataUseCaseProvider;
    private Provider<GetCreateStreamPlaylistUIDataUseCase> getCreateStreamPlaylistUIDataUseCaseProvider;
    private Provider<GetUpdatePlaylistUIDataUseCase> getUpdatePlaylistUIDataUseCaseProvider;
    private Provider<GetUpdateStreamPlaylistUIDataUseCase> getUpdateStreamPlaylistUIDataUseCaseProvider;
    private Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider;
    private Provider<CreateMyLocalPlaylistUseCase> createLocalPlaylistUseCaseProvider;
    private Provider<CreateMyStreamPlaylistUseCase> createStreamPlaylistUseCaseProvider;
    private Provider<UpdateMyLocalPlaylistUseCase> updateLocalPlaylistUseCaseProvider;
    private Provider<UpdateMyStreamPlaylistUseCase> updateStreamPlaylistUseCaseProvider;
    private Provider<DeleteSelectAudioUseCase> deleteSelectAudioUseCaseProvider;
    private Provider<UpdateCandidateTracksUseCase> updateCandidateTracksUseCaseProvider;
    private Provider<SyncCheckedDeleteLocalItemUseCase> syncCheckedDeleteLocalItemUseCaseProvider;
    private Provider<SyncCheckedDeleteStreamItemUseCase> syncCheckedDeleteStreamItemUseCaseProvider;
    private Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;
    private LoginRepository loginRepository;
    private SelectPlaylistRepository selectPlaylistRepository;

    /**
     * Tracks the user has checked for deletion, with no duplicates because
     * addCheckedDeleteTrackItems tests contains first. The list outlives list reloads, so each
     * load listener re-enables the delete button when checked items remain.
     */
    private List<CandidateTrackInfo> deleteTrackList = new ArrayList<>();

    /**
     * Starts false and is set to true by the first stream list init, then never cleared. Only the
     * first stream load skips the song-limit check; every later init in this presenter's life
     * enforces it.
     */
    private boolean isLoadedList = false;

    /**
     * resultData[0] is the saved track list. The add toast shows only when that list is non-empty,
     * and finishedPlaylist runs either way. For example, a playlist saved with zero tracks closes
     * without the toast.
     */
    private UseCase.OnSuccessListener createPlaylistSuccessListener = resultData -> {
        List trackList = (List)resultData[0];
        if (!trackList.isEmpty()) {
            getView().showAddPlaylistToast();
        }
        finishedPlaylist();
    };

    /**
     * Errors reach the view only while it is attached and only for APIException. Any other
     * exception type produces no view call.
     */
    private UseCase.OnErrorListener onErrorListener = (exception, resultData) -> {
        if (isViewAttached()) {
            if (exception instanceof APIException) {
                checkAPIException((APIException)exception);
            }
        }
    };

    /**
     * Only an API_ERROR whose status parses to 400 is inspected further, and its code picks the
     * dialog. Code 2 shows the playlist-count limit and code 3 shows the per-playlist song limit,
     * both read from loginRepository. For example, status "400" with code "3" shows the song-limit
     * dialog. Any other status, code or error type falls through to the generic API error dialog.
     */
    private void checkAPIException(APIException apiException) {
        if (apiException.getErrorCode() == APIException.ErrorCodes.API_ERROR) {
            APIError apiError = apiException.getAPIError();
            if (Integer.parseInt(apiError.status) == HttpURLConnection.HTTP_BAD_REQUEST) {
                int errorCode = Integer.parseInt(apiError.code);
                if (errorCode == 2) {
                    getView().showMyPlaylistLimitDialog(loginRepository.getMyStreamPlaylistLimit());
                    return;
                } else if (errorCode == 3) {
                    getView().showMyPlaylistSongLimitDialog(loginRepository.getMyStreamPlaylistSongLimit());
                    return;
                }
            }
        }
        getView().showMyPlaylistApiErrorDialog();
    }

    /**
     * A new local playlist has no title yet, so null is passed. Local lists get no song-limit
     * check.
     */
    private UseCase.OnSuccessListener loadSelectLocalTracksSuccessListener = resultData -> {
        if (isViewAttached()) {
            getView().initTrackList(null, (List)resultData[0]);
            if (deleteTrackList.size() > 0) {
                getView().enableDeleteButton();
            }
        }
    };

    /**
     * resultData[1] is the current song count, and it is passed to the limit check.
     */
    private UseCase.OnSuccessListener loadSelectStreamTracksSuccessListener = resultData -> {
        if (isViewAttached()) {
            initTrackListWithCheckSongLimit(null, (List) resultData[0], ((Integer)resultData[1]));
            if (deleteTrackList.size() > 0) {
                getView().enableDeleteButton();
            }
        }
    };

    /**
     * Edit mode pre-fills the title from UpdatePlaylistUIData together with the existing tracks.
     */
    private UseCase.OnSuccessListener updateLocalPlaylistTrackListSuccessListener = resultData -> {
        if (isViewAttached()) {
            if (isViewAttached()) {
                UpdatePlaylistUIData updatePlaylistUIData = (UpdatePlaylistUIData)resultData[0];
                String playListTitle = updatePlaylistUIData.playlistTitle;
                List list = updatePlaylistUIData.playlistTracks;
                getView().initTrackList(playListTitle, list);
                if (deleteTrackList.size() > 0) {
                    getView().enableDeleteButton();
                }
            }
        }
    };

    /**
     * Same as the local edit listener, but resultData[1] carries the song count so the stream
     * limit check runs.
     */
    private UseCase.OnSuccessListener updateStreamPlaylistTrackListSuccessListener = resultData -> {
        if (isViewAttached()) {
            if (isViewAttached()) {
                UpdatePlaylistUIData updatePlaylistUIData = (UpdatePlaylistUIData)resultData[0];
                String playListTitle = updatePlaylistUIData.playlistTitle;
                List list = updatePlaylistUIData.playlistTracks;
                initTrackListWithCheckSongLimit(playListTitle, list, (Integer)resultData[1]);
                if (deleteTrackList.size() > 0) {
                    getView().enableDeleteButton();
                }
            }
        }
    };

    /**
     * The list is always shown first. After the first load, the save menu follows the limit with a
     * strict greater-than test. For example, with a limit of 100, 101 songs disable save and show
     * the limit dialog, while exactly 100 enables save.
     */
    private void initTrackListWithCheckSongLimit(String playlistTitle, List trackList, int currentSongSize) {
        // 一番初めのリスト読み込みでは保存ボタンが有効化されないようにする
        getView().initTrackList(playlistTitle, trackList);
        if (!isLoadedList) {
            isLoadedList = true;
            return;
        }

        int songLimit = loginRepository.getMyStreamPlaylistSongLimit();
        if (currentSongSize > songLimit) {
            getView().disableSaveMenu();
            getView().showMyPlaylistSongLimitDialog(songLimit);
        } else {
            getView().enableSaveMenu();
        }
    }

    /**
     * Dagger builds this presenter through this constructor. The executor goes to the base class,
     * which exposes it as the executor field used by every method below.
     */
    @Inject
    public CreatePlaylistPresenterImpl(UseCaseExecutor executor,
                                       Provider<GetCreatePlaylistUIDataUseCase> getCreateLocalPlaylistUIDataUseCaseProvider,
                                       Provider<GetCreateStreamPlaylistUIDataUseCase> getCreateStreamPlaylistUIDataUseCaseProvider,
                                       Provider<GetUpdatePlaylistUIDataUseCase> getUpdatePlaylistUIDataUseCaseProvider,
                                       Provider<GetUpdateStreamPlaylistUIDataUseCase> getUpdateStreamPlaylistUIDataUseCaseProvider,
                                       Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider,
                                       Provider<CreateMyLocalPlaylistUseCase> createLocalPlaylistUseCaseProvider,
                                       Provider<CreateMyStreamPlaylistUseCase> createStreamPlaylistUseCaseProvider,
                                       Provider<UpdateMyLocalPlaylistUseCase> updateLocalPlaylistUseCaseProvider,
                                       Provider<UpdateMyStreamPlaylistUseCase> updateStreamPlaylistUseCaseProvider,
                                       Provider<DeleteSelectAudioUseCase> deleteSelectAudioUseCaseProvider,
                                       Provider<UpdateCandidateTracksUseCase> updateCandidateTracksUseCaseProvider,
                                       Provider<SyncCheckedDeleteLocalItemUseCase> syncCheckedDeleteLocalItemUseCaseProvider,
                                       Provider<SyncCheckedDeleteStreamItemUseCase> syncCheckedDeleteStreamItemUseCaseProvider,
                                       Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
                                       LoginRepository loginRepository,
                                       SelectPlaylistRepository selectPlaylistRepository) {
        super(executor);
        this.getCreateLocalPlaylistUIDataUseCaseProvider = getCreateLocalPlaylistUIDataUseCaseProvider;
        this.getCreateStreamPlaylistUIDataUseCaseProvider = getCreateStreamPlaylistUIDataUseCaseProvider;
        this.getUpdatePlaylistUIDataUseCaseProvider = getUpdatePlaylistUIDataUseCaseProvider;
        this.getUpdateStreamPlaylistUIDataUseCaseProvider = getUpdateStreamPlaylistUIDataUseCaseProvider;
        this.clearAllSelectMusicUseCaseProvider = clearAllSelectMusicUseCaseProvider;
        this.createLocalPlaylistUseCaseProvider = createLocalPlaylistUseCaseProvider;
        this.createStreamPlaylistUseCaseProvider = createStreamPlaylistUseCaseProvider;
        this.updateLocalPlaylistUseCaseProvider = updateLocalPlaylistUseCaseProvider;
        this.updateStreamPlaylistUseCaseProvider = updateStreamPlaylistUseCaseProvider;
        this.deleteSelectAudioUseCaseProvider = deleteSelectAudioUseCaseProvider;
        this.updateCandidateTracksUseCaseProvider = updateCandidateTracksUseCaseProvider;
        this.syncCheckedDeleteLocalItemUseCaseProvider = syncCheckedDeleteLocalItemUseCaseProvider;
        this.syncCheckedDeleteStreamItemUseCaseProvider = syncCheckedDeleteStreamItemUseCaseProvider;
        this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
        this.loginRepository = loginRepository;
        this.selectPlaylistRepository = selectPlaylistRepository;
    }

    /**
     * Any action type other than CREATE_LOCAL_PLAYLIST takes the stream branch. Both loads carry
     * the UI tag, so cancel() can stop them.
     */
    @Override
    public void loadSelectTrackList(PlaylistActionType playlistActionType) {
        if (PlaylistActionType.CREATE_LOCAL_PLAYLIST == playlistActionType) {
            UseCase getSelectLocalTracksUseCase = getCreateLocalPlaylistUIDataUseCaseProvider.get();
            getSelectLocalTracksUseCase.setOnSuccessListener(loadSelectLocalTracksSuccessListener);
            executor.asyncExecute(getSelectLocalTracksUseCase, TAG, UI);
        } else {
            UseCase getSelectStreamTracksUseCase = getCreateStreamPlaylistUIDataUseCaseProvider.get();
            getSelectStreamTracksUseCase.setOnSuccessListener(loadSelectStreamTracksSuccessListener);
            executor.asyncExecute(getSelectStreamTracksUseCase, TAG, UI);
        }
    }

    /**
     * Any action type other than EDIT_LOCAL_PLAYLIST takes the stream branch. The playlist id is
     * set before execution so the use case loads that playlist's title and tracks.
     */
    @Override
    public void loadEditPlaylistTrackList(String playlistId, PlaylistActionType playlistActionType) {
        if (PlaylistActionType.EDIT_LOCAL_PLAYLIST == playlistActionType) {
            GetUpdatePlaylistUIDataUseCase getUpdatePlaylistUIDataUseCase = getUpdatePlaylistUIDataUseCaseProvider.get();
            getUpdatePlaylistUIDataUseCase.setPlaylistId(playlistId);
            getUpdatePlaylistUIDataUseCase.setOnSuccessListener(updateLocalPlaylistTrackListSuccessListener);
            executor.asyncExecute(getUpdatePlaylistUIDataUseCase, TAG, UI);
        } else {
            GetUpdateStreamPlaylistUIDataUseCase getUpdateStreamPlaylistUIDataUseCase = getUpdateStreamPlaylistUIDataUseCaseProvider.get();
            getUpdateStreamPlaylistUIDataUseCase.setPlaylistId(playlistId);
            getUpdateStreamPlaylistUIDataUseCase.setOnSuccessListener(updateStreamPlaylistTrackListSuccessListener);
            executor.asyncExecute(getUpdateStreamPlaylistUIDataUseCase, TAG, UI);
        }
    }

    /**
     * No listener is attached, so the view gets no callback. The work carries only TAG, so
     * cancel() does not stop it.
     */
    @Override
    public void clearAllSelectTrackList() {
        ClearAllSelectMusicUseCase clearAllSelectMusicUseCase = clearAllSelectMusicUseCaseProvider.get();
        executor.asyncExecute(clearAllSelectMusicUseCase, TAG);
    }

    /**
     * Stops only work tagged UI, meaning the list loads and the grace-period query.
     */
    @Override
    public void cancel() {
        executor.cancelUseCaseByTag(UI);
    }

    /**
     * The save menu is disabled before the async work starts. The success listener then finishes
     * the flow instead of re-enabling it.
     */
    @Override
    public void createPlaylist(String playlistTitle, List playlistTrackList, PlaylistActionType playlistActionType) {
        getView().disableSaveMenu();
        if (playlistActionType == PlaylistActionType.CREATE_LOCAL_PLAYLIST) {
            CreateMyLocalPlaylistUseCase createMyLocalPlaylistUseCase = createLocalPlaylistUseCaseProvider.get();
            createMyLocalPlaylistUseCase.setPlaylistTitle(playlistTitle);
            createMyLocalPlaylistUseCase.setTrackList(playlistTrackList);
            createMyLocalPlaylistUseCase.setOnSuccessListener(createPlaylistSuccessListener);
            executor.asyncExecute(createMyLocalPlaylistUseCase, TAG);
        } else if (playlistActionType == PlaylistActionType.CREATE_STREAM_PLAYLIST) {
            CreateMyStreamPlaylistUseCase createMyStreamPlaylistUseCase = createStreamPlaylistUseCaseProvider.get();
            createMyStreamPlaylistUseCase.setPlaylistTitle(playlistTitle);
            createMyStreamPlaylistUseCase.setTrackList(playlistTrackList);
            createMyStreamPlaylistUseCase.setOnSuccessListener(createPlaylistSuccessListener);
            createMyStreamPlaylistUseCase.setOnErrorListener(onErrorListener);
            executor.asyncExecute(createMyStreamPlaylistUseCase, TAG);
        }

    }

    /**
     * Success always goes through finishedPlaylist, so the selection repository is reset before
     * the view closes.
     */
    @Override
    public void updatePlaylist(String playlistId, String playlistTitle, List playlistTrackList, PlaylistActionType playlistActionType) {
        getView().disableSaveMenu();
        if (playlistActionType == PlaylistActionType.EDIT_LOCAL_PLAYLIST) {
            // For a local playlist, a title that is blank after trimming skips the update. The
            // view is then told the flow finished directly.
            if (!TextUtils.isEmpty(playlistTitle.trim())) {
                UpdateMyLocalPlaylistUseCase updateMyLocalPlaylistUseCase = updateLocalPlaylistUseCaseProvider.get();
                updateMyLocalPlaylistUseCase.setPlaylistId(playlistId);
                updateMyLocalPlaylistUseCase.setPlaylistTitle(playlistTitle);
                updateMyLocalPlaylistUseCase.setPlaylistTrackList(playlistTrackList);
                updateMyLocalPlaylistUseCase.setOnSuccessListener(resultData -> finishedPlaylist());
                executor.asyncExecute(updateMyLocalPlaylistUseCase, TAG);
            } else {
                getView().onFinishedPlaylist();
            }

        } else {
            UpdateMyStreamPlaylistUseCase updateMyStreamPlaylistUseCase = updateStreamPlaylistUseCaseProvider.get();
            updateMyStreamPlaylistUseCase.setPlaylistId(playlistId);
            updateMyStreamPlaylistUseCase.setPlaylistTitle(playlistTitle);
            updateMyStreamPlaylistUseCase.setItemList(playlistTrackList);
            updateMyStreamPlaylistUseCase.setOnSuccessListener(resultData -> finishedPlaylist());
            updateMyStreamPlaylistUseCase.setOnErrorListener(onErrorListener);
            executor.asyncExecute(updateMyStreamPlaylistUseCase, TAG);
        }
    }

    /**
     * The two EDIT types route to updatePlaylist and every other type routes to createPlaylist.
     * The callee disables the save menu again, which has no further effect.
     */
    @Override
    public void clickCreatePlaylist(PlaylistActionType playlistActionType, String playlistId, String playlistTitle, List<Object> trackList) {
        getView().disableSaveMenu();
        if ((PlaylistActionType.EDIT_LOCAL_PLAYLIST == playlistActionType)
                || (PlaylistActionType.EDIT_STREAM_PLAYLIST == playlistActionType)) {
            updatePlaylist(playlistId, playlistTitle, trackList, playlistActionType);
        } else {
            createPlaylist(playlistTitle, trackList, playlistActionType);
        }
    }

    /**
     * The selection repository is reset before the view callback, so the selection is already
     * cleared when the view reacts.
     */
    @Override
    public void finishedPlaylist() {
        selectPlaylistRepository.reset();
        getView().onFinishedPlaylist();
    }

    /**
     * Does nothing when no item is checked. Otherwise the delete button stays disabled until the
     * user checks another item or a reload finds checked items left.
     */
    @Override
    public void deleteSelectTrackList() {
        if (deleteTrackList.size() == 0) {
            return;
        }

        getView().disableDeleteButton();
        DeleteSelectAudioUseCase deleteUseCase = deleteSelectAudioUseCaseProvider.get();
        // The use case deletes a snapshot of the checked list. Items checked while the delete runs
        // are not in the snapshot, so removeAll in the success listener keeps them checked.
        final List<CandidateTrackInfo> deletingTrackList = new ArrayList<>(deleteTrackList);
        deleteUseCase.setTrackList(deletingTrackList);
        deleteUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... resultData) {
                // The deleted items leave the checked set only after a successful delete, and the
                // view then reloads its list from the updated data.
                deleteTrackList.removeAll(deletingTrackList);
                getView().loadTrackList();
            }
        });
        executor.asyncExecute(deleteUseCase, TAG);
    }

    /**
     * Reads the tier straight from loginRepository on the calling thread, with no use case
     * involved.
     */
    @Override
    public void getIsHighTierUser() {

        getView().updateHighTierUser(loginRepository.isHighTierUser());
    }


    /**
     * The result arrives asynchronously as a Boolean in resultData[0]. The query carries the UI
     * tag, so cancel() also stops it.
     */
    @Override
    public void getIsInGracePeriod() {
        GetIsGracePeriodUseCase getIsGracePeriodUseCase = getIsGracePeriodUseCaseProvider.get();
        getIsGracePeriodUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... resultData) {
                getView().updateGracePeriodStatus((Boolean)resultData[0]);
            }
        });
        executor.asyncExecute(getIsGracePeriodUseCase, TAG, UI);
    }

    /**
     * A duplicate item, as judged by CandidateTrackInfo equality, is ignored completely, with no
     * sync and no button change.
     */
    @Override
    public void addCheckedDeleteTrackItems(CandidateTrackInfo itemData) {
        if (!deleteTrackList.contains(itemData)) {
            deleteTrackList.add(itemData);

            // The checked state is mirrored with delete set to true. Stream items are keyed by
            // encryptedSongId. Local items are keyed by the item id of playlistLazyTrack's lazy
            // track when present, and otherwise by lazyTrackInfo.
            if (itemData.streamAudio != null) {
                String trackId = itemData.streamAudio.property.encryptedSongId;
                SyncCheckedDeleteStreamItemUseCase useCase = syncCheckedDeleteStreamItemUseCaseProvider.get();
                useCase.setTrackId(trackId);
                useCase.setDelete(true);
                executor.asyncExecute(useCase, TAG);
            } else {
                long itemId = itemData.playlistLazyTrack != null ?
                                itemData.playlistLazyTrack.getLazyTrack().getItemId() : itemData.lazyTrackInfo.getItemId();
                SyncCheckedDeleteLocalItemUseCase useCase = syncCheckedDeleteLocalItemUseCaseProvider.get();
                useCase.setTrackId(itemId);
                useCase.setDelete(true);
                executor.asyncExecute(useCase, TAG);
            }

            if (deleteTrackList.size() > 0) {
                getView().enableDeleteButton();
            }
        }
    }

    /**
     * Mirror of addCheckedDeleteTrackItems: an item that is not checked is ignored, and the sync
     * sends delete set to false under the same id rules.
     */
    @Override
    public void removeCheckedDeleteTrackItems(CandidateTrackInfo itemData) {
        if (deleteTrackList.contains(itemData)) {
            deleteTrackList.remove(itemData);

            if (itemData.streamAudio != null) {
                String trackId = itemData.streamAudio.property.encryptedSongId;
                SyncCheckedDeleteStreamItemUseCase useCase = syncCheckedDeleteStreamItemUseCaseProvider.get();
                useCase.setTrackId(trackId);
                useCase.setDelete(false);
                executor.asyncExecute(useCase, TAG);
            } else {
                long itemId = itemData.playlistLazyTrack != null ?
                                itemData.playlistLazyTrack.getLazyTrack().getItemId() : itemData.lazyTrackInfo.getItemId();
                SyncCheckedDeleteLocalItemUseCase useCase = syncCheckedDeleteLocalItemUseCaseProvider.get();
                useCase.setTrackId(itemId);
                useCase.setDelete(false);
                executor.asyncExecute(useCase, TAG);
            }
            // The delete button is disabled only when the last checked item is removed. For
            // example, unchecking one of two items leaves it enabled.
            if (deleteTrackList.size() == 0) {
                getView().disableDeleteButton();
            }
        }
    }

    /**
     * Only CandidateTrackInfo entries of the view's list are kept, in their current order. Rows of
     * any other type are dropped.
     */
    @Override
    public void updateCandidateTrackList(List<Object> viewListItems) {
        List<CandidateTrackInfo> candidateTrackList = new ArrayList<>();
        for (Object recyclerViewItem : viewListItems) {
            if (recyclerViewItem instanceof CandidateTrackInfo) {
                candidateTrackList.add((CandidateTrackInfo)recyclerViewItem);
            }
        }

        // This work runs under its own class-name tag, not TAG or UI. Any update still pending
        // under that tag is cancelled first, so the most recent list order is the one that runs.
        executor.cancelUseCaseByTag(UpdateCandidateTracksUseCase.class.getSimpleName());
        UpdateCandidateTracksUseCase updateCandidateTracksUseCase = updateCandidateTracksUseCaseProvider.get();
        updateCandidateTracksUseCase.setCandidateTrackList(candidateTrackList);
        executor.asyncExecute(updateCandidateTracksUseCase, UpdateCandidateTracksUseCase.class.getSimpleName());
    }
}
