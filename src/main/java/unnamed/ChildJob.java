/*
 * Declares a job that reports whether it is cancelling and that is told of a child's failure
 * through childCancelled, whose boolean result is left to implementations. The nested DefaultImpl
 * supplies static helpers for fold, get, minusKey, both plus overloads and cancel. Each helper
 * forwards unchanged to Job.DefaultImpl, passing the ChildJob as the receiver.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

public interface ChildJob extends Job {
	boolean isCancelling();

	boolean childCancelled(@NotNull Throwable th);

	final class DefaultImpl {
		public static <R> R fold(@NotNull ChildJob childJob, R r, @NotNull Function2<? super R, ? super KeyedContext2.KeyedElement, ? extends R> function2) {
			return Job.DefaultImpl.fold(childJob, r, function2);
		}

		@Nullable
		public static <E extends KeyedContext2.KeyedElement> E get(@NotNull ChildJob childJob, @NotNull KeyedContext2.ElementKey<E> elementKey) {
			return Job.DefaultImpl.get(childJob, elementKey);
		}

		@NotNull
		public static KeyedContext2 minusKey(@NotNull ChildJob childJob, @NotNull KeyedContext2.ElementKey<?> elementKey) {
			return Job.DefaultImpl.minusKey(childJob, elementKey);
		}

		@NotNull
		public static KeyedContext2 plus(@NotNull ChildJob childJob, @NotNull KeyedContext2 context) {
			return Job.DefaultImpl.plus(childJob, context);
		}

		@Deprecated(level = DeprecationLevel.ERROR, message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`.")
		@NotNull
		public static Job plus(@NotNull ChildJob childJob, @NotNull Job job) {
			return Job.DefaultImpl.plusJob(childJob, job);
		}

		/**
		 * The HIDDEN level keeps the method in compiled form for existing callers, while Kotlin
		 * source cannot see it.
		 */
		@Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
		public static void cancel(ChildJob childJob) {
			Job.DefaultImpl.cancel(childJob);
		}
	}
}
