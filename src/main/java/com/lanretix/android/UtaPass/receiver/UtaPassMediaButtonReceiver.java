/*
 * Reacts to hardware media-button broadcasts while playback is stopped. handleReceive injects the
 * receiver's dependencies, pulls the KeyEvent from the intent and acts only on a key-down of play,
 * play/pause or headset hook. On such a press it tries to resume the last playback through
 * ResumePlayUseCase, and if there is nothing to resume, or resuming throws, it opens the app's
 * launch activity instead. The injected fields are empty until AndroidInjection runs, so
 * handleReceive must inject before any getter is used.
 */
package com.lanretix.android.UtaPass.receiver;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import android.content.BroadcastReceiver;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IntentUtilsKt;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import androidx.annotation.OptIn;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import kotlin.Pair;
import com.lanretix.android.UtaPass.domain.usecase.resumeplay.ResumePlayUseCase;
import javax.inject.Provider;
import dagger.android.AndroidInjection;
import kotlin.ResultKt;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import kotlin.Unit;
import androidx.media3.common.util.UnstableApi;

@OptIn(markerClass = UnstableApi.class)
public final class UtaPassMediaButtonReceiver extends BroadcastReceiver
{
    @NotNull
    public final static String TAG = "UtaPassMediaButtonReceiver";

    /**
     * Holds the saved resume-play info that resumePlay reads, and clears that info when resuming
     * fails.
     */
    @Inject
    public SystemPreference systemPreference;

    /**
     * Checked first on every broadcast; buttons are handled only while this reports stopped.
     */
    @Inject
    public MediaManager mediaManager;

    /**
     * A provider rather than an instance, so each resume attempt obtains its use case at that
     * moment.
     */
    @Inject
    public Provider<ResumePlayUseCase> resumePlayUseCaseProvider;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion
    {
        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }

        public Companion()
        {
        }
    }

    /**
     * The boolean from handleReceive is dropped here; callers that need to know whether the event
     * was acted on call handleReceive directly.
     */
    @Override
    public void onReceive(Context context, Intent intent)
    {
        handleReceive(context, intent);
    }

    /**
     * Returns true only when a key-down of a handled button led to a resume-play that did not
     * throw; every ignored or launching path returns false.
     */
    public boolean handleReceive(@NotNull Context context, @NotNull Intent intent)
    {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        // Must come before the getters below, which throw when their injected fields are still
        // null.
        AndroidInjection.inject(this, context);

        KKDebug.i(TAG, "Receive the event to handle the media button event. intent=" + intent);

        KeyEvent keyEvent = IntentUtilsKt.getParcelableExtraCompat(intent, Intent.EXTRA_KEY_EVENT, KeyEvent.class);

        // Handles the button only when the player is stopped and the intent carries a KeyEvent;
        // during playback the press is left alone and false is returned.
        if (!getMediaManager().isStopped() || keyEvent == null)
        {
            KKDebug.w(TAG,
                    "Ignore the event due to media manager is not stopped or key event is null. " +
                            "mediaManager.isStopped=" + getMediaManager().isStopped() + ", keyEvent=" + keyEvent
            );
            return false;
        }

        // Boxes action and key code into one pair so each accepted combination can be matched with
        // a single equality check.
        Pair<Integer, Integer> actionKeyCode = new Pair<>(keyEvent.getAction(), keyEvent.getKeyCode());

        if (Intrinsics.areEqual(actionKeyCode, new Pair<>(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY)) ||
                Intrinsics.areEqual(actionKeyCode, new Pair<>(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)) ||
                Intrinsics.areEqual(actionKeyCode, new Pair<>(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK)))
        {
            // handle the below media buttons for only ACTION_DOWN.
            KKDebug.d(TAG, "Ignore the key event with up action.");
            return false;
        }
        else if (Intrinsics.areEqual(actionKeyCode, new Pair<>(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)) ||
                Intrinsics.areEqual(actionKeyCode, new Pair<>(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)) ||
                Intrinsics.areEqual(actionKeyCode, new Pair<>(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK)))
        {
            // For example, a down press of KEYCODE_HEADSETHOOK reaches here, whereas a down press
            // of KEYCODE_MEDIA_STOP fails every match and falls to the final branch.
            return handleMediaButton(context);
        }
        else
        {
            KKDebug.w(TAG,
                    "Ignore the event due to unrecognized action or key code. " +
                            "action=" + keyEvent.getAction() + ", keyCode=" + keyEvent.getKeyCode()
            );
            return false;
        }
    }

    /**
     * Resumes playback when that works; otherwise launches the app as a fallback, and still
     * returns false in that case.
     */
    public boolean handleMediaButton(Context context)
    {
        boolean isResumePlayed = resumePlay(this);

        if (!isResumePlayed)
        {
            KKDebug.i(TAG, "Start launching SpM from the media button event.");
            launchApp(context, this);
        }

        return isResumePlayed;
    }

    /**
     * Throws the uninitialized-property exception when injection has not run yet; the return after
     * that call is never reached. The two getters below follow the same pattern.
     */
    @NotNull
    public SystemPreference getSystemPreference()
    {
        SystemPreference systemPreference = this.systemPreference;
        if (systemPreference != null)
        {
            return systemPreference;
        }
        Intrinsics.throwUninitializedPropertyAccessException("systemPreference");
        return null;
    }

    public void setSystemPreference(@NotNull SystemPreference systemPreference)
    {
        Intrinsics.checkNotNullParameter(systemPreference, "<set-?>");
        this.systemPreference = systemPreference;
    }

    @NotNull
    public MediaManager getMediaManager()
    {
        MediaManager mediaManager = this.mediaManager;
        if (mediaManager != null)
        {
            return mediaManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaManager");
        return null;
    }

    public void setMediaManager(@NotNull MediaManager mediaManager)
    {
        Intrinsics.checkNotNullParameter(mediaManager, "<set-?>");
        this.mediaManager = mediaManager;
    }

    @NotNull
    public Provider<ResumePlayUseCase> getResumePlayUseCaseProvider()
    {
        Provider<ResumePlayUseCase> resumePlayUseCaseProvider = this.resumePlayUseCaseProvider;
        if (resumePlayUseCaseProvider != null)
        {
            return resumePlayUseCaseProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resumePlayUseCaseProvider");
        return null;
    }

    public void setResumePlayUseCaseProvider(@NotNull Provider<ResumePlayUseCase> useCaseProvider)
    {
        Intrinsics.checkNotNullParameter(useCaseProvider, "<set-?>");
        this.resumePlayUseCaseProvider = useCaseProvider;
    }

    /**
     * With no saved resume info, nothing is attempted and false is returned so the caller
     * launches the app.
     */
    public static boolean resumePlay(UtaPassMediaButtonReceiver receiver)
    {
        if (receiver.getSystemPreference().getResumePlayInfo() == null)
        {
            return false;
        }

        // A new ResumePlayUseCase is taken from the provider only after saved resume info is found
        // to exist.
        ResumePlayUseCase resumePlayUseCase = receiver.getResumePlayUseCaseProvider().get();

        Object resultOrException;

        // Any Throwable from configuring or running the use case is caught and kept as the result,
        // so a failure never leaves this method as an exception.
        try
        {
            // Auto-play is switched on before execute so the resumed track starts playing and is
            // not merely restored.
            resumePlayUseCase.setAutoPlay(true);
            resumePlayUseCase.execute();
            resultOrException = Unit.INSTANCE;
        }
        catch (Throwable th)
        {
            resultOrException = th;
        }

        if (!(resultOrException instanceof Throwable))
        {
            KKDebug.i(UtaPassMediaButtonReceiver.TAG, "Start the resume play from the media button event.");
        }

        // resultOrException is either Unit on success or the caught Throwable, so this cast picks
        // out only the failure case.
        Throwable exception = resultOrException instanceof Throwable ? (Throwable) resultOrException : null;

        // When resuming fails, the stored resume info is cleared and false is returned, which
        // makes the caller launch the app.
        if (exception != null)
        {
            KKDebug.e(UtaPassMediaButtonReceiver.TAG,
                    "Cannot start the resume play from the media button event due to exception",
                    exception
            );
            // clear the resume play information
            receiver.getSystemPreference().clearResumePlayInfo();
        }

        // True exactly when execute returned without throwing.
        return !(resultOrException instanceof Throwable);
    }

    /**
     * Any exception from the package manager or startActivity is logged and swallowed, so a failed
     * launch does not escape the receiver.
     */
    public static void launchApp(Context context, UtaPassMediaButtonReceiver receiver)
    {
        try
        {
            // This can be null when the package has no launch activity; that case is only logged.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

            if (intent != null)
            {
                // A broadcast receiver's context has no activity task, so the new-task flag is
                // needed for startActivity to succeed.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            else
            {
                KKDebug.w(TAG, "Cannot launch the app due to null launch intent.");
            }

        }
        catch (Exception e)
        {
            KKDebug.e(TAG, "Failed to launch app from media button", e);
        }
    }
}
