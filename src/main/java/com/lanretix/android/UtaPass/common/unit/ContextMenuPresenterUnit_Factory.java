/*
 * Builds ContextMenuPresenterUnit instances for Dagger from 21 providers kept for the factory's
 * lifetime. get() resolves the executor, event bus and network detector at once. It forwards the
 * other 18 providers as provider objects, so none of those use cases, preferences or repositories
 * is constructed when the presenter is made. The constructor and create() only store providers,
 * and newInstance() is the single place that calls the presenter's constructor. Every get() call
 * produces a new presenter, so any sharing between callers depends only on how the supplied
 * providers are scoped.
 */
package com.lanretix.android.UtaPass.common.unit;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayTrackInfoRepository;
import com.lanretix.android.UtaPass.data.repository.sleeptimer.SleepTimerRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.DeleteMyLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.DeleteMyStreamPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.RemoveTrackFromLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.RemoveTrackFromStreamPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.DownloadChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.DownloadSingleUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.IsDownloadedChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.ResumeRemainSongsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.DislikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeLocalSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetPlaylistCountUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectLocalMusicUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectStreamMusicUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the object graph calls get() whenever a ContextMenuPresenterUnit
 * is requested; the class holds no state beyond its final provider fields.
 */
public final class ContextMenuPresenterUnit_Factory implements Factory<ContextMenuPresenterUnit> {
    /**
     * Resolved on every get() call, as are the event bus and network detector; these three are the
     * only dependencies handed over as instances.
     */
    private final Provider<UseCaseExecutor> executorProvider;

    private final Provider<EventBus> eventBusProvider;

    /**
     * This is the last eagerly resolved dependency, and every provider field after it is forwarded
     * without get() ever being called on it in this class.
     */
    private final Provider<NetworkDetector> networkDetectorProvider;

    private final Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider;

    /**
     * Despite the general name, this supplies the local variant, UpdateSelectLocalMusicUseCase;
     * the stream variant has its own provider below.
     */
    private final Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider;

    /**
     * This is the stream counterpart of the field above, and both are forwarded unresolved, so
     * this factory builds neither.
     */
    private final Provider<UpdateSelectStreamMusicUseCase> updateSelectStreamMusicUseCaseProvider;

    private final Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider;

    private final Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider;

    /**
     * Supplies DeleteMyLocalPlaylistUseCase, whatever the field name suggests.
     */
    private final Provider<DeleteMyLocalPlaylistUseCase> deleteLocalPlaylistUseCaseProvider;

    private final Provider<DeleteMyStreamPlaylistUseCase> deleteStreamPlaylistUseCaseProvider;

    private final Provider<RemoveTrackFromLocalPlaylistUseCase> removeTrackFromLocalPlaylistUseCaseProvider;

    private final Provider<RemoveTrackFromStreamPlaylistUseCase> removeTrackFromStreamPlaylistUseCaseProvider;

    private final Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;

    private final Provider<DownloadSingleUseCase> downloadSingleUseCaseProvider;

    private final Provider<IsDownloadedChannelUseCase> isDownloadedChannelUseCaseProvider;

    /**
     * Supplies DownloadChannelUseCase despite the field name, and sits beside the
     * IsDownloadedChannelUseCase provider above.
     */
    private final Provider<DownloadChannelUseCase> downloadAllSongUseCaseProvider;

    /**
     * The preference and the two repositories below are forwarded as providers too, so obtaining
     * them is left to whoever later calls get() on them.
     */
    private final Provider<SystemPreference> systemPreferenceProvider;

    private final Provider<ResumeRemainSongsUseCase> resumeRemainSongsUseCaseProvider;

    /**
     * Like every provider from getPlaylistCountUseCaseProvider onward, this reaches the presenter
     * untouched.
     */
    private final Provider<DislikeStreamSongUseCase> dislikeStreamSongUseCaseProvider;

    private final Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider;

    /**
     * This is the last constructor argument, and its position must stay aligned with the
     * presenter's parameter list.
     */
    private final Provider<SleepTimerRepository> sleepTimerRepositoryProvider;

    /**
     * A null executor, event bus or network detector provider surfaces as a NullPointerException
     * in get(). A null among the other 18 is passed on to the presenter as it is.
     */
    public ContextMenuPresenterUnit_Factory(
            Provider<UseCaseExecutor> executorProvider,
            Provider<EventBus> eventBusProvider,
            Provider<NetworkDetector> networkDetectorProvider,
            Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider,
            Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider,
            Provider<UpdateSelectStreamMusicUseCase> updateSelectStreamMusicUseCaseProvider,
            Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider,
            Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
            Provider<DeleteMyLocalPlaylistUseCase> deleteLocalPlaylistUseCaseProvider,
            Provider<DeleteMyStreamPlaylistUseCase> deleteStreamPlaylistUseCaseProvider,
            Provider<RemoveTrackFromLocalPlaylistUseCase> removeTrackFromLocalPlaylistUseCaseProvider,
            Provider<RemoveTrackFromStreamPlaylistUseCase> removeTrackFromStreamPlaylistUseCaseProvider,
            Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
            Provider<DownloadSingleUseCase> downloadSingleUseCaseProvider,
            Provider<IsDownloadedChannelUseCase> isDownloadedChannelUseCaseProvider,
            Provider<DownloadChannelUseCase> downloadAllSongUseCaseProvider,
            Provider<SystemPreference> systemPreferenceProvider,
            Provider<ResumeRemainSongsUseCase> resumeRemainSongsUseCaseProvider,
            Provider<DislikeStreamSongUseCase> dislikeStreamSongUseCaseProvider,
            Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider,
            Provider<SleepTimerRepository> sleepTimerRepositoryProvider) {
        // Assignment order mirrors the parameter list but has no effect on behaviour, since
        // nothing is resolved here.
        this.executorProvider = executorProvider;
        this.eventBusProvider = eventBusProvider;
        this.networkDetectorProvider = networkDetectorProvider;
        this.getPlaylistCountUseCaseProvider = getPlaylistCountUseCaseProvider;
        this.updateSelectMusicUseCaseProvider = updateSelectMusicUseCaseProvider;
        this.updateSelectStreamMusicUseCaseProvider = updateSelectStreamMusicUseCaseProvider;
        this.likeLocalSongUseCaseProvider = likeLocalSongUseCaseProvider;
        this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
        this.deleteLocalPlaylistUseCaseProvider = deleteLocalPlaylistUseCaseProvider;
        this.deleteStreamPlaylistUseCaseProvider = deleteStreamPlaylistUseCaseProvider;
        this.removeTrackFromLocalPlaylistUseCaseProvider = removeTrackFromLocalPlaylistUseCaseProvider;
        this.removeTrackFromStreamPlaylistUseCaseProvider = removeTrackFromStreamPlaylistUseCaseProvider;
        this.likeStreamSongUseCaseProvider = likeStreamSongUseCaseProvider;
        this.downloadSingleUseCaseProvider = downloadSingleUseCaseProvider;
        this.isDownloadedChannelUseCaseProvider = isDownloadedChannelUseCaseProvider;
        this.downloadAllSongUseCaseProvider = downloadAllSongUseCaseProvider;
        this.systemPreferenceProvider = systemPreferenceProvider;
        this.resumeRemainSongsUseCaseProvider = resumeRemainSongsUseCaseProvider;
        this.dislikeStreamSongUseCaseProvider = dislikeStreamSongUseCaseProvider;
        this.analysisPlayTrackInfoRepositoryProvider = analysisPlayTrackInfoRepositoryProvider;
        this.sleepTimerRepositoryProvider = sleepTimerRepositoryProvider;
    }

    /**
     * Called by the graph each time a presenter is needed; nothing is cached, so two calls give
     * two distinct presenters.
     */
    @Override
    public ContextMenuPresenterUnit get() {
        // Only the first three arguments call get(). With an unscoped executor provider, for
        // example, each presenter receives a fresh executor, while the 18 provider arguments are
        // the same objects for every presenter this factory makes.
        return newInstance(executorProvider.get(), eventBusProvider.get(), networkDetectorProvider.get(), getPlaylistCountUseCaseProvider, updateSelectMusicUseCaseProvider, updateSelectStreamMusicUseCaseProvider, likeLocalSongUseCaseProvider, deleteLocalTrackUseCaseProvider, deleteLocalPlaylistUseCaseProvider, deleteStreamPlaylistUseCaseProvider, removeTrackFromLocalPlaylistUseCaseProvider, removeTrackFromStreamPlaylistUseCaseProvider, likeStreamSongUseCaseProvider, downloadSingleUseCaseProvider, isDownloadedChannelUseCaseProvider, downloadAllSongUseCaseProvider, systemPreferenceProvider, resumeRemainSongsUseCaseProvider, dislikeStreamSongUseCaseProvider, analysisPlayTrackInfoRepositoryProvider, sleepTimerRepositoryProvider);
    }

    /**
     * Static entry point for wiring the graph; it is equivalent to calling the constructor and
     * keeps no record of the factories it creates.
     */
    public static ContextMenuPresenterUnit_Factory create(
            Provider<UseCaseExecutor> executorProvider,
            Provider<EventBus> eventBusProvider,
            Provider<NetworkDetector> networkDetectorProvider,
            Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider,
            Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider,
            Provider<UpdateSelectStreamMusicUseCase> updateSelectStreamMusicUseCaseProvider,
            Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider,
            Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
            Provider<DeleteMyLocalPlaylistUseCase> deleteLocalPlaylistUseCaseProvider,
            Provider<DeleteMyStreamPlaylistUseCase> deleteStreamPlaylistUseCaseProvider,
            Provider<RemoveTrackFromLocalPlaylistUseCase> removeTrackFromLocalPlaylistUseCaseProvider,
            Provider<RemoveTrackFromStreamPlaylistUseCase> removeTrackFromStreamPlaylistUseCaseProvider,
            Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
            Provider<DownloadSingleUseCase> downloadSingleUseCaseProvider,
            Provider<IsDownloadedChannelUseCase> isDownloadedChannelUseCaseProvider,
            Provider<DownloadChannelUseCase> downloadAllSongUseCaseProvider,
            Provider<SystemPreference> systemPreferenceProvider,
            Provider<ResumeRemainSongsUseCase> resumeRemainSongsUseCaseProvider,
            Provider<DislikeStreamSongUseCase> dislikeStreamSongUseCaseProvider,
            Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider,
            Provider<SleepTimerRepository> sleepTimerRepositoryProvider) {
        // Argument order must follow the constructor's parameter order, and because all 21 type
        // arguments differ, a swap fails to compile rather than miswiring.
        return new ContextMenuPresenterUnit_Factory(executorProvider, eventBusProvider, networkDetectorProvider, getPlaylistCountUseCaseProvider, updateSelectMusicUseCaseProvider, updateSelectStreamMusicUseCaseProvider, likeLocalSongUseCaseProvider, deleteLocalTrackUseCaseProvider, deleteLocalPlaylistUseCaseProvider, deleteStreamPlaylistUseCaseProvider, removeTrackFromLocalPlaylistUseCaseProvider, removeTrackFromStreamPlaylistUseCaseProvider, likeStreamSongUseCaseProvider, downloadSingleUseCaseProvider, isDownloadedChannelUseCaseProvider, downloadAllSongUseCaseProvider, systemPreferenceProvider, resumeRemainSongsUseCaseProvider, dislikeStreamSongUseCaseProvider, analysisPlayTrackInfoRepositoryProvider, sleepTimerRepositoryProvider);
    }

    /**
     * Takes three resolved instances and 18 providers, the same split that get() uses, so code
     * outside the graph can build a presenter with its own executor and bus while still leaving
     * everything else unresolved.
     */
    public static ContextMenuPresenterUnit newInstance(
            UseCaseExecutor executor,
            EventBus eventBus,
            NetworkDetector networkDetector,
            Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider,
            Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider,
            Provider<UpdateSelectStreamMusicUseCase> updateSelectStreamMusicUseCaseProvider,
            Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider,
            Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
            Provider<DeleteMyLocalPlaylistUseCase> deleteLocalPlaylistUseCaseProvider,
            Provider<DeleteMyStreamPlaylistUseCase> deleteStreamPlaylistUseCaseProvider,
            Provider<RemoveTrackFromLocalPlaylistUseCase> removeTrackFromLocalPlaylistUseCaseProvider,
            Provider<RemoveTrackFromStreamPlaylistUseCase> removeTrackFromStreamPlaylistUseCaseProvider,
            Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
            Provider<DownloadSingleUseCase> downloadSingleUseCaseProvider,
            Provider<IsDownloadedChannelUseCase> isDownloadedChannelUseCaseProvider,
            Provider<DownloadChannelUseCase> downloadAllSongUseCaseProvider,
            Provider<SystemPreference> systemPreferenceProvider,
            Provider<ResumeRemainSongsUseCase> resumeRemainSongsUseCaseProvider,
            Provider<DislikeStreamSongUseCase> dislikeStreamSongUseCaseProvider,
            Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider,
            Provider<SleepTimerRepository> sleepTimerRepositoryProvider) {
        // The presenter's constructor takes exactly this argument list in this order. Adding a
        // dependency means extending the fields, the constructor, get() and both static methods
        // together.
        return new ContextMenuPresenterUnit(executor, eventBus, networkDetector, getPlaylistCountUseCaseProvider, updateSelectMusicUseCaseProvider, updateSelectStreamMusicUseCaseProvider, likeLocalSongUseCaseProvider, deleteLocalTrackUseCaseProvider, deleteLocalPlaylistUseCaseProvider, deleteStreamPlaylistUseCaseProvider, removeTrackFromLocalPlaylistUseCaseProvider, removeTrackFromStreamPlaylistUseCaseProvider, likeStreamSongUseCaseProvider, downloadSingleUseCaseProvider, isDownloadedChannelUseCaseProvider, downloadAllSongUseCaseProvider, systemPreferenceProvider, resumeRemainSongsUseCaseProvider, dislikeStreamSongUseCaseProvider, analysisPlayTrackInfoRepositoryProvider, sleepTimerRepositoryProvider);
    }
}
