/*
 * Dagger factory that builds InstallationsController from four providers. The metadata records the
 * Blocking and Background qualifiers and Singleton scope for the generated graph. get draws one
 * value from each provider and builds a new controller on every call, with no caching of its own.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@QualifierMetadata({"com.google.firebase.annotations.concurrent.Blocking", "com.google.firebase.annotations.concurrent.Background"})
@ScopeMetadata("javax.inject.Singleton")
@TypeAnnotation
public final class InstallationsControllerFactory implements Factory<InstallationsController> {
    public final Provider<FirebaseApp> appProvider;
    // The blocking and background contexts share the type KeyedContext2 and differ only by
    // argument position, so swapping them in create or the constructor would swap the contexts
    // silently.
    public final Provider<KeyedContext2> blockingContextProvider;
    public final Provider<KeyedContext2> backgroundContextProvider;
    public final Provider<FirebaseInstallationsApi> installationsApiProvider;

    public InstallationsControllerFactory(Provider<FirebaseApp> appProvider, Provider<KeyedContext2> blockingContextProvider, Provider<KeyedContext2> backgroundContextProvider, Provider<FirebaseInstallationsApi> installationsApiProvider) {
        this.appProvider = appProvider;
        this.blockingContextProvider = blockingContextProvider;
        this.backgroundContextProvider = backgroundContextProvider;
        this.installationsApiProvider = installationsApiProvider;
    }

    public static InstallationsControllerFactory create(Provider<FirebaseApp> appProvider, Provider<KeyedContext2> blockingContextProvider, Provider<KeyedContext2> backgroundContextProvider, Provider<FirebaseInstallationsApi> installationsApiProvider) {
        return new InstallationsControllerFactory(appProvider, blockingContextProvider, backgroundContextProvider, installationsApiProvider);
    }

    // Static entry point letting other generated code build a controller from values it already
    // holds, without providers.
    public static InstallationsController newInstance(FirebaseApp app, KeyedContext2 blockingContext, KeyedContext2 backgroundContext, FirebaseInstallationsApi installationsApi) {
        return new InstallationsController(app, blockingContext, backgroundContext, installationsApi);
    }

    @Override  // javax.inject.Provider
    public InstallationsController get() {
        // The argument order must match the InstallationsController constructor: app, blocking
        // context, background context, installations API.
        return InstallationsControllerFactory.newInstance(this.appProvider.get(), this.blockingContextProvider.get(), this.backgroundContextProvider.get(), this.installationsApiProvider.get());
    }
}
