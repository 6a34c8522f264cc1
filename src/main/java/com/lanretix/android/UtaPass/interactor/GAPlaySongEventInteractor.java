/*
 * Listens through onEvent handlers for two kinds of event. A GAPlaySongEvent stores its scope.
 * Each later MediaPlaybackStartEvent tracks the analytics event that matches the last stored
 * scope, together with the user's package type. The scope stays set across playbacks until another
 * GAPlaySongEvent replaces it, so the scope event has to arrive before the playback start it
 * describes.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.event.GAPlaySongEvent;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class GAPlaySongEventInteractor extends Interactor {

    private int playScope;
    private LoginRepository loginRepository;

    @Inject
    public GAPlaySongEventInteractor(EventBus eventBus,
                              UseCaseExecutor executor,
                              LoginRepository loginRepository) {
        super(eventBus, executor);
        // Starts as SCOPE_NONE, so a playback start before any scope event tracks nothing.
        playScope = GAPlaySongEvent.SCOPE_NONE;
        this.loginRepository = loginRepository;
    }

    public void onEvent(GAPlaySongEvent event) {
        playScope = event.scope;
    }

    public void onEvent(MediaPlaybackStartEvent event) {
        PackageType packageType = loginRepository.getPackageType();
        // SCOPE_NONE and any unknown value fall through the switch without tracking, though the
        // package type is still read first.
        switch (playScope) {
            case GAPlaySongEvent.SCOPE_STREAM_SONG:
                Analytics.getInstance().trackEvent(Events.playStreamSong(packageType));
                break;
            case GAPlaySongEvent.SCOPE_STREAM_DETAIL_SONG:
                Analytics.getInstance().trackEvent(Events.playStreamSongFromPlaylistDetail(packageType));
                break;
            case GAPlaySongEvent.SCOPE_LOCAL_SONG:
                Analytics.getInstance().trackEvent(Events.playSingleLocalSong(packageType));
                break;
            case GAPlaySongEvent.SCOPE_LOCAL_PLAYLIST_SONG:
                Analytics.getInstance().trackEvent(Events.playLocalPlaylistFromPlaylistButton(packageType));
                break;
            case GAPlaySongEvent.SCOPE_LOCAL_PLAYLIST_DETAIL_SONG:
                Analytics.getInstance().trackEvent(Events.playLocalPlaylistFromPlaylistDetail(packageType));
                break;
        }
    }
}
