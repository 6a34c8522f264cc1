/*
 * Static accessors for a qI0 receiver that return a com.google.firebase.installations.a instance.
 * The first uses u(), the getInstance() of the default app; the second uses v(app). The receiver
 * is null-checked but otherwise unused.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FirebaseInstallationsKt {
    @NotNull
    public static final com.google.firebase.installations.a getFirebaseInstallations(@NotNull qI0 firebase) {
        Intrinsics.checkNotNullParameter(firebase, "<this>");
        com.google.firebase.installations.a installations = com.google.firebase.installations.a.u();
        // The label names the Java getter, and a null result throws a NullPointerException here
        // instead of reaching callers.
        Intrinsics.checkNotNullExpressionValue(installations, "getInstance()");
        return installations;
    }

    @NotNull
    public static final com.google.firebase.installations.a getFirebaseInstallations(@NotNull qI0 firebase, @NotNull vI0 app) {
        Intrinsics.checkNotNullParameter(firebase, "<this>");
        // The app argument is checked first, so a null app fails before v() is called.
        Intrinsics.checkNotNullParameter(app, "app");
        com.google.firebase.installations.a installations = com.google.firebase.installations.a.v(app);
        Intrinsics.checkNotNullExpressionValue(installations, "getInstance(app)");
        return installations;
    }
}
