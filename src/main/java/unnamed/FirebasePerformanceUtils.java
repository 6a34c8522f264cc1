/*
 * Keeps one Firebase Performance Trace per name in a shared concurrent map, so a trace started in
 * one place can be stopped elsewhere by name alone. startTrace creates a trace through
 * PerformanceFactory on first use, registers it and starts it. stopTrace stops the registered
 * trace and drops it, so a later start under the same name builds a new trace. removeTrace drops
 * the entry without stopping it.
 */
package unnamed;

import com.google.firebase.perf.metrics.Trace;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nFirebasePerformanceUtil.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FirebasePerformanceUtil.kt\ncom/kddi/android/UtaPass/util/FirebasePerformanceUtils\n+ 2 MapsJVM.kt\nkotlin/collections/MapsKt__MapsJVMKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,59:1\n72#2,2:60\n1#3:62\n*S KotlinDebug\n*F\n+ 1 FirebasePerformanceUtil.kt\ncom/kddi/android/UtaPass/util/FirebasePerformanceUtils\n*L\n27#1:60,2\n27#1:62\n*E\n")
public final class FirebasePerformanceUtils {
    @NotNull
    public static final String TAG = "FirebasePerformance";
    @NotNull
    public static final FirebasePerformanceUtils INSTANCE = new FirebasePerformanceUtils();
    /**
     * Shared by all callers on all threads; an entry lives from startTrace until stopTrace or
     * removeTrace.
     */
    @NotNull
    public static final ConcurrentHashMap<String, Trace> traces = new ConcurrentHashMap<>();

    public final Trace getTrace(String traceName) {
        return traces.get(traceName);
    }

    @JvmStatic
    public static final void startTrace(@NotNull String traceName) {
        Intrinsics.checkNotNullParameter(traceName, "traceName");
        ConcurrentHashMap<String, Trace> map = traces;
        Trace trace = map.get(traceName);
        // Looking up first avoids creating a trace when the name is already registered.
        // putIfAbsent then settles a race, so only one trace object per name is kept and started.
        if (trace == null) {
            trace = PerformanceFactory.getInstance().createTrace(traceName);
            // keep the trace another thread may have stored first
            Trace existing = map.putIfAbsent(traceName, trace);
            if (existing != null) {
                trace = existing;
            }
        }

        // If startTrace is called twice for a name with no stop in between, the same registered
        // trace is started again.
        trace.start();
    }

    @JvmStatic
    public static final void stopTrace(@NotNull String traceName) {
        Intrinsics.checkNotNullParameter(traceName, "traceName");
        Trace trace = INSTANCE.getTrace(traceName);
        // An unknown or already-stopped name does nothing, because stopTrace removes the entry
        // after stopping it.
        if (trace != null) {
            trace.stop();
            traces.remove(traceName);
        }

    }

    @JvmStatic
    public static final void removeTrace(@NotNull String traceName) {
        Intrinsics.checkNotNullParameter(traceName, "traceName");
        traces.remove(traceName);
    }

    public static final class Constants {
        @NotNull
        public static final String APP_START_TIME = "app_start_time";
        @NotNull
        public static final Constants INSTANCE = new Constants();
    }
}
