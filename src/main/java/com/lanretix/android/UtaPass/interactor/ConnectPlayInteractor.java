/*
 * Reacts to EventBus events to offer, record and start a ConnectPlay hand-off. Network-status
 * events either ask the user, when connected, or reset the manager's status, when disconnected.
 * ConnectPlay events either ask, mark connectivity, or start the hand-off with the current
 * playlist and uid and then exit the application. The asked flag in ConnectPlayManager is shared
 * state that limits the prompt to once until it is cleared.
 */
package com.lanretix.android.UtaPass.interactor;

import android.content.Context;

import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.ConnectPlayManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.event.ConnectPlayEvent;
import com.lanretix.android.UtaPass.event.NetworkStatusEvent;
import com.lanretix.android.UtaPass.util.ConnectPlayUtil;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class ConnectPlayInteractor extends Interactor {

    private Context context;

    private ConnectPlayManager connectPlayManager;

    private MediaManager mediaManager;

    private LoginRepository loginRepository;

    private NetworkDetector networkDetector;

    @Inject
    public ConnectPlayInteractor(
            EventBus eventBus, UseCaseExecutor executor, Context context,
            ConnectPlayManager connectPlayManager, MediaManager mediaManager,
            LoginRepository loginRepository, NetworkDetector networkDetector) {
        super(eventBus, executor);
        this.context = context;
        this.connectPlayManager = connectPlayManager;
        this.mediaManager = mediaManager;
        this.loginRepository = loginRepository;
        this.networkDetector = networkDetector;
    }

    /**
     * Prompts only if the user has not been asked yet and a channel is playing, so repeated
     * network or ask events do not show the prompt again.
     */
    private void askConnectPlay() {
        if (!connectPlayManager.isConnectPlayAsked() && mediaManager.isPlayingChannel()) {
            ConnectPlayUtil.askConnectPlay(context);
            // The flag is set after the prompt is shown, so every later call skips the prompt
            // until the flag is cleared again.
            connectPlayManager.setConnectPlayAsked(true);
        }
    }

    /**
     * With greenrobot EventBus, the onEventMainThread name makes delivery happen on the main
     * thread. That thread is needed here because askConnectPlay may show UI through the context.
     */
    public void onEventMainThread(NetworkStatusEvent event) {
        if (networkDetector.isConnected()) {
            askConnectPlay();
        } else {
            // On loss of connection the manager's status is reset, so the asked flag may allow a
            // new prompt once the network returns.
            connectPlayManager.resetStatus();
        }
    }

    /**
     * Only the three ConnectPlayEvent actions are handled, and any other value is ignored.
     * CONNECTPLAY_START_CONNECT is last, so its missing break causes no fall-through.
     */
    public void onEventMainThread(ConnectPlayEvent event) {
        switch (event.action) {
            case ConnectPlayEvent.CONNECTPLAY_ASK:
                askConnectPlay();
                break;

            case ConnectPlayEvent.CONNECTPLAY_GET_CONNECTION:
                connectPlayManager.setConnecPlayConnectivity(true);
                break;

            case ConnectPlayEvent.CONNECTPLAY_START_CONNECT:
                // The playlist and uid are read and handed off before the application exits,
                // because exitApplication ends the app's own playback session.
                ConnectPlayUtil.goConnectPlay(context, mediaManager.getPlaylist(), loginRepository.getUid());
                UtaPassApplication.getInstance().exitApplication();
        }
    }
}
