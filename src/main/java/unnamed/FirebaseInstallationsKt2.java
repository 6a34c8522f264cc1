package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsKt2 {
    /**
     * The receiver is only null-checked. The instance returned is the default app's.
     */
    @NotNullValue
    public static final FirebaseInstallations getInstallations(@NotNullValue FirebaseRoot firebase) {
        Intrinsics.checkNotNullParameter(firebase, "<this>");
        FirebaseInstallations installations = FirebaseInstallations.getInstance();
        Intrinsics.checkNotNullExpressionValue(installations, "getInstance()");
        return installations;
    }

    /**
     * Returns the instance for the given app, not the default one. Both arguments must be
     * non-null.
     */
    @NotNullValue
    public static final FirebaseInstallations getInstallationsForApp(@NotNullValue FirebaseRoot firebase, @NotNullValue FirebaseAppHandle app) {
        Intrinsics.checkNotNullParameter(firebase, "<this>");
        Intrinsics.checkNotNullParameter(app, "app");
        FirebaseInstallations installations = FirebaseInstallations.getInstance(app);
        Intrinsics.checkNotNullExpressionValue(installations, "getInstance(app)");
        return installations;
    }
}
