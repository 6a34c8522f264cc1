/*
 * Keeps the media notification, the foreground state of the hosting Service and the home screen
 * widgets in step with playback. The onEventMainThread handlers receive EventBus events and decide
 * when to start, refresh or stop the notification. It is started only while the app is not in the
 * foreground and the player status is not 0. It is stopped when the app comes to the foreground,
 * playback stops or the interactor is destroyed. Before building a notification,
 * startNotification() and updateNotification() fetch the now-playing data asynchronously through
 * GetNowPlayingUseCase. A BroadcastReceiver turns notification button actions into playback
 * events, an unfollow, a like or an app exit.
 */
package com.lanretix.android.UtaPass.interactor;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.event.MediaContentChangedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPausedEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlaybackStartEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaPlayingEvent;
import com.lanretix.android.UtaPass.data.manager.event.MediaStoppedEvent;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.uidata.AudioUIData;
import com.lanretix.android.UtaPass.data.model.uidata.VideoUIData;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTrackUpdateEvent;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeLocalSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.listenwith.UnfollowUseCase;
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.domain.usecase.media.RepeatModeUpdatedEvent;
import com.lanretix.android.UtaPass.domain.usecase.nowplaying.GetNowPlayingUseCase;
import com.lanretix.android.UtaPass.notification.MediaNotification;
import com.lanretix.android.UtaPass.widget.BaseMediaWidgetProvider;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * Extends Interactor, whose eventBus and executor are used throughout. init() and destroy() mark
 * the period in which a notification may be shown.
 */
public class RemoteViewInteractor extends Interactor {

    private static final String TAG = RemoteViewInteractor.class.getSimpleName();

    /**
     * Hosts the notification: it registers the action receiver, enters and leaves the foreground,
     * and is passed to every widget update.
     */
    private Service service;

    private ActivityManager activityManager;

    private MediaManager mediaManager;

    /**
     * Two notification variants. getCurrentMediaNotification() picks one on each call, so each
     * method acts on whichever variant matches the playlist at that moment.
     */
    private MediaNotification normalMediaNotification;
    private MediaNotification followMediaNotification;

    /**
     * Use cases are taken from their providers at the moment of each action, and each run sets its
     * own listener or parameters on the object it gets.
     */
    private Provider<GetNowPlayingUseCase> getAudioUIDataUseCaseProvider;
    private Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;
    private Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider;
    private Provider<UnfollowUseCase> unfollowUseCaseProvider;

    /**
     * True from a successful notification creation until stopNotification(), and during that time
     * the receiver is registered. stopNotification() unregisters only while the flag is set,
     * because unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    private boolean isStarted = false;

    /**
     * Checked in the asynchronous callback of startNotification(), because the now-playing use
     * case may finish after destroy().
     */
    private boolean isDestroyed = false;

    @Inject
    public RemoteViewInteractor(Service service, EventBus eventBus,
                                UseCaseExecutor executor,
                                MediaManager mediaManager,
                                ActivityManager activityManager,
                                @Named("Normal") MediaNotification normalMediaNotification,
                                @Named("Follow") MediaNotification followMediaNotification,
                                Provider<GetNowPlayingUseCase> getAudioUIDataUseCaseProvider,
                                Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
                                Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider,
                                Provider<UnfollowUseCase> unfollowUseCaseProvider) {
        super(eventBus, executor);

        this.service = service;
        this.mediaManager = mediaManager;
        this.activityManager = activityManager;
        this.normalMediaNotification = normalMediaNotification;
        this.followMediaNotification = followMediaNotification;
        this.getAudioUIDataUseCaseProvider = getAudioUIDataUseCaseProvider;
        this.likeStreamSongUseCaseProvider = likeStreamSongUseCaseProvider;
        this.likeLocalSongUseCaseProvider = likeLocalSongUseCaseProvider;
        this.unfollowUseCaseProvider = unfollowUseCaseProvider;
    }

    @Override
    public void init() {
        super.init();
        // Cleared so that an interactor used again after destroy() can show the notification.
        isDestroyed = false;
        BaseMediaWidgetProvider.updateWidgets(service);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Set before stopNotification(), so a now-playing request still running will not register
        // the receiver or start the notification afterwards.
        isDestroyed = true;

        stopNotification();

        BaseMediaWidgetProvider.updateWidgets(service);
    }

    private void startNotification() {
        // Does nothing if the notification is already up or the player status is 0; this keeps the
        // receiver from being registered twice.
        if (isStarted || mediaManager.getPlayerStatus() == 0) {
            return;
        }

        GetNowPlayingUseCase gnpuc = getAudioUIDataUseCaseProvider.get();
        gnpuc.setOnSuccessListener(new UseCase.OnSuccessListener() {

            @Override
            public void onSuccess(Object... results) {
                // The foreground and destroy states may have changed while the use case ran, so
                // both are checked again here.
                if (isDestroyed || activityManager.isCurrentForegroundApplication()) {
                    return;
                }
                // Stays null when results[0] is neither AudioUIData nor VideoUIData, and is then
                // passed to createNotification() as null.
                TrackInfo trackInfo = null;
                if (results[0] instanceof AudioUIData) {
                    trackInfo = ((AudioUIData) results[0]).getTrackInfo();
                }
                else if (results[0] instanceof VideoUIData) {
                    trackInfo = ((VideoUIData) results[0]).getTrackInfo();
                }

                // These actions match the cases in mediaNotificationReceiver. An action listed in
                // one place but not the other is either never delivered or never handled.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("utapass.close");
                intentFilter.addAction("utapass.play_pause");
                intentFilter.addAction("utapass.stop_follow");
                intentFilter.addAction("utapass.prev");
                intentFilter.addAction("utapass.next");
                intentFilter.addAction("utapass.like");
                // On API 33 and later, the overload with a flag is used, and RECEIVER_NOT_EXPORTED
                // keeps broadcasts from other apps from reaching the receiver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    service.registerReceiver(mediaNotificationReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    service.registerReceiver(mediaNotificationReceiver, intentFilter);
                }

                // The receiver is registered before the notification is created. If
                // createNotification() returns false, the receiver is unregistered again and
                // isStarted stays false.
                if (getCurrentMediaNotification().createNotification(true, trackInfo)) {
                    // Enters the foreground only while playing. A paused player gets the
                    // notification without foreground status, and a later MediaPlayingEvent
                    // promotes it using the same id 2.
                    if (mediaManager.isPlaying()) {
                        service.startForeground(2, getCurrentMediaNotification().getNotification());
                    }

                    isStarted = true;
                } else {
                    service.unregisterReceiver(mediaNotificationReceiver);
                }
            }
        });

        // Runs off the calling thread; the listener above does the work once the result arrives.
        executor.asyncLongExecute(gnpuc, TAG);
    }

    /**
     * stop the notification, unregister the notification receiver and leave the foreground state
     */
    private void stopNotification() {
        // Because of this guard, repeated calls do nothing, for example destroy() after a
        // MediaStoppedEvent has already stopped the notification.
        if (isStarted) {
            getCurrentMediaNotification().stop();
            service.unregisterReceiver(mediaNotificationReceiver);
            // Passing true also removes the notification, unlike the false used when playback
            // pauses.
            service.stopForeground(true);

            isStarted = false;
        }
    }

    /**
     * Rebuilds the notification from fresh now-playing data without touching the receiver or the
     * foreground state. The event handlers call it only while isStarted is true.
     */
    private void updateNotification(final boolean firstOpen) {
        GetNowPlayingUseCase gnpuc = getAudioUIDataUseCaseProvider.get();
        gnpuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... results) {
                TrackInfo trackInfo = null;
                if (results[0] instanceof AudioUIData) {
                    trackInfo = ((AudioUIData) results[0]).getTrackInfo();
                }
                else if (results[0] instanceof VideoUIData) {
                    trackInfo = ((VideoUIData) results[0]).getTrackInfo();
                }

                getCurrentMediaNotification().createNotification(true, trackInfo);
            }
        });

        executor.asyncLongExecute(gnpuc, TAG);
    }

    /**
     * Returns the follow variant when isPlayingMyBoxPlaylist() is true and the normal one
     * otherwise. The choice is made on each call and is not cached.
     */
    private MediaNotification getCurrentMediaNotification() {
        if (mediaManager.isPlayingMyBoxPlaylist()) {
            return followMediaNotification;
        }

        return normalMediaNotification;
    }

    /**
     * update the notification when the like state of a track changes.
     */
    public void onEventMainThread(LikedTrackUpdateEvent event) {
        if (isStarted) {
            updateNotification(false);
        }
    }


    /**
     * keep the foreground service notification up to date, update the widget or remote view
     */
    public void onEventMainThread(MediaPlayingEvent event) {
        if (isStarted) {
            // Refreshes the notification and re-enters the foreground, which a preceding pause had
            // left.
            updateNotification(false);
            service.startForeground(2, getCurrentMediaNotification().getNotification());
        }
        else if (!activityManager.isCurrentForegroundApplication()) {
            startNotification();
        }

        BaseMediaWidgetProvider.updateWidgets(service);
    }


    /**
     * leave the foreground state, update the notification and the widget or remote view
     */
    public void onEventMainThread(MediaPausedEvent event) {
        if (isStarted) {
            // Passing false leaves the foreground but keeps the notification shown, so its
            // controls stay reachable while paused.
            service.stopForeground(false);
            updateNotification(false);
        }

        BaseMediaWidgetProvider.updateWidgets(service);
    }


    /**
     * Only refreshes a notification that already exists and never starts one.
     */
    public void onEventMainThread(MediaPlaybackStartEvent event) {
        if (isStarted) {
            updateNotification(false);
        }
        BaseMediaWidgetProvider.updateWidgets(service);
    }


    public void onEventMainThread(MediaContentChangedEvent event) {
        if (isStarted) {
            updateNotification(false);
        }
        BaseMediaWidgetProvider.updateWidgets(service);
    }

    public void onEventMainThread(MediaStoppedEvent event) {
        // Stopping playback removes the notification and the foreground state, and the widgets are
        // then redrawn.
        stopNotification();
        BaseMediaWidgetProvider.updateWidgets(service);
    }

    public void onEventMainThread(RepeatModeUpdatedEvent event) {
        // Only the widgets are refreshed for a repeat mode change; the notification is left as it
        // is.
        BaseMediaWidgetProvider.updateWidgets(service);
    }

    public void onEventMainThread(ActivityManager.ForegroundStateChangeEvent event) {
        // Coming to the foreground hides the notification. Going to the background tries to show
        // it, subject to the checks in startNotification().
        if (event.isForeground()) {
            stopNotification();
        } else {
            startNotification();
        }
    }

    // handles the actions sent from the media notification
    private BroadcastReceiver mediaNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A null or empty action is ignored.
            if (!TextUtils.isEmpty(action)) {
                switch (action) {
                    case "utapass.play_pause" :
                        eventBus.post(AudioActionEvent.playPause());
                        break;
                    case "utapass.prev" :
                        eventBus.post(AudioActionEvent.playPrev());
                        break;
                    case "utapass.next" :
                        eventBus.post(AudioActionEvent.playNext(false));
                        break;
                    case "utapass.stop_follow" :
                        // Runs the unfollow use case with no parameters set here.
                        executor.asyncExecute(unfollowUseCaseProvider.get(), TAG);
                        break;
                    case "utapass.close" :
                        ((UtaPassApplication) context.getApplicationContext()).exitApplication();
                        break;
                    case "utapass.like" :
                        // Nothing is liked when there is no current playlist track.
                        PlaylistTrack playlistTrack = mediaManager.getCurrentPlaylistTrack();
                        if (playlistTrack != null) {
                            if (mediaManager.isPlayingStream()) {
                                LikeStreamSongUseCase lssuc = likeStreamSongUseCaseProvider.get();
                                // Reads the track from the media manager again and casts it to
                                // StreamAudio, relying on isPlayingStream() being true for the
                                // current track.
                                lssuc.setStreamAudio((StreamAudio) mediaManager.getCurrentPlaylistTrack().getTrack());
                                // The playlist id is sent only when a channel is playing;
                                // otherwise an empty string is passed.
                                lssuc.setPlaylistId(mediaManager.isPlayingChannel() ? mediaManager.getPlaylist().id : "");
                                executor.asyncExecute(lssuc, TAG);
                            } else {
                                LikeLocalSongUseCase llsuc = likeLocalSongUseCaseProvider.get();
                                // A local track is liked by the id from its track property.
                                llsuc.setTrackId(playlistTrack.getTrackProperty().id);
                                executor.asyncExecute(llsuc, TAG);
                            }
                        }

                        break;
                }
            }
        }
    };
}
