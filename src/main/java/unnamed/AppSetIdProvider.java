/*
 * Base type for app set ID providers, plus a static entry point that picks an implementation for
 * the running device. obtain forwards to Companion.create, which checks the AdServices platform
 * version first and the extension version second. The extension path is therefore taken only when
 * the platform version is below 4. When neither check passes it returns null, so callers must
 * handle a missing provider.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Defines the contract that all AppSetId providers will have to respect.
 */
public abstract class AppSetIdProvider {

    @NullableRef
    public abstract Object getAppSetId(@NotNull SuspendContinuation<? super AppSetIdValue> continuation);

    /**
     * {@code AppSetIdProvider} factory.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @StaticBridge
    @SuppressLint({"NewApi", "ClassVerificationFailure"})
    @NullableRef
    public static final AppSetIdProvider obtain(@NotNull Context context) {
        return Companion.create(context);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @StaticBridge
        @SuppressLint({"NewApi", "ClassVerificationFailure"})
        @NullableRef
        public final AppSetIdProvider create(@NotNull Context context) {
            NullChecks.requireParam(context, "context");

            final AdServicesVersions info = AdServicesVersions.INSTANCE;
            if (info.version() >= 4) {
                // Platform implementation.
                return new PlatformAppSetIdProvider(context);
            }

            // Reached only when the platform version is below 4; an extension version of 9 or
            // higher loads the provider through ExtensionLoader, handing it an
            // AppSetIdManagerFactory for the same context.
            if (info.extensionVersion() >= 9) {
                // Implementation loaded through the extension services.
                return ExtensionLoader.INSTANCE.load(context, "AppSetIdManager",
                        new AppSetIdManagerFactory(context));
            }

            // AppSetIdProvider not available on this device.
            return null;
        }

        public Companion() {
        }
    }
}
