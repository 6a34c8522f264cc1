/*
 * Handles debug actions named by intent action strings through handleDebugIntent, which logs each
 * action and then reports an exception, sets a log path, reads a nested field of the injected
 * player, or reads or writes the MyUta tooltip flag. log always writes to logcat, and once a path
 * is set it also writes to a timestamped file. That file is opened lazily and held in static state
 * shared by every instance. The constructor fills the injected fields from the application's
 * component.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lanretix.android.UtaPass.UtaPassApplication;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import de.greenrobot.event.EventBus;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public class DebugBroadcastReceiver extends BroadcastReceiver {
    public static final String LOG_TAG = "UTAPASS_DEBUGGER";

    public static final String TRIGGER_CRASH_ACTION = "utapass.intent.action.debug.TRIGGER_CRASH";
    public static final String REFRESH_STREAM_ACTION = "utapass.intent.action.debug.REFRESH_STREAM";
    public static final String REMOVE_ALL_LOCAL_TRACKS_ACTION = "utapass.intent.action.debug.REMOVE_ALL_LOCAL_TRACKS";
    public static final String SET_LOG_PATH_ACTION = "utapass.intent.action.debug.SET_LOG_PATH";
    public static final String CAUSE_NETWORK_ERROR_ACTION = "utapass.intent.action.debug.CAUSE_NETWORK_ERROR";
    public static final String SHOW_MY_UTA_MANAGEMENT_TOOLTIP_STATUS_ACTION = "utapass.intent.action.debug.SHOW_MY_UTA_MANAGEMENT_TOOLTIP_STATUS";
    public static final String SET_IS_MY_UTA_MANAGEMENT_TOOLTIP_SHOWN_ACTION = "utapass.intent.action.debug.SET_IS_MY_UTA_MANAGEMENT_TOOLTIP_SHOWN";

    /**
     * Null means logcat only; setting it turns on file logging at the next log call.
     */
    public static String logPath;
    /**
     * Opened once and never replaced, so changing logPath later does not switch files; clearing
     * logPath only stops writes to it.
     */
    public static DataOutputStream logStream;

    @Inject
    public MediaManager dataStore;
    @Inject
    public MediaPlayer injector;
    @Inject
    public EventBus eventBus;
    @Inject
    public AppManager myUtaSettings;
    @Inject
    public ForegroundTracker settingsStore;

    public DebugBroadcastReceiver(Context appContext) {
        // The application context must be a UtaPassApplication or this cast throws
        // ClassCastException.
        UtaPassApplication application = (UtaPassApplication) appContext.getApplicationContext();
        application.getComponent().inject(this);
    }

    public static IntentFilter createFilter() {
        IntentFilter filter = new IntentFilter();
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public static void log(String message) {
        KKDebug.d(LOG_TAG, message);

        if (logPath != null) {
            try {
                if (logStream == null) {
                    // The name uses local time to the minute in the pattern yyyyMMdd_HHmm; MONTH
                    // gets +1 because Calendar months start at 0.
                    Calendar c = Calendar.getInstance();
                    String name = String.format(
                            "%04d%02d%02d_%02d%02d",
                            c.get(Calendar.YEAR),
                            c.get(Calendar.MONTH) + 1,
                            c.get(Calendar.DATE),
                            c.get(Calendar.HOUR_OF_DAY),
                            c.get(Calendar.MINUTE)
                    );

                    File file = new File(logPath + File.separator + "utapass_debugger_" + name + ".log");
                    if (!file.exists()) {
                        file.createNewFile();
                    }

                    logStream = new DataOutputStream(new FileOutputStream(file));
                }

                // Each line carries a locale date-time prefix and is encoded with the platform
                // default charset. Any failure, such as an unwritable path, is swallowed, so file
                // logging stops silently while logcat output continues.
                logStream.write((String.format("[%s] %s\n",
                        DateFormat.getDateTimeInstance().format(new Date()),
                        message)).getBytes());
            } catch (Exception ignored) {
            }
        }
    }

    public static void logSeparator() {
        log("------------------------------------------------------------");
    }

    public final void causeNetworkError() throws Exception {
        // The field path is given as strings, so it must match the player's real field names. The
        // value read is not used.
        Reflector
                .of(injector)
                .field("streamPlayer")
                .field("streamingRequestListener")
                .getAs(StreamingRequestListener.class)
                .getValue();
    }

    public final void handleDebugIntent(Context context, Intent intent) throws Exception {
        // A null action makes the equals calls below throw.
        String action = intent.getAction();

        // The separator and action are logged before any branch, so they reach the file only if a
        // path was set earlier.
        logSeparator();
        log("Action - " + action);

        if (action.equals(TRIGGER_CRASH_ACTION)) {
            // The exception is passed to KKDebug.e and never thrown, so the app does not crash
            // here.
            KKDebug.e(new RuntimeException("Exception from debug intent " +
                    TRIGGER_CRASH_ACTION));
        } else if (action.equals(SET_LOG_PATH_ACTION)) {
            // A missing extra yields null, which turns file logging off again.
            logPath = intent.getStringExtra("path");
            return;
        } else if (action.equals(CAUSE_NETWORK_ERROR_ACTION)) {
            causeNetworkError();
        } else if (action.equals(SHOW_MY_UTA_MANAGEMENT_TOOLTIP_STATUS_ACTION)) {
            KKDebug.d(LOG_TAG, "is_my_uta_management_tooltip_shown = "
                    + myUtaSettings.isMyUtaManagementTooltipShown());
        } else if (action.equals(SET_IS_MY_UTA_MANAGEMENT_TOOLTIP_SHOWN_ACTION)) {
            // With no extra, the flag is set to true.
            boolean isTooltipShown = intent.getBooleanExtra("is_shown", true);
            myUtaSettings.setMyUtaManagementTooltipShown(isTooltipShown);
        }
    }
}
