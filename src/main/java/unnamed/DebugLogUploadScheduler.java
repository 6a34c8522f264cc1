/*
 * Schedules and cancels the recurring debug log upload with the work manager. Both calls use one
 * unique work name, so they act on the same job. schedule packs msno and namespace into the
 * worker's input data.
 */
package unnamed;

import android.content.Context;

import com.lanretix.android.UtaPass.schedule.UploadDebugLogWorker;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DebugLogUploadScheduler {

    @NotNull
    public final static String UPLOAD_DEBUG_LOG_WORK_NAME = "upload_debug_log";
    @NotNull
    public final static Companion Companion = new Companion(null);

    public static final class Companion  {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
        public final void schedule(@NotNull Context context, @NotNull String msno, @NotNull String namespace) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(msno, "");
            Intrinsics.checkNotNullParameter(namespace, "namespace");

            androidx.work.b data = new androidx.work.b.a()
                    .r("", msno)
                    .r("namespace", namespace)
                    .a();

            // The request runs UploadDebugLogWorker at an interval of 240 minutes, carries the
            // data built above and is tagged with the same text as the work name.
            sB2 request = new sB2.a(UploadDebugLogWorker.class, 240L, TimeUnit.MINUTES)
                    .w(data)
                    .a("upload_debug_log")
                    .b();

            // REPLACE drops any job already queued under this name, so repeated scheduling keeps a
            // single job with the latest input.
            ao4.a_6.b(context).l(UPLOAD_DEBUG_LOG_WORK_NAME, Ry0.REPLACE, request);
        }
        public final void cancel(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");

            ao4.a_6.b(context).f(UPLOAD_DEBUG_LOG_WORK_NAME);
        }
    }
}
