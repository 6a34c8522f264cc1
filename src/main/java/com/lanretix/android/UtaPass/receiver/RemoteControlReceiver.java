/*
 * Turns media button broadcasts into playback actions. Key-down starts fast-forward or rewind
 * through a shared MediaPlaybackHandler. Key-up stops that seek or posts an AudioActionEvent on
 * the default EventBus; when the player is neither playing nor paused and the app is in the
 * background, it resumes the saved session or opens HomeActivity instead. Play/pause presses wait
 * 400 ms so a quick second press becomes a skip. State that must outlast one broadcast is static.
 */
package com.lanretix.android.UtaPass.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.lanretix.android.UtaPass.HomeActivity;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.domain.usecase.resumeplay.ResumePlayUseCase;

import dagger.Lazy;
import dagger.android.AndroidInjection;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class RemoteControlReceiver extends BroadcastReceiver {

    /**
     * Handled like ACTION_MEDIA_BUTTON: its key event is read from the same EXTRA_KEY_EVENT extra,
     * and without one the broadcast does nothing.
     */
    public static final String ACTION_BG_RESUME_OR_BRING_UP = "utapass.intent.action.remote.ACTION_BG_RESUME_OR_BRING_UP";

    private static final String TAG = RemoteControlReceiver.class.getSimpleName();

    /**
     * Uptime in ms of the previous play/pause or headset-hook key-up; starting at 0, the first
     * press is normally a single click.
     */
    private static long lastClickTime = 0;
    /**
     * Pending single-click toggle, guarded with lastClickTime by the PostPlayPauseRunnable class
     * lock.
     */
    private static PostPlayPauseRunnable postPlayPauseRunnable;
    /**
     * Set on the first fast-forward/rewind key-down and cleared on key-up, so repeated key-downs
     * from a held key start the seek once.
     */
    private static boolean ffRewFlag = false;
    /**
     * Built from the MediaManager of the first receiver that runs, then reused by later ones.
     */
    private static MediaPlaybackHandler mediaPlaybackHandler;

    @Inject public Handler handler;
    @Inject public MediaManager mediaManager;
    @Inject public ActivityManager activityManager;
    @Inject public Lazy<ResumePlayUseCase> resumePlayUseCase;
    @Inject public SystemPreference systemPreference;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);

        if(mediaPlaybackHandler == null)
            mediaPlaybackHandler = new MediaPlaybackHandler(mediaManager);

        if( (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) || (ACTION_BG_RESUME_OR_BRING_UP.equals(intent.getAction())) ) {
            final KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);

            // Key-down events and broadcasts with no key event land here; only key-down for rewind
            // or fast-forward acts.
            if (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                if (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyEvent.getKeyCode()) {
                        case KeyEvent.KEYCODE_MEDIA_REWIND:
                            if(!ffRewFlag) {
                                if (MediaContentMode.LOCAL == mediaManager.getContentMode()) {
                                    ffRewFlag = true;
                                    sendFFREWMessage(MediaPlaybackHandler.DIRECT_REWIND);
                                }
                            }
                            break;
                        case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                            if(!ffRewFlag) {
                                if (MediaContentMode.LOCAL == mediaManager.getContentMode()) {
                                    ffRewFlag = true;
                                    sendFFREWMessage(MediaPlaybackHandler.DIRECT_FAST_FORWARD);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            } else {
                KKDebug.i(TAG, "onReceive(" + intent.getAction() + ", " + keyEvent.getKeyCode() + ")");
                // A play-type key while the player is neither playing nor paused and the app is
                // not in the foreground restarts playback or opens the UI instead of posting an
                // event.
                if (((keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY) ||
                        (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE) ||
                        (keyEvent.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) ||
                        (keyEvent.getKeyCode() == KeyEvent.KEYCODE_HEADSETHOOK)) &&
                        !mediaManager.isPaused() && !mediaManager.isPlaying() &&
                        !activityManager.isCurrentForegroundApplication()) {
                    resumeOrBringUp(context);
                    return;
                }

                switch(keyEvent.getKeyCode()) {
                    case KeyEvent.KEYCODE_MEDIA_PLAY:
                        EventBus.getDefault().post(AudioActionEvent.resume());
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PAUSE:
                        EventBus.getDefault().post(AudioActionEvent.pause());
                        break;
                    case KeyEvent.KEYCODE_MEDIA_STOP:
                        EventBus.getDefault().post(AudioActionEvent.pause());
                        break;
                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                        EventBus.getDefault().post(AudioActionEvent.playNext(true));
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                        EventBus.getDefault().post(AudioActionEvent.playPrev());
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    case KeyEvent.KEYCODE_HEADSETHOOK:
                        // Example: a press at uptime 1000 with lastClickTime 0 schedules a toggle
                        // for 1400; a press at 1250 is 250 ms later, so it cancels that toggle and
                        // posts playNext, and a third press before 1650 also skips.
                        synchronized (PostPlayPauseRunnable.class) {
                            long clickTime = SystemClock.uptimeMillis();

                            // A second click within 400 ms skips to the next track instead of toggling play/pause
                            if (clickTime - lastClickTime < 400L) {
                                // The runnable stays queued on the handler; the cleared flag keeps
                                // it from posting when it runs.
                                if (postPlayPauseRunnable != null)
                                    postPlayPauseRunnable.setExecuted(false);

                                postPlayPauseRunnable = null;
                                EventBus.getDefault().post(AudioActionEvent.playNext(true));

                            } else {
                                postPlayPauseRunnable = new PostPlayPauseRunnable();
                                postPlayPauseRunnable.setExecuted(true);

                                handler.postDelayed(postPlayPauseRunnable, 400L);
                            }
                            lastClickTime = clickTime;
                        }
                        break;
                    case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                    case KeyEvent.KEYCODE_MEDIA_REWIND:
                        // Ends the seek started on key-down and re-arms ffRewFlag; only in local
                        // mode, matching the key-down branch.
                        if(MediaContentMode.LOCAL == mediaManager.getContentMode()) {
                            ffRewFlag = false;
                            mediaPlaybackHandler.sendEmptyMessage(MediaPlaybackHandler.MSG_STOP_FFREW);
                        }
                        break;
                    default:
                }
            }
        } else {
            KKDebug.i(TAG, "onReceive unrecognized intent(" + intent.getAction() + ")");
        }
    }

    /**
     * With saved resume info, restarts that session with auto-play; otherwise opens HomeActivity.
     * If the use case throws, the saved info is cleared, so the next such press opens
     * HomeActivity.
     */
    private void resumeOrBringUp(Context context) {
        if(systemPreference.getResumePlayInfo() != null) {
            try {
                ResumePlayUseCase useCase = resumePlayUseCase.get();
                useCase.setAutoPlay(true);
                useCase.execute();

            } catch(Exception e) {
                KKDebug.e(TAG, "cannot resume play");
                systemPreference.clearResumePlayInfo();
                e.printStackTrace();
            }

        } else {
            Intent i = new Intent(context, HomeActivity.class);
            // A receiver context is not an activity, so starting one from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    private void sendFFREWMessage(int direction) {
        // Drops any still-queued MSG_FFREW message, so only the latest direction is pending.
        mediaPlaybackHandler.removeMessages(MediaPlaybackHandler.MSG_FFREW);
        // The direction travels in arg1; arg2 is unused.
        mediaPlaybackHandler.obtainMessage(MediaPlaybackHandler.MSG_FFREW, direction, 0).sendToTarget();
    }
}
