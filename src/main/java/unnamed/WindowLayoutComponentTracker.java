/*
 * Bridges a window layout extension component to per-activity callbacks. The tracker keeps one
 * ActivityWindowLayoutListener per activity, plus a reverse map from callback to activity so that
 * removal needs only the callback. A listener is registered with the component when the first
 * callback for its activity arrives and unregistered when the last one is removed. Each listener
 * translates incoming layout info, caches the result, forwards it to its callbacks and replays the
 * cached value to newly added ones. The tracker lock guards both maps, and each listener has its
 * own lock.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class WindowLayoutComponentTracker implements WindowInfoSource {
    @NonNull
    public final ReentrantLock lock;
    @NonNull
    public final WindowLayoutComponent windowLayoutComponent;
    @NonNull
    @GuardedBy(
            value = "lock"
    )
    public final Map<Activity, ActivityWindowLayoutListener> activityListeners;
    @NonNull
    @GuardedBy(
            value = "lock"
    )
    public final Map<Acceptor<WindowLayoutState>, Activity> callbackActivities;

    public WindowLayoutComponentTracker(@NonNull WindowLayoutComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        this.windowLayoutComponent = component;
        this.lock = new ReentrantLock();
        this.activityListeners = new LinkedHashMap();
        this.callbackActivities = new LinkedHashMap();
    }

    @Override
    public void addWindowLayoutInfoListener(@NonNull Activity activity, @NonNull Executor executor, @NonNull Acceptor<WindowLayoutState> callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            // An existing listener just takes the new callback; only a missing one leads to a new
            // listener being created and registered.
            ActivityWindowLayoutListener listener = this.activityListeners.get(activity);
            ActivityWindowLayoutListener listenerViaExecutor = listener;
            if (listener == null) {
                listenerViaExecutor = null;
            } else {
                listenerViaExecutor.addCallback(callback);
                this.callbackActivities.put(callback, activity);
            }

            if (listenerViaExecutor == null) {
                listenerViaExecutor = new ActivityWindowLayoutListener(activity);
                this.activityListeners.put(activity, listenerViaExecutor);
                this.callbackActivities.put(callback, activity);
                listenerViaExecutor.addCallback(callback);
                // The callback is added before registration, so layout info the component delivers
                // after registration already reaches it.
                this.windowLayoutComponent.addWindowLayoutInfoListener(activity, (Consumer) listenerViaExecutor);
            }

            KotlinUnit unit = KotlinUnit.INSTANCE;
        } finally {
            lock.unlock();
        }

    }

    @Override
    public void removeWindowLayoutInfoListener(@NonNull Acceptor<WindowLayoutState> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            // The mapping is removed first, so removing the same callback again finds no activity
            // and does nothing.
            Activity activity = this.callbackActivities.remove(callback);
            if (activity != null) {
                ActivityWindowLayoutListener listener = this.activityListeners.get(activity);
                if (listener != null) {
                    listener.removeCallback(callback);
                    // A listener left with no callbacks is unregistered and dropped, so a later
                    // add for that activity creates and registers a new one.
                    if (listener.isCallbacksEmpty()) {
                        this.windowLayoutComponent.removeWindowLayoutInfoListener((Consumer) listener);
                        this.activityListeners.remove(activity);
                    }
                }
            }

            KotlinUnit unit = KotlinUnit.INSTANCE;
        } finally {
            lock.unlock();
        }

    }

    @SuppressLint({"NewApi"})
    public static final class ActivityWindowLayoutListener implements Consumer<WindowLayoutInfo> {
        @NonNull
        public final Activity activity;
        @NonNull
        public final ReentrantLock callbackLock;
        @NonNull
        @GuardedBy(
                value = "lock"
        )
        public final Set<Acceptor<WindowLayoutState>> callbacks;
        @Nullable
        @GuardedBy(
                value = "lock"
        )
        public WindowLayoutState lastLayoutInfo;

        public ActivityWindowLayoutListener(@NonNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            this.activity = activity;
            this.callbackLock = new ReentrantLock();
            this.callbacks = new LinkedHashSet();
        }

        @Override
        public void accept(@NonNull WindowLayoutInfo value) {
            Intrinsics.checkNotNullParameter(value, "value");
            ReentrantLock lock = this.callbackLock;
            lock.lock();

            try {
                // The cache is updated and the callbacks are run under the same lock that
                // addCallback takes. A callback added around the same time therefore gets this
                // value exactly once, either by replay or in this loop.
                this.lastLayoutInfo = WindowLayoutMapper.Companion.translate(this.activity, value);
                Iterator<Acceptor<WindowLayoutState>> entryCounter = this.callbacks.iterator();
                while (entryCounter.hasNext()) {
                    entryCounter.next().accept(this.lastLayoutInfo);
                }

                KotlinUnit unit = KotlinUnit.INSTANCE;
            } finally {
                lock.unlock();
            }

        }

        public final void addCallback(@NonNull Acceptor<WindowLayoutState> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            ReentrantLock lock = this.callbackLock;
            lock.lock();

            try {
                // Replay and insertion happen under one lock, so the new listener gets the current
                // layout first and then every later one.
                if (this.lastLayoutInfo != null) {
                    WindowLayoutState lastInfo = this.lastLayoutInfo;
                    listener.accept(lastInfo);
                }

                this.callbacks.add(listener);
            } finally {
                lock.unlock();
            }

        }

        // The tracker calls this right after removeCallback to decide whether to unregister the
        // listener.
        public final boolean isCallbacksEmpty() {
            return this.callbacks.isEmpty();
        }

        public final void removeCallback(@NonNull Acceptor<WindowLayoutState> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            ReentrantLock lock = this.callbackLock;
            lock.lock();

            try {
                this.callbacks.remove(listener);
            } finally {
                lock.unlock();
            }

        }
    }
}
