/*
 * Collects test failures so that many checks can fail in one run and all of them get reported.
 * Each check method runs an assertion or a callable, catches what it throws and passes it to
 * addError, which stores it in the errors list. runBase then turns that list into a single
 * outcome. Assumption violations are rewrapped as AssertionErrors so they count as failures, not
 * as skipped tests.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.internal.AssumptionViolatedException;
import org.junit.runners.model.MultipleFailureException;

public class ErrorVerifier extends RuleStatementWrapper {
  public List<Throwable> errors;

  public ErrorVerifier() {
    this.errors = new ArrayList<>();
  }

  @Override
  public void runBase() throws Throwable {
    // An empty list passes. A single error is rethrown as is, and two or more are thrown together
    // as a MultipleFailureException.
    MultipleFailureException.assertEmpty(this.errors);

  }

  public void addError(Throwable error) {
    if (error == null) {
      throw new NullPointerException("Error cannot be null");
    }
    // The original is kept as the cause, so its stack trace stays visible after wrapping.
    if (error instanceof AssumptionViolatedException) {
      AssertionError wrapperError = new AssertionError(error.getMessage());
      wrapperError.initCause(error);
      this.errors.add(wrapperError);
    } else {
      this.errors.add(error);
    }

  }

  /**
   * Never throws from the callable: any Throwable is recorded and null is returned. A null result
   * is therefore ambiguous when the callable can itself return null.
   */
  public <T> T checkSucceeds(Callable<T> callable) {
    try {
      return (T) callable.call();
    } catch (AssumptionViolatedException e) {
      // Wrapping here produces an AssertionError, so addError stores it directly and does not wrap
      // it a second time.
      AssertionError wrapperError = new AssertionError("Callable threw AssumptionViolatedException");
      wrapperError.initCause(e);
      addError(wrapperError);
      return null;
    } catch (Throwable e) {
      addError(e);
      return null;
    }

  }

  public <T> void checkThat(T actual, final Matcher2<T> matcher) {
    checkThatWithReason("", actual, matcher);

  }

  public <T> void checkThatWithReason(final String reason, final T actual, final Matcher2<T> matcher) {
    checkSucceeds(new Callable<Object>() {

      @Override // java.util.concurrent.Callable
      public Object call() throws Exception {
        Checks2.assertThat(reason, actual, matcher);
        return actual;

      }

    });

  }

  /**
   * Only AssertionError is caught. Any other throwable from assertThrows propagates to the caller.
   */
  public void checkThrows(Class<? extends Throwable> expectedThrowable, ThrowingBlock runnable) {
    try {
      Checks2.assertThrows(expectedThrowable, runnable);

    } catch (AssertionError e) {
      addError(e);

    }

  }
}
