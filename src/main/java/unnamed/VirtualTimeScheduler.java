/*
 * Interface for a virtual-clock scheduler, declaring reads of the current and next task time,
 * running current or pending tasks, advancing by a delay or until idle, asserting idleness and
 * running a test body. The interface and several members carry ERROR-level deprecations naming
 * TestCoroutineScheduler or StandardTestDispatcher as the replacement.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.DeprecationLevel;
import org.jetbrains.annotations.NotNull;

@Deprecation(level = DeprecationLevel.ERROR, message = "Use " +
        "`TestCoroutineScheduler` to control virtual time.")
@ExperimentalApi5
public interface VirtualTimeScheduler {

    @ExperimentalApi5
    long getCurrentTime();

    @Deprecation(level = DeprecationLevel.ERROR, message = "Please use a dispatcher that is paused " +
            "by default, like `StandardTestDispatcher`.")
    void runCurrent();

    @ExperimentalApi5
    void runPendingTasks();

    long getNextTaskTime();

    @ExperimentalApi5
    long advanceBy(long delayTimeMillis);

    @Deprecation(level = DeprecationLevel.ERROR, message = "Please use a dispatcher that is " +
            "paused by default, like `StandardTestDispatcher`.")
    void advanceUntilIdle();

    @ExperimentalApi5
    void assertIdle() throws AssertionError;

    @Deprecation(level = DeprecationLevel.ERROR, message = "Please use a dispatcher that is paused " +
            "by default, like `StandardTestDispatcher`.")
    @Nullable
    Object runTest(@NotNull ActionFunction<? super qX<? super KotlinUnit>, ?> testBody, @NotNull qX<? super KotlinUnit> continuation);

    final class Defaults {
        /**
         * Empty body, so calling reset has no effect.
         */
        @ExperimentalApi5
        public static void reset() {
        }
    }
}
