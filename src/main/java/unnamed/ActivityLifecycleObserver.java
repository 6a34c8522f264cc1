/*
 * Interface for an object that receives six lifecycle callbacks (create, start, resume, pause,
 * stop, destroy), each passed the non-null LifecycleOwner the event came from.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public interface ActivityLifecycleObserver extends LifecycleObserver {
    void onCreate(@NotNull LifecycleOwner owner);

    void onResume(@NotNull LifecycleOwner owner);

    void onPause(@NotNull LifecycleOwner owner);

    void onDestroy(@NotNull LifecycleOwner owner);

    void onStart(@NotNull LifecycleOwner owner);

    void onStop(@NotNull LifecycleOwner owner);
}
