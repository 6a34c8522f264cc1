/*
 * Handles developer debug actions and logs them. processAction compares the intent's action with
 * the ACTION_DEBUG_* strings and then does one of these: forces a crash, sets the log directory,
 * makes the stream player report a network error, prints or sets the My Uta management tooltip
 * flag through AppManager, or posts a poor connection quality event on the EventBus. Every call
 * first goes through print, which passes each line to KKDebug.i under TAG and, once LOG_PATH is
 * set, also writes it to a file. That path and stream are static, so all instances in a process
 * share them.
 */
package com.lanretix.android.UtaPass.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lanretix.android.UtaPass.UtaPassApplication;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.reflection.FieldReflection;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.common.media.UtaPassStreamingRequestListener;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.event.ConnectionQualityEvent;
import com.lanretix.android.UtaPass.data.manager.network.ConnectionQuality;

import de.greenrobot.event.EventBus;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class DebugReceiver extends BroadcastReceiver {
    private static final String TAG = "UTAPASS_DEBUGGER";

    /**
     * Actions are matched with equals, so senders must use these exact strings, case included.
     */
    private static final String ACTION_DEBUG_TRIGGER_CRASH = "utapass.intent.action.debug.TRIGGER_CRASH";

    private static final String ACTION_DEBUG_SET_LOG_PATH = "utapass.intent.action.debug.SET_LOG_PATH";

    private static final String ACTION_DEBUG_SHOW_MY_UTA_MANAGEMENT_TOOLTIP_STATUS
            = "utapass.intent.action.debug.SHOW_MY_UTA_MANAGEMENT_TOOLTIP_STATUS";
    private static final String ACTION_DEBUG_SET_IS_MY_UTA_MANAGEMENT_TOOLTIP_SHOWN
            = "utapass.intent.action.debug.SET_IS_MY_UTA_MANAGEMENT_TOOLTIP_SHOWN";

    private static final String ACTION_DEBUG_CAUSE_NETWORK_ERROR = "utapass.intent.action.debug.CAUSE_NETWORK_ERROR";
	
	private static final String ACTION_DEBUG_REFRESH_STREAM = "utapass.intent.action.debug.REFRESH_STREAM";

    private static final String ACTION_DEBUG_REMOVE_ALL_LOCAL_TRACKS = "utapass.intent.action.debug.REMOVE_ALL_LOCAL_TRACKS";

    private static final String ACTION_DEBUG_UI_SHOW_POOR_CONNECTION_SNACKBAR
            = "utapass.intent.action.debug.ui.SHOW_POOR_CONNECTION_SNACKBAR";

    /**
     * Opened on the first print after LOG_PATH is set and not reopened, so changing the path later
     * keeps writing to the first file.
     */
    private static DataOutputStream logStream;
    private static String LOG_PATH;

    public static IntentFilter getFilter() {
        IntentFilter filter = new IntentFilter();

        return filter;
    }

    @Inject
    AppManager appManager;

    @Inject
    ActivityManager activityManager;

    @Inject
    MediaManager mediaManager;

    @Inject
    UtaPassMediaPlayer mediaPlayer;

    @Inject
    EventBus eventBus;

	/**
	 * Injection happens in the constructor, so the context's application must be a
	 * UtaPassApplication or the cast throws ClassCastException.
	 */
	public DebugReceiver(Context context) {
		((UtaPassApplication) context.getApplicationContext())
				.getUserComponent().inject(this);
    }

    /**
     * Field names are passed as strings the compiler does not check; renaming streamPlayer or
     * streamingRequestListener only fails when this runs, and the error propagates out of
     * processAction.
     */
    private void causeNetworkError() throws Exception {
        FieldReflection.from(mediaPlayer).get("streamPlayer").get("streamingRequestListener").get(UtaPassStreamingRequestListener.class).onNetworkError();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * A null action throws NullPointerException at the first equals, after the header lines have
     * printed; an action matching no branch is only logged.
     */
    private void processAction(Context context, Intent intent) throws Exception {
        final String action = intent.getAction();
        printLine();
        DebugReceiver.print("Action - " + action);

        if (action.equals(ACTION_DEBUG_TRIGGER_CRASH)) {
            KKDebug.forceCrash(
                    new RuntimeException("Exception from debug intent " + ACTION_DEBUG_TRIGGER_CRASH)
            );
        } else if (action.equals(ACTION_DEBUG_SET_LOG_PATH)) {
            // A missing extra sets LOG_PATH to null and stops file output. This intent's action
            // line was printed before the assignment, so it reaches a file only if a path was set
            // earlier.
            String path = intent.getStringExtra("path");
            LOG_PATH = path;
        } else if (action.equals(ACTION_DEBUG_CAUSE_NETWORK_ERROR)) {
            causeNetworkError();
        } else if (action.equals(ACTION_DEBUG_SHOW_MY_UTA_MANAGEMENT_TOOLTIP_STATUS)) {
            KKDebug.i(TAG, "is_my_uta_management_tooltip_shown = " + appManager.isMyUtaManagementTooltipShown());
        } else if (action.equals(ACTION_DEBUG_SET_IS_MY_UTA_MANAGEMENT_TOOLTIP_SHOWN)) {
            // Without an is_shown extra the flag is set to true.
            appManager.setMyUtaManagementTooltipShown(
                    intent.getBooleanExtra("is_shown", true)
            );
        } else if (action.equals(ACTION_DEBUG_UI_SHOW_POOR_CONNECTION_SNACKBAR)) {
            eventBus.post(new ConnectionQualityEvent(ConnectionQuality.POOR));
        }
    }

    private static void printLine() {
        print("------------------------------------------------------------");
    }

    private static void print(String message) {
        KKDebug.i(TAG, message);

        if (LOG_PATH != null) {
            try {
                if (logStream == null) {
                    Calendar cal = Calendar.getInstance();
                    // Minute-resolution name, taken when the file is first opened; Calendar.MONTH
                    // counts from zero, hence the +1.
                    String timestamp = String.format("%04d%02d%02d_%02d%02d",
                            cal.get(Calendar.YEAR),
                            cal.get(Calendar.MONTH) + 1,
                            cal.get(Calendar.DAY_OF_MONTH),
                            cal.get(Calendar.HOUR_OF_DAY),
                            cal.get(Calendar.MINUTE)
                    );

                    File f = new File(LOG_PATH + File.separator + "utapass_debugger_" + timestamp + ".log");
                    if (!f.exists()) f.createNewFile();

                    logStream = new DataOutputStream(new FileOutputStream(f));
                }

                // Date and time use the default locale's format, and getBytes uses the platform
                // charset; any failure here, including creating the file, is dropped so file
                // problems never reach the caller.
                logStream.write(String.format("[%s] %s\n",
                        DateFormat.getDateTimeInstance().format(new Date()),
                        message).getBytes());
            } catch (Exception e) {
                // supress exception
            }
        }
    }
}
