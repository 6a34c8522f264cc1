/*
 * Chooses an AdIdManager2 implementation for a Context at run time. create passes the Context to
 * the shared factory, which checks two values read from r7.a_6 in turn and returns a b6, whatever
 * wu.a.a builds, or null. Subclasses supply getAdvertisingIdInfo, which delivers its V5 result
 * through the qX continuation.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AdIdManager2 {

    @NotNull
    public static final AdIdManagerFactory factory = new AdIdManagerFactory(null);

    public static final class AdIdManagerFactory {
        public AdIdManagerFactory() {
        }

        @JvmStatic
        @Nullable
        @SuppressLint({"NewApi", "ClassVerificationFailure"})
        public final AdIdManager2 createManager(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            r7 adServicesInfo = r7.a_6;
            // The a() check wins whenever both would pass. b() is consulted only when a() is below
            // 4, and null comes back when neither threshold is met, so callers must handle a null
            // manager.
            if (adServicesInfo.a() >= 4) {
                return new b6(context);
            }
            if (adServicesInfo.b() >= 9) {
                // The lambda holds the same context and builds a Y5 from it.
                return wu.a.a(context, "AdIdManager", new AdIdManagerFactoryLambda(context));
            }
            return null;
        }

        /**
         * The static factory field is built through this constructor with a null marker, which
         * only delegates to the no-argument constructor.
         */
        public AdIdManagerFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    @e43("android.permission.ACCESS_ADSERVICES_AD_ID")
    @Nullable
    public abstract Object getAdvertisingIdInfo(@NotNull qX<? super V5> continuation);

    @Nullable
    @JvmStatic
    @SuppressLint({"NewApi", "ClassVerificationFailure"})
    public static final AdIdManager2 create(@NotNull Context context) {
        return factory.createManager(context);
    }
}
