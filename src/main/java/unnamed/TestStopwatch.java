package unnamed;

import java.util.concurrent.TimeUnit;

import org.junit.AssumptionViolatedException;

/**
 * Rule to capture the time spent (in nanoseconds) during the execution of a test.
 */
public class TestStopwatch implements InterceptorFactory {

  public volatile long startNanos;

  public volatile long endNanos;

  public final Ticker ticker;

  /**
   * Creates an instance that reads the time from {@link System#nanoTime()}.
   */
  public TestStopwatch() {
    this(new Ticker());
  }

  /**
   * Time source, replaceable to make the test code testable.
   */
  public static class Ticker {

    /**
     * @return the number of nanoseconds associated with the time source
     * @see System#nanoTime()
     */
    public long nanoTime() {
      return System.nanoTime();
    }
  }

  /**
   * Creates an instance that reads the time from the given ticker.
   * 
   * @param ticker
   *          a {@code Ticker}.
   */
  public TestStopwatch(Ticker ticker) {
    this.ticker = ticker;
  }

  /**
   * Invoked when a test succeeds.
   *
   * @param nanos the time the test took in nanoseconds
   */
  public void succeeded(long nanos, ChainContext description) {
  }

  /**
   * Invoked when a test fails.
   *
   * @param nanos the time the test took in nanoseconds
   * @param e The exception that caused the test to fail
   */
  public void failed(long nanos, Throwable e, ChainContext description) {
  }

  /**
   * Invoked when a test is skipped due to a failed assumption.
   *
   * @param nanos the time the test took in nanoseconds
   * @param e The exception raised when the test was skipped
   */
  public void skipped(long nanos, AssumptionViolatedException e, ChainContext description) {
  }

  /**
   * Invoked with the time the test took when a test finishes.
   *
   * @param nanos the time the test took in nanoseconds
   */
  public void finished(long nanos, ChainContext description) {
  }

  @Override
  public final Interceptor2 apply(Interceptor2 base, ChainContext description) {
    return new StatementRule().apply(base, description);
  }

  public class StatementRule extends TestWatcher {
    
    @Override
    public void failed(Throwable e, ChainContext description) {
      stopTiming();
      TestStopwatch.this.failed(elapsedNanos(), e, description);
    }

    @Override
    public void succeeded(ChainContext description) {
      TestStopwatch.this.succeeded(elapsedNanos(), description);
    }

    @Override
    public void skipped(AssumptionViolatedException e, ChainContext description) {
      stopTiming();
      TestStopwatch.this.skipped(elapsedNanos(), e, description);
    }

    @Override
    public void starting(ChainContext description) {
      startTiming();
    }

    @Override
    public void finished(ChainContext description) {
      stopTiming();
      TestStopwatch.this.finished(elapsedNanos(), description);
    }
  };

  /**
   * @return test duration in nanoseconds.
   */
  public final long elapsedNanos() {
    if (startNanos == 0L) {
      throw new IllegalStateException("Test has not started");
    }
    long endTime = endNanos;
    if (endTime == 0L) {
      endTime = ticker.nanoTime();
    }
    return endTime - startNanos;
  }

  /**
   * Gets the duration of the last test run.
   *
   * @param units the units to use to represent the duration
   * @return test duration in the specified units
   */
  public long elapsedTime(TimeUnit units) {
    return units.convert(elapsedNanos(), TimeUnit.NANOSECONDS);
  }

  public final void startTiming() {
    startNanos = ticker.nanoTime();
    endNanos = 0L;
  }

  public final void stopTiming() {
    endNanos = ticker.nanoTime();
  }
}
