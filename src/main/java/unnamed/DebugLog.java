package unnamed;

import android.util.Log;

/**
 * Debug logger of the LOLa / au ID login client code (LolaManager, AuIdLoginClient, the OIDC
 * activities, FileIoUtils ...).
 * <p>
 * enter/exit and methodStart/methodEnd trace a method: the message is prefixed with the name of
 * the calling class and method, so {@code DebugLog.exit("false")} in {@code Foo.isValid()} logs
 * {@code "Foo#isValid() out: false"}. Everything goes to android.util.Log under one tag, and only at
 * the levels Log.isLoggable allows for that tag, so the trace lines (debug level) stay silent
 * unless the tag is switched on with {@code setprop log.tag.LOLa DEBUG}.
 */
public final class DebugLog {

    public static final String TAG = "LOLa";

    private DebugLog() {
    }

    // ---------------------------------------------------
    // method trace
    // ---------------------------------------------------

    /**
     * Logs the entry of the calling method, with an optional note (callers mostly pass "").
     */
    public static void enter(String message) {
        trace("in", message);
    }

    /**
     * Logs the exit of the calling method; message is usually the result or the reason for an
     * early return.
     */
    public static void exit(String message) {
        trace("out", message);
    }

    /**
     * Same as {@link #enter(String)}.
     */
    public static void methodStart(String message) {
        trace("in", message);
    }

    /**
     * Same as {@link #exit(String)}.
     */
    public static void methodEnd(String message) {
        trace("out", message);
    }

    // ---------------------------------------------------
    // plain messages
    // ---------------------------------------------------

    public static void debug(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    /**
     * Same level as {@link #debug(String)}.
     */
    public static void log(String message) {
        debug(message);
    }

    public static void info(String message) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, String.valueOf(message));
        }
    }

    public static void error(String message) {
        if (Log.isLoggable(TAG, Log.ERROR)) {
            Log.e(TAG, String.valueOf(message));
        }
    }

    /**
     * Configuration check AuIdLoginClient.initialize runs after the server-env and app-links
     * checks (ERROR_INFO_5 when it fails). Nothing shows more than that: every known server
     * environment (AppLinksId.serverEnvs) passes.
     */
    public static boolean checkServerEnv(String serverEnv) {
        return AppLinksId.serverEnvs.contains(serverEnv);
    }

    // ---------------------------------------------------
    // exceptions
    // ---------------------------------------------------

    /**
     * Logs the stack trace of a caught exception at error level. A null throwable is ignored.
     */
    public static void logException(Throwable t) {
        if (t != null && Log.isLoggable(TAG, Log.ERROR)) {
            Log.e(TAG, String.valueOf(t.getMessage()), t);
        }
    }

    /**
     * Same as {@link #logException(Throwable)}.
     */
    public static void exception(Throwable t) {
        logException(t);
    }

    /**
     * The calling method is the first stack frame after the DebugLog frames.
     */
    private static void trace(String direction, String message) {
        if (!Log.isLoggable(TAG, Log.DEBUG)) {
            return;
        }
        String method = "?";
        boolean inDebugLog = false;
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            if (DebugLog.class.getName().equals(element.getClassName())) {
                inDebugLog = true;
            } else if (inDebugLog) {
                method = element.getClassName() + "#" + element.getMethodName();
                break;
            }
        }
        if (message == null || message.isEmpty()) {
            Log.d(TAG, method + "() " + direction);
        } else {
            Log.d(TAG, method + "() " + direction + ": " + message);
        }
    }
}
