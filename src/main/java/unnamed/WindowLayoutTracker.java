/*
 * Declares the contract for getting a Flow of LayoutInfo for an Activity, and its Companion builds
 * a concrete tracker for it. getOrCreate builds a new WindowLayoutTrackerImpl on every call, using
 * the default config and a backend chosen by createBackend. The result is passed through a static
 * decorator that setDecorator can replace and reset restores to the identity transform.
 * createBackend prefers a backend built on the window extensions' layout component and otherwise
 * uses the fallback factory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import kotlin.jvm.JvmName;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;

public interface WindowLayoutTracker {
    @NonNull
    Companion COMPANION = Companion.INSTANCE;

    @NonNull
    Flow<LayoutInfo> windowLayoutInfo(@NonNull Activity activity);

    final class Companion {
        public static final boolean DEBUG = false;

        @NonNull
        public static Transformer2 decorator = IdentityTransformer.INSTANCE;

        @Nullable
        public static final String TAG;

        public static final Companion INSTANCE = new Companion();

        static {
            // The tag is the simple class name resolved through Kotlin reflection, and it is used
            // only for the debug log.
            TAG = Reflection.getOrCreateKotlinClass(WindowLayoutTracker.class).getSimpleName();
        }

        @JvmStatic
        @NonNull
        @JvmName(name = "getOrCreate")
        public final WindowLayoutTracker getOrCreate(@NonNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // A fresh tracker and a fresh backend are created on each call; nothing is cached
            // between calls.
            WindowLayoutTracker tracker = new WindowLayoutTrackerImpl(WindowTrackerConfig.DEFAULT, createBackend(context));
            return decorator.transform(tracker);
        }

        @JvmStatic
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public final void setDecorator(@NonNull Transformer2 overridingDecorator) {
            Intrinsics.checkNotNullParameter(overridingDecorator, "overridingDecorator");
            decorator = overridingDecorator;
        }

        @JvmStatic
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public final void reset() {
            this.decorator = IdentityTransformer.INSTANCE;
        }

        @NonNull
        public final WindowBackend createBackend(@NonNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            WindowBackend backend = null;

            try {
                // Any Throwable, including linkage errors when the extensions library is absent,
                // is caught, and loading falls through to the fallback backend; the failure is
                // logged only when DEBUG is true.
                WindowLayoutComponent component = WindowExtensionsLoader.INSTANCE.getWindowLayoutComponent();
                if (component != null) {
                    backend = new ExtensionLayoutBackend(component);
                }
            } catch (Throwable t) {
                if (DEBUG) {
                    Log.d(TAG, "Failed to load WindowExtensions");
                }
            }

            // A null component and a thrown error both end here, so the method never returns null
            // as long as the fallback factory does not.
            return backend != null ? backend : FallbackWindowBackendFactory.DEFAULT.create(context);
        }
    }
}
