/*
 * Sets up performance monitoring when constructed. It passes the context from contextHolder.n() to
 * the configuration and to the xk instance. It starts app-start tracing only when a
 * startupListener is given, and last it starts gauge collection on the SessionManager.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;
import androidx.annotation.Nullable;

public class FirebasePerfInitializer {

    public FirebasePerfInitializer(
            vI0 contextHolder,
            @Nullable rA3 startupListener,
            Executor backgroundExecutor) {
        Context context = contextHolder.n();
        com.google.firebase.perf.config.a.h().R(context);

        xk performanceManager = xk.c();
        performanceManager.n(context);
        performanceManager.o(new yJ0());

        if (startupListener != null) {
            AppStartTrace appStartTrace = AppStartTrace.o();
            appStartTrace.C(context);
            // The trace's queued task runs on backgroundExecutor rather than on the constructing
            // thread.
            backgroundExecutor.execute(new AppStartTrace.c(appStartTrace));
        }

        SessionManager sessionManager = SessionManager.getInstance();
        sessionManager.initializeGaugeCollection();
    }
}
