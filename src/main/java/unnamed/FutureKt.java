/*
 * Suspends a coroutine until a ListenableFuture3 finishes. A future that is already done is read
 * at once, with its ExecutionException unwrapped to the cause; otherwise a cancellable
 * continuation is registered as the future's listener, and cancelling the coroutine cancels the
 * future. The return value is either the result or the coroutine-suspended marker.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class FutureKt {
   @Nullable
   public static final <T> Object await(@NotNull final ListenableFuture3<T> future, @NotNull Continuation<? super T> continuation) {
      try {
         try {
            if (future.isDone()) {
               return DoneFutures.getValue(future);
            }
         } catch (ExecutionException exception) {
            // The caller sees the underlying failure rather than the ExecutionException wrapper.
            throw getExecutionCause(exception);
         }

         CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
         future.addListener(new ContinuationCallback<>(future, cancellable), DirectExecutor.INSTANCE);

         // Cancels the future when the continuation is cancelled.
         final class CancelFuture extends Lambda implements Function1 {
            public CancelFuture() {
               super(1);
            }

            @Override
            public Object invoke(Object o) {
               invoke((Throwable) o);
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Throwable it) {
               // The future is cancelled whatever throwable caused the cancellation; the argument
               // is ignored.
               future.cancel(false);
            }
         }
         cancellable.invokeOnCancellation(new CancelFuture());
         Object result = cancellable.A();
         // Only a real suspension is reported to the probes; an immediate result returns without
         // that step.
         if (result == CoroutineIntrinsicsKt.coroutineSuspended()) {
            CoroutineProbes.probeSuspended(continuation);
         }

         return result;
      } catch (Throwable thrown) {
         // Every throwable, checked or not, is rethrown unchanged.
         throw sneakyThrow(thrown);
      }
   }

   public static final Throwable getExecutionCause(@NotNull ExecutionException exception) {
      Throwable cause = exception.getCause();
      // A missing cause throws NullPointerException instead of returning null.
      if (cause == null) {
         Intrinsics.throwNpe();
      }

      return cause;
   }

   public static final Throwable unwrapExecutionException(ExecutionException exception) {
      return getExecutionCause(exception);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so any Throwable passes and the method never returns
      // normally.
      throw (T) thrown;
   }
}
