package unnamed;

import android.util.Log;

public class CrashlyticsLogger2 {
    public static final String TAG = "FirebaseCrashlytics";
    public int level;
    public final String tag;
    /**
     * This is the shared instance returned by getInstance, tagged with TAG.
     */
    public static final CrashlyticsLogger2 DEFAULT_INSTANCE = new CrashlyticsLogger2(TAG);

    public CrashlyticsLogger2(String str) {
        this.level = 4;
        this.tag = str;
    }

    public static CrashlyticsLogger2 getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isLoggable(int i) {
        // Levels are android.util.Log priorities, from 2 (verbose) to 6 (error). With the default
        // level 4, info, warn and error always log. Debug and verbose log only if Log.isLoggable
        // enables this tag.
        return this.level <= i || Log.isLoggable(this.tag, i);
    }

    public void debug(String str) {
        debug(str, null);
    }

    public void error(String str) {
        error(str, null);
    }

    public void info(String str) {
        info(str, null);
    }

    public void println(int i, String str) {
        println(i, str, false);
    }

    public void verbose(String str) {
        verbose(str, null);
    }

    public void warn(String str) {
        warn(str, null);
    }

    public void debug(String str, Throwable th) {
        if (isLoggable(3)) {
            Log.d(this.tag, str, th);
        }
    }

    public void error(String str, Throwable th) {
        if (isLoggable(6)) {
            Log.e(this.tag, str, th);
        }
    }

    public void info(String str, Throwable th) {
        if (isLoggable(4)) {
            Log.i(this.tag, str, th);
        }
    }

    public void println(int i, String str, boolean z) {
        // When z is true, output is forced regardless of level.
        if (z || isLoggable(i)) {
            Log.println(i, this.tag, str);
        }
    }

    public void verbose(String str, Throwable th) {
        if (isLoggable(2)) {
            Log.v(this.tag, str, th);
        }
    }

    public void warn(String str, Throwable th) {
        if (isLoggable(5)) {
            Log.w(this.tag, str, th);
        }
    }
}
