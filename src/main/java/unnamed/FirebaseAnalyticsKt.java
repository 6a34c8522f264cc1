/*
 * Holds one lazily created FirebaseAnalytics shared across the process, plus builder-style helpers
 * for logging events and setting defaults. getAnalytics creates the instance on first use from the
 * default app's application context. setInstance can replace the instance directly, and
 * getInstance reads it without creating it. logEvent and setDefaultEventParameters each fill a
 * fresh builder through the caller's lambda and pass the built result to a method of the analytics
 * object.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FirebaseAnalyticsKt {
    @Nullable
    public static volatile FirebaseAnalytics instance;
    @NotNull
    public static final Object lock;

    static {
        lock = new Object();
    }

    @org.jetbrains.annotations.Nullable
    public static final FirebaseAnalytics getInstance() {
        return instance;
    }

    @NotNull
    public static final FirebaseAnalytics getAnalytics(@NotNull FirebaseRoot $this$analytics) {
        Intrinsics.checkNotNullParameter((Object)$this$analytics, (String)"<this>");
        // Double-checked locking. The unsynchronized check avoids taking the lock once the
        // instance exists, and the second check inside the lock stops two threads from both
        // creating it; this relies on instance being volatile.
        if (instance == null) {
            Object object = lock;
            synchronized (object) {
                if (instance == null) {
                    Context context = FirebaseAppAccessor.getApp(FirebaseRoot.INSTANCE).getApplicationContext();
                    instance = FirebaseAnalytics.getInstance((Context)context);
                }
            }
        }
        FirebaseAnalytics firebaseAnalytics = instance;
        // instance is re-read after the lock, so a concurrent setInstance(null) would surface here
        // as an exception rather than a null return.
        Intrinsics.checkNotNull((Object)firebaseAnalytics);
        return firebaseAnalytics;
    }

    @NotNull
    public static final Object getLock() {
        return lock;
    }

    @DeprecatedWithMessage(message="Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration.")
    public static final void logEvent(@NotNull FirebaseAnalytics $this$logEvent, @NotNull String name, @NotNull Function1<? super EventParamsBuilder, Unit> block) {
        Intrinsics.checkNotNullParameter((Object)$this$logEvent, (String)"<this>");
        Intrinsics.checkNotNullParameter((Object)name, (String)"name");
        Intrinsics.checkNotNullParameter(block, (String)"block");
        EventParamsBuilder builder = new EventParamsBuilder();
        // The lambda runs before the event is logged, so every parameter it puts into the builder
        // is included in that single call.
        block.invoke(builder);
        $this$logEvent.c(name, builder.getParams());
    }

    public static final void setInstance(@Nullable FirebaseAnalytics firebaseAnalytics) {
        instance = firebaseAnalytics;
    }

    @DeprecatedWithMessage(message="Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration.")
    public static final void setDefaultEventParameters(@NotNull FirebaseAnalytics $this$setDefaultEventParameters, @NotNull Function1<? super ConsentSettings, Unit> block) {
        Intrinsics.checkNotNullParameter((Object)$this$setDefaultEventParameters, (String)"<this>");
        Intrinsics.checkNotNullParameter(block, (String)"block");
        ConsentSettings settings = new ConsentSettings();
        block.invoke(settings);
        $this$setDefaultEventParameters.f(settings.getConsentMap());
    }
}
