/*
 * Interface for running a Runnable at once or after a delay that is not negative.
 */
package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public interface TaskExecutor {
    void execute(@NonNull Runnable runnable);

    void executeDelayed(@IntRange(from = 0) long delayMillis, @NonNull Runnable runnable);
}
