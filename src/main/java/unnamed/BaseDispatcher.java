package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.login.PackageType;

/**
 * Dispatches package types to a handler method for each of them.
 */
public abstract class BaseDispatcher {
    /**
     * Lets the given package type call its handler on this dispatcher.
     */
    public final void accept(@NotNull PackageType packageType) {
        Intrinsics.checkNotNullParameter(packageType, "packageType");
        // The package type picks the handler. Handlers that are not overridden fall back to
        // dispatch().
        packageType.dispatchTo(this);
    }

    /**
     * Handlers for the package types.
     * Users may override them or keep the default fallback behavior of calling {@link #dispatch()}.
     */
    public void handleStart() {
        dispatch();
    }

    public void handleStop() {
        dispatch();
    }

    public void handlePause() {
        dispatch();
    }

    public void handleResume() {
        dispatch();
    }

    public void handleDestroy() {
        dispatch();
    }

    public void handleError() {
        dispatch();
    }

    /**
     * Fallback called by every handler that has not been overridden.
     */
    public abstract void dispatch();
}
