/*
 * Forwards log lines and exceptions to a crash reporter. On creation it stores the start time as a
 * custom key. Log lines below priority 4 are dropped, and the rest are written as "level/tag:
 * message". logException copies any attributes into custom keys before recording the exception.
 */
package unnamed;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *  Crashlytics 日志模块
 */
@DebugSourceMap("SMAP\nCrashlyticsReport.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CrashlyticsReport.kt\ncom/kddi/android/UtaPass/util/log/CrashlyticsReport\n+ 2 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,71:1\n216#2,2:72\n*S KotlinDebug\n*F\n+ 1 CrashlyticsReport.kt\ncom/kddi/android/UtaPass/util/log/CrashlyticsReport\n*L\n34#1:72,2\n*E\n")
public final class CrashlyticsLogger implements Logger.LogSink {

    /**
     * Equals Android's Log.INFO, so VERBOSE and DEBUG lines are filtered out.
     */
    public static final int MIN_LOG_LEVEL = 4;

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final CrashReport crashlytics;

    public CrashlyticsLogger(@NotNull CrashReport crashlytics) {
        Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
        this.crashlytics = crashlytics;

        // Time is formatted in UTC, but the month abbreviation follows the device's default
        // locale, so the init_time text varies by language.
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss", Locale.getDefault());
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        crashlytics.setCustomKey("init_time", timeFormat.format(new Date()));
    }

    @Override
    public void log(int priority, @NotNull String tag, @Nullable String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Delegates with no throwable, so only the text line is logged.
        this.log(priority, tag, message, null);
    }

    @Override
    public void logException(@NotNull Throwable e, @Nullable Map<String, String> attributes) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Each attribute becomes a custom key before recordException, so the keys are already set
        // when the exception is recorded. A null map, or a null result from MapHelper.toMap, sets
        // no keys.
        if (attributes != null) {
            Map attributesHashMap = MapHelper.toMap(attributes);
            if (attributesHashMap != null) {
                Iterator iterator = attributesHashMap.entrySet().iterator();
                while(iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    String key = (String)entry.getKey();
                    String value = (String)entry.getValue();
                    this.crashlytics.setCustomKey(key, value);
                }
            }
        }

        this.crashlytics.recordException(e);
    }

    /**
     * 只处理 INFO 及以上级别的日志和异常
     */
    public final void log(int priority, String tag, String message, Throwable t) {
        // Example: priority 5, tag "Net" and message "timeout" log "W/Net: timeout". An unknown
        // priority such as 9 logs "? (9)/Net: timeout", and a null message prints as "null".
        if (priority >= MIN_LOG_LEVEL) {
            String logLevel;

            switch (priority) {
                case Log.VERBOSE:
                    logLevel = "V";
                    break;
                case Log.DEBUG:
                    logLevel = "D";
                    break;
                case Log.INFO:
                    logLevel = "I";
                    break;
                case Log.WARN:
                    logLevel = "W";
                    break;
                case Log.ERROR:
                case Log.ASSERT:
                    logLevel = "E";
                    break;
                default:
                    logLevel = "? (" + priority + ")";
                    break;
            }

            this.crashlytics.log(logLevel + "/" + tag + ": " + message);
            // The throwable is recorded only for lines that passed the level filter.
            if (t != null) {
                this.crashlytics.recordException(t);
            }
        }
    }

    /**
     * Holds no state; the marker constructor just delegates to the no-argument one.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
