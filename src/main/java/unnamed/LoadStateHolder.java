/*
 * Describes an operation whose progress is a State, exposed both as a future that yields the
 * success state and as a value of type androidx.lifecycle.p. There are three State kinds:
 * InProgress and Success carry no data and have shared constants here, and Failure wraps the
 * Throwable that caused it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

public interface LoadStateHolder {
    /**
     * Neither state carries data, so these single shared instances can stand for every in-progress
     * and success report.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    State.Success SUCCESS = new State.Success();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    State.InProgress IN_PROGRESS = new State.InProgress();

    @NonNull
    ListenableFuture3<State.Success> getResults();

    @NonNull
    androidx.lifecycle.p<State> getState();

    abstract class State {
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public State() {
        }

        public static final class InProgress extends State {
            @Override
            @NonNull
            public String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Success extends State {
            @Override
            @NonNull
            public String toString() {
                return "SUCCESS";
            }
        }

        /**
         * Failed state carrying a {@link Throwable}.
         */
        public static final class Failure extends State {
            public final Throwable exception;

            public Failure(@NonNull Throwable exception) {
                this.exception = exception;
            }

            /**
             * Get the error associated with this failed result.
             */
            @NonNull
            public Throwable getResults() {
                return exception;
            }

            @Override
            @NonNull
            public String toString() {
                // A Throwable with no message prints as "FAILURE (null)".
                return "FAILURE (" + exception.getMessage() + ")";
            }
        }
    }
}
