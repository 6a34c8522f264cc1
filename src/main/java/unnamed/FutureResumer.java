/*
 * A Runnable that passes the outcome of a ListenableFuture3 to a CancellableContinuation when run.
 * A cancelled future cancels the continuation. Otherwise the value read through
 * FutureUtils.awaitValue resumes it, and an ExecutionException resumes it with a failure built
 * from the unwrapped cause.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FutureResumer<T> implements Runnable {
	@NotNull
	public final CancellableContinuation<T> continuation;
	@NotNull
	public final ListenableFuture3<T> future;

	public FutureResumer(@NotNull ListenableFuture3<T> futureToObserve, @NotNull CancellableContinuation<? super T> continuation) {
		Intrinsics.checkNotNullParameter(futureToObserve, "futureToObserve");
		Intrinsics.checkNotNullParameter(continuation, "continuation");
		this.future = futureToObserve;
		this.continuation = (CancellableContinuation<T>) continuation;
	}

	@NotNull
	public final CancellableContinuation<T> getContinuation() {
		return this.continuation;
	}

	@NotNull
	public final ListenableFuture3<T> getFuture() {
		return this.future;
	}

	@Override
	public void run() {
		// Cancellation is checked first, so a cancelled future cancels the continuation instead of
		// being read.
		if (this.future.isCancelled()) {
			// The default mask 1 makes cancel$default use its default cause in place of the null
			// argument.
			CancellableContinuation.DefaultImpls.cancel$default(this.continuation, null, 1, null);
			return;
		}
		try {
			Continuation continuation = this.continuation;
			Result2.Companion companion = Result2.COMPANION;
			continuation.resumeWith(Result2.success(FutureUtils.awaitValue(this.future)));
		} catch (ExecutionException e) {
			Continuation continuation2 = this.continuation;
			Result2.Companion companion2 = Result2.COMPANION;
			// createFailure wraps the cause taken out of the ExecutionException, and
			// Result2.success stores that failure object as the result passed to resumeWith.
			continuation2.resumeWith(Result2.success(ResultKt.createFailure(FutureUtils.unwrapCause(e))));
		}
	}
}
