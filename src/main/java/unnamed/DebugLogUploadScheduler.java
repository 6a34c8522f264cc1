package unnamed;

import android.content.Context;

import com.lanretix.android.UtaPass.schedule.UploadDebugLogWorker;

import java.util.concurrent.TimeUnit;

public final class DebugLogUploadScheduler {

    @Gm2
    public final static String UPLOAD_DEBUG_LOG_WORK_NAME = "upload_debug_log";
    @Gm2
    public final static Companion Companion = new Companion(null);

    public static final class Companion  {

        public Companion(Qb0 marker) {
            this();
        }

        public Companion() {
        }
        public final void schedule(@Gm2 Context context, @Gm2 String msno, @Gm2 String namespace) {
            Eg1.p(context, "context");
            Eg1.p(msno, "");
            Eg1.p(namespace, "namespace");

            androidx.work.b data = new androidx.work.b.a()
                    .r("", msno)
                    .r("namespace", namespace)
                    .a();

            sB2 request = new sB2.a(UploadDebugLogWorker.class, 240L, TimeUnit.MINUTES)
                    .w(data)
                    .a("upload_debug_log")
                    .b();

            ao4.a_6.b(context).l(UPLOAD_DEBUG_LOG_WORK_NAME, Ry0.REPLACE, request);
        }
        public final void cancel(@Gm2 Context context) {
            Eg1.p(context, "context");

            ao4.a_6.b(context).f(UPLOAD_DEBUG_LOG_WORK_NAME);
        }
    }
}
