package unnamed;

@Deprecation(level = Ch0.ERROR, message = "Use " +
        "`TestCoroutineScheduler` to control virtual time.")
@ExperimentalApi5
public interface VirtualTimeScheduler {

    @ExperimentalApi5
    long getCurrentTime();

    @Deprecation(level = Ch0.ERROR, message = "Please use a dispatcher that is paused " +
            "by default, like `StandardTestDispatcher`.")
    void runCurrent();

    @ExperimentalApi5
    void runPendingTasks();

    long getNextTaskTime();

    @ExperimentalApi5
    long advanceBy(long delayTimeMillis);

    @Deprecation(level = Ch0.ERROR, message = "Please use a dispatcher that is " +
            "paused by default, like `StandardTestDispatcher`.")
    void advanceUntilIdle();

    @ExperimentalApi5
    void assertIdle() throws AssertionError;

    @Deprecation(level = Ch0.ERROR, message = "Please use a dispatcher that is paused " +
            "by default, like `StandardTestDispatcher`.")
    @Nullable4
    Object runTest(@Gm2 ActionFunction<? super qX<? super KotlinUnit>, ?> testBody, @Gm2 qX<? super KotlinUnit> continuation);

    final class Defaults {
        @ExperimentalApi5
        public static void reset() {
        }
    }
}
