package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Callback for handling back events.
 */
@SourceDebugExtension("SMAP\nOnBackPressedCallback.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OnBackPressedCallback.kt\nandroidx/activity/OnBackPressedCallback\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,105:1\n1855#2,2:106\n*S KotlinDebug\n*F\n+ 1 OnBackPressedCallback.kt\nandroidx/activity/OnBackPressedCallback\n*L\n60#1:106,2\n*E\n")
public abstract class BackPressedCallback {
        public boolean enabled;
        @Nullable
        public Action<KotlinUnit> enabledChangedListener;

        /**
         * Copy-on-write list: cancelAllCancellables iterates a snapshot, so a cancellable may
         * remove itself during cancel() without disturbing the loop.
         */
        @NonNull
        public final CopyOnWriteArrayList<CancellableHandle> cancellables;

        /**
         * Default constructor for the base OnBackPressedCallback
         *
         * @param enabled the default enabled state for the callback
         */
        public BackPressedCallback(boolean enabled) {
            this.enabled = enabled;
            this.cancellables = new CopyOnWriteArrayList<CancellableHandle>();
        }

        /**
         * Override to handle the back gesture/button being pressed
         */
        @MainThread
        public abstract void handleOnBackPressed();

        /**
         * Override to handle the back gesture/button starting
         *
         * @param BackEvent Metadata about the back gesture.
         */
        @MainThread
        public void onBackStarted(@NonNull BackGestureEvent BackEvent) {
        }

        /**
         * Override to handle the back gesture/button progressing
         *
         * @param backEvent Metadata about the current back gesture.
         */
        @MainThread
        public void onBackProgressed(@NonNull BackGestureEvent backEvent) {
        }

        /**
         * Override to handle the back gesture/button being cancelled
         */
        @MainThread
        public void onBackCancelled() {
        }

        /**
         * Convenience function to check if the callback is enabled
         */
        @MainThread
        public final boolean isEnabled() {
            return this.enabled;
        }

        /**
         * Sets the enabled state and notifies the enabled-changed listener, if any.
         */
        @MainThread
        public final void setEnabled(boolean enabled) {
            this.enabled = enabled;
            // The listener runs on every call, even when the value does not change. It is read
            // once into a local so the reference that was checked is the one invoked.
            Action<KotlinUnit> listener = this.enabledChangedListener;
            if (listener != null) {
                listener.invoke();
            }
        }

        /**
         * Adds a cancellable to this callback.
         *
         * @param Cancellable The cancellable to add.
         */
        @JvmMethodName(name = "addCancellable")
        public final void addCancellable(@NonNull CancellableHandle Cancellable) {
            // Duplicates are kept, so a handle added twice is cancelled twice.
            this.cancellables.add(Cancellable);
        }

        /**
         * Removes a cancellable previously added with {@link #addCancellable}.
         *
         * @param Cancellable The cancellable to remove.
         */
        @JvmMethodName(name = "removeCancellable")
        public final void removeCancellable(@NonNull CancellableHandle Cancellable) {
            // Removes only the first matching entry.
            this.cancellables.remove(Cancellable);
        }

        @MainThread
        public final void cancelAllCancellables() {
            // Handles stay in the list after cancel; this loop never removes them.
            for (CancellableHandle cancellable : cancellables) {
                cancellable.cancel();
            }
        }

        @Nullable
        public final Action<KotlinUnit> getEnabledChangedCallback() {
            return this.enabledChangedListener;
        }

        /**
         * Replaces any previous listener. Passing null stops notification on setEnabled.
         */
        public final void setEnabledChangedCallback(@Nullable Action<KotlinUnit> onEnabledChange) {
            this.enabledChangedListener = onEnabledChange;
        }
    }
