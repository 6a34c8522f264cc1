/*
 * Extension accessors on a Firebase root object that return FirebaseInstallations, either for the
 * default app or for a given app. The receiver is null-checked and not otherwise used.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FirebaseInstallationsKt2 {
    @NotNull
    public static final FirebaseInstallations getInstallations(@NotNull FirebaseRoot firebase) {
        Intrinsics.checkNotNullParameter(firebase, "<this>");
        FirebaseInstallations installations = FirebaseInstallations.getInstance();
        // Null-checks the library result, so a null instance fails here rather than later.
        Intrinsics.checkNotNullExpressionValue(installations, "getInstance()");
        return installations;
    }

    @NotNull
    public static final FirebaseInstallations getInstallationsForApp(@NotNull FirebaseRoot firebase, @NotNull FirebaseAppHandle app) {
        Intrinsics.checkNotNullParameter(firebase, "<this>");
        Intrinsics.checkNotNullParameter(app, "app");
        FirebaseInstallations installations = FirebaseInstallations.getInstance(app);
        Intrinsics.checkNotNullExpressionValue(installations, "getInstance(app)");
        return installations;
    }
}
