/*
 * Holds an optional Context and a set of listeners, and tells each listener once a Context is
 * known. setContext stores the Context and then notifies every registered listener. addListener
 * calls a late listener at once if a Context is already stored, then registers it. clearContext
 * drops the Context without notifying anyone, so listeners added afterwards wait for the next
 * setContext.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import androidx.activity.contextaware.OnContextAvailableListener;

@SourceDebugExtension({"SMAP\nContextAwareHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ContextAwareHelper.kt\nandroidx/activity/contextaware/ContextAwareHelper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,87:1\n1#2:88\n*E\n"})
public final class ContextAwareHelper {

    // Volatile so that a Context stored by setContext on one thread is seen by addListener or
    // getContext on another.
    @Nullable
    public volatile Context context;

    @NotNull
    public final Set<OnContextAvailableListener> listeners = new CopyOnWriteArraySet();

    public final void addListener(@NotNull OnContextAvailableListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Context context = this.context;
        if (context != null) {
            listener.onContextAvailable(context);
        }
        // The set ignores a listener that is already present, but the immediate callback above
        // still fires for it again.
        this.listeners.add(listener);
    }

    public final void clearContext() {
        // Listeners stay registered and are not told about the clear.
        this.context = null;
    }

    public final void setContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed inside a
        // callback do not change this loop.
        for (OnContextAvailableListener onContextAvailableListener : this.listeners) {
            onContextAvailableListener.onContextAvailable(context);
        }
    }

    @Nullable
    public final Context getContext() {
        return this.context;
    }

    public final void removeListener(@NotNull OnContextAvailableListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.remove(listener);
    }
}
