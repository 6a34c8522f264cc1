/*
 * Restores playback that was saved earlier in SystemPreference. execute() reads the stored
 * ResumePlayInfo; if its local playlist still exists, it sets up the lazily obtained
 * PlayMyLocalPlaylistUseCase to start at the saved track order and position, and otherwise it
 * takes a PlayScopedTracksUseCase from the provider and starts from the saved PlayFrom and track
 * id. The chosen use case goes to the executor to run asynchronously, and the stored info is then
 * cleared, so a saved state is resumed at most once. setAutoPlay must be called before execute()
 * to take effect.
 */
package com.lanretix.android.UtaPass.domain.usecase.resumeplay;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.PhoneUtil;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapperBuilder;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.ResumePlayInfo;
import com.lanretix.android.UtaPass.data.model.stream.RecentlyPlayInfoType;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayScopedTracksUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayTracksUseCase;
import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayMyLocalPlaylistUseCase;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Provider;

public class ResumePlayUseCase extends PlayTracksUseCase {
    private Context context;
    private MyLocalPlaylistRepository playlistRepository;
    private SystemPreference systemPreference;
    /**
     * Forwarded to whichever playback use case execute() picks; it stays false unless setAutoPlay
     * is called.
     */
    private boolean autoPlay;
    private UseCaseExecutor executor;
    private Provider<PlayScopedTracksUseCase> playScopedTracksUseCaseProvider;
    /**
     * Lazy, so the playlist use case is built only when a saved playlist is found, and the same
     * instance is reused on later execute() calls.
     */
    private Lazy<PlayMyLocalPlaylistUseCase> playLocalPlaylistUseCaseLazy;

    @Inject
    public ResumePlayUseCase(EventBus eventBus,
                             Context context,
                             MyLocalPlaylistRepository playlistRepository,
                             PlaylistWrapperBuilder playlistWrapperBuilder,
                             SystemPreference systemPreference,
                             UseCaseExecutor executor,
                             Lazy<PlayMyLocalPlaylistUseCase> playLocalPlaylistUseCaseLazy,
                             Provider<PlayScopedTracksUseCase> playScopedTracksUseCaseProvider) {
        super(eventBus, playlistWrapperBuilder);
        this.autoPlay = false;
        this.context = context;
        this.playlistRepository = playlistRepository;
        this.systemPreference = systemPreference;
        this.executor = executor;

        this.playLocalPlaylistUseCaseLazy = playLocalPlaylistUseCaseLazy;
        this.playScopedTracksUseCaseProvider = playScopedTracksUseCaseProvider;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Returns true when READ_PHONE_STATE is not granted, when no phone number hash was saved, or
     * when the saved hash differs from the one computed now. It returns false only when both
     * hashes match; for example, an empty saved hash gives true even with the permission granted.
     */
    private boolean shouldRemoveKDR() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            KKDebug.i(TAG, "[kdr] no read phone state permission");
            return true;
        }

        String lastSavedPhoneNumberHash = systemPreference.getLastSavedPhoneNumberHash();
        String currentDeviceHash = PhoneUtil.getPhoneNumberHash(context);
        // A current hash that is null or different fails equals, so it also gives true.
        if (TextUtil.isEmpty(lastSavedPhoneNumberHash) || !lastSavedPhoneNumberHash.equals(currentDeviceHash)) {
            KKDebug.w(TAG, String.format("[kdr] different hash: %s, %s",
                    lastSavedPhoneNumberHash, currentDeviceHash));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void execute() {
        ResumePlayInfo resumePlayInfo = systemPreference.getResumePlayInfo();
        final String moduleName = resumePlayInfo.moduleName;

        // Without a PlayFrom there is nothing to resume to, so the stale info is dropped and no
        // playback starts.
        if (resumePlayInfo.playFrom == null) {
            systemPreference.clearResumePlayInfo();
            return;
        }

        // A null result means the saved playlist no longer exists, which sends execution to the
        // scoped-tracks branch below.
        Playlist playlist = playlistRepository.getPlaylist(resumePlayInfo.playlistId);
        boolean playlistDeleted = playlist == null;

        KKDebug.i("ResumePlay.play: " + new Gson().toJson(resumePlayInfo));

        if (!playlistDeleted) {
            // Stays 0 if no track in the playlist has the saved playlistTrackId, so playback then
            // starts from order 0.
            int playlistTrackOrd = 0;
            for (PlaylistTrack playlistTrack : playlist.tracks) {
                if (playlistTrack.getId() == resumePlayInfo.playlistTrackId) {
                    playlistTrackOrd = playlistTrack.getTrackOrder();
                    break;
                }
            }

            PlayMyLocalPlaylistUseCase playLocalPlaylistUseCase = this.playLocalPlaylistUseCaseLazy.get();
            // The check runs here, at resume time, against the hash that SaveResumePlayInfoUseCase
            // stored.
            playLocalPlaylistUseCase.setIsRemoveKDR(shouldRemoveKDR());
            playLocalPlaylistUseCase.setPlaylistId(playlist.id);
            playLocalPlaylistUseCase.setStartTrackOrd(playlistTrackOrd);
            playLocalPlaylistUseCase.setStartPosition(resumePlayInfo.position);
            playLocalPlaylistUseCase.setAutoPlay(autoPlay);
            playLocalPlaylistUseCase.setAmplitudeModuleData(moduleName);
            playLocalPlaylistUseCase.setRecentlyPlayInfoType(RecentlyPlayInfoType.MyLocalPlaylist);
            executor.asyncExecute(playLocalPlaylistUseCase, TAG);
        } else {
            // A new instance is asked from the provider on each fallback.
            PlayScopedTracksUseCase playScopedTracksUseCase = playScopedTracksUseCaseProvider.get();
            playScopedTracksUseCase.setStartPosition(resumePlayInfo.position);
            playScopedTracksUseCase.setPlayFrom(resumePlayInfo.playFrom);
            playScopedTracksUseCase.setAutoPlay(autoPlay);
            playScopedTracksUseCase.setStartWithTrackId(resumePlayInfo.trackId);
            playScopedTracksUseCase.setAmplitudeModuleData(moduleName);

            executor.asyncExecute(playScopedTracksUseCase, TAG);
        }

        // Runs right after the async hand-off, not after playback starts, so the info is gone even
        // if the scheduled use case later fails.
        systemPreference.clearResumePlayInfo();
    }
}
