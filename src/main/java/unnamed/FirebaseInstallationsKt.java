package unnamed;

/**
 * The firebase argument is only null-checked. The one-argument version returns the default
 * instance, and the other uses app.
 */
public final class FirebaseInstallationsKt {
    @Gm2
    public static final com.google.firebase.installations.a getFirebaseInstallations(@Gm2 qI0 firebase) {
        Eg1.p(firebase, "<this>");
        com.google.firebase.installations.a installations = com.google.firebase.installations.a.u();
        Eg1.o(installations, "getInstance()");
        return installations;
    }

    @Gm2
    public static final com.google.firebase.installations.a getFirebaseInstallations(@Gm2 qI0 firebase, @Gm2 vI0 app) {
        Eg1.p(firebase, "<this>");
        Eg1.p(app, "app");
        com.google.firebase.installations.a installations = com.google.firebase.installations.a.v(app);
        Eg1.o(installations, "getInstance(app)");
        return installations;
    }
}
