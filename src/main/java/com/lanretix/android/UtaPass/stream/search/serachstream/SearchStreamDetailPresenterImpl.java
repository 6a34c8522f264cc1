/*
 * Presenter for the streaming search detail list. loadData() picks one of four search use cases by
 * an integer type, runs it on the executor under the UI tag, and forwards the first result object
 * to the view as a list. playPlaylist() starts channel playback under a separate tag.
 * startEditorMadeDetailIntent() opens an editor-made detail screen using query state read from
 * SearchStreamRepository. Every view call is skipped when no view is attached, and cancel() stops
 * only work tagged UI.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream;

import androidx.annotation.Nullable;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchRecochokuItemsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamArtistsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamAudiosUseCase;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@FragmentScope
public class SearchStreamDetailPresenterImpl
        extends BasePresenterImpl<SearchStreamDetailContract.View>
        implements SearchStreamDetailContract.Presenter<SearchStreamDetailContract.View> {

    /**
     * TAG labels playback work, and UI (here "SearchStreamDetailPresenterImpl_UI") labels list
     * loads, so the two can be cancelled separately.
     */
    private static final String TAG = "SearchStreamDetailPresenterImpl";
    private static final String UI = TAG + "_UI";
    /**
     * Use cases are kept as providers and fetched inside each call, so every request configures
     * whatever object the provider returns at that time rather than one stored instance.
     */
    private Provider<GetSearchChannelUseCase> getSearchChannelUseCaseProvider;
    private Provider<GetSearchRecochokuItemsUseCase> getSearchRecochokuItemsUseCaseProvider;
    private Provider<GetSearchStreamArtistsUseCase> getSearchStreamArtistsUseCaseProvider;
    private Provider<GetSearchStreamAudiosUseCase> getSearchStreamAudiosUseCaseProvider;
    private SearchStreamRepository searchStreamRepository;
    private Provider<PlayChannelUseCase> playChannelUseCaseProvider;


    @Inject
    public SearchStreamDetailPresenterImpl(UseCaseExecutor executor,
            SearchStreamRepository searchStreamRepository,
            Provider<GetSearchStreamArtistsUseCase> getSearchStreamArtistsUseCaseProvider,
            Provider<GetSearchStreamAudiosUseCase> getSearchStreamAudiosUseCaseProvider,
            Provider<GetSearchChannelUseCase> getSearchChannelUseCaseProvider,
            Provider<GetSearchRecochokuItemsUseCase> getSearchRecochokuItemsUseCaseProvider,
            Provider<PlayChannelUseCase> playChannelUseCaseProvider) {
        super(executor);
        this.searchStreamRepository = searchStreamRepository;
        this.getSearchStreamArtistsUseCaseProvider = getSearchStreamArtistsUseCaseProvider;
        this.getSearchStreamAudiosUseCaseProvider = getSearchStreamAudiosUseCaseProvider;
        this.getSearchChannelUseCaseProvider = getSearchChannelUseCaseProvider;
        this.getSearchRecochokuItemsUseCaseProvider = getSearchRecochokuItemsUseCaseProvider;
        this.playChannelUseCaseProvider = playChannelUseCaseProvider;
    }

    @Override
    public void cancel() {
        executor.cancelUseCaseByTag(UI);
    }

    // type: 0 = channels, 1 = Recochoku items, 2 = audios, 3 = artists
    @Override
    public void loadData(int type) {
        // There is no default branch, so a type outside 0 to 3, such as 4 or -1, starts nothing
        // and the view gets no callback.
        switch (type) {
            case 0:
                GetSearchChannelUseCase getSearchChannelUseCase =
                        getSearchChannelUseCaseProvider.get();
                // The listener assumes the first result object is a List and casts it unchecked,
                // and it always passes an empty query string. If the view detached before the
                // result arrived, the result is dropped; the other three cases follow the same
                // pattern.
                getSearchChannelUseCase.setOnSuccessListener(objects -> {
                    if (isViewAttached()) {
                        //noinspection unchecked
                        getView().onDataLoaded((List) objects[0], "");
                    }
                });
                // Queued under UI, so cancel() can stop it before the listener fires.
                executor.asyncExecute(getSearchChannelUseCase, UI);
                break;
            case 1:
                GetSearchRecochokuItemsUseCase getSearchRecochokuItemsUseCase =
                        getSearchRecochokuItemsUseCaseProvider.get();
                getSearchRecochokuItemsUseCase.setOnSuccessListener(objects -> {
                    if (isViewAttached()) {
                        //noinspection unchecked
                        getView().onDataLoaded((List) objects[0], "");
                    }
                });
                executor.asyncExecute(getSearchRecochokuItemsUseCase, UI);
                break;
            case 3:
                GetSearchStreamArtistsUseCase getSearchStreamArtistsUseCase =
                        getSearchStreamArtistsUseCaseProvider.get();
                getSearchStreamArtistsUseCase.setOnSuccessListener(objects -> {
                    if (isViewAttached()) {
                        //noinspection unchecked
                        getView().onDataLoaded((List) objects[0], "");
                    }
                });
                executor.asyncExecute(getSearchStreamArtistsUseCase, UI);
                break;
            case 2:
                GetSearchStreamAudiosUseCase getSearchStreamAudiosUseCase =
                        getSearchStreamAudiosUseCaseProvider.get();
                getSearchStreamAudiosUseCase.setOnSuccessListener(objects -> {
                    if (isViewAttached()) {
                        //noinspection unchecked
                        getView().onDataLoaded((List) objects[0], "");
                    }
                });
                executor.asyncExecute(getSearchStreamAudiosUseCase, UI);
                break;
        }
    }

    @Override
    public void playPlaylist(String playlistId, String amplitudeModuleData) {
        // Both setters must run before asyncExecute, because that call hands the configured object
        // to the executor.
        PlayChannelUseCase playChannelUseCase = playChannelUseCaseProvider.get();
        playChannelUseCase.setPlaylistId(playlistId);
        playChannelUseCase.setAmplitudeModuleData(amplitudeModuleData);
        executor.asyncExecute(playChannelUseCase, TAG);

        if (isViewAttached()) {
            // The view is told that playback is starting right after queuing, without waiting for
            // the use case to finish or succeed.
            getView().onStartPlayingAudio();
        }
    }

    @Override
    public void startEditorMadeDetailIntent(String editorMadeId,
            @Nullable String editorMadeName, String imageUrl) {
        // The query, its source and this editor-made id's channel index are read from the
        // repository at call time, so they reflect the search state it holds then; with no view
        // attached, nothing is read.
        if (isViewAttached()) {
            getView().startEditorMadeDetailFragment(
                    editorMadeId,
                    editorMadeName,
                    searchStreamRepository.getQuery(),
                    searchStreamRepository.getQueryFrom(),
                    searchStreamRepository.getChannelIndex(editorMadeId),
                    imageUrl
            );
        }
    }
}
