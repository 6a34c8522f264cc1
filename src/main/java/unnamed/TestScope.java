/*
 * Declares a coroutine scope for tests whose clock and task queue are the TestScheduler returned
 * by getScheduler. The nested TestSchedulerKt helpers give the scope-level time functions their
 * behaviour by calling that scheduler, and the advance helpers return how far its current time
 * moved. The deprecation annotations name the matching scheduler call as the replacement.
 * verifyNoPendingCoroutines is the teardown check: it runs the tasks that are due and fails if any
 * work remains.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.DeprecationLevel;

/**
 * A scope whose time-control functions delegate to a test scheduler.
 */
public interface TestScope extends CoroutineScope{
    /**
     * Finishes the test; by default it runs the current tasks and fails if coroutines are left unfinished.
     */
    @Override
    @ExperimentalApi5
    void finish();
    static final class TestSchedulerKt{
        @DeprecatedApi(level = DeprecationLevel.ERROR, message = "This function delegates to the test scheduler, which may cause confusing behavior unless made explicit.", replaceWith = @ReplaceWithExpression(expression = "this.scheduler.apply { advanceTimeBy(delayTimeMillis); runCurrent() }", imports = {}))
        public static long advanceTimeByHelper(@NonNull TestScope _this, long delayTimeMillis){
            // The result is the difference between scheduler times read before and after, for
            // example 1000 before and 1500 after gives 500, not simply the requested delay.
            long startingTime = _this.getScheduler().getCurrentTime();
            _this.getScheduler().advanceTimeBy(delayTimeMillis);
            _this.getScheduler().runCurrent();
            return _this.getScheduler().getCurrentTime() - startingTime;
        }

        @DeprecatedApi(level = DeprecationLevel.ERROR, message = "This function delegates to the test scheduler, which may cause confusing behavior unless made explicit.", replaceWith = @ReplaceWithExpression(expression = "this.scheduler.advanceUntilIdle()", imports = {}))
        public static long advanceUntilIdleHelper(@NonNull TestScope _this){
            long startingTime = _this.getScheduler().getCurrentTime();
            // Returns how far the scheduler's clock moved while advanceUntilIdle ran.
            _this.getScheduler().advanceUntilIdle();
            return _this.getScheduler().getCurrentTime() - startingTime;
        }

        @ExperimentalApi5
        public static void verifyNoPendingCoroutines(@NonNull TestScope _this){
            // Due tasks are run first so work scheduled for the current moment is not counted as
            // unfinished; isIdle(false) then decides whether UnfinishedCoroutinesError is thrown.
            _this.getScheduler().runCurrent();
            if (!_this.getScheduler().isIdle(false)){
                throw new UnfinishedCoroutinesError("Unfinished coroutines during tear-down. Ensure all coroutines are completed or cancelled by your test.");
            }
        }

        public static long currentTimeHelper(@NonNull TestScope _this){
            return _this.getScheduler().getCurrentTime();
        }

        // Carries the deprecation of the currentTime property.
        @DeprecatedApi(level = DeprecationLevel.ERROR, message = "This property delegates to the test scheduler, which may cause confusing behavior unless made explicit.", replaceWith = @ReplaceWithExpression(expression = "this.scheduler.currentTime", imports = {}))
        public static void currentTimeProperty(){
        }

        @DeprecatedApi(level = DeprecationLevel.ERROR, message = "This function delegates to the test scheduler, which may cause confusing behavior unless made explicit.", replaceWith = @ReplaceWithExpression(expression = "this.scheduler.runCurrent()", imports = {}))
        public static void runCurrentHelper(@NonNull TestScope _this){
            _this.getScheduler().runCurrent();
        }
    }

    @DeprecatedApi(level = DeprecationLevel.ERROR, message = "This function delegates to the test scheduler, which may cause confusing behavior unless made explicit.", replaceWith = @ReplaceWithExpression(expression = "this.scheduler.runCurrent()", imports = {}))
    @Override
    void runCurrent2();

    @Override
    long currentTime();

    @DeprecatedApi(level = DeprecationLevel.ERROR, message = "This function delegates to the test scheduler, which may cause confusing behavior unless made explicit.", replaceWith = @ReplaceWithExpression(expression = "this.scheduler.apply { advanceTimeBy(delayTimeMillis); runCurrent() }", imports = {}))
    @Override
    long advanceTimeBy2(long delayTimeMillis);

    @DeprecatedApi(level = DeprecationLevel.ERROR, message = "This function delegates to the test scheduler, which may cause confusing behavior unless made explicit.", replaceWith = @ReplaceWithExpression(expression = "this.scheduler.advanceUntilIdle()", imports = {}))
    @Override
    long advanceUntilIdle();

    @NonNull
    TestScheduler getScheduler();
}
