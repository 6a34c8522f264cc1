/*
 * Declares an abstract attribution measurement API whose operations are suspending Kotlin calls
 * that take a Continuation. It also has a factory that picks an implementation from the reported
 * AdServices versions. getInstance delegates to the companion's create. That returns the direct
 * implementation when the version is at least 5, and one obtained through BackCompatManager when
 * only the extension version is at least 9. In every other case it returns null, so callers must
 * handle a null manager.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.InputEvent;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MeasurementManager2 {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final int MODE_DEFAULT = 0;

    public static final int MODE_LEGACY = 1;

    @SuppressLint({"NewApi", "ClassVerificationFailure"})
    @JvmStatic
    @Nullable
    public static final MeasurementManager2 getInstance(@NotNull Context context) {
        return Companion.create(context);
    }

    /**
     * Like the other abstract operations, this returns Object so that a suspending call can hand
     * back either its result or the coroutine suspension marker.
     */
    @Nullable
    public abstract Object deleteRegistrations(@NotNull DeletionRequest2 deleteRequest,
                                                     @NotNull Continuation<? super KotlinUnit> continuation);

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    @Nullable
    public abstract Object getMeasurementApiStatus(@NotNull Continuation<? super Integer> continuation);

    @Json.ExperimentalApi
    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    @Nullable
    public abstract Object registerWebSource(@NotNull WebSourceRequest request,
                                                   @NotNull Continuation<? super KotlinUnit> continuation);

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    @Nullable
    public abstract Object registerSource(@NotNull Uri attributionSource,
                                                @Nullable InputEvent inputEvent,
                                                @NotNull Continuation<? super KotlinUnit> continuation);

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    @Nullable
    public abstract Object registerTrigger(@NotNull Uri trigger,
                                                 @NotNull Continuation<? super KotlinUnit> continuation);

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    @Nullable
    public abstract Object registerWebTrigger(@NotNull WebTriggerRequest request,
                                                    @NotNull Continuation<? super KotlinUnit> continuation);

    @RequiresPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
    @Nullable
    public abstract Object registerTriggerRedirect(@NotNull RedirectRequest request,
                                                         @NotNull Continuation<? super KotlinUnit> continuation);

    public static final class Companion {
        /**
         * Entry point for MeasurementManager.
         */
        @SuppressLint({"NewApi", "ClassVerificationFailure"})
        @JvmStatic
        @Nullable
        public final MeasurementManager2 create(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            AdServicesInfo adServicesInfo = AdServicesInfo.INSTANCE;
            // Logs the version before branching, so each create call leaves a debug trace of the
            // value that decided the path.
            Log.d("MeasurementManager", "AdServicesInfo.version=" + adServicesInfo.getVersion());
            // The platform version is checked first, and at 5 or above the extension version is
            // never consulted. For example, version 4 with extension 9 takes the back-compat path,
            // while version 4 with extension 8 returns null.
            if (adServicesInfo.getVersion() >= 5) {
                return new MeasurementManagerApi(context);
            }
            // The anonymous function supplies the construction step, and BackCompatManager
            // receives it together with the name MeasurementManager.
            return adServicesInfo.getExtensionVersion() >= 9 ?
                    BackCompatManager.INSTANCE.getManager(context, "MeasurementManager",
                            new ActionFunction<Context, MeasurementManagerApi31>() {
                                @Override
                                public final MeasurementManagerApi31 invoke(Context it) {
                                    Intrinsics.checkNotNullParameter(it, "it");
                                    return new MeasurementManagerApi31(context);
                                }
                            }) : null;
        }

        public Companion() {}

        /**
         * Only delegates to the no-argument constructor; the marker value is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
