/*
 * Static entry points that forward module loading and unloading, starting and stopping to the
 * context held by GlobalContextHolder.INSTANCE. Each method with an argument rejects null through
 * Intrinsics before it touches the context. It then delegates without extra logic, so rules about
 * starting once are enforced by the context, not here.
 */
package unnamed;

import java.util.List;

import org.koin.core.error.KoinAppAlreadyStartedException;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalKoinKt {

    public static final void loadModule(@NonNull KoinModule module) {
        Intrinsics.checkNotNullParameter(module, "module");
        GlobalContextHolder.INSTANCE.getContext().loadModule(module);
    }

    public static final void loadModules(@NonNull List<KoinModule> modules) {
        Intrinsics.checkNotNullParameter(modules, "modules");
        GlobalContextHolder.INSTANCE.getContext().loadModules(modules);
    }

    @KoinStartApi
    @NonNull
    public static final KoinApp startKoinWith(@NonNull ActionFunction<? super KoinApp, KotlinUnit> appDeclaration) throws KoinAppAlreadyStartedException {
        Intrinsics.checkNotNullParameter(appDeclaration, "appDeclaration");
        return GlobalContextHolder.INSTANCE.getContext().startWith(appDeclaration);
    }

    @KoinStartApi
    @NonNull
    public static final KoinApp startKoinApp(@NonNull KoinApp koinApplication) throws KoinAppAlreadyStartedException {
        Intrinsics.checkNotNullParameter(koinApplication, "koinApplication");
        return GlobalContextHolder.INSTANCE.getContext().startApp(koinApplication);
    }

    public static final void stopKoin() {
        // Every method looks the context up afresh from GlobalContextHolder.INSTANCE, so stop
        // reaches the same context the start methods used.
        GlobalContextHolder.INSTANCE.getContext().stop();
    }

    public static final void unloadModule(@NonNull KoinModule module) {
        Intrinsics.checkNotNullParameter(module, "module");
        GlobalContextHolder.INSTANCE.getContext().unloadModule(module);
    }

    public static final void unloadModules(@NonNull List<KoinModule> modules) {
        Intrinsics.checkNotNullParameter(modules, "modules");
        GlobalContextHolder.INSTANCE.getContext().unloadModules(modules);
    }
}
