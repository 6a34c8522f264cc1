/*
 * Drives the playlist create and edit screen: it loads track data for a local or stream playlist,
 * keeps the set of tracks the user has checked for deletion, and saves by creating or updating the
 * playlist. Each action takes a new use case from its Provider, sets its inputs, attaches
 * listeners and hands it to UseCaseManager under TAG, and load calls also under TAG_UI. The
 * listener callbacks run later, check that the view is still attached where shown, and update the
 * view and the save and delete buttons. candidateTracks and initialCountShown are the shared
 * state. candidateTracks is written by check, uncheck and delete and read by the load callbacks.
 * initialCountShown decides when the track-count limit starts being enforced.
 */
package unnamed;

import android.text.TextUtils;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseUseCase.ErrorListener;
import unnamed.BaseUseCase.SuccessListener;
import javax.inject.Inject;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.PlaylistActionType;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.ClearAllSelectMusicUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.GetUpdateStreamPlaylistUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.SyncCheckedDeleteLocalItemUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.SyncCheckedDeleteStreamItemUseCase;
import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.model.stream.APIError;

@IQ0
public class CandidateTrackPresenter extends BasePresenterImpl<CandidateTrackView> implements ICandidateTrackPresenter<CandidateTrackView>
{
    public static final String TAG = "R00";
    /**
     * Second key passed only with load operations and checkGracePeriod; cancel() uses this key
     * alone, so saves, deletes and check syncs submitted under TAG only are not targeted by it.
     */
    public static final String TAG_UI = CandidateTrackPresenter.class.getSimpleName() + "_UI";

    /**
     * Listeners are held in fields so one instance can be attached to several use cases;
     * createListener is shared by local and stream creation.
     */
    public SuccessListener createListener = data -> onCreateFinished(data);

    /**
     * Attached only to stream creation and stream update; the local create and update paths
     * register no error listener in this class.
     */
    public ErrorListener errorListener = (exception, dat)-> onCreateError(exception,dat);
    public SuccessListener tracksLoadedListener = data -> onTracksLoaded(data);
    public SuccessListener tracksUpdatedListener = data -> onTracksUpdated(data);
    public SuccessListener localPlaylistUpdatedListener = data -> onLocalPlaylistUpdated(data);
    public SuccessListener playlistTracksChangedListener = data -> onPlaylistTracksChanged(data);

    /**
     * The type each Provider yields, not the field name, decides what runs: for example
     * getCreateStreamPlaylistUIDataUseCaseProvider yields CreatePlaylistUseCase, and
     * getUpdatePlaylistUIDataUseCaseProvider yields ReportTask.
     */
    public Provider<GetCreateLocalPlaylistUIDataUseCase> getCreateLocalPlaylistUIDataUseCaseProvider;
    public Provider<CreatePlaylistUseCase> getCreateStreamPlaylistUIDataUseCaseProvider;
    public Provider<ReportTask> getUpdatePlaylistUIDataUseCaseProvider;
    public Provider<GetUpdateStreamPlaylistUIDataUseCase> getUpdateStreamPlaylistUIDataUseCaseProvider;
    public Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider;
    public Provider<CreateLocalPlaylistUseCase> createLocalPlaylistUseCaseProvider;
    public Provider<CreateMyStreamPlaylistUseCase> createStreamPlaylistUseCaseProvider;
    public Provider<LocalPlaylistUpdateUseCase> updateLocalPlaylistUseCaseProvider;
    public Provider<StreamPlaylistUpdater> updateStreamPlaylistUseCaseProvider;
    public Provider<BatchSender> deleteSelectAudioUseCaseProvider;
    public Provider<BufferedListWriter> updateCandidateTracksUseCaseProvider;
    public Provider<SyncCheckedDeleteLocalItemUseCase> syncCheckedDeleteLocalItemUseCaseProvider;
    public Provider<SyncCheckedDeleteStreamItemUseCase> syncCheckedDeleteStreamItemUseCaseProvider;
    public Provider<LoginStatusViewModel> getIsGracePeriodUseCaseProvider;

    public LoginRepository loginRepository;
    public PlaylistDataSource selectPlaylistRepository;

    /**
     * Tracks checked for deletion; check and uncheck use contains() so an equal track is held at
     * most once, a successful delete clears it, and the load callbacks use its size to re-enable
     * the delete button.
     */
    public List<CandidateTrackInfo> candidateTracks = new ArrayList<>();

    /**
     * False until the first showPlaylistTracks call; the track-limit check in that method is
     * skipped while it is false.
     */
    public boolean initialCountShown = false;

    /**
     * The executor goes to the base presenter; every other argument is only stored, and no use
     * case is created until a method asks its Provider.
     */
    @Inject
    public CandidateTrackPresenter(
            EventReporter executor,
            Provider<GetCreateLocalPlaylistUIDataUseCase> getCreateLocalPlaylistUIDataUseCaseProvider,
            Provider<CreatePlaylistUseCase> getCreateStreamPlaylistUIDataUseCaseProvider,
            Provider<ReportTask> getUpdatePlaylistUIDataUseCaseProvider,
            Provider<GetUpdateStreamPlaylistUIDataUseCase> getUpdateStreamPlaylistUIDataUseCaseProvider,
            Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider,
            Provider<CreateLocalPlaylistUseCase> createLocalPlaylistUseCaseProvider,
            Provider<CreateMyStreamPlaylistUseCase> createStreamPlaylistUseCaseProvider,
            Provider<LocalPlaylistUpdateUseCase> updateLocalPlaylistUseCaseProvider,
            Provider<StreamPlaylistUpdater> updateStreamPlaylistUseCaseProvider,
            Provider<BatchSender> deleteSelectAudioUseCaseProvider,
            Provider<BufferedListWriter> updateCandidateTracksUseCaseProvider,
            Provider<SyncCheckedDeleteLocalItemUseCase> syncCheckedDeleteLocalItemUseCaseProvider,
            Provider<SyncCheckedDeleteStreamItemUseCase> syncCheckedDeleteStreamItemUseCaseProvider,
            Provider<LoginStatusViewModel> getIsGracePeriodUseCaseProvider,
            LoginRepository loginRepository,
            PlaylistDataSource selectPlaylistRepository)
    {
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

    @Override
    public void loadCreatePlaylistData(PlaylistActionType type)
    {
        // Any type other than CREATE_LOCAL_PLAYLIST, including null, takes the stream branch.
        if(PlaylistActionType.CREATE_LOCAL_PLAYLIST == type)
        {
            BaseUseCase uiDataUseCase = getCreateLocalPlaylistUIDataUseCaseProvider.get();
            uiDataUseCase.addSuccessListener(tracksLoadedListener);
            // Registered under both keys, so cancel() can stop this load.
            UseCaseManager.execute(uiDataUseCase, TAG, TAG_UI);
        } else
        {
            CreatePlaylistUseCase uiDataUseCase = getCreateStreamPlaylistUIDataUseCaseProvider.get();
            // Stream create data goes through onTracksUpdated, which applies the track-limit
            // check; local create data goes through onTracksLoaded, which does not.
            uiDataUseCase.addSuccessListener(tracksUpdatedListener);
            UseCaseManager.execute(uiDataUseCase, TAG, TAG_UI);
        }

    }

    @Override
    public void loadUpdatePlaylistData(String playlistId, PlaylistActionType type)
    {
        // Any type other than EDIT_LOCAL_PLAYLIST, including null, loads stream playlist data.
        if(PlaylistActionType.EDIT_LOCAL_PLAYLIST == type)
        {
            ReportTask uiDataUseCase = getUpdatePlaylistUIDataUseCaseProvider.get();
            // The playlist id reaches this use case through setReportKey.
            uiDataUseCase.setReportKey(playlistId);
            uiDataUseCase.addSuccessListener(localPlaylistUpdatedListener);
            UseCaseManager.execute(uiDataUseCase, TAG, TAG_UI);
        } else
        {
            GetUpdateStreamPlaylistUIDataUseCase uiDataUseCase = getUpdateStreamPlaylistUIDataUseCaseProvider.get();
            uiDataUseCase.setPlaylistId(playlistId);
            uiDataUseCase.addSuccessListener(playlistTracksChangedListener);
            UseCaseManager.execute(uiDataUseCase, TAG, TAG_UI);
        }

    }

    @Override
    public void updateCandidateTracks(List<Object> items)
    {
        // Only CandidateTrackInfo elements are kept; other objects in the list are dropped
        // silently, and an empty result is still submitted.
        List<CandidateTrackInfo> updateItems = new ArrayList<>();
        for(Object value : items)
        {
            if(value instanceof CandidateTrackInfo)
            {
                updateItems.add((CandidateTrackInfo) value);
            }
        }

        // Any earlier run keyed by the class's simple name is cancelled before the new one is
        // submitted under that same key.
        UseCaseManager.cancel(BufferedListWriter.class.getSimpleName());
        BufferedListWriter useCase = updateCandidateTracksUseCaseProvider.get();
        useCase.setPendingItems(updateItems);
        UseCaseManager.execute(useCase, BufferedListWriter.class.getSimpleName());
    }

    @Override
    public void deleteCandidateTracks()
    {
        // With nothing checked, the method returns at once and leaves the delete button as it is.
        if(candidateTracks.size() == 0)
        {
            return;
        }

        // Disabled before the delete runs; in this class it comes back only through a later check
        // or a load callback that finds tracks still checked.
        getView().disableDeleteButton();

        BatchSender deleteSelectAudioUseCase = deleteSelectAudioUseCaseProvider.get();
        deleteSelectAudioUseCase.setPendingItems(candidateTracks);
        deleteSelectAudioUseCase.addSuccessListener(new SuccessListener() {
            @Override
            public void onSuccess(Object... objects)
            {
                // The list is cleared before the view is told, so the view sees no checked tracks
                // when it reacts.
                candidateTracks.clear();
                getView().onCandidateTracksDeleted();
            }
        });
        UseCaseManager.execute(deleteSelectAudioUseCase, TAG);
    }

    @Override
    public void clearAllSelectedMusic()
    {
        // execute clear all use case
        ClearAllSelectMusicUseCase clearAllSelectMusicUseCase = clearAllSelectMusicUseCaseProvider.get();
        // Submitted under TAG only, so cancel() does not target it.
        UseCaseManager.execute(clearAllSelectMusicUseCase, TAG);
    }

    @Override
    public void savePlaylist(PlaylistActionType type, String playlistId, String title, List<Object> items)
    {
        // Both edit types go to updatePlaylist and every other type goes to createPlaylist; each
        // of those disables the save button again.
        getView().disableSaveButton();
        if(PlaylistActionType.EDIT_LOCAL_PLAYLIST == type || PlaylistActionType.EDIT_STREAM_PLAYLIST == type)
        {
            updatePlaylist(playlistId, title, items, type);
        } else
        {
            createPlaylist(title, items, type);
        }
    }

    @Override
    public void updatePlaylist(String playlistId, String title, List items, PlaylistActionType type)
    {
        getView().disableSaveButton();
        // Only EDIT_LOCAL_PLAYLIST updates a local playlist; every other type reaching here
        // updates a stream playlist.
        if(type == PlaylistActionType.EDIT_LOCAL_PLAYLIST)
        {
            // title must be non-null. A blank local title, e.g. "   " trimming to "", closes the
            // page without saving and without clearing selectPlaylistRepository.
            if(!TextUtils.isEmpty(title.trim()))
            {
                LocalPlaylistUpdateUseCase updateUseCase = updateLocalPlaylistUseCaseProvider.get();
                updateUseCase.setLocalPlaylistId(playlistId);
                updateUseCase.setLocalPlaylistName(title);
                updateUseCase.setSelectedItems(items);
                // On success, finishEditing clears the selection and closes the page.
                updateUseCase.addSuccessListener(data -> onLocalEditFinished(data));
                UseCaseManager.execute(updateUseCase, TAG);
            } else
            {
                getView().closePage();
            }
        } else
        {
            // The stream update path performs no blank-title check.
            StreamPlaylistUpdater updateUseCase = updateStreamPlaylistUseCaseProvider.get();
            updateUseCase.setPlaylistId(playlistId);
            updateUseCase.setPlaylistTitle(title);
            updateUseCase.setItems(items);
            updateUseCase.addSuccessListener(data -> onStreamEditFinished(data));
            // Failures go through onCreateError, the same path used by stream creation.
            updateUseCase.addErrorListener(errorListener);
            UseCaseManager.execute(updateUseCase, TAG);
        }
    }

    @Override
    public void createPlaylist(String title, List items, PlaylistActionType type)
    {
        getView().disableSaveButton();
        // Only the two create types run a use case; any other type just leaves the save button
        // disabled.
        if(type == PlaylistActionType.CREATE_LOCAL_PLAYLIST)
        {
            CreateLocalPlaylistUseCase creatUseCase = createLocalPlaylistUseCaseProvider.get();
            creatUseCase.setTitle(title);
            creatUseCase.setItems(items);
            creatUseCase.addSuccessListener(createListener);
            UseCaseManager.execute(creatUseCase, TAG);
        } else if(type == PlaylistActionType.CREATE_STREAM_PLAYLIST)
        {
            CreateMyStreamPlaylistUseCase creatUseCase = createStreamPlaylistUseCaseProvider.get();
            // The title is passed to the use case through setDate.
            creatUseCase.setDate(title);
            creatUseCase.setItems(items);
            creatUseCase.addSuccessListener(createListener);
            creatUseCase.addErrorListener(errorListener);
            UseCaseManager.execute(creatUseCase, TAG);
        }
    }

    @Override
    public void finishEditing()
    {
        // The selection is cleared before the page closes.
        selectPlaylistRepository.clear();
        getView().closePage();
    }

    @Override
    public void checkCandidateTrack(CandidateTrackInfo info)
    {
        // A track already in the list makes the call return without syncing or touching the delete
        // button.
        if(!candidateTracks.contains(info))
        {
            candidateTracks.add(info);
        } else
        {
            return;
        }

        // A stream track is identified by streamTrack.tag.id; any track without streamTrack is
        // handled as local.
        if(info.streamTrack != null)
        {
            String streamId = info.streamTrack.tag.id;
            SyncCheckedDeleteStreamItemUseCase streamUseCase = syncCheckedDeleteStreamItemUseCaseProvider.get();
            streamUseCase.setStreamId(streamId);
            streamUseCase.setChecked(true);
            UseCaseManager.execute(streamUseCase, TAG);
        } else
        {

            // The audio id of localTrack is used when localTrack is present, otherwise the id of
            // info.audio; a local track needs one of the two.
            long localId = info.localTrack != null ? info.localTrack.getAudio().getId() : info.audio.getId();
            SyncCheckedDeleteLocalItemUseCase localUseCase = syncCheckedDeleteLocalItemUseCaseProvider.get();
            localUseCase.setLocalId(localId);
            localUseCase.setChecked(true);
            UseCaseManager.execute(localUseCase, TAG);
        }

        // After the add above the list holds at least one track, so this branch enables delete on
        // every new check.
        if(candidateTracks.size() > 0)
        {
            getView().enableDeleteButton();
        }
    }

    @Override
    public void uncheckCandidateTrack(CandidateTrackInfo info)
    {
        // Unchecking a track that is not in the list does nothing.
        if(candidateTracks.contains(info))
        {
            candidateTracks.remove(info);
        } else
        {
            return;
        }

        if(info.streamTrack != null)
        {
            String streamId = info.streamTrack.tag.id;
            SyncCheckedDeleteStreamItemUseCase streamUseCase = syncCheckedDeleteStreamItemUseCaseProvider.get();
            streamUseCase.setStreamId(streamId);
            streamUseCase.setChecked(false);
            UseCaseManager.execute(streamUseCase, TAG);
        } else
        {

            long localId = info.localTrack != null ? info.localTrack.getAudio().getId() : info.audio.getId();
            SyncCheckedDeleteLocalItemUseCase localUseCase = syncCheckedDeleteLocalItemUseCaseProvider.get();
            localUseCase.setLocalId(localId);
            localUseCase.setChecked(false);
            UseCaseManager.execute(localUseCase, TAG);
        }

        // Delete is disabled only when the last checked track is removed.
        if(candidateTracks.size() == 0)
        {
            getView().disableDeleteButton();
        }
    }

    @Override
    public void cancel()
    {
        // Targets only runs submitted with TAG_UI: the four load paths and checkGracePeriod.
        UseCaseManager.cancel(TAG_UI);
    }

    @Override
    public void checkGracePeriod()
    {
        LoginStatusViewModel loginStatusViewModel = getIsGracePeriodUseCaseProvider.get();
        loginStatusViewModel.addSuccessListener(new SuccessListener() {
            @Override
            public void onSuccess(Object... objects) {
                // The result's first element is expected to be a Boolean.
                getView().setGracePeriod(( Boolean )objects[ 0 ]);
            }
        });
        UseCaseManager.execute(loginStatusViewModel, TAG, TAG_UI);
    }

    @Override
    public void loadAccountInfo()
    {
        // Read directly from the repository, without a use case.
        getView().showAccountInfo(loginRepository.getAccountInfo());
    }

    public final void onCreateFinished(Object[] objects)
    {
        // objects[0] must be a List. A non-empty list shows the created message, while an empty
        // one skips it. The page closes in both cases.
        if(!((List) objects[0]).isEmpty())
        {
            getView().showPlaylistCreatedMessage();
        }
        this.finishEditing();
    }

    public final void handleApiError(APIException apiException)
    {
        // Only error code -102 is inspected further. Its APIError status string must parse to 400.
        // Then code 2 shows the playlist-count limit and code 3 shows the track-count limit. Both
        // strings are parsed with Integer.parseInt, so non-numeric text throws
        // NumberFormatException.
        if(apiException.getErrorCode() == -102)
        {
            APIError appApiError = apiException.getApiError();
            if(Integer.parseInt(appApiError.status) == 400)
            {
                int errorStatus = Integer.parseInt(appApiError.code);
                if(errorStatus == 2)
                {
                    getView().showExceedMaxPlaylistCountMessage(loginRepository.getMaxPlaylistCount());
                    return;
                } else if(errorStatus == 3)
                {
                    getView().showExceedMaxTrackCountMessage(loginRepository.getMaxPlaylistTrackCount());
                    return;
                }
            }
        }

        // Every other combination of code, status or error code falls through to the generic save
        // error.
        getView().showSavePlaylistError();
    }

    public final void onCreateError(Exception e, Object[] objects)
    {
        // Errors that arrive after the view is detached are dropped. Exceptions that are not
        // APIException show the generic save error and re-enable save.
        if(isViewAttached())
        {
            if(e instanceof APIException)
            {
                handleApiError((APIException) e);
            } else
            {
                getView().showSavePlaylistError();
                getView().enableSaveButton();
            }
        }
    }

    // The first call only shows the tracks; later calls also check the track limit.
    public final void showPlaylistTracks(String title, List tracks, int maxCount)
    {
        // Items are shown on every call, before any limit check.
        getView().showPlaylistItems(title, tracks);
        if(!initialCountShown)
        {
            // The first call only sets the flag, and nothing in this class resets it, so the limit
            // is checked from the second call onward for this presenter.
            initialCountShown = true;
        } else
        {
            int trackLimit = loginRepository.getMaxPlaylistTrackCount();
            // With a limit of 100, maxCount 101 disables save and shows the message with 100; a
            // maxCount of exactly 100 enables save.
            if(maxCount > trackLimit)
            {
                getView().disableSaveButton();
                getView().showExceedMaxTrackCountMessage(trackLimit);
            } else
            {
                getView().enableSaveButton();
            }
        }
    }

    public final void onTracksLoaded(Object[] objects)
    {
        if(isViewAttached())
        {
            // No title is shown for local create data, and no track limit is applied.
            getView().showPlaylistItems(null, (List) objects[0]);
            if(candidateTracks.size() > 0)
            {
                getView().enableDeleteButton();
            }
        }
    }

    private void onTracksUpdated(Object[] objects)
    {
        if(isViewAttached())
        {
            // objects[1] must be an Integer count; it is the value compared against the track
            // limit.
            showPlaylistTracks(null, (List) objects[0], (Integer) objects[1]);
            if(candidateTracks.size() > 0)
            {
                getView().enableDeleteButton();
            }
        }
    }

    public final void onLocalPlaylistUpdated(Object[] objects)
    {
        if(isViewAttached())
        {
            // The result's first element is an ItemBundle carrying both the title and the items.
            String title = ((ItemBundle) objects[0]).title;
            List items = ((ItemBundle) objects[0]).items;
            getView().showPlaylistItems(title, items);

            if(candidateTracks.size() > 0)
            {
                getView().enableDeleteButton();
            }
        }
    }

    private void onPlaylistTracksChanged(Object[] objects)
    {
        if(isViewAttached())
        {
            String title = ((ItemBundle) objects[0]).title;
            List items = ((ItemBundle) objects[0]).items;

            // Unlike the local edit path, stream edit data also goes through the track-limit
            // check.
            showPlaylistTracks(title, items, (Integer) objects[1]);
            if(candidateTracks.size() > 0)
            {
                getView().enableDeleteButton();
            }
        }
    }

    public final void onLocalEditFinished(Object[] objects)
    {
        // The result is ignored; success only ends editing.
        finishEditing();
    }

    public final void onStreamEditFinished(Object[] objects)
    {
        // The result is ignored, as in the local case.
        finishEditing();
    }
}
